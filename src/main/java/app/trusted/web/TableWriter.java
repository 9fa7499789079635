/*
 * Writes binary table chunks in one of several modes fixed by the constructor: mode 2 a top-level
 * table with an empty string pool and one chunk per package, mode 3 a type spec with its type
 * chunk, and mode 1 an in-memory section later emitted behind a packed size header, while mode 4
 * only stores its arguments. header, payload and entries hold different types per mode and each
 * method casts them, so writeSectionHeader suits mode 1 only and writeBody treats every mode but 2
 * as mode 3.
 */
package app.trusted.web;

import common.ByteHelper;

import restable.ChunkHeader;
import restable.PackageChunk;
import restable.ResEntry;
import restable.ResPackage;
import restable.StringPool;
import restable.TypeChunk;
import restable.TypeEntry;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public final class TableWriter {
    public final int mode;
    public final Object header;
    public final Object payload;
    public final int count;
    public final Object entries;
    
    /**
     * count is the number of packages. Each package's entry list is sorted in place before
     * wrapping, and the header's total size is 12 plus the string pool's bytes plus every chunk's
     * size: a 20-byte pool with chunks of 300 and 400 gives 732.
     */
    public TableWriter(HashMap map) {
        this.mode = 2;
        this.entries = new ArrayList<>();
        this.count = map.size();
        int chunksSize = 0;
        this.payload = new StringPool(false, new String[0]);
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            List value = (List) entry.getValue();
            Collections.sort(value, ByteHelper.entryOrder);
            ((List) this.entries).add(new PackageChunk((ResPackage) entry.getKey(), value));
        }
        for (PackageChunk chunk : (List<PackageChunk>) this.entries) {
            chunksSize += chunk.getSize();
        }
        this.header = new ChunkHeader((short) 2, (short) 12, ((StringPool) this.payload).byteSize + 12 + chunksSize);
    }
    
    /**
     * Mode 1 only. The flush comes first so bytes still held in the DataOutputStream reach the
     * buffer before its size is read.
     */
    public final void writeSectionHeader() throws IOException {
        ((DataOutputStream) this.payload).flush();
        int size = ((ByteArrayOutputStream) this.header).size();
        // sizes of 65535 and above are written again as a full int
        int packed = this.count << 16 | (size >= 65535 ? 65535 : size);
        DataOutputStream out = (DataOutputStream) this.entries;
        // count fills the upper 16 bits and the size the lower 16: count 3 with size 100 writes
        // 0x00030064 alone, while size 70000 writes 0x0003FFFF followed by 70000.
        out.writeInt(packed);
        if (size >= 65535) {
            out.writeInt(size);
        }
        ((ByteArrayOutputStream) this.header).writeTo(out);
    }
    
    public final void writeBody(ByteArrayOutputStream outputStream) throws IOException {
        switch (this.mode) {
            case 2:
                ((ChunkHeader) this.header).write(outputStream);
                outputStream.write(ByteHelper.intBytes(this.count));
                ((StringPool) this.payload).write(outputStream);
                for (PackageChunk chunk : (List<PackageChunk>) this.entries) {
                    chunk.header.write(outputStream);
                    ResPackage resPackage = chunk.resPackage;
                    outputStream.write(ByteHelper.intBytes(resPackage.id));
                    // The loop always writes exactly 128 chars, so names longer than 128
                    // characters are cut off.
                    char[] chars = resPackage.name.toCharArray();
                    // package name padded with zero chars to 128
                    for (int i = 0; i < 128; i++) {
                        if (i < chars.length) {
                            outputStream.write(ByteHelper.charBytes(chars[i]));
                        } else {
                            outputStream.write(ByteHelper.charBytes('\0'));
                        }
                    }
                    outputStream.write(ByteHelper.intBytes(288));
                    outputStream.write(ByteHelper.intBytes(0));
                    StringPool typeStrings = chunk.typeStrings;
                    // This offset is the earlier 288 plus the type string pool's byte size, so a
                    // 100-byte pool gives 388.
                    outputStream.write(ByteHelper.intBytes(typeStrings.byteSize + 288));
                    outputStream.write(ByteHelper.intBytes(0));
                    outputStream.write(ByteHelper.intBytes(0));
                    typeStrings.write(outputStream);
                    chunk.keyStrings.write(outputStream);
                    chunk.typeSpec.writeBody(outputStream);
                }
                return;
            default: {
                ((ChunkHeader) this.header).write(outputStream);
                outputStream.write(new byte[] {ByteHelper.typeId, 0, 0, 0});
                outputStream.write(ByteHelper.intBytes(this.count));
                // One flag int per id follows, as filled by the list constructor.
                for (int flags : (int[]) this.payload) {
                    outputStream.write(ByteHelper.intBytes(flags));
                }
                TypeChunk typeChunk = (TypeChunk) this.entries;
                typeChunk.header.write(outputStream);
                outputStream.write(new byte[] {ByteHelper.typeId, 0, 0, 0});
                outputStream.write(ByteHelper.intBytes(typeChunk.count));
                int[] offsets = typeChunk.offsets;
                // Grows by 4 bytes per offset: 3 offsets give 3 * 4 + 84 = 96.
                outputStream.write(ByteHelper.intBytes(offsets.length * 4 + 84));
                outputStream.write(typeChunk.config);
                for (int offset : offsets) {
                    outputStream.write(ByteHelper.intBytes(offset));
                }
                for (TypeEntry value : typeChunk.values) {
                    // Each entry is written as a fixed 16 bytes, with only keyIndex and value varying.
                    outputStream.write(ByteHelper.shortBytes((short) 8));
                    outputStream.write(ByteHelper.shortBytes((short) 2));
                    outputStream.write(ByteHelper.intBytes(value.keyIndex));
                    outputStream.write(ByteHelper.shortBytes((short) 8));
                    outputStream.write(new byte[] {0, 28});
                    outputStream.write(ByteHelper.intBytes(value.value));
                }
                return;
            }
        }
    }
    
    /**
     * Mode 4 keeps the flow in header, the context in entries, the overflow policy in payload and
     * the capacity in count; nothing in this class reads them.
     */
    public TableWriter(Flow flow, CoroutineContext context, int capacity, BufferOverflow overflow) {
        this.mode = 4;
        this.header = flow;
        this.count = capacity;
        this.payload = overflow;
        this.entries = context;
    }
    
    /**
     * Expects a non-empty list whose last entry has the highest id, since count is that id plus
     * one. Ids 0, 2 and 5 give count 6, flags set at indexes 0, 2 and 5 and zero elsewhere, and a
     * header size of 6 * 4 + 16 = 40.
     */
    public TableWriter(List list) {
        this.mode = 3;
        this.count = ((ResEntry) list.get(list.size() - 1)).id + 1;
        HashSet ids = new HashSet<>();
        for (ResEntry entry : (List<ResEntry>) list) {
            ids.add(entry.id);
        }
        this.payload = new int[this.count];
        // mark every id that has an entry
        for (short i = 0; i < this.count; i++) {
            if (ids.contains(i)) {
                ((int[]) this.payload)[i] = 1073741824;
            }
        }
        this.header = new ChunkHeader((short) 514, (short) 16, this.count * 4 + 16);
        this.entries = new TypeChunk(list, ids, this.count);
    }
    
    /**
     * Mode 1: payload writes into the header buffer; callers write the section through it, then
     * writeSectionHeader copies it to out behind the packed header.
     */
    public TableWriter(int count, DataOutputStream out) {
        this.mode = 1;
        this.header = new ByteArrayOutputStream();
        this.payload = new DataOutputStream((OutputStream) this.header);
        this.count = count;
        this.entries = out;
    }
    
}
