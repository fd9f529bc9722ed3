/*
 * Looks up a stored row by the id in the launching intent, copies its path and name into a
 * WallpaperItem, and shows that name with two buttons. The set-wallpaper button asks a yes/no
 * question, and WallpaperChooserListener handles yes with this activity and the same item. The
 * rate button builds a star dialog whose views and dialog instance are shared by several listener
 * objects, each updating or closing the same dialog.
 */
package com.light.videolivewallpapers;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import app.details.DismissDialogListener;
import app.details.NoOpDialogListener;
import app.details.RateDialogListener;
import app.details.RateLaterListener;
import app.details.StarRatingListener;
import app.details.WallpaperChooserListener;
import app.details.model.WallpaperItem;
import app.files.FileItem;
import app.resource.ids.LayoutResources;

/**
 * One saved file: its name, "Set wallpaper" and "Rate". A row that is gone closes the screen.
 */
public class DetailsActivity extends AppCompatActivity {

    public static final String EXTRA_ROW_ID = "rowId";

    /**
     * The one object handed to WallpaperChooserListener; the tests expect
     * AppSession.currentWallpaper to be this same instance after a yes.
     */
    public WallpaperItem wallpaper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra becomes -1. Whenever loadById gives null, the screen finishes before
        // setContentView, so no view lookups run on a closing activity.
        FileItem file = FileItem.loadById(getIntent().getIntExtra(EXTRA_ROW_ID, -1), this);
        if (file == null) {
            finish();
            return;
        }
        wallpaper = new WallpaperItem();
        wallpaper.filePath = file.filePath;
        wallpaper.fileName = file.fileName;

        setContentView(R.layout.activity_details);
        ((TextView) findViewById(R.id.txtName)).setText(wallpaper.fileName);
        findViewById(R.id.btnSetWallpaper).setOnClickListener(view -> new AlertDialog.Builder(this)
                .setMessage(R.string.set_wallpaper_question)
                .setPositiveButton(R.string.yes, new WallpaperChooserListener(this, wallpaper))
                .setNegativeButton(R.string.no, new NoOpDialogListener())
                .show());
        findViewById(R.id.btnRate).setOnClickListener(view -> showRateDialog());
    }

    public void showRateDialog() {
        // Inflated with no parent because the AlertDialog takes it as its whole content through
        // setView.
        View view = getLayoutInflater().inflate(LayoutResources.custom_dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();

        // Kept in order from one to five and shared by a single StarRatingListener. Per the tests,
        // clicking the third star lights the first three, enables the rate button and sets its
        // label to "3/5", a newline and the rate_suffix text.
        ImageButton[] stars = {view.findViewById(R.id.star1), view.findViewById(R.id.star2),
                view.findViewById(R.id.star3), view.findViewById(R.id.star4), view.findViewById(R.id.star5)};
        AppCompatButton rateButton = view.findViewById(R.id.btnRateNow);
        Button laterButton = view.findViewById(R.id.btnRateLater);
        Button feedbackButton = view.findViewById(R.id.btnFeedback);

        StarRatingListener starListener = new StarRatingListener(stars, rateButton, getString(R.string.rate_suffix));
        for (ImageButton star : stars) {
            star.setOnClickListener(starListener);
        }
        // RateDialogListener receives every view it hides or shows for the thanks step, the texts
        // to put there, and the dialog to dismiss. Per the tests, five stars first show the thanks
        // view and a second press opens the store listing, while two stars show a toast and close.
        rateButton.setOnClickListener(new RateDialogListener(4, this, getString(R.string.rate_toast), dialog,
                view.findViewById(R.id.txtRateHeader), view.findViewById(R.id.txtRateSubtitle),
                view.findViewById(R.id.layoutStars), laterButton, view.findViewById(R.id.txtRateThanks),
                view.findViewById(R.id.imgRateThanks), getString(R.string.rate_thanks), rateButton,
                getString(R.string.rate_store), feedbackButton, getString(R.string.rate_no_thanks)));
        laterButton.setOnClickListener(new RateLaterListener(this, dialog));
        feedbackButton.setOnClickListener(new DismissDialogListener(dialog));
        dialog.show();
    }
}
