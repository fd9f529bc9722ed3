/*
 * Represents one row of the files table and loads rows through FilesContentProvider. Both loaders
 * query with the FilesDatabaseHelper column list, copy each column by name into a new FileItem,
 * and close the cursor before returning. loadAll returns every row, highest id first, and loadById
 * returns one row or null.
 */
package app.files;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.light.videolivewallpapers.data.FilesContentProvider;

import java.util.ArrayList;
import java.util.List;

public class FileItem {

    public int rowId;
    public String flag;
    public long createdOn;
    public String category;
    public int stars;
    public String filePath;
    public String fileName;

    /**
     * These defaults hold only until a loader fills the item from a row, and the loaders overwrite
     * every field.
     */
    public FileItem() {

        rowId = -1;
        flag = "new";
        createdOn = 0;
        filePath = "";
        fileName = "";
        category = "video";
        stars = 5;

    }

    public int getRowId() {
        return rowId;
    }

    public String getFileName() {
        return fileName;
    }

    public static List<FileItem> loadAll(Context context) {

        // Sorted by _id descending, so ids 1, 2 and 3 load as 3, 2, 1.
        Cursor cursor = context.getContentResolver().query(
    	    FilesContentProvider.CONTENT_URI, FilesDatabaseHelper.columns, null, null,
    	    "_id DESC "
        );

        List<FileItem> files = new ArrayList<>();

        // A null cursor or zero rows skips the loop, so the method returns an empty list, never
        // null.
        if (null != cursor && cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {

                FileItem file = new FileItem();
                // Columns are read by name, so the order of FilesDatabaseHelper.columns does not
                // matter.
                file.rowId =  (cursor.getInt(cursor
            	    .getColumnIndex("_id")));
                file.category = (cursor.getString(cursor
            	    .getColumnIndex("category")));
                file.stars = (cursor.getInt(cursor
            	    .getColumnIndex("stars")));

                file.filePath =  (cursor.getString(cursor
            	    .getColumnIndex("filePath")));

                file.fileName =  (cursor.getString(cursor
            	    .getColumnIndex("fileName")));
                file.flag = (cursor.getString(cursor
            	    .getColumnIndex("flag")));

                file.createdOn = (cursor.getLong(cursor
            	    .getColumnIndex("createdon")));

                files.add(file);

            } while (cursor.moveToNext());

        }
        if (null != cursor) {
            cursor.close();
        }
        return files;
    }

    public static FileItem loadById(int rowId, Context context) {

		// The id is appended as a path segment, so id 7 queries CONTENT_URI/7.
		Uri uri = Uri.parse(FilesContentProvider.CONTENT_URI + "/" + rowId);

        Cursor cursor = context.getContentResolver().query(
    	    uri, FilesDatabaseHelper.columns, null, null, null
        );

        FileItem file=null;

		// A null cursor or no row leaves file null, so callers must check the result. If several
		// rows match, only the first is read.
		if (null != cursor && cursor.getCount() > 0) {

	 	cursor.moveToFirst();
	 	file = new FileItem();
	 	file.rowId =  (cursor.getInt(cursor
	 	.getColumnIndex("_id")));
	 	file.category = (cursor.getString(cursor
	 	.getColumnIndex("category")));
	 	file.stars = (cursor.getInt(cursor
	 	.getColumnIndex("stars")));

	 	file.filePath =  (cursor.getString(cursor
	 	.getColumnIndex("filePath")));

	 	file.fileName =  (cursor.getString(cursor
	 	.getColumnIndex("fileName")));
	 	file.flag = (cursor.getString(cursor
	 	.getColumnIndex("flag")));

	 	file.createdOn = (cursor.getLong(cursor
	 	.getColumnIndex("createdon")));

    }
    if (null != cursor) {
        cursor.close();
    }

    return file;
}

}
