/*
 * Dialog button callback that ignores the click and which button fired.
 */
package app.details;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
