package app.list.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvevel.universalcontrol.R;

public final class AudioViewHolder extends RecyclerView.ViewHolder {
   public final TextView nameView;
   
   public AudioViewHolder(View itemView) {
      super(itemView);
      View itemView0 = itemView.findViewById(R.id.audioName);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView0, "findViewById(...)");
      this.nameView = ((TextView)itemView0);
   }
}
