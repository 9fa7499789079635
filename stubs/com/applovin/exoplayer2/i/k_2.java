package com.applovin.exoplayer2.i;

import com.applovin.exoplayer2.c.i_2;

/**
 * Stand-in for an R8-renamed internal of the AppLovin SDK's bundled media player: a subtitle
 * decoder's output buffer.
 */
public class k_2 extends i_2 {
}
