/*
 * Handles the clicks on the device search screen, with the branch chosen by action. Code 0 starts
 * a short scale-down animation and hands a code-1 SearchActionRunnable to its end action. Code 1
 * starts a device search once by setting the fragment's searchStarted flag and launching
 * SearchDevicesTask. Any other code builds and shows the manual-connect dialog from the
 * connecting_dialog layout. It binds each required child by hand and wires the views to listeners
 * that share one DialogBinding, one ConnectDialogFragment and the fragment's activity.
 */
package app.search;

import android.graphics.Color;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.searchDevices.SearchDeviceFragment;

import ads.ClickHandler;

import app.ads.ClickAnimateRunnable;
import app.ads.binding.DialogBinding;
import app.dialog.BrandSelectClickListener;
import app.dialog.ConnectDialogFragment;
import app.dialog.DialogViewClickListener;
import app.dialog.MultiActionClickListener;
import app.dialog.SearchFocusListener;
import app.dialog.SearchTextWatcher;

import checks.NullChecks;

import kotlinx.coroutines.Dispatchers;

import androidx.viewbinding.ViewBindings;

public final class SearchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 animates then acts, 1 starts a search, and any other value
     * opens the connect dialog.
     */
    public final int action;
    public final SearchDeviceFragment fragment;

    public SearchClickListener(SearchDeviceFragment searchDeviceFragment, int action) {
        this.action = action;
        this.fragment = searchDeviceFragment;
    }

    @Override
    public final void onClick(View it) {
        int i = this.action;
        SearchDeviceFragment searchDeviceFragment = this.fragment;
        switch (i) {
            case 0: {
                int count = SearchDeviceFragment.initialCount;
                // The fragment is checked for null under the name this$0 before the clicked view
                // is used.
                NullChecks.checkParameter(searchDeviceFragment, "this$0");
                NullChecks.checkNotNull(it);
                SearchActionRunnable searchActionRunnable = new SearchActionRunnable(searchDeviceFragment, 1);
                // Scales the view to 0.97 on both axes over 100 ms. The SearchActionRunnable is
                // not run here; it is given to the ClickAnimateRunnable used as the end action, so
                // its effect waits for the animation to finish.
                it.animate().scaleX(0.97f).scaleY(0.97f).setDuration(100).withEndAction(new ClickAnimateRunnable(it, searchActionRunnable, 0)).start();
                return;
            }
            case 1: {
                int count = SearchDeviceFragment.initialCount;
                NullChecks.checkParameter(searchDeviceFragment, "this$0");
                // searchStarted makes repeated taps harmless: while the flag is set this returns
                // at once, so only one SearchDevicesTask is launched until something clears the
                // flag.
                if (searchDeviceFragment.searchStarted) {
                    return;
                }
                // The flag is set on the click thread before the launch, so a fast second tap
                // already sees it even if the task has not begun running.
                searchDeviceFragment.searchStarted = true;
                // SearchDevicesTask is launched on the IO dispatcher.
                NullChecks.launch(LifecycleOwnerKt.getLifecycleScope(searchDeviceFragment), Dispatchers.getIO(), new SearchDevicesTask(searchDeviceFragment, null), 2);
                return;
            }
            default: {
                int count = SearchDeviceFragment.initialCount;
                NullChecks.checkParameter(searchDeviceFragment, "this$0");
                // The activity is the context for the animations, the layout inflater and the
                // dialog. If it is null, the uninitialized error is raised and no dialog is built.
                final Activity activity = searchDeviceFragment.activity;
                if (activity == null) {
                    NullChecks.throwUninitialized("activity");
                    throw null;
                }
                // One ConnectDialogFragment is created per click and shared by the brand buttons,
                // the text watcher and the connect handler, so they all see the same state. That
                // state includes the two slide-in animations stored just below.
                final ConnectDialogFragment connectDialogFragment = new ConnectDialogFragment(0);
                Animation topAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_top);
                // Each loaded animation is asserted non-null before it is stored on the dialog
                // fragment.
                NullChecks.checkExpression(topAnimation, "loadAnimation(...)");
                connectDialogFragment.slideInTop = topAnimation;
                Animation bottomAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_bottom);
                NullChecks.checkExpression(bottomAnimation, "loadAnimation(...)");
                connectDialogFragment.slideInBottom = bottomAnimation;
                // Inflated with no parent and attachToRoot false, so the returned view is the
                // layout root itself, which later becomes the dialog's content.
                View inflate = LayoutInflater.from(activity).inflate(R.layout.connecting_dialog, null, false);
                // viewId always holds the ID of the lookup in progress. When a lookup returns
                // null, the code falls out of the nest with viewId still naming that view, and the
                // exception at the end reports it.
                int viewId = R.id.android;
                // Required children are looked up in a fixed order, and the first missing one
                // stops the chain. For example, if brandText is absent, the lookups for android,
                // brandClear, brandDialog and brandList succeed. viewId is then R.id.brandText,
                // and the thrown message names that resource.
                TextView androidView = (TextView) ViewBindings.findChildViewById(inflate, R.id.android);
                if (androidView != null) {
                    viewId = R.id.brandClear;
                    ImageView brandClear = (ImageView) ViewBindings.findChildViewById(inflate, R.id.brandClear);
                    if (brandClear != null) {
                        viewId = R.id.brandDialog;
                        LinearLayout brandDialog = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.brandDialog);
                        if (brandDialog != null) {
                            viewId = R.id.brandList;
                            RelativeLayout brandList = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.brandList);
                            if (brandList != null) {
                                viewId = R.id.brandText;
                                TextView brandText = (TextView) ViewBindings.findChildViewById(inflate, R.id.brandText);
                                if (brandText != null) {
                                    viewId = R.id.connect;
                                    RelativeLayout connect = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.connect);
                                    if (connect != null) {
                                        viewId = R.id.detailPoint;
                                        LinearLayout detailPoint = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.detailPoint);
                                        if (detailPoint != null) {
                                            viewId = R.id.dialogDetail;
                                            TextView dialogDetail = (TextView) ViewBindings.findChildViewById(inflate, R.id.dialogDetail);
                                            if (dialogDetail != null) {
                                                viewId = R.id.dialogHeading;
                                                TextView dialogHeading = (TextView) ViewBindings.findChildViewById(inflate, R.id.dialogHeading);
                                                if (dialogHeading != null) {
                                                    viewId = R.id.findMyIP;
                                                    TextView findMyIp = (TextView) ViewBindings.findChildViewById(inflate, R.id.findMyIP);
                                                    if (findMyIp != null) {
                                                        viewId = R.id.fireTv;
                                                        TextView fireTv = (TextView) ViewBindings.findChildViewById(inflate, R.id.fireTv);
                                                        if (fireTv != null) {
                                                            viewId = R.id.ip_address;
                                                            RelativeLayout ipAddress = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.ip_address);
                                                            if (ipAddress != null) {
                                                                viewId = R.id.point1;
                                                                // point1, text1, text2 and text3 must be present for
                                                                // the dialog to open, even though only text4 and
                                                                // textHeading among the later text views are passed
                                                                // to DialogBinding.
                                                                TextView point1 = (TextView) ViewBindings.findChildViewById(inflate, R.id.point1);
                                                                if (point1 != null) {
                                                                    viewId = R.id.roku;
                                                                    TextView roku = (TextView) ViewBindings.findChildViewById(inflate, R.id.roku);
                                                                    if (roku != null) {
                                                                        viewId = R.id.samsung;
                                                                        TextView samsung = (TextView) ViewBindings.findChildViewById(inflate, R.id.samsung);
                                                                        if (samsung != null) {
                                                                            viewId = R.id.searchIP;
                                                                            EditText searchIp = (EditText) ViewBindings.findChildViewById(inflate, R.id.searchIP);
                                                                            if (searchIp != null) {
                                                                                viewId = R.id.searchIPFiled;
                                                                                TextInputLayout searchIpField = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.searchIPFiled);
                                                                                if (searchIpField != null) {
                                                                                    viewId = R.id.select_brand;
                                                                                    RelativeLayout selectBrand = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.select_brand);
                                                                                    if (selectBrand != null) {
                                                                                        viewId = R.id.text1;
                                                                                        TextView text1 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text1);
                                                                                        if (text1 != null) {
                                                                                            viewId = R.id.text2;
                                                                                            TextView text2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text2);
                                                                                            if (text2 != null) {
                                                                                                viewId = R.id.text3;
                                                                                                TextView text3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text3);
                                                                                                if (text3 != null) {
                                                                                                    viewId = R.id.text4;
                                                                                                    TextView text4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text4);
                                                                                                    if (text4 != null) {
                                                                                                        viewId = R.id.textHeading;
                                                                                                        TextView textHeading = (TextView) ViewBindings.findChildViewById(inflate, R.id.textHeading);
                                                                                                        if (textHeading != null) {
                                                                                                            // The cast requires the layout root to be a
                                                                                                            // RelativeLayout; any other root type throws
                                                                                                            // ClassCastException here.
                                                                                                            RelativeLayout root = (RelativeLayout) inflate;
                                                                                                            // The argument order must match DialogBinding's
                                                                                                            // constructor. Many arguments share a type, such as
                                                                                                            // TextView or RelativeLayout, so a swap would still
                                                                                                            // compile but bind the wrong view.
                                                                                                            DialogBinding dialogBinding = new DialogBinding(root, androidView, brandClear, brandDialog, brandText, connect, detailPoint, dialogDetail, dialogHeading, findMyIp, fireTv, ipAddress, roku, samsung, searchIp, searchIpField, selectBrand, text4, textHeading);
                                                                                                            // Built with the activity as its context, the same
                                                                                                            // context the inflated layout uses.
                                                                                                            Dialog dialog = new Dialog(activity);
                                                                                                            // The feature must be
                                                                                                            // requested before setContentView, or the platform
                                                                                                            // throws.
                                                                                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                                                            // A cancelable dialog can be dismissed with the back
                                                                                                            // key without going through the connect handler.
                                                                                                            dialog.setCancelable(true);
                                                                                                            dialog.setContentView(root);
                                                                                                            Window window = dialog.getWindow();
                                                                                                            // The window must exist before its background can be
                                                                                                            // replaced; the assertion stops here otherwise.
                                                                                                            NullChecks.checkNotNull(window);
                                                                                                            // A transparent background replaces the theme's
                                                                                                            // dialog background, so only the inflated layout is
                                                                                                            // drawn.
                                                                                                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                                                            // The three DialogViewClickListener instances differ
                                                                                                            // only by code: 0 for the root, 1 for brandClear and
                                                                                                            // 2 for findMyIP. Keep each code paired with its
                                                                                                            // view.
                                                                                                            root.setOnClickListener(new DialogViewClickListener(dialogBinding, 0));
                                                                                                            brandClear.setOnClickListener(new DialogViewClickListener(dialogBinding, 1));
                                                                                                            // MultiActionClickListener gets the activity as well
                                                                                                            // as the binding, unlike the plain
                                                                                                            // DialogViewClickListener instances.
                                                                                                            brandText.setOnClickListener(new MultiActionClickListener(dialogBinding, 0, activity));
                                                                                                            // Each BrandSelectClickListener gets its own code
                                                                                                            // from 0 to 3 (android, roku, samsung, fireTv) plus
                                                                                                            // the shared dialog fragment. The code selects the
                                                                                                            // listener's behaviour, so changing the pairing
                                                                                                            // changes what a brand button does.
                                                                                                            androidView.setOnClickListener(new BrandSelectClickListener(dialogBinding, activity, connectDialogFragment, 0));
                                                                                                            roku.setOnClickListener(new BrandSelectClickListener(dialogBinding, activity, connectDialogFragment, 1));
                                                                                                            samsung.setOnClickListener(new BrandSelectClickListener(dialogBinding, activity, connectDialogFragment, 2));
                                                                                                            fireTv.setOnClickListener(new BrandSelectClickListener(dialogBinding, activity, connectDialogFragment, 3));
                                                                                                            // Text and focus changes on the IP field go to
                                                                                                            // separate listeners. The watcher receives the
                                                                                                            // shared dialog fragment, the activity and the
                                                                                                            // binding; the focus listener gets only the binding.
                                                                                                            searchIp.addTextChangedListener(new SearchTextWatcher(connectDialogFragment, activity, dialogBinding));
                                                                                                            findMyIp.setOnClickListener(new DialogViewClickListener(dialogBinding, 2));
                                                                                                            // ClickHandler is the only listener given the dialog
                                                                                                            // itself and the search fragment, so any action that
                                                                                                            // needs either of them from a tap belongs there.
                                                                                                            connect.setOnClickListener(new ClickHandler(activity, dialogBinding, connectDialogFragment, searchDeviceFragment, dialog));
                                                                                                            searchIp.setOnFocusChangeListener(new SearchFocusListener(dialogBinding));
                                                                                                            // Shown only after every listener is attached, so no
                                                                                                            // tap can reach a view that is not yet wired.
                                                                                                            dialog.show();
                                                                                                            return;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns the numeric
                // viewId into its resource name for the message, and only the first missing view
                // is reported.
                String resourceName = inflate.getResources().getResourceName(viewId);
                // The exception propagates out of onClick, so a layout missing any required view
                // stops the click instead of showing a partly wired dialog.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
