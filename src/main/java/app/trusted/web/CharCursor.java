package app.trusted.web;

import com.google.common.base.CharMatcher;
import com.google.common.base.Preconditions;

import java.io.Serializable;

/**
 * Two uses share this class. With a String source, position is the read index; with the
 * Object[256] source, it is the stack size. fromLiteral stores the radix in position instead.
 */
public final class CharCursor {
    public final Serializable source;
    public int position;
    
    public CharCursor(String text, int position) {
        this.source = text;
        this.position = position;
    }
    
    public CharCursor() {
        this.source = new Object[256];
    }
    
    public CharCursor(String text) {
        this.position = 0;
        this.source = text;
    }
    
    /**
     * Strips a hex ("0x", "0X", "#") or octal ("0") prefix and keeps the radix as position.
     */
    public static CharCursor fromLiteral(String text) {
        // Only the prefix is handled; a leading sign stays in the text. "0x1F" gives "1F" with
        // radix 16, "017" gives "17" with radix 8, and a lone "0" stays decimal.
        if (text.length() == 0) {
            throw new NumberFormatException("empty string");
        }
        int radix = 10;
        char first = text.charAt(0);
        if (text.startsWith("0x") || text.startsWith("0X")) {
            radix = 16;
            text = text.substring(2);
        } else if (first == '#') {
            text = text.substring(1);
            radix = 16;
        } else if (first == '0' && text.length() > 1) {
            text = text.substring(1);
            radix = 8;
        }
        return new CharCursor(text, radix);
    }
    
    /**
     * @return {@code true} if there are remaining characters.
     */
    public final boolean hasRemaining() {
        // A negative position counts as exhausted; readUntil sets -1 when it reaches the end.
        return this.position >= 0 && this.position < ((String) this.source).length();
    }
    
    /**
     * @return the next char, without consuming.
     */
    public final char peekChar() {
        Preconditions.checkState(hasRemaining());
        return ((String) this.source).charAt(this.position);
    }
    
    /**
     * Consumes the next char from the buffer.
     */
    public final void consume(char c) {
        Preconditions.checkState(hasRemaining());
        Preconditions.checkState(peekChar() == c);
        this.position++;
    }
    
    public final Object pop() {
        int size = this.position;
        // An empty stack yields null, and the vacated slot is cleared.
        if (size <= 0) {
            return null;
        }
        int top = size - 1;
        Object[] items = (Object[]) this.source;
        Object item = items[top];
        items[top] = null;
        this.position = top;
        return item;
    }
    
    public final void push(Object item) {
        Object[] items = (Object[]) this.source;
        int size = this.position;
        // When all slots are used, the item is dropped silently.
        if (size < items.length) {
            items[size] = item;
            this.position = size + 1;
        }
    }
    
    /**
     * Reads and consumes chars while the matcher matches or until the end of the string is
     * reached.
     *
     * @return the consumed chars
     */
    public final String readUntil(CharMatcher charMatcher) {
        Preconditions.checkState(hasRemaining());
        int start = this.position;
        String text = (String) this.source;
        // indexIn gives the first non-matching index, or -1. With a letter matcher, "ab1" read
        // from 0 moves to 2 and returns "ab"; "ab" moves to -1 and returns the whole rest.
        this.position = charMatcher.negate().indexIn(text, start);
        return hasRemaining() ? text.substring(start, this.position) : text.substring(start);
    }
    
    /**
     * Like {@link #readUntil(CharMatcher)} except the matcher needs to match at
     * least one character to be consumed.
     */
    public final String readToken(CharMatcher charMatcher) {
        int start = this.position;
        String token = readUntil(charMatcher);
        // Consuming to the end also passes, since position then changes to -1.
        Preconditions.checkState(this.position != start);
        return token;
    }
    
}
