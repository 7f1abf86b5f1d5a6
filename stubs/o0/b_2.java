// Stand-in for the ad SDK's initialization status (not the real SDK): carries nothing.
package o0;

public final class b_2 {
}
