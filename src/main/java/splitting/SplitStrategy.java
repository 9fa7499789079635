package splitting;

import com.google.common.base.Splitter;

/** Makes the iterator over the parts of one sequence. */
public interface SplitStrategy {
    /**
     * The returned iterator yields empty parts too, including a trailing one.
     */
    SplitIterator iterator(Splitter splitter, CharSequence charSequence);
}
