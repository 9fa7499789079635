package com.applovin.exoplayer2.j;

import com.applovin.exoplayer2.v_2;

/**
 * Stand-in for an R8-renamed internal of the AppLovin SDK's bundled media player: the track
 * selection, with its ordering of formats (app.trusted.web.KeyComparator 4).
 */
public final class b_2 {
    /** Orders formats by bitrate, highest first. */
    public static int b(v_2 left, v_2 right) {
        return Integer.compare(right.bitrate, left.bitrate);
    }
}
