/*
 * Holds the audio row's name TextView, looked up once when the holder is built so that binding can
 * reuse it.
 */
package app.list.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvevel.universalcontrol.R;

public final class AudioViewHolder extends RecyclerView.ViewHolder {
   public final TextView nameView;
   
   public AudioViewHolder(View itemView) {
      super(itemView);
      View audioName = itemView.findViewById(R.id.audioName);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(audioName, "findViewById(...)");
      this.nameView = ((TextView)audioName);
   }
}
