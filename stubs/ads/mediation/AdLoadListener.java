// Stand-in for the ad SDK's ad manager listener (not the real SDK): nothing is reported to it.
package ads.mediation;

public final class AdLoadListener {
}
