/*
 * Shows language rows in a RecyclerView, each with a name, a flag and a background that shows
 * whether the row is selected. The caller must fill context and items before the list is laid out.
 * onCreateViewHolder inflates the row layout and checks it. onBindViewHolder copies one
 * LanguageItem into the row and installs a click handler built from the item, the adapter and the
 * row position.
 */
package app.base.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.binding.ExitFragmentBinding;

import app.brandsearch.ItemClickListener;

import com.google.android.material.textview.MaterialTextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<LanguageItem> items;
    public LanguageSelectListener listener;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
        Object item = this.items.get(position);
        LanguageItem languageItem = (LanguageItem) item;
        ((MaterialTextView) languageViewHolder.binding.label).setText(languageItem.name);
        ((AppCompatImageView) languageViewHolder.binding.icon).setImageResource(languageItem.flagResId);
        // A missing drawable is only logged, so the row keeps its old background, which on a
        // recycled view may belong to an earlier row.
        try {
            if (languageItem.selected) {
                ((ConstraintLayout) languageViewHolder.binding.container).setBackground(ContextCompat.getDrawable(this.context, com.zalvevel.universalcontrol.R.drawable.bg_app_button_stock_grey));
            } else {
                ((ConstraintLayout) languageViewHolder.binding.container).setBackground(ContextCompat.getDrawable(this.context, com.zalvevel.universalcontrol.R.drawable.bg_app_unselect));
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        // The handler keeps the position from this bind, so after items move the adapter must be
        // notified so rows are rebound with fresh positions.
        languageViewHolder.itemView.setOnClickListener(new ItemClickListener(languageItem, this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(com.zalvevel.universalcontrol.R.layout.local_lang_list, viewGroup, false);
        // missingId starts at the flag id and moves to the text id only when the flag is found but
        // the label is not, so the exception names the first view that is absent; for example, a
        // row with a flag but no label reports txtLang.
        int missingId = com.zalvevel.universalcontrol.R.id.imgFlag;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, com.zalvevel.universalcontrol.R.id.imgFlag);
        if (appCompatImageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            int txtLangId = com.zalvevel.universalcontrol.R.id.txtLang;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, com.zalvevel.universalcontrol.R.id.txtLang);
            if (materialTextView != null) {
                return new LanguageViewHolder(new ExitFragmentBinding(constraintLayout, appCompatImageView, constraintLayout, materialTextView, 1));
            }
            missingId = txtLangId;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
