package app.details;

import android.view.View;

import b.b.k.l;

/**
 * Same as DismissDialogListener: any click dismisses the held dialog.
 */
public final class CloseDialogListener implements View.OnClickListener {
    public final l dialog;

    public CloseDialogListener(l dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
