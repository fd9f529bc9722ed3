/*
 * Handles the postpone button: it stores -1 as the last ask time in the rate preferences, written
 * asynchronously via apply, and then dismisses the dialog.
 */
package app.details;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class RateLaterListener implements View.OnClickListener {
    public final Activity activity;
    public final AlertDialog dialog;

    public RateLaterListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        RateLibrary.saveLastAskTime(this.activity, -1);
        this.dialog.dismiss();
    }
}
