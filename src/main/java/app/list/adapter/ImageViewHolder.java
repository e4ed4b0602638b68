/*
 * Row holder for image and video rows; MediaListAdapter.onCreateViewHolder assigns both views
 * right after construction.
 */
package app.list.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
   public ImageView imageView;
   public ImageView playIcon;
   
   public ImageViewHolder(View itemView) {
      super(itemView);
   }
}
