// Stand-in for the ad SDK's text split strategy (not the real SDK): how a TextSplitter cuts its input.
package ads.mediation;

import java.util.Iterator;

public interface SplitStrategy {
    Iterator<String> iterator(TextSplitter splitter, CharSequence seq);
}
