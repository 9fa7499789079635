package restable;

/** A package of the resource table: its id (0x7f for an app) and name. */
public final class ResPackage {
    public final int id;
    public final String name;

    /**
     * Both fields are final. With id 0x7f, this package's resource ids have the form 0x7fTTEEEE.
     */
    public ResPackage(int _id, String _name) {
        id = _id;
        name = _name;
    }
}
