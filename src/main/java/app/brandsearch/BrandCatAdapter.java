/*
 * Feeds a RecyclerView with a flat list of brand rows mixed with category header rows. setItems
 * replaces the adapter's own list and asks for a full rebind. getItemViewType maps each
 * BrandModelList to view type 1 when isCat is set and 0 otherwise, and onCreateViewHolder inflates
 * a matching layout into a PlainViewHolder. onBindViewHolder then rebuilds the binding from the
 * holder's view to write the name. Only brand rows get a click listener; it animates the row and
 * then hands the item to the BrandListener through DeferredAction.
 */
package app.brandsearch;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.binding.ItemBinding;
import checks.NullChecks;

import com.zalvevel.universalcontrol.R;

import java.util.ArrayList;

import listeners.BrandListener;

/**
 * The kind chosen at construction selects a switch branch in each method. The branches behave the
 * same except for the ItemClickListener kind set on brand rows: 1 for kind 0 and 3 for any other
 * kind. Both of those kinds end in onBrandClick.
 */
public final class BrandCatAdapter extends RecyclerView.Adapter {
    public final int kind;
    public final BrandListener listener;
    /**
     * Raw list owned by the adapter. Every element is cast to BrandModelList when read, so any
     * other element type fails with a ClassCastException in getItemViewType or during binding.
     */
    public final ArrayList items;
    /**
     * View type for category headers, fixed at 1 by both constructor paths. Brand rows use 0, so
     * the two never clash.
     */
    public final int catViewType;

