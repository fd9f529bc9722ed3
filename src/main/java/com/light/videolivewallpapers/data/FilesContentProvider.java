/*
 * Exposes the FileMaster table from FilesDatabaseHelper's database to content resolver calls and
 * gets a database from the helper on every call. query and delete take a row id from the uri's
 * last path segment. insert returns the table uri with the new id appended, and callers parse that
 * id back out.
 */
package com.light.videolivewallpapers.data;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import app.files.FilesDatabaseHelper;

/**
 * FileMaster rows: CONTENT_URI is the table, CONTENT_URI/<id> one row.
 */
public class FilesContentProvider extends ContentProvider {

    public static final Uri CONTENT_URI =
            Uri.parse("content://com.light.videolivewallpapers.data.FilesContentProvider/FileMaster");

    public FilesDatabaseHelper databaseHelper;

    @Override
    public boolean onCreate() {
        databaseHelper = new FilesDatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A row uri selects its id; the table uri takes the caller's selection.
        if (uri.getPathSegments().size() > 1) {
            selection = "_id=?";
            selectionArgs = new String[]{uri.getLastPathSegment()};
        }
        return databaseHelper.getReadableDatabase().query("FileMaster", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long rowId = databaseHelper.getWritableDatabase().insert("FileMaster", null, values);
        // SQLiteDatabase.insert returns -1 on failure, and the returned uri then ends in /-1.
        return ContentUris.withAppendedId(CONTENT_URI, rowId);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return databaseHelper.getWritableDatabase().delete("FileMaster", "_id=?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return databaseHelper.getWritableDatabase().update("FileMaster", values, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for either uri form.
        return null;
    }
}
