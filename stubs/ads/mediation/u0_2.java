// Stand-in for the ad SDK's mediation options (not the real SDK): carries no options.
package ads.mediation;

public final class u0_2 {
}
