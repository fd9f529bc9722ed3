/*
 * Creates the SQLite database filesDB at version 1 with a single FileMaster table, and exposes the
 * column names that the file loaders use as their query projection.
 */
package app.files;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FilesDatabaseHelper extends SQLiteOpenHelper {

    /**
     * These names must match the FileMaster columns created in onCreate, because the loaders look
     * up each one by name.
     */
    public static final String[] columns = {"_id", "filePath",
	    "fileName", "category", "stars", "flag",
	    "createdon"};

    public FilesDatabaseHelper(Context context) {
        super(context, "filesDB", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {

        String query = "CREATE TABLE FileMaster(_id INTEGER PRIMARY KEY,fileName TEXT,filePath TEXT,category TEXT,stars INTEGER,createdon DATE,flag INTEGER)";

        database.execSQL(query);

    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

    }

}
