/*
 * Splits a CharSequence into pieces using a SplitStrategy. withMaxLength is the only factory and
 * uses FixedLengthStrategy. split returns a SplitIterable over this splitter and the text, and the
 * static helpers expose the private trimmer and iterator to classes in the package.
 */
package ads.mediation;

import java.util.Iterator;
import java.util.Objects;

public final class TextSplitter {
    private final SplitStrategy strategy;
    private final CharFilter trimmer;

    private TextSplitter(SplitStrategy splitStrategy) {
        this.strategy = splitStrategy;
        // The trimmer is always NoneCharFilter.INSTANCE, because no constructor path sets another.
        this.trimmer = NoneCharFilter.INSTANCE;
    }

    static CharFilter getTrimmer(TextSplitter splitter) {
        return splitter.trimmer;
    }

    public static TextSplitter withMaxLength(int maxLength) {
        return new TextSplitter(new FixedLengthStrategy(maxLength));
    }

    static Iterator splitIterator(TextSplitter splitter, CharSequence charSequence) {
        return splitter.iterator(charSequence);
    }

    private final Iterator iterator(CharSequence charSequence) {
        return this.strategy.iterator(this, charSequence);
    }

    public final Iterable split(CharSequence charSequence) {
        // A null input fails here, not when the result is iterated.
        Objects.requireNonNull(charSequence);
        return new SplitIterable(this, charSequence);
    }
}
