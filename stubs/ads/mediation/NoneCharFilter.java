// Stand-in for the ad SDK's match-nothing character filter (not the real SDK): the trimmer that trims nothing.
package ads.mediation;

public final class NoneCharFilter implements CharFilter {
    public static final NoneCharFilter INSTANCE = new NoneCharFilter();

    private NoneCharFilter() {
    }
}
