/*
 * Feeds a RecyclerView either with clickable image rows for BrandModel items or with
 * ConnectableDevice rows that have a connect button. setItems fills the adapter's own list and
 * triggers a full rebind. onCreateViewHolder picks a holder by kind alone and ignores viewType,
 * since every row uses type 0; onBindViewHolder casts the holder and item to match. Image taps go
 * through ItemClickListener and DeferredAction to the ModelListener, while connect taps go to
 * MultiActionClickListener.
 */
package app.brandsearch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.binding.DeviceItemBinding;
import app.ads.binding.ItemBinding;
import checks.NullChecks;
import app.dialog.MultiActionClickListener;

import com.connectsdk.device.ConnectableDevice;
import com.zalvevel.universalcontrol.R;


import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import listeners.LanguageListener;
import listeners.ModelListener;

/**
 * Adapter with three modes chosen by kind. Kind 0 shows image rows in IconViewHolder. Kind 1 uses
 * the same layout in IconViewHolder. Any other kind shows ConnectableDevice rows. setItems does not
 * check element types, so a mismatch only surfaces as a ClassCastException when a row is bound.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter {
    /**
     * Any value other than 0 or 1 selects device mode. The LanguageListener constructor sets it to
     * 2.
     */
    public final int kind;
    /**
     * Typed as Object because it holds either a ModelListener or a LanguageListener. Image-row
     * clicks cast it back to ModelListener, so image modes need the first constructor.
     */
    public final Object listener;
    public final ArrayList items;

    /**
     * Both branches do the same work: the listener must be non-null and the list starts empty.
     * Here kind 1 is handled the same way as any other value.
     */
    public MultiTypeAdapter(ModelListener modelListener, int kind) {
        super();
        this.kind = kind;
        if (kind != 1) {
            NullChecks.checkNotNullParameter(modelListener, "listener");
            this.listener = modelListener;
            this.items = new ArrayList();
            return;
        }
        NullChecks.checkNotNullParameter(modelListener, "listener");
        this.listener = modelListener;
        this.items = new ArrayList();
    }

    /**
     * Fixes kind to 2, which every method treats like any other value outside 0 and 1, so this
     * adapter shows device rows.
     */
    public MultiTypeAdapter(LanguageListener languageListener) {
        super();
        this.kind = 2;
        NullChecks.checkNotNullParameter(languageListener, "listener");
        this.listener = languageListener;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (this.kind) {
            case 0: {
                NullChecks.checkNotNullParameter(holder, "holder");
                IconViewHolder iconViewHolder = (IconViewHolder) holder;
                Object item = this.items.get(position);
                NullChecks.checkNotNull(item);
                final BrandModel brandModel = (BrandModel) item;
                try {
                    ItemBinding itemBinding = iconViewHolder.binding;
                    ((ImageView) itemBinding.content).setImageResource(brandModel.brandImage);
                    // Kind 0 here leads to DeferredAction kind 0, and kind 1 below uses kind 2.
                    // Both end in onModelClick, so the two modes differ only in the kind passed
                    // along.
                    itemBinding.clickTarget.setOnClickListener(new ItemClickListener(this, position, brandModel, 0));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 1: {
                NullChecks.checkNotNullParameter(holder, "holder");
                // Kind 1 creates IconViewHolder in onCreateViewHolder, so this cast holds only for
                // that kind.
                IconViewHolder catViewHolder = (IconViewHolder) holder;
                Object item = this.items.get(position);
                NullChecks.checkNotNull(item);
                final BrandModel brandModel = (BrandModel) item;
                try {
                    ItemBinding itemBinding = catViewHolder.binding;
                    ((ImageView) itemBinding.content).setImageResource(brandModel.brandImage);
                    itemBinding.clickTarget.setOnClickListener(new ItemClickListener(this, position, brandModel, 2));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            default: {
                NullChecks.checkNotNullParameter(holder, "holder");
                DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
                Object item = this.items.get(position);
                NullChecks.checkNotNull(item);
                final ConnectableDevice connectableDevice = (ConnectableDevice) item;
                try {
                    DeviceItemBinding deviceItemBinding = deviceViewHolder.binding;
                    ((TextView) deviceItemBinding.deviceText).setText(connectableDevice.getFriendlyName() != null ? connectableDevice.getFriendlyName() : connectableDevice.getModelName());
                    ((AppCompatButton) deviceItemBinding.buttonConnect).setOnClickListener(new MultiActionClickListener(this, 1, connectableDevice));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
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
                ItemBinding binding = ItemBinding.inflateImageItem(LayoutInflater.from(parent.getContext()), parent);
                return new IconViewHolder(binding);
            }
            case 1: {
                NullChecks.checkNotNullParameter(parent, "parent");
                ItemBinding binding = ItemBinding.inflateImageItem(LayoutInflater.from(parent.getContext()), parent);
                return new IconViewHolder(binding);
            }
            default: {
                NullChecks.checkNotNullParameter(parent, "parent");
                // Inflated with attachToRoot false because RecyclerView attaches the row itself.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_select_device, parent, false);
                // missingId always names the view currently being looked up, so the exception
                // below reports the first one not found. For example, a layout with buttonConnect
                // but no deviceText reports deviceText.
                int missingId = R.id.buttonConnect;
                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.buttonConnect);
                if (appCompatButton != null) {
                    missingId = R.id.deviceText;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.deviceText);
                    if (textView != null) {
                        missingId = R.id.icon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon);
                        if (imageView != null) {
                            // The root view must be a ConstraintLayout. It is passed both as the
                            // binding root and as the binding's last view.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            return new DeviceViewHolder(new DeviceItemBinding(constraintLayout, appCompatButton, textView, imageView, constraintLayout));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
        }
    }

    /**
     * Copies references from arrayList into the adapter's own list, so later edits to the caller's
     * list stay hidden until setItems runs again. The argument must be non-null, and an empty list
     * clears all rows.
     */
    public final void setItems(ArrayList arrayList) {
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter(arrayList, "mList");
                this.items.clear();
                this.items.addAll(arrayList);
                // A full refresh rebinds every visible row, which also renews the positions
                // captured by click listeners.
                notifyDataSetChanged();
                return;
            case 1:
                NullChecks.checkNotNullParameter(arrayList, "mList");
                this.items.clear();
                this.items.addAll(arrayList);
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
