/*
 * Splitting strategy carrying a stored string; each iterator call returns a new SplitIterator over
 * the input, given this strategy, the splitter and the constant 1.
 */
package app.trusted.web;

import com.google.common.base.Splitter;

import splitting.SplitIterator;
import splitting.SplitStrategy;

public final class SplitterFactory implements SplitStrategy {
    public final String value;
    
    public SplitterFactory(String value) {
        this.value = value;
    }
    
    @Override
    public final SplitIterator iterator(Splitter splitter, CharSequence charSequence) {
        return new SplitIterator(this, splitter, charSequence, 1);
    }
    
}
