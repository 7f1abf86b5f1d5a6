// Stand-in for the ad SDK's ad size (not the real SDK): only the standard banner.
package j0;

public final class d_2 {
    public static final d_2 i = new d_2();

    private d_2() {
    }
}
