/*
 * Binds FileItem records to file_card views in a RecyclerView. Every holder shares one click
 * listener. Binding gives each card a random height, loads the file's image with Glide, and tags
 * the card and delete icon with the row id so that listener can tell which record was clicked.
 */
package app.files;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.light.videolivewallpapers.R;

import java.util.List;

public class FileCardAdapter extends RecyclerView.Adapter<FileCardViewHolder> {
    public final List<FileItem> files;
    public final int itemCount;

    public final View.OnClickListener clickListener;

    /**
     * itemCount is reported as the list size instead of files.size(). It must not exceed the list
     * length, because binding indexes files by position.
     */
    public FileCardAdapter(List<FileItem> files, int itemCount, View.OnClickListener clickListener) {
        this.files = files;
        this.itemCount = itemCount;
        this.clickListener = clickListener;
    }

    // creates a file card holder
    @Override
    public FileCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.file_card, parent, false);
        return new FileCardViewHolder(view, this.clickListener);
    }

    // binds a file to its card
    @Override
    public void onBindViewHolder(FileCardViewHolder holder, int position) {
        FileItem file = this.files.get(position);
        // nextInt(600) yields 0..599, so heights run from 400 to 999 pixels. A new height is drawn
        // on every bind, so a recycled card changes height.
        int height = holder.random.nextInt(600) + 400;
        holder.imageView.getLayoutParams().height = height;
        holder.cardView.getLayoutParams().height = height;


        Log.e("tag",file.filePath);

        Glide.with(holder.imageView)
                .asBitmap()
                .load(file.filePath)
                .into(holder.imageView);


        holder.headerView.setText(file.getFileName());
        holder.detailView.setText(file.filePath);
        // The same row id goes on both views because the shared listener may receive a click from
        // either one.
        holder.deleteButton.setTag(file.getRowId());
        holder.cardView.setTag(file.getRowId());
    }

    // called when a card is recycled
    @Override
    public void onViewRecycled(FileCardViewHolder holder) {
    }

    // number of cards
    @Override
    public int getItemCount() {
        return this.itemCount;
    }
}
