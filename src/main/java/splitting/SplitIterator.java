package splitting;

import app.trusted.web.SplitterFactory;

import com.google.common.base.Splitter;
import com.google.common.collect.AbstractIterator;

/**
 * Iterates the parts of a sequence split on the factory's separator, empty parts included. The
 * splitter and kind are not read.
 */
public final class SplitIterator extends AbstractIterator<String> {
    public final String separator;
    public final String text;
    public int offset;

    public SplitIterator(SplitterFactory _factory, Splitter _splitter, CharSequence _sequence, int _kind) {
        separator = _factory.value;
        text = _sequence.toString();
    }

    @Override
    protected final String computeNext() {
        // An offset of -1 means the last part has already been returned.
        if (offset < 0) {
            return endOfData();
        }
        int end = text.indexOf(separator, offset);
        String part = end < 0 ? text.substring(offset) : text.substring(offset, end);
        // A trailing separator yields a final empty part. Example: "a, " on ", " gives "a", then
        // "".
        offset = end < 0 ? -1 : end + separator.length();
        return part;
    }
}
