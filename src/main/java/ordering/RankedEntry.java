package ordering;

/** An entry ordered by rank, then by weight. */
public final class RankedEntry {
    public final int rank;
    public final int weight;

    /**
     * Both keys are final, so an entry's place in the order cannot change after it is built.
     */
    public RankedEntry(int _rank, int _weight) {
        rank = _rank;
        weight = _weight;
    }
}
