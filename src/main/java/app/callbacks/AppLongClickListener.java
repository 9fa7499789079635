/*
 * On a long press, shows a yes/no uninstall dialog for the app at a fixed position, giving each
 * button an UninstallDialogListener tagged 0 for yes and 1 for no.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

@SuppressWarnings("unused")
public final class AppLongClickListener implements View.OnLongClickListener {
    public final AppGridAdapter adapter;
    public final int position;
    public AppLongClickListener(AppGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setTitle("Uninstall App");
        builder.setMessage("Do you to uninstall " + adapter.apps.get(position).getName() + "?");
        builder.setPositiveButton("YES", new UninstallDialogListener(this, 0));
        builder.setNegativeButton("NO", new UninstallDialogListener(this, 1));
        builder.show();

        // Returning true consumes the long press, so the tile's click listener does not also fire.
        return true;
    }
}
