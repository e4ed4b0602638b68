/*
 * Keeps the image row binding with its root view, so binding a row reuses the content and click
 * views already found.
 */
package app.brandsearch;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.binding.ItemBinding;

public final class IconViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public IconViewHolder(ItemBinding itemBinding) {
        super(itemBinding.root);
        this.binding = itemBinding;
    }
}
