package restable;

import app.trusted.web.TableWriter;

import java.util.List;

/**
 * A package chunk: the type strings (the one type, color), the entry names as key strings in entry
 * order, and the type spec with its type chunk. header.size covers all of them.
 */
public final class PackageChunk {
    public final ResPackage resPackage;
    public final StringPool typeStrings;
    public final StringPool keyStrings;
    public final TableWriter typeSpec;
    public final ChunkHeader header;

    public PackageChunk(ResPackage _resPackage, List entries) {
        resPackage = _resPackage;
        typeStrings = new StringPool(false, new String[] {"color"});
        String[] keys = new String[entries.size()];
        for (int i = 0; i < keys.length; i++) {
            // Key string i is entry i's name, so key indices follow the order of the given list.
            keys[i] = ((ResEntry) entries.get(i)).name;
        }
        keyStrings = new StringPool(false, keys);
        typeSpec = new TableWriter(entries);
        int specSize = ((ChunkHeader) typeSpec.header).size + ((TypeChunk) typeSpec.entries).header.size;
        // 512 is 0x0200, the package chunk type, and 288 is its header size. The total adds both
        // string pools and the spec and type chunks.
        header = new ChunkHeader((short) 512, (short) 288, 288 + typeStrings.byteSize + keyStrings.byteSize + specSize);
    }

    public final int getSize() {
        return header.size;
    }
}
