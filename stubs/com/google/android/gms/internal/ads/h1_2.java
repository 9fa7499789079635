package com.google.android.gms.internal.ads;

import restable.ChunkHeader;
import restable.ResEntry;

import java.util.HashSet;
import java.util.List;

/**
 * Stand-in for an R8-renamed internal of the Google Mobile Ads SDK: a resource table's type chunk
 * (ResTable_type, default configuration) that app.trusted.web.TableWriter writes. Built from
 * entries sorted by id: header d, entry count c, one offset per id in e (-1 where no entry), the
 * 64-byte configuration f and one value per entry in g, keyed by its list position.
 */
public final class h1_2 {
    public final int c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;

    public h1_2(List list, HashSet ids, int count) {
        int[] offsets = new int[count];
        for (int i = 0, next = 0; i < count; i++) {
            offsets[i] = ids.contains((short) i) ? next++ * 16 : -1;
        }
        i_2[] values = new i_2[list.size()];
        for (int k = 0; k < values.length; k++) {
            values[k] = new i_2(k, ((ResEntry) list.get(k)).value);
        }
        byte[] config = new byte[64];
        // the configuration's own size, little-endian; all else zero means the default
        config[0] = 64;
        c = count;
        d = new ChunkHeader((short) 513, (short) 84, 84 + count * 4 + values.length * 16);
        e = offsets;
        f = config;
        g = values;
    }
}
