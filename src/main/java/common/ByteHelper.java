package common;

import java.util.Comparator;

import restable.ResEntry;

/** Little-endian encoding for the resource-table writer, with the type id and entry order it uses. */
public final class ByteHelper {
    /** Id of the one type (color) each written package holds. */
    public static final byte typeId = 1;

    /** Orders entries by id. */
    public static final Comparator<ResEntry> entryOrder = Comparator.comparingInt(entry -> entry.id);

    /**
     * Low byte first: 0x12345678 becomes 78 56 34 12.
     */
    public static byte[] intBytes(int value) {
        return new byte[] {(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /**
     * Low byte first: 0x0102 becomes 02 01.
     */
    public static byte[] shortBytes(short value) {
        return new byte[] {(byte) value, (byte) (value >> 8)};
    }

    public static byte[] charBytes(char value) {
        // Writes one UTF-16 code unit as two little-endian bytes.
        return shortBytes((short) value);
    }
}
