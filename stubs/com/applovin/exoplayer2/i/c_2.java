package com.applovin.exoplayer2.i;

import java.util.ArrayDeque;

/**
 * Stand-in for an R8-renamed internal of the AppLovin SDK's bundled media player: a second subtitle
 * decoder. Output buffers released to it (through app.trusted.web.ObjectAdapter, kind 6) go back to
 * its pool.
 */
public final class c_2 {
    public final ArrayDeque<k_2> availableOutputBuffers = new ArrayDeque<>();

    public static void a(c_2 decoder, k_2 buffer) {
        decoder.availableOutputBuffers.push(buffer);
    }
}
