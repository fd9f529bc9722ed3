/*
 * Creates one private preferences store when the process starts and keeps it, with the last chosen
 * wallpaper, in static fields that every screen reads. saveWallpaper writes through that store, so
 * it only works after onCreate has run.
 */
package com.light.videolivewallpapers;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.details.model.WallpaperItem;

/**
 * The application: holds the preferences and the wallpaper chosen last.
 */
public class AppSession extends Application {

    /**
     * Null until onCreate runs, which Android does before any activity starts.
     */
    public static SharedPreferences preferences;
    public static WallpaperItem currentWallpaper;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences("AppSession", Context.MODE_PRIVATE);
    }

    // Stores the wallpaper in the preferences, so it outlives the process.
    public static void saveWallpaper(Context context, WallpaperItem wallpaper) {
        preferences.edit()
                .putString("filePath", wallpaper.filePath)
                .putString("fileName", wallpaper.fileName)
                .apply();
    }
}
