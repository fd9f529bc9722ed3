/*
 * Dialog button callback that makes the given wallpaper the current one and opens the system live
 * wallpaper chooser.
 */
package app.details;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;

import app.details.model.WallpaperItem;

import com.light.videolivewallpapers.AppSession;
import com.light.videolivewallpapers.DetailsActivity;

public class WallpaperChooserListener implements DialogInterface.OnClickListener {

    public final DetailsActivity activity;
    public final WallpaperItem wallpaper;

    public WallpaperChooserListener(DetailsActivity activity, WallpaperItem wallpaper) {
        this.activity = activity;
        this.wallpaper = wallpaper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The wallpaper is saved through the application context and set in AppSession before the
        // chooser starts, so the selection is in place when the user picks. The button index is
        // ignored.
        AppSession.saveWallpaper(this.activity.getApplicationContext(),wallpaper);
        AppSession.currentWallpaper=wallpaper;
        Intent wallpaperIntent = new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
        this.activity.startActivity(wallpaperIntent);
    }
}
