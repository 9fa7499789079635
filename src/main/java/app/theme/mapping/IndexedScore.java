package app.theme.mapping;

/** An index paired with a score. */
public final class IndexedScore {
    public final int index;

    public final double score;

    /**
     * Takes score first and index second, the reverse of the field order.
     */
    public IndexedScore(double score, int index) {
        this.index = index;
        this.score = score;
    }
}
