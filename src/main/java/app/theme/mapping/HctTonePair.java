package app.theme.mapping;

import com.google.android.material.color.utilities.Hct;

/** Pairs an HCT color with a tone. */
public final class HctTonePair {
    /**
     * Nothing here ties this tone to hct's own tone; the two are stored independently.
     */
    public final Hct hct;
    public final double tone;

    public HctTonePair(Hct hct, double tone) {
        this.hct = hct;
        this.tone = tone;
    }
}
