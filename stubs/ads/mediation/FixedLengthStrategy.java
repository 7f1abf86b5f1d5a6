// Stand-in for the ad SDK's fixed-length split (not the real SDK): pieces of n characters, the last one shorter.
package ads.mediation;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FixedLengthStrategy implements SplitStrategy {
    private final int length;

    public FixedLengthStrategy(int length) {
        this.length = length;
    }

    @Override
    public Iterator<String> iterator(TextSplitter splitter, CharSequence seq) {
        return new Iterator<>() {
            private int pos;

            @Override
            public boolean hasNext() {
                return pos < seq.length();
            }

            @Override
            public String next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int end = Math.min(pos + length, seq.length());
                String piece = seq.subSequence(pos, end).toString();
                pos = end;
                return piece;
            }
        };
    }
}
