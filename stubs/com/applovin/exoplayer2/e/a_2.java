package com.applovin.exoplayer2.e;

/**
 * Stand-in for an R8-renamed internal of the AppLovin SDK's bundled media player: a binary search
 * seeker, and (d) its converter from a seek time to the target it searches for.
 */
public class a_2 {
    /** Converts a seek time in microseconds to the value the search targets. */
    public interface d {
        long timeUsToTargetTime(long timeUs);
    }
}
