/*
 * Robolectric tests that store a row through FilesContentProvider, open DetailsActivity on its id,
 * and answer the set-wallpaper question with yes or no. AppSession.currentWallpaper is static, so
 * it is cleared before each test. openStoredVideo is public and static because RateDialogTest
 * opens its activity the same way.
 */
package com.light.videolivewallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.light.videolivewallpapers.data.FilesContentProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    /**
     * A media-store style uri; its last segment, "7", is also stored as the file name.
     */
    private static final String PATH = "content://media/external/video/media/7";

    @Before
    public void forgetTheWallpaper() {
        AppSession.currentWallpaper = null;
    }

    // Stores a row through the provider and opens it as MainActivity does.
    public static DetailsActivity openStoredVideo() {
        Context context = RuntimeEnvironment.getApplication();
        ContentValues values = new ContentValues();
        values.put("filePath", PATH);
        values.put("fileName", "7");
        // insert returns the table uri with the new id appended, so its last segment is the row id
        // that goes into the intent.
        String rowId = context.getContentResolver().insert(FilesContentProvider.CONTENT_URI, values).getLastPathSegment();
        Intent intent = new Intent(context, DetailsActivity.class).putExtra(DetailsActivity.EXTRA_ROW_ID, Integer.parseInt(rowId));
        // setup() drives the activity through create, start and resume, so the layout and click
        // listeners exist before any click.
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    private static void answerSetWallpaper(DetailsActivity activity, int button) {
        activity.findViewById(R.id.btnSetWallpaper).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Runs the work queued on the main looper so the effects of the dialog button have
        // happened before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void setWallpaperSavesItAndOpensTheLiveWallpaperChooser() {
        DetailsActivity activity = openStoredVideo();
        assertEquals("7", ((TextView) activity.findViewById(R.id.txtName)).getText().toString());

        answerSetWallpaper(activity, DialogInterface.BUTTON_POSITIVE);
        assertEquals(PATH, AppSession.preferences.getString("filePath", null));
        assertSame(activity.wallpaper, AppSession.currentWallpaper);
        assertEquals("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void theNegativeButtonChangesNothing() {
        DetailsActivity activity = openStoredVideo();
        answerSetWallpaper(activity, DialogInterface.BUTTON_NEGATIVE);
        // The check is for no filePath key at all, so a no must not write even an empty value.
        assertFalse(AppSession.preferences.contains("filePath"));
        assertNull(AppSession.currentWallpaper);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anIdWithNoRowClosesTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra(DetailsActivity.EXTRA_ROW_ID, 99);
        // Only create() runs, because the activity finishes inside onCreate; the test relies on no
        // row having id 99.
        assertTrue(Robolectric.buildActivity(DetailsActivity.class, intent).create().get().isFinishing());
    }
}
