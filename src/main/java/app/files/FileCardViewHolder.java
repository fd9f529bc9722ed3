/*
 * Holds the views of one file card, found by id in the inflated layout. The adapter reads the
 * Random instance to pick card heights.
 */
package app.files;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.light.videolivewallpapers.R;

import java.util.Random;

public class FileCardViewHolder extends RecyclerView.ViewHolder {

    public final TextView headerView;
    public final TextView detailView;
    public final CardView cardView;
    public final ImageView imageView;
    public final ImageView deleteButton;
    public Random random = new Random();

    public View.OnClickListener clickListener;

    public FileCardViewHolder(View v,  View.OnClickListener listener) {
        super(v);
        this.headerView = v.findViewById(R.id.txtHeader);
        this.detailView = v.findViewById(R.id.txtDetail);
        this.cardView = v.findViewById(R.id.viewTop);
        this.clickListener = listener;


        this.imageView = v.findViewById(R.id.imgFile);
        this.deleteButton = v.findViewById(R.id.imgDelete);

        // The delete icon and the card get the same listener, so clicks on either reach one
        // handler, which reads the row-id tag to know the record.
        this.deleteButton.setOnClickListener(this.clickListener);
        this.cardView.setOnClickListener(this.clickListener);

    }

}
