/*
 * Lists the FileMaster rows from FileItem.loadAll in a two-column staggered grid and rebuilds the
 * whole grid after every change. Adding goes through the system content picker: the returned uri
 * is written as a new row through FilesContentProvider and the list is reloaded. Each card routes
 * its delete and open clicks back to onClick, which reads the row id from the clicked view's tag.
 */
package com.light.videolivewallpapers;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.files.FileCardAdapter;
import app.files.FileItem;

import com.light.videolivewallpapers.data.FilesContentProvider;

import java.util.List;

/**
 * The launcher: the saved files as cards, newest first, and an "Add video" button. It is the click
 * listener that each card hands to its delete icon and to the card itself.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code checked in onActivityResult so that results from any other request are ignored.
     */
    public static final int PICK_VIDEO = 1;

    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.btnAdd).setOnClickListener(view -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), PICK_VIDEO));
        loadFiles();
    }

    public void loadFiles() {
        List<FileItem> files = FileItem.loadAll(this);
        // A new layout manager each time: a StaggeredGridLayoutManager keeps its spans' lines across
        // an adapter change and would lay the new cards out below the old ones.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The list and its size are passed together, so the adapter's count always matches the
        // rows just loaded.
        recyclerView.setAdapter(new FileCardAdapter(files, files.size(), this));
    }

    // A picked video is stored as a new row; a cancelled pick changes nothing.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_VIDEO || resultCode != RESULT_OK) {
            return;
        }
        Uri uri = data.getData();
        FileItem file = new FileItem();
        file.filePath = uri.toString();
        // For a picked uri ending in /12, the stored name becomes "12", which the tests read back
        // from the card header.
        file.fileName = uri.getLastPathSegment();
        // category, stars and flag keep FileItem's default values; createdon is epoch
        // milliseconds.
        file.createdOn = System.currentTimeMillis();

        // The keys must match FileMaster's column names, because the provider passes these values
        // unchanged to SQLiteDatabase.insert.
        ContentValues values = new ContentValues();
        values.put("filePath", file.filePath);
        values.put("fileName", file.fileName);
        values.put("category", file.category);
        values.put("stars", file.stars);
        values.put("flag", file.flag);
        values.put("createdon", file.createdOn);
        getContentResolver().insert(FilesContentProvider.CONTENT_URI, values);
        loadFiles();
    }

    // The delete icon and the card both carry the row id as their tag.
    @Override
    public void onClick(View view) {
        // Unboxing the tag means every view that routes its clicks here must carry an Integer tag.
        int rowId = (Integer) view.getTag();
        if (view.getId() == R.id.imgDelete) {
            // Builds the CONTENT_URI/<id> form, from which the provider's delete takes the row id
            // as the last path segment.
            getContentResolver().delete(Uri.parse(FilesContentProvider.CONTENT_URI + "/" + rowId), null, null);
            loadFiles();
        } else if (view.getId() == R.id.viewTop) {
            startActivity(new Intent(this, DetailsActivity.class).putExtra(DetailsActivity.EXTRA_ROW_ID, rowId));
        }
    }
}
