/*
 * Provides one Comparator whose ordering is fixed by the kind given at construction. compare
 * switches on it and casts both arguments to the type that ordering expects, so arguments of
 * another type throw ClassCastException.
 */
package app.trusted.web;

import com.applovin.exoplayer2.v_2;
import com.applovin.impl.mediation.MediationServiceImpl;

import ordering.RankedEntry;

import java.util.Comparator;

/**
 * kind picks the ordering. 0 and 1 compare byte arrays, 2 compares RankedEntry, 3 to 7 delegate to
 * library helpers, 8 compares strings ignoring case, and any other value compares Doubles.
 */
public final class KeyComparator implements Comparator {
    public final int kind;
    
    public KeyComparator(int kind) {
        this.kind = kind;
    }
    
    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            // Nulls sort first, then arrays compare lexicographically by signed byte, and a proper
            // prefix sorts before the longer array: {1, 2} against {1, 2, 3} gives -1, and a byte
            // of -128 sorts before 1.
            case 0: {
                byte[] left = (byte[]) o1;
                byte[] right = (byte[]) o2;
                // Identical references, including two nulls, skip the checks and return 0.
                if (left != right) {
                    if (left == null) {
                        return -1;
                    }
                    if (right == null) {
                        return 1;
                    }
                    for (int i = 0; i < Math.min(left.length, right.length); i++) {
                        byte byte1 = left[i];
                        byte byte2 = right[i];
                        if (byte1 != byte2) {
                            return byte1 - byte2;
                        }
                    }
                    if (left.length != right.length) {
                        return left.length - right.length;
                    }
                }
                return 0;
            }
            // Unlike case 0 there is no null handling here; {9} sorts before {0, 0} because length
            // is compared first.
            case 1: {
                byte[] left = (byte[]) o1;
                byte[] right = (byte[]) o2;
                // shorter arrays first, equal lengths byte by byte
                if (left.length != right.length) {
                    return left.length - right.length;
                }
                for (int i = 0; i < left.length; i++) {
                    byte byte1 = left[i];
                    byte byte2 = right[i];
                    if (byte1 != byte2) {
                        return byte1 - byte2;
                    }
                }
                return 0;
            }
            // Lower rank sorts first; on equal rank the higher weight sorts first. Ranks 2 and 2
            // with weights 5 and 7 give Integer.compare(7, 5) = 1, so the weight-5 entry goes
            // after.
            case 2: {
                RankedEntry left = (RankedEntry) o1;
                RankedEntry right = (RankedEntry) o2;
                int leftRank = left.rank;
                int rightRank = right.rank;
                int result = 1;
                if (leftRank < rightRank) {
                    result = -1;
                } else if (leftRank <= rightRank) {
                    result = Integer.compare(right.weight, left.weight);
                }
                return result;
            }
            case 3:
                return com.applovin.exoplayer2.g.f.c_2.a_2.b((com.applovin.exoplayer2.g.f.c_2.a_2) o1, (com.applovin.exoplayer2.g.f.c_2.a_2) o2);
            case 4:
                return com.applovin.exoplayer2.j.b_2.b((v_2) o1, (v_2) o2);
            case 5:
                return com.applovin.exoplayer2.j.c_2.e((Integer) o1, (Integer) o2);
            case 6:
                return com.applovin.exoplayer2.j.c_2.c((Integer) o1, (Integer) o2);
            case 7:
                return MediationServiceImpl.c((String) o1, (String) o2);
            case 8:
                return ((String) o1).compareToIgnoreCase((String) o2);
            // Any kind not listed above, including negative values, compares the arguments as
            // Doubles.
            default:
                return ((Double) o1).compareTo((Double) o2);
        }
    }
}
