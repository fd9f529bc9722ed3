/*
 * Robolectric tests for the rate dialog that DetailsActivity opens. Each test resets RateLibrary's
 * static star count and rated flag, opens a stored video, presses Rate and takes the newest
 * dialog. The tests then click stars and buttons inside that dialog and check the icons, button
 * text, toasts, preferences and any started intent.
 */
package app.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;

import com.light.videolivewallpapers.AppSession;
import com.light.videolivewallpapers.DetailsActivity;
import com.light.videolivewallpapers.DetailsActivityTest;
import com.light.videolivewallpapers.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

    private DetailsActivity activity;
    private AlertDialog dialog;

    @Before
    public void openTheRateDialog() {
        // These are statics that outlive a single test, so they are reset before each one to keep
        // one test's choice out of the next.
        RateLibrary.selectedStars = 1;
        RateLibrary.rated = false;
        activity = DetailsActivityTest.openStoredVideo();
        activity.findViewById(R.id.btnRate).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private View view(int id) {
        return dialog.findViewById(id);
    }

    private long lastAskTime() {
        // Reads the rate library's own preferences file; 0 comes back when no ask time has been
        // stored.
        return activity.getSharedPreferences("SP_RATE_LIBRARY", Context.MODE_PRIVATE).getLong("SP_KEY_LAST_ASK_TIME", 0);
    }

    @Test
    public void theThirdStarLightsThreeAndEnablesTheButton() {
        int[] stars = {R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5};
        view(R.id.star3).performClick();
        for (int i = 0; i < stars.length; i++) {
            // Positions 0 to 2 must show the active icon and positions 3 and 4 the inactive one.
            int icon = i < 3 ? R.drawable.ic_star_active : R.drawable.ic_star_deactive;
            assertEquals(icon, shadowOf(((ImageButton) view(stars[i])).getDrawable()).getCreatedFromResId());
        }
        Button rate = (Button) view(R.id.btnRateNow);
        assertTrue(rate.isEnabled());
        assertEquals("3/5\n" + activity.getString(R.string.rate_suffix), rate.getText().toString());
        assertEquals(3, RateLibrary.selectedStars);
    }

    @Test
    public void fiveStarsThankThenOpenTheStore() {
        view(R.id.star5).performClick();
        // On a five-star rating the first press only switches the dialog to the thanks view, and
        // the dialog stays open.
        view(R.id.btnRateNow).performClick();
        assertEquals(View.VISIBLE, view(R.id.txtRateThanks).getVisibility());
        assertTrue(dialog.isShowing());

        // The second press marks the app as rated in AppSession's preferences, stores the ask
        // time, starts the store listing and dismisses the dialog.
        view(R.id.btnRateNow).performClick();
        assertTrue(AppSession.preferences.getBoolean("rated", false));
        assertEquals(-1, lastAskTime());
        assertEquals("market://details?id=com.light.videolivewallpapers",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void twoStarsToastAndClose() {
        // Two stars take the other path: a toast with rate_toast, the dialog closed and no
        // activity started.
        view(R.id.star2).performClick();
        view(R.id.btnRateNow).performClick();
        assertEquals(activity.getString(R.string.rate_toast), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void laterStoresTheAskTimeAndCloses() {
        // Rate later needs no star choice and stores the same ask time as a finished rating.
        view(R.id.btnRateLater).performClick();
        assertEquals(-1, lastAskTime());
        assertFalse(dialog.isShowing());
    }
}
