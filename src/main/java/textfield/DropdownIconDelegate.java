package textfield;

import android.view.View;
import android.widget.TextView;

/** The dropdown end icon of a text field, with the text view it opens the menu for. */
public final class DropdownIconDelegate {
    public final TextView textView;
    public final View iconView;

    /**
     * Neither view is checked for null; both are stored as passed.
     */
    public DropdownIconDelegate(TextView _textView, View _iconView) {
        textView = _textView;
        iconView = _iconView;
    }
}
