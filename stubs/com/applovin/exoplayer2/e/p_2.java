package com.applovin.exoplayer2.e;

/**
 * Stand-in for an R8-renamed internal of the AppLovin SDK's bundled media player: stream metadata
 * with its sample rate, which converts a time to a sample number.
 */
public final class p_2 {
    public final int sampleRate;

    public p_2(int _sampleRate) {
        sampleRate = _sampleRate;
    }

    /** The sample number at timeUs microseconds. */
    public final long a(long timeUs) {
        return timeUs * sampleRate / 1000000L;
    }
}
