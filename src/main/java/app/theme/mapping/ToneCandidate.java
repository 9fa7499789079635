package app.theme.mapping;

/** Holds an index and a score; instances are ordered by score. */
public final class ToneCandidate implements Comparable<ToneCandidate> {
    /**
     * Index and score stay at -1 until set. compareTo orders candidates by ascending score.
     */
    public int index = -1;

    public double score = -1.0;

    public ToneCandidate() {}

    @Override
    public int compareTo(ToneCandidate other) {
        return Double.compare(this.score, other.score);
    }
}
