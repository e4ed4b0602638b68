/*
 * Keeps the connect-by-IP dialog's views in final fields that the constructor sets once. After
 * storing each argument under its layout name, the constructor points a second set of fields at
 * the same objects. One view can therefore be reached by two names, and a change made through
 * either name shows on both.
 */
package app.ads.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of connecting_dialog, the connect-by-IP dialog. The brand picker's views are also
 * reached under the names the dialog's listeners use (brandPanel, searchInput, connectButton …).
 */
public final class DialogBinding {
    public final RelativeLayout root;
    public final TextView android;
    public final ImageView brandClear;
    public final LinearLayout brandDialog;
    public final TextView brandText;
    public final RelativeLayout connect;
    public final LinearLayout detailPoint;
    public final TextView dialogDetail;
    public final TextView dialogHeading;
    public final TextView findMyIP;
    public final TextView fireTv;
    public final RelativeLayout ipAddress;
    public final TextView roku;
    public final TextView samsung;
    public final EditText searchIP;
    public final TextInputLayout searchIPFiled;
    public final RelativeLayout selectBrand;
    public final TextView text4;
    public final TextView textHeading;
    /**
     * brandPanel and loadingView both refer to brandDialog, so showing or hiding either one
     * changes the same view.
     */
    public final LinearLayout brandPanel;
    public final LinearLayout loadingView;
    public final EditText searchInput;
    public final RelativeLayout connectButton;
    public final ImageView clearButton;
    public final LinearLayout dropdownList;
    /**
     * brandOption1 to brandOption4 map, in order, to the android, roku, samsung and fireTv texts.
     */
    public final TextView brandOption1;
    public final TextView brandOption2;
    public final TextView brandOption3;
    public final TextView brandOption4;

    public DialogBinding(RelativeLayout root, TextView android, ImageView brandClear, LinearLayout brandDialog, TextView brandText,
            RelativeLayout connect, LinearLayout detailPoint, TextView dialogDetail, TextView dialogHeading, TextView findMyIP,
            TextView fireTv, RelativeLayout ipAddress, TextView roku, TextView samsung, EditText searchIP,
            TextInputLayout searchIPFiled, RelativeLayout selectBrand, TextView text4, TextView textHeading) {
        this.root = root;
        this.android = android;
        this.brandClear = brandClear;
        this.brandDialog = brandDialog;
        this.brandText = brandText;
        this.connect = connect;
        this.detailPoint = detailPoint;
        this.dialogDetail = dialogDetail;
        this.dialogHeading = dialogHeading;
        this.findMyIP = findMyIP;
        this.fireTv = fireTv;
        this.ipAddress = ipAddress;
        this.roku = roku;
        this.samsung = samsung;
        this.searchIP = searchIP;
        this.searchIPFiled = searchIPFiled;
        this.selectBrand = selectBrand;
        this.text4 = text4;
        this.textHeading = textHeading;
        // Each alias copies a constructor argument and never builds a new view, so the two names
        // for one view always agree.
        this.brandPanel = brandDialog;
        this.loadingView = brandDialog;
        this.searchInput = searchIP;
        this.connectButton = connect;
        // clearButton is brandClear and dropdownList is detailPoint.
        this.clearButton = brandClear;
        this.dropdownList = detailPoint;
        this.brandOption1 = android;
        this.brandOption2 = roku;
        this.brandOption3 = samsung;
        this.brandOption4 = fireTv;
    }
}
