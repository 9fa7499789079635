/*
 * Computes the chunk size up front so the header's size field can be written before the strings.
 * It then writes the header, the offsets, the strings and the zero padding in that order.
 */
package restable;

import common.ByteHelper;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A string pool chunk of UTF-16 strings, without styles. byteSize is the whole chunk, padded to
 * 4 bytes; sorted sets the pool's sorted flag.
 */
public final class StringPool {
    public final boolean sorted;
    public final String[] strings;
    public final int byteSize;

    public StringPool(boolean _sorted, String[] _strings) {
        sorted = _sorted;
        strings = _strings;
        // A 28-byte header plus one 4-byte offset per string: {"color"} gives 32, plus 5*2+4 = 14
        // for the string, 46, rounded up to 48.
        int size = 28 + strings.length * 4;
        for (String s : strings) {
            // length, the chars, then a zero char
            size += s.length() * 2 + 4;
        }
        byteSize = (size + 3) & ~3;
    }

    public final void write(OutputStream out) throws IOException {
        int stringsStart = 28 + strings.length * 4;
        new ChunkHeader((short) 1, (short) 28, byteSize).write(out);
        out.write(ByteHelper.intBytes(strings.length));
        out.write(ByteHelper.intBytes(0));
        // Flag 1 is the sorted bit; the UTF-8 bit stays clear, which marks the strings as UTF-16.
        out.write(ByteHelper.intBytes(sorted ? 1 : 0));
        out.write(ByteHelper.intBytes(stringsStart));
        out.write(ByteHelper.intBytes(0));
        int offset = 0;
        for (String s : strings) {
            out.write(ByteHelper.intBytes(offset));
            offset += s.length() * 2 + 4;
        }
        for (String s : strings) {
            out.write(ByteHelper.shortBytes((short) s.length()));
            for (char c : s.toCharArray()) {
                out.write(ByteHelper.charBytes(c));
            }
            out.write(ByteHelper.charBytes('\0'));
        }
        // Pads up to byteSize: for {"color"} that is 48 - 32 - 14 = 2 zero bytes.
        out.write(new byte[byteSize - stringsStart - offset]);
    }
}
