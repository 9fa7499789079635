package restable;

import java.util.HashSet;
import java.util.List;

/**
 * A type chunk (ResTable_type, default configuration) that app.trusted.web.TableWriter writes.
 * Built from entries sorted by id: the header, the entry count, one offset per id (-1 where no
 * entry), the 64-byte configuration and one value per entry, keyed by its list position.
 */
public final class TypeChunk {
    public final int count;
    public final ChunkHeader header;
    public final int[] offsets;
    public final byte[] config;
    public final TypeEntry[] values;

    public TypeChunk(List list, HashSet ids, int _count) {
        offsets = new int[_count];
        for (int i = 0, next = 0; i < _count; i++) {
            // Offsets step by 16 and count only the ids present. Example: ids {0, 2} with count 3
            // give 0, -1, 16.
            offsets[i] = ids.contains((short) i) ? next++ * 16 : -1;
        }
        values = new TypeEntry[list.size()];
        for (int k = 0; k < values.length; k++) {
            // The k-th value fills the k-th present offset, so the list must be in id order.
            values[k] = new TypeEntry(k, ((ResEntry) list.get(k)).value);
        }
        config = new byte[64];
        // the configuration's own size, little-endian; all else zero means the default
        config[0] = 64;
        count = _count;
        // 84-byte header, 4 bytes per offset and 16 per value. Example: count 3 with two values
        // gives 84 + 12 + 32 = 128.
        header = new ChunkHeader((short) 513, (short) 84, 84 + _count * 4 + values.length * 16);
    }
}
