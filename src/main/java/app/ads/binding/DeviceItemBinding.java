/*
 * Holds one device row's views in final fields that the constructor sets once.
 */
package app.ads.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of rv_select_device: a found TV with its connect button. */
public final class DeviceItemBinding {
    public final View root;
    /**
     * buttonConnect and deviceText are kept as plain View, so setting text or button state needs a
     * cast back to AppCompatButton or TextView.
     */
    public final View buttonConnect;
    public final View deviceText;
    public final ImageView icon;
    public final ConstraintLayout container;

    public DeviceItemBinding(ConstraintLayout root, AppCompatButton buttonConnect, TextView deviceText, ImageView icon, ConstraintLayout container) {
        this.root = root;
        this.buttonConnect = buttonConnect;
        this.deviceText = deviceText;
        this.icon = icon;
        this.container = container;
    }
}
