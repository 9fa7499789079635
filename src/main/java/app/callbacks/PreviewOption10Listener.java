/*
 * Handles a click on the tenth preview option by showing drawable img10 behind
 * arif_ios16promax_linear3 and restyling the three text views through preview._gd, all with the
 * same 20.0 argument.
 */
package app.callbacks;

import android.view.View;

import com.bravitix.applesoftwareforandroid.R;
import com.bravitix.applesoftwareforandroid.ui.activities.app_preview;

public final class PreviewOption10Listener implements View.OnClickListener {
    public final app_preview preview;

    public PreviewOption10Listener(app_preview preview) {
        this.preview = preview;
    }

    @Override
    public final void onClick(View view) {
        preview.arif_ios16promax_linear3.setBackgroundResource(R.drawable.img10);
        preview._gd(preview.arif_ios16promax_textview2, "#ffffff", "#082FF1", 20.0);
        preview._gd(preview.arif_ios16promax_textview1, "#ffffff", "#082FF1", 20.0);
        // Only this view gets "#082FF1" for both colour arguments; the other two get "#ffffff"
        // first.
        preview._gd(preview.arif_ios16promax_textview3, "#082FF1", "#082FF1", 20.0);
    }
}
