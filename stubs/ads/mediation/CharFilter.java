// Stand-in for the ad SDK's character filter type (not the real SDK): the type of a TextSplitter's trimmer.
package ads.mediation;

public interface CharFilter {
}
