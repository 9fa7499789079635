package com.applovin.exoplayer2.m;

import android.view.Display;

/**
 * Stand-in for an R8-renamed internal of the AppLovin SDK's bundled media player: the video frame
 * release helper, which follows the default display's refresh rate, and (b_2.a_2) the listener told
 * of display changes.
 */
public final class m_2 {
    /** Duration of one vsync of the default display, in nanoseconds. */
    public long vsyncDurationNs;

    public static void a(m_2 helper, Display display) {
        helper.vsyncDurationNs = (long) (1000000000.0 / display.getRefreshRate());
    }

    /** Display helper. */
    public interface b_2 {
        /** Told when the default display changes. */
        interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
