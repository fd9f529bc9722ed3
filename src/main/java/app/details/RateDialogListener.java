/*
 * Runs a two-click rating dialog using static state in RateLibrary: selectedStars, which the star
 * buttons set, and rated, which marks that the first step has passed. On the first click, a rating
 * at or above the threshold swaps the prompt views for the thanks text and icon and relabels the
 * buttons, while a lower rating closes the dialog with a toast. On the next click, a good rating
 * persists the rated flag and opens the store listing, and the dialog then closes. This listener
 * never clears rated, so it stays set for the life of the process.
 */
package app.details;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import androidx.appcompat.app.AlertDialog;

import com.light.videolivewallpapers.AppSession;

public final class RateDialogListener implements View.OnClickListener {
    public final int minStars;
    public final Activity activity;
    public final String toastMessage;
    public final AlertDialog dialog;
    public final TextView headerView;
    public final TextView subtitleView;
    public final View ratingContainer;
    public final Button rateLaterButton;
    public final TextView thanksView;
    public final ImageView thanksIcon;
    public final String thanksText;
    public final AppCompatButton rateButton;
    public final String rateButtonText;
    public final Button feedbackButton;
    public final String feedbackButtonText;

    public RateDialogListener(int minStars, Activity activity, String toastMessage, AlertDialog dialog, TextView headerView, TextView subtitleView, View ratingContainer, Button rateLaterButton, TextView thanksView, ImageView thanksIcon, String thanksText, AppCompatButton rateButton, String rateButtonText, Button feedbackButton, String feedbackButtonText) {
        this.minStars = minStars;
        this.activity = activity;
        this.toastMessage = toastMessage;
        this.dialog = dialog;
        this.headerView = headerView;
        this.subtitleView = subtitleView;
        this.ratingContainer = ratingContainer;
        this.rateLaterButton = rateLaterButton;
        this.thanksView = thanksView;
        this.thanksIcon = thanksIcon;
        this.thanksText = thanksText;
        this.rateButton = rateButton;
        this.rateButtonText = rateButtonText;
        this.feedbackButton = feedbackButton;
        this.feedbackButtonText = feedbackButtonText;
    }

        @Override
        public void onClick(View view) {
                // Out-of-range thresholds fall back to 4. For example, minStars 0 or -1 becomes 4,
                // while 3 stays 3.
                int minStarsLocal = this.minStars;
            if (minStarsLocal < 1 || minStarsLocal > 5) {
                minStarsLocal = 4;
            }
            // second step: open the store for a good rating, otherwise just thank and close
            if (RateLibrary.rated) {
                // Writes -1 as the last ask time before either outcome, so both the store path and
                // the low-rating path record it.
                RateLibrary.saveLastAskTime(this.activity, -1);
                if (RateLibrary.selectedStars >= minStarsLocal) {
                    // commit writes synchronously, so the flag is stored before the store activity
                    // comes to the front.
                    AppSession.preferences.edit()
                            .putBoolean("rated", true)
                            .commit();

                    // Opens the app's own listing through the market scheme by package name. If no
                    // installed app handles that scheme, startActivity throws and a long toast is
                    // shown instead.
                    Uri uri = Uri.parse("market://details?id=" + this.activity.getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        this.activity.startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this.activity, " unable to find google play app", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this.activity, this.toastMessage, Toast.LENGTH_SHORT).show();
                }
                this.dialog.dismiss();
            } else {
                // first step: a good rating switches the dialog to the thanks view
                if (this.minStars != -1 && RateLibrary.selectedStars >= minStarsLocal) {
                    // Marks the first step as passed, so the next click on this button takes the
                    // store branch above while the dialog stays open.
                    RateLibrary.rated=true;
                    this.headerView.setVisibility(View.GONE);
                    this.subtitleView.setVisibility(View.GONE);
                    this.ratingContainer.setVisibility(View.GONE);
                    this.rateLaterButton.setVisibility(View.GONE);
                    this.thanksView.setVisibility(View.VISIBLE);
                    this.thanksIcon.setVisibility(View.VISIBLE);
                    this.thanksView.setText(this.thanksText);
                    this.rateButton.setText(this.rateButtonText);
                    this.feedbackButton.setText(this.feedbackButtonText);
                } else {
                    this.dialog.dismiss();
                    Toast.makeText(this.activity, this.toastMessage, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
