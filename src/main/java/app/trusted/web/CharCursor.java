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
    
    public CharCursor(String str, int i) {
        this.source = str;
        this.position = i;
    }
    
    public CharCursor() {
        this.source = new Object[256];
    }
    
    public CharCursor(String str) {
        this.position = 0;
        this.source = str;
    }
    
    /**
     * Strips a hex ("0x", "0X", "#") or octal ("0") prefix and keeps the radix as position.
     */
    public static CharCursor fromLiteral(String str) {
        // Only the prefix is handled; a leading sign stays in the text. "0x1F" gives "1F" with
        // radix 16, "017" gives "17" with radix 8, and a lone "0" stays decimal.
        if (str.length() == 0) {
            throw new NumberFormatException("empty string");
        }
        int n = 10;
        char charAt = str.charAt(0);
        if (str.startsWith("0x") || str.startsWith("0X")) {
            n = 16;
            str = str.substring(2);
        } else if (charAt == '#') {
            str = str.substring(1);
            n = 16;
        } else if (charAt == '0' && str.length() > 1) {
            str = str.substring(1);
            n = 8;
        }
        return new CharCursor(str, n);
    }
    
    /**
     * @return {@code true} if there are remaining characters.
     */
    public final boolean hasRemaining() {
        int i = this.position;
        // A negative position counts as exhausted; readUntil sets -1 when it reaches the end.
        return i >= 0 && i < ((String) this.source).length();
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
        int i = this.position;
        // An empty stack yields null, and the vacated slot is cleared.
        if (i <= 0) {
            return null;
        }
        int i2 = i - 1;
        Object[] items = (Object[]) this.source;
        Object obj = items[i2];
        items[i2] = null;
        this.position = i - 1;
        return obj;
    }
    
    public final void push(Object obj) {
        Object[] items = (Object[]) this.source;
        int i = this.position;
        // When all slots are used, the item is dropped silently.
        if (i < items.length) {
            items[i] = obj;
            this.position = i + 1;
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
        int i = this.position;
        String str = (String) this.source;
        // indexIn gives the first non-matching index, or -1. With a letter matcher, "ab1" read
        // from 0 moves to 2 and returns "ab"; "ab" moves to -1 and returns the whole rest.
        this.position = charMatcher.negate().indexIn(str, i);
        return hasRemaining() ? str.substring(i, this.position) : str.substring(i);
    }
    
    /**
     * Like {@link #readUntil(CharMatcher)} except the matcher needs to match at
     * least one character to be consumed.
     */
    public final String readToken(CharMatcher charMatcher) {
        int i = this.position;
        String str = readUntil(charMatcher);
        // Consuming to the end also passes, since position then changes to -1.
        Preconditions.checkState(this.position != i);
        return str;
    }
    
}
