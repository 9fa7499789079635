/*
 * Handles one button of the uninstall dialog. Tag 0 opens the system uninstall screen for the
 * owner's app and drops the app from the adapter's list; any other tag only closes the dialog.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

@SuppressWarnings({"NullableProblems", "unused"})
public final class UninstallDialogListener implements DialogInterface.OnClickListener {
    public final AppLongClickListener owner;
    public final int which;

    public UninstallDialogListener(AppLongClickListener owner, int which) {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Branches on the tag given at construction, not on the button id passed in.
        switch(this.which) {
            case 0:
                dialog.dismiss();
                // The package name is read here, before remove() below shifts the later entries
                // down.
                Intent intent =
                        new Intent(
                                Intent.ACTION_DELETE,
                                Uri.parse("package:" + owner.adapter.apps.get(owner.position).getPackageName()));
                owner.adapter.context.startActivity(intent);
                owner.adapter.apps.remove(owner.position);
                // Redraws the grid so the tiles and their captured positions match the shortened
                // list.
                owner.adapter.notifyDataSetChanged();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
