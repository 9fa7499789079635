package com.google.android.gms.ads.internal.util;

import android.content.DialogInterface;

/**
 * Stand-in for the R8-renamed listener of the wallpaper confirmation's "Ok GOT IT" button; it
 * closes the dialog.
 */
public final class b_2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public b_2(final Object _owner, final int _flag) {
        kind = _flag;
        owner = _owner;
    }
}
