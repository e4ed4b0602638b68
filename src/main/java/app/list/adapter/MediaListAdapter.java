/*
 * RecyclerView adapter that shows a list of FileItem entries either as image or video thumbnails
 * or as audio name rows. The row type comes only from the listType string, so every row in one
 * adapter uses the same layout. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it from items. It also attaches an ItemClickListener that sends the file
 * path back to the click listener.
 */
package app.list.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvevel.universalcontrol.R;

import java.util.ArrayList;

import listener.FileClickListener;

import model.FileItem;

public final class MediaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final Context context;
   public final FileClickListener fileClickListener;
   /**
    * Kept as the caller's list, so external changes show up only when the caller notifies the
    * adapter.
    */
   public final ArrayList<FileItem> items;
   public final String listType;
   public final int audioViewType = 1;
   public final int fallbackViewType = 2;
   
   public MediaListAdapter(Activity activity, String listType, ArrayList<FileItem> mList, FileClickListener onFileClick) {
      super();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mList, "mList");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onFileClick, "onFileClick");
      new ArrayList<>();
      this.items = mList;
      this.fileClickListener = onFileClick;
      this.listType = listType;
      this.context = activity;
   }
   
   @Override
   public final int getItemCount() {
      return this.items.size();
   }
   
   // Images and videos share view type 0.
   @Override
   public final int getItemViewType(int position) {
      // The position is ignored. listType is trimmed before each comparison, so " audioList "
      // still gives type 1. Any unmatched or other value gives type 2.
      int viewType;
      if(!kotlin.jvm.internal.Intrinsics.areEqual(kotlin.text.StringsKt.trim((CharSequence) this.listType).toString(), "imageList") && !kotlin.jvm.internal.Intrinsics.areEqual(kotlin.text.StringsKt.trim((CharSequence) this.listType).toString(), "videoList"))
        viewType = kotlin.jvm.internal.Intrinsics.areEqual(kotlin.text.StringsKt.trim((CharSequence) this.listType).toString(), "audioList")?this.audioViewType:this.fallbackViewType;
      else
        viewType = 0;
      return viewType;
   }
   
   @Override
   public final void onBindViewHolder(
           RecyclerView.ViewHolder holder, int position) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
      // The type is recomputed from listType here. The casts below rely on onCreateViewHolder
      // having chosen the layout by this same value.
      int itemViewType = getItemViewType(position);
      ArrayList<FileItem> items = this.items;
      if(itemViewType == 0) {
         ImageViewHolder imageHolder = (ImageViewHolder)holder;
         // Only video lists show the play icon. Because every row in one adapter has the same
         // type, a recycled holder never needs it hidden again.
         if(kotlin.jvm.internal.Intrinsics.areEqual(kotlin.text.StringsKt.trim((CharSequence) this.listType).toString(), "videoList"))
            imageHolder.playIcon.setVisibility(View.VISIBLE);
         try {
            Context context = this.context;
            // A null context throws here and is caught below, so the row stays without an image
            // instead of crashing the list.
            if(context == null)
               throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            String path = items.get(position).path;
            // Glide loads the file path asynchronously, center-crops it into the row's ImageView,
            // and manages reuse of recycled views.
            Glide.with(context).load(path).centerCrop().into(imageHolder.imageView);
            imageHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 0));
         } catch(Exception e) {
            e.printStackTrace();
         }
      } else if(itemViewType == this.audioViewType) {
         AudioViewHolder audioHolder = (AudioViewHolder)holder;
         try {
            // A null name throws here and is caught by the outer catch, leaving the row's text
            // unchanged.
            int length = items.get(position).name.length();
            TextView nameView = audioHolder.nameView;
            try {
               // Names longer than 25 characters are cut to their first 24 plus "...": a
               // 30-character name shows as 27 characters. A name of exactly 25 characters is
               // shown in full.
               if(length > 25) {
                  nameView.setText(items.get(position).name.subSequence(0, 24) + "...");
               } else {
                  nameView.setText(items.get(position).name);
               }
               audioHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
            } catch(Exception e) {
               e.printStackTrace();
            }
         } catch(Exception exception) {
            exception.printStackTrace();
         }
      }
   }
   
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(
           ViewGroup viewGroup, int viewType) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
      RecyclerView.ViewHolder holder;
      // Every type other than 0, including the fallback type 2, gets the audio layout.
      if(viewType == 0) {
         View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image_view, viewGroup, false);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
         ImageViewHolder imageHolder = new ImageViewHolder(inflate);
         holder = imageHolder;
         // The image views are set on the holder here, after construction, because
         // ImageViewHolder's constructor does not look them up.
         View findViewById = inflate.findViewById(R.id.imageView);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
         imageHolder.imageView = (ImageView)findViewById;
         View videoPlayIcon = inflate.findViewById(R.id.videoPlayIcon);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(videoPlayIcon, "findViewById(...)");
         imageHolder.playIcon = (ImageView)videoPlayIcon;
      } else {
         View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_audio_view, viewGroup, false);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
         holder = new AudioViewHolder(inflate);
      }
      return holder;
   }
}
