// Stand-in for the ad SDK's split result (not the real SDK): each iteration splits the text again.
package ads.mediation;

import java.util.Iterator;

public final class SplitIterable implements Iterable {
    private final TextSplitter splitter;
    private final CharSequence seq;

    public SplitIterable(TextSplitter splitter, CharSequence seq) {
        this.splitter = splitter;
        this.seq = seq;
    }

    @Override
    public Iterator iterator() {
        return TextSplitter.splitIterator(splitter, seq);
    }
}
