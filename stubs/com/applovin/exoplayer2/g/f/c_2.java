package com.applovin.exoplayer2.g.f;

/**
 * Stand-in for an R8-renamed internal of the AppLovin SDK's bundled media player: slow-motion
 * metadata, with its segments (a_2) and their ordering (app.trusted.web.KeyComparator 3).
 */
public final class c_2 {
    /** One slow-motion segment, from startMs to endMs. */
    public static final class a_2 {
        public final long startMs;
        public final long endMs;

        public a_2(long _startMs, long _endMs) {
            startMs = _startMs;
            endMs = _endMs;
        }

        /** Orders segments by start, then by end. */
        public static int b(a_2 left, a_2 right) {
            int order = Long.compare(left.startMs, right.startMs);
            return order != 0 ? order : Long.compare(left.endMs, right.endMs);
        }
    }
}
