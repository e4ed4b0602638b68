/*
 * Holds the device row binding so onBindViewHolder can reach the text and the connect button
 * without looking them up again. The binding root must be a ConstraintLayout.
 */
package app.brandsearch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.binding.DeviceItemBinding;

public final class DeviceViewHolder extends RecyclerView.ViewHolder {
    public final DeviceItemBinding binding;

    public DeviceViewHolder(DeviceItemBinding deviceItemBinding) {
        super((ConstraintLayout) deviceItemBinding.root);
        this.binding = deviceItemBinding;
    }
}
