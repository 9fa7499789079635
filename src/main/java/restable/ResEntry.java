package restable;

/** One color resource: its entry id within the type, its name and its ARGB value. */
public final class ResEntry {
    public final short id;
    public final String name;
    public final int value;

    /**
     * All three fields are final. id is a short that indexes the entry within the color type.
     */
    public ResEntry(short _id, String _name, int _value) {
        id = _id;
        name = _name;
        value = _value;
    }
}
