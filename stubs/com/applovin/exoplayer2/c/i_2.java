package com.applovin.exoplayer2.c;

/**
 * Stand-in for an R8-renamed internal of the AppLovin SDK's bundled media player: a decoder's
 * output buffer, and (a_2) the owner it is released to.
 */
public class i_2 {
    /** Takes back output buffers once their user is done with them. */
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
