package restable;

/**
 * One entry of a type chunk: its key string index and its color value.
 */
public final class TypeEntry {
    public final int keyIndex;
    public final int value;

    /**
     * Both values are stored as given, with no range check.
     */
    public TypeEntry(int _keyIndex, int _value) {
        keyIndex = _keyIndex;
        value = _value;
    }
}
