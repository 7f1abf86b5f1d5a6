// Stand-in for the ad SDK's interstitial load callback (not the real SDK).
package r0;

public abstract class b_2 {
    public abstract void a(j0.i_2 error);

    public abstract void b(a_2 ad);
}
