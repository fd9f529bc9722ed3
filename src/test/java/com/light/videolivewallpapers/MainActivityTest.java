/*
 * Robolectric tests that drive MainActivity from end to end. pick answers the content picker with
 * a given result code and video uri, then runs the queued main-thread work so the reloaded grid is
 * bound. The main test adds two videos, checks their order and texts on the cards, deletes the
 * first card and opens the one that remains.
 */
package com.light.videolivewallpapers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.files.FileCardViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new test instance per method, so each test gets a fresh, fully set-up
     * activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    // Clicks "Add video" and answers the picker as the system would.
    private void pick(int resultCode, String video) {
        activity.findViewById(R.id.btnAdd).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("video/*", picker.getType());
        shadowOf(activity).receiveResult(picker, resultCode, new Intent().setData(Uri.parse(video)));
        // Lets the RecyclerView lay out the new adapter; otherwise card() finds no view holders.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }

    private FileCardViewHolder card(int position) {
        // Returns null for a position that has not been laid out, so the looper must run before
        // any card is read.
        return (FileCardViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void addsTwoVideosThenDeletesOneAndOpensTheOther() {
        pick(Activity.RESULT_OK, "content://media/external/video/media/11");
        pick(Activity.RESULT_OK, "content://media/external/video/media/12");
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        // The later pick, 12, must sit at position 0.
        assertEquals("12", card(0).headerView.getText().toString());
        assertEquals("content://media/external/video/media/12", card(0).detailView.getText().toString());
        assertEquals("11", card(1).headerView.getText().toString());

        card(0).deleteButton.performClick();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("11", card(0).headerView.getText().toString());

        card(0).cardView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        // Row ids start at 1 in an empty table, so the first-added video, 11, kept id 1 after the
        // second row was deleted.
        assertEquals(1, details.getIntExtra(DetailsActivity.EXTRA_ROW_ID, -1));
    }

    @Test
    public void aCancelledPickAddsNothing() {
        pick(Activity.RESULT_CANCELED, "content://media/external/video/media/11");
        assertEquals(0, activity.recyclerView.getAdapter().getItemCount());
    }
}