    /**
     * Both branches do the same work. The listener must be non-null, and the list starts empty, so
     * getItemCount is 0 until setItems runs.
     */
    public BrandCatAdapter(BrandListener brandListener, int kind) {
        super();
        this.kind = kind;
        if (kind != 1) {
            NullChecks.checkNotNullParameter(brandListener, "listener");
            this.listener = brandListener;
            this.items = new ArrayList();
            this.catViewType = 1;
            return;
        }
        NullChecks.checkNotNullParameter(brandListener, "listener");
        this.listener = brandListener;
        this.items = new ArrayList();
        this.catViewType = 1;
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Example: items ("A", true) and ("B", false) give view types 1 then 0. The position must
        // lie inside the list, or get throws IndexOutOfBoundsException.
        switch (this.kind) {
            case 0:
                return ((BrandModelList) this.items.get(position)).isCat ? this.catViewType : 0;
            default:
                return ((BrandModelList) this.items.get(position)).isCat ? this.catViewType : 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (this.kind) {
            case 0: {
                NullChecks.checkNotNullParameter(holder, "holder");
                // The type is read from the item again, so the branch chosen here matches the
                // layout that onCreateViewHolder inflated for that same type.
                final int itemViewType = getItemViewType(position);
                if (itemViewType == 0) {
                    Object item = this.items.get(position);
                    NullChecks.checkNotNullExpressionValue(item, "get(...)");
                    BrandModelList brandModelList = (BrandModelList) item;
                    // The binding is rebuilt from holder.itemView on every bind because
                    // PlainViewHolder keeps no binding of its own.
                    ItemBinding binding = ItemBinding.bindTextItem(holder.itemView);
                    try {
                        ((TextView) binding.content).setText(brandModelList.brandName);
                        // The listener captures position and item at bind time. setItems calls
                        // notifyDataSetChanged, so rows are rebound with fresh values after the
                        // list changes.
                        binding.clickTarget.setOnClickListener(new ItemClickListener(this, position, brandModelList, 1));
                        return;
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                            return;
                        } catch (Exception nested) {
                            nested.printStackTrace();
                            return;
                        }
                    }
                } else if (itemViewType == this.catViewType) {
                    Object item = this.items.get(position);
                    NullChecks.checkNotNullExpressionValue(item, "get(...)");
                    BrandModelList brandModelList = (BrandModelList) item;
                    // Category headers get their name only. No click listener is set here, so
                    // tapping them triggers nothing from this adapter.
                    ItemBinding binding = ItemBinding.bindCategoryItem(holder.itemView);
                    try {
                        ((TextView) binding.content).setText(brandModelList.brandName);
                        return;
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                            return;
                        } catch (Exception nested) {
                            nested.printStackTrace();
                            return;
                        }
                    }
                } else {
                    // getItemViewType returns only 0 or catViewType, so nothing is bound here.
                    return;
                }
            }
            default: {
                NullChecks.checkNotNullParameter(holder, "holder");
                final int itemViewType = getItemViewType(position);
                if (itemViewType == 0) {
                    Object item = this.items.get(position);
                    NullChecks.checkNotNullExpressionValue(item, "get(...)");
                    final BrandModelList brandModelList = (BrandModelList) item;
                    ItemBinding binding = ItemBinding.bindTextItem(holder.itemView);
                    try {
                        ((TextView) binding.content).setText(brandModelList.brandName);
                        // Kind 3 makes DeferredAction take its default branch, which calls
                        // onBrandClick just as kind 1 does.
                        binding.clickTarget.setOnClickListener(new ItemClickListener(this, position, brandModelList, 3));
                        return;
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                            return;
                        } catch (Exception nested) {
                            nested.printStackTrace();
                            return;
                        }
                    }
                } else if (itemViewType == this.catViewType) {
                    Object item = this.items.get(position);
                    NullChecks.checkNotNullExpressionValue(item, "get(...)");
                    BrandModelList brandModelList = (BrandModelList) item;
                    ItemBinding binding = ItemBinding.bindCategoryItem(holder.itemView);
                    try {
                        ((TextView) binding.content).setText(brandModelList.brandName);
                        return;
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                            return;
                        } catch (Exception nested) {
                            nested.printStackTrace();
                            return;
                        }
                    }
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0: {
                NullChecks.checkNotNullParameter(parent, "parent");
                PlainViewHolder plainViewHolder = null;
                // The view is inflated with attachToRoot false because RecyclerView adds the row
                // to the parent itself.
                if (viewType == this.catViewType) {
                    ItemBinding binding = ItemBinding.bindCategoryItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.brand_cat_item, parent, false));
                    plainViewHolder = new PlainViewHolder(binding.root);
                } else if (viewType == 0) {
                    ItemBinding binding = ItemBinding.inflateTextItem(LayoutInflater.from(parent.getContext()), parent);
                    plainViewHolder = new PlainViewHolder(binding.root);
                } else {
                    ItemBinding binding = ItemBinding.inflateTextItem(LayoutInflater.from(parent.getContext()), parent);
                    plainViewHolder = new PlainViewHolder(binding.root);
                }
                return plainViewHolder;
            }
            default: {
                NullChecks.checkNotNullParameter(parent, "parent");
                PlainViewHolder plainViewHolder = null;
                if (viewType == this.catViewType) {
                    ItemBinding binding = ItemBinding.bindCategoryItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.brand_cat_item, parent, false));
                    plainViewHolder = new PlainViewHolder(binding.root);
                } else if (viewType == 0) {
                    ItemBinding binding = ItemBinding.inflateTextItem(LayoutInflater.from(parent.getContext()), parent);
                    plainViewHolder = new PlainViewHolder(binding.root);
                } else {
                    ItemBinding binding = ItemBinding.inflateTextItem(LayoutInflater.from(parent.getContext()), parent);
                    plainViewHolder = new PlainViewHolder(binding.root);
                }
                return plainViewHolder;
            }
        }
    }

    /**
     * Copies references from arrayList into the adapter's own list, so later edits to the caller's
     * list do not reach the adapter. The argument must be non-null, and an empty list clears all
     * rows.
     */
    public final void setItems(ArrayList arrayList) {
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter(arrayList, "mList");
                this.items.clear();
                this.items.addAll(arrayList);
                // A full refresh rebinds every visible row, which also renews the positions
                // captured in click listeners.
                notifyDataSetChanged();
                return;
            default:
                NullChecks.checkNotNullParameter(arrayList, "mList");
                this.items.clear();
                this.items.addAll(arrayList);
                notifyDataSetChanged();
                return;
        }
    }
}
