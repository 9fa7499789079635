package com.applovin.exoplayer2.i;

import java.util.ArrayDeque;

/**
 * Stand-in for an R8-renamed internal of the AppLovin SDK's bundled media player: a subtitle
 * decoder. Output buffers released to it (through app.trusted.web.ObjectAdapter) go back to its
 * pool.
 */
public final class d_2 {
    public final ArrayDeque<k_2> availableOutputBuffers = new ArrayDeque<>();

    public final void a(k_2 buffer) {
        availableOutputBuffers.push(buffer);
    }
}
