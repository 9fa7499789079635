/*
 * Writes a chunk header as a 2-byte type, a 2-byte header size and a 4-byte total size, all
 * little-endian through ByteHelper; StringPool, for one, writes type 1 with header size 28.
 */
package restable;

import common.ByteHelper;

import java.io.IOException;
import java.io.OutputStream;

/** ResChunk_header: chunk type, header size and total chunk size, 8 bytes. */
public final class ChunkHeader {
    public final short type;
    public final short headerSize;
    public final int size;

    public ChunkHeader(short _type, short _headerSize, int _size) {
        type = _type;
        headerSize = _headerSize;
        size = _size;
    }

    public final void write(OutputStream out) throws IOException {
        out.write(ByteHelper.shortBytes(type));
        out.write(ByteHelper.shortBytes(headerSize));
        out.write(ByteHelper.intBytes(size));
    }
}
