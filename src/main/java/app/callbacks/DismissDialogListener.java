package app.callbacks;

import android.content.DialogInterface;

/**
 * Listener of the wallpaper confirmation's "Ok GOT IT" button; it closes the dialog.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Every button dismisses; which is not checked, and kind and owner play no part.
        dialog.dismiss();
    }

    /**
     * kind and owner are kept as given and never read here.
     */
    public DismissDialogListener(final Object _owner, final int _flag) {
        kind = _flag;
        owner = _owner;
    }
}
