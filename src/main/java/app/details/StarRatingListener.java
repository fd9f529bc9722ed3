/*
 * Star-row click handler that lights every star up to the tapped one, enables the rating button
 * with an n/5 label, and publishes the count to RateLibrary.selectedStars for the rating dialog.
 */
package app.details;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;

import com.light.videolivewallpapers.R;

public final class StarRatingListener implements View.OnClickListener {
    public final ImageButton[] stars;
    public final AppCompatButton ratingButton;
    public final String suffix;

    public StarRatingListener(ImageButton[] stars, AppCompatButton ratingButton, String suffix) {
        this.stars = stars;
        this.ratingButton = ratingButton;
        this.suffix = suffix;
    }

    @Override
    public void onClick(View v) {
        // Finds the tapped star by view id. If the view is not in the array, this stays -1, the
        // stars are left as they are, and the label and stored count become 0.
        int latest = -1;
        for (int i = 0; i < stars.length; i++) {
            if (stars[i].getId() == v.getId()) {
                latest = i;
                break;
            }
        }
        if (latest != -1) {
            for (int i = 0; i <= latest; i++) {
                stars[i].setImageResource(R.drawable.ic_star_active);
            }
            for (int i = latest + 1; i < stars.length; i++) {
                stars[i].setImageResource(R.drawable.ic_star_deactive);
            }
        }
        ratingButton.setEnabled(true);
        // Tapping the third star (index 2) gives "3/5" followed by the suffix on a second line.
        // The 5 is fixed whatever the array length.
        ratingButton.setText((latest + 1) + "/5\n" + suffix );
        RateLibrary.selectedStars = latest + 1;
    }
}
