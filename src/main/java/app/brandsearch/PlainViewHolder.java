/*
 * Wraps a row view with no stored binding; callers re-bind views from itemView.
 */
package app.brandsearch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlainViewHolder extends RecyclerView.ViewHolder {
    public PlainViewHolder(View view) {
        super(view);
    }
}
