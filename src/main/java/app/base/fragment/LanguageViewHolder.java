/*
 * Keeps the inflated row binding so binding can reach the row's views; the binding's root becomes
 * the holder's itemView.
 */
package app.base.fragment;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.binding.ExitFragmentBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final ExitFragmentBinding binding;

    public LanguageViewHolder(ExitFragmentBinding exitFragmentBinding) {
        super(exitFragmentBinding.root);
        this.binding = exitFragmentBinding;
    }
}
