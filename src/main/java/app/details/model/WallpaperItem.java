/*
 * Pairs a video's stored path with the name shown for it.
 */
package app.details.model;

/**
 * The wallpaper that DetailsActivity shows and sets.
 */
public class WallpaperItem {

    public String filePath;
    public String fileName;

}
