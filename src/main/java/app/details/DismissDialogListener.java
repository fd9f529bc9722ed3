package app.details;

import android.view.View;

import b.b.k.l;

/**
 * Dismisses the held dialog on any click, whichever view was clicked.
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final l dialog;

    public DismissDialogListener(l dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
