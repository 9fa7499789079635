package com.applovin.exoplayer2.j;

/**
 * Stand-in for an R8-renamed internal of the AppLovin SDK's bundled media player: the track
 * selector, with its two orderings of format values (app.trusted.web.KeyComparator 5 and 6).
 */
public final class c_2 {
    /** Ascending order. */
    public static int e(Integer left, Integer right) {
        return left.compareTo(right);
    }

    /** Descending order. */
    public static int c(Integer left, Integer right) {
        return right.compareTo(left);
    }
}
