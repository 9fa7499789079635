package com.applovin.exoplayer2;

/**
 * Stand-in for an R8-renamed internal of the AppLovin SDK's bundled media player: a media format,
 * with its bitrate in bits per second.
 */
public final class v_2 {
    public final int bitrate;

    public v_2(int _bitrate) {
        bitrate = _bitrate;
    }
}
