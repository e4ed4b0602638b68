/*
 * Shows a screen where the user picks a photo, video or audio list and opens a shared list screen
 * once media-read access is in place, with ad slots and a premium button around it. Three result
 * launchers are registered in the constructor. onAttach stores the host Activity that later
 * permission checks and ad calls use, and onCreateView builds the binding that onViewCreated and
 * the helpers read. requestMediaPermissions chooses which permissions to check or request by
 * Android API level, and calls navigateToList directly when they are already granted.
 * navigateToList reads selectedLayout to choose the list name put in the navigation bundle.
 */
package com.zalvevel.universalcontrol.fragment.castmirror.casting;

import android.content.Intent;
import androidx.activity.OnBackPressedCallback;

import androidx.navigation.fragment.NavHostFragment;

import app.ads.binding.AdLayoutBinding;
import app.ads.binding.FragmentSelectCastBinding;
import app.ads.binding.AdContainerBinding;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import app.ads.AdPreferences;
import ads.AdManager;
import ads.DialogClickListener;
import ads.NativeAdLoaderHelper;
import app.base.fragment.LocaleFragment;
import app.brandsearch.DismissDialogClickListener;
import app.ads.config.OneShotEvent;
import app.firebase.helper.AppHelper;
import app.ui.castmirror.SelectCastClickListener;
import app.ui.castmirror.SelectCastNavigationAction;
import app.ui.castmirror.SelectCastPermissionCallback;

import com.zalvevel.universalcontrol.R;

import androidx.viewbinding.ViewBindings;

public final class SelectCastFragment extends LocaleFragment {
    /**
     * Set in onAttach and null until then; every permission check, ad call and analytics call
     * below reads it.
     */
    public Activity activity;
    /**
     * Assigned only in onCreateView after every required view is found; getBinding returns it
     * without a check.
     */
    public FragmentSelectCastBinding binding;
    /**
     * Filled in onViewCreated from AppHelper, then used there to choose between hiding the premium
     * button and loading ads.
     */
    public AdPreferences prefHelper;

    /**
     * Registered with callback index 0; requestMediaPermissions uses it only on API 34 and above,
     * with android14MediaPermissions.
     */
    public final ActivityResultLauncher<String[]> mediaPermissionsLauncher;
    /**
     * Registered with callback index 1; shared by the API 33 image and video request and by the
     * READ_EXTERNAL_STORAGE request below API 33.
     */
    public final ActivityResultLauncher<String[]> mediaPermissionsLegacyLauncher;
    /**
     * Registered with callback index 2; its StartActivityForResult contract takes an Intent rather
     * than permission names.
     */
    public final ActivityResultLauncher<Intent> storagePermissionLauncher;

    /**
     * Starts empty, which matches none of the names navigateToList checks, so navigation does
     * nothing until this holds audioLayout, videoLayout or photoLayout.
     */
    public String selectedLayout = "";
    public int selectedIndex = 1;

    /**
     * Both entries must be granted for hasMediaPermissions to pass; on API 33 exactly this pair is
     * requested.
     */
    public final String[] mediaPermissions = {
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO"
    };
    public final String[] audioPermissions = {
            "android.permission.READ_MEDIA_AUDIO"
    };
    /**
     * Checked on its own by hasVisualUserSelectedPermission; on API 34 and above this grant alone
     * is enough to proceed.
     */
    public final String[] visualUserSelectedPermissions = {
            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
    };
    /**
     * Requested together on API 34 and above, so either full access or partial user-selected
     * access lets the user continue.
     */
    public final String[] android14MediaPermissions = {
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
    };
    /**
     * Requested only below API 33, where the READ_MEDIA_* permissions do not exist.
     */
    public final String[] storagePermissions = {
            "android.permission.READ_EXTERNAL_STORAGE"
    };

    /**
     * registerForActivityResult must run before the fragment reaches CREATED, so all three
     * launchers are registered here rather than on click; each callback gets this fragment and a
     * distinct index 0, 1 or 2.
     */
    public SelectCastFragment() {
        ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new SelectCastPermissionCallback(this, 0)
        );
        this.mediaPermissionsLauncher = launcher;
        ActivityResultLauncher<String[]> legacyLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new SelectCastPermissionCallback(this, 1)
        );
        this.mediaPermissionsLegacyLauncher = legacyLauncher;
        ActivityResultLauncher<Intent> storageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new SelectCastPermissionCallback(this, 2)
        );
        this.storagePermissionLauncher = storageLauncher;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity; any other context throws
        // ClassCastException here.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The passed inflater is not used; inflation goes through the fragment's own
        // getLayoutInflater, with attachToRoot false because the fragment manager adds the
        // returned view itself.
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.fragment_select_cast, viewGroup, false);

        // viewId always holds the ID being looked up, so the exception at the end names the first
        // required view that is missing.
        int viewId = R.id.adLayout;
        View adLayoutView = ViewBindings.findChildViewById(view, R.id.adLayout);
        if (adLayoutView != null) {
            AdLayoutBinding adLayoutBinding = AdLayoutBinding.bind(adLayoutView);
            viewId = R.id.arrow;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.arrow);

            if (imageView != null) {
                viewId = R.id.audioLayout;
                ConstraintLayout audioLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.audioLayout);

                if (audioLayout != null) {
                    viewId = R.id.castImage;
                    ImageView castImage = (ImageView) ViewBindings.findChildViewById(view, R.id.castImage);

                    if (castImage != null) {
                        viewId = R.id.castLayout;
                        ConstraintLayout castLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.castLayout);

                        if (castLayout != null) {
                            viewId = R.id.mAdLayout;
                            ConstraintLayout adsConstraint = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.mAdLayout);

                            if (adsConstraint != null) {
                                viewId = R.id.photoLayout;
                                ConstraintLayout photoLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.photoLayout);

                                if (photoLayout != null) {
                                    viewId = R.id.premiumButton;
                                    ImageView premiumButton = (ImageView) ViewBindings.findChildViewById(view, R.id.premiumButton);

                                    if (premiumButton != null) {
                                        viewId = R.id.text01;
                                        TextView text01 = (TextView) ViewBindings.findChildViewById(view, R.id.text01);

                                        if (text01 != null) {
                                            viewId = R.id.text02;

                                            // text02 must exist, but it is not kept; the binding
                                            // constructor takes no argument for it.
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.text02) != null) {
                                                viewId = R.id.textAudio;
                                                TextView txtAudio = (TextView) ViewBindings.findChildViewById(view, R.id.textAudio);

                                                if (txtAudio != null) {
                                                    viewId = R.id.textPhoto;
                                                    TextView txtPhoto = (TextView) ViewBindings.findChildViewById(view, R.id.textPhoto);

                                                    if (txtPhoto != null) {
                                                        viewId = R.id.textVideo;

                                                        // textVideo is checked the same way and also left
                                                        // out of the binding.
                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.textVideo) != null) {
                                                            viewId = R.id.toolbar;
                                                            ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbar);

                                                            if (toolbar != null) {
                                                                viewId = R.id.txtToolbarTitle;
                                                                TextView nameToolbar = (TextView) ViewBindings.findChildViewById(view, R.id.txtToolbarTitle);

                                                                if (nameToolbar != null) {
                                                                    viewId = R.id.videoLayout;
                                                                    ConstraintLayout videoLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.videoLayout);

                                                                    if (videoLayout != null) {
                                                                        // The root is cast to ConstraintLayout here, so the
                                                                        // layout's top element must be one; the arguments
                                                                        // follow the binding constructor's order.
                                                                        this.binding = new FragmentSelectCastBinding((ConstraintLayout) view, adLayoutBinding, imageView, audioLayout, castImage, castLayout, adsConstraint, photoLayout, premiumButton, text01, txtAudio, txtPhoto, toolbar, nameToolbar, videoLayout);

                                                                        ConstraintLayout binder = getBinding().root;
                                                                        return binder;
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
        // Reached only when a lookup returned null; viewId still holds that ID, e.g. if arrow is
        // missing it holds R.id.arrow and the message names arrow.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // prefHelper must be read before the purchase check below; getAdPrefs gets the Activity
        // stored in onAttach.
        this.prefHelper = AppHelper.getAdPrefs(activity);
        // Posts a new OneShotEvent carrying "show" each time the view is created, including on
        // return to this screen.
        getViewModel().pickerVisibility.setValue(new OneShotEvent("show"));

        AppHelper.logAnalyticsEvent(activity, "select_cast");
        // A purchase hides the premium button and skips the ad load entirely; otherwise the ad
        // load runs and the button stays visible.
        if (this.prefHelper.getAppPurchased()) {
            View premiumButton = getBinding().premiumButton;
            premiumButton.setVisibility(View.GONE);
        } else {
            FragmentSelectCastBinding adBinding = getBinding();
            SharedPreferences prefs = this.prefHelper.prefs;
            // Every ad setting comes from SharedPreferences keys starting with selectCast; a
            // missing key falls back to 0, false or an empty string, e.g. an absent
            // selectCastAdRefresh passes 0.
            int choiceAd = prefs.getInt("selectCastChoiceAd", 0);
            AdLayoutBinding adLayout = adBinding.adLayout;
            ConstraintLayout adsLayout = (ConstraintLayout) adLayout.adsLayout;
            FrameLayout nativeAdLarge = (FrameLayout) adLayout.nativeAdLarge;
            // Each loading view is the root of its own AdContainerBinding and is paired with the
            // ad slot read just before it.
            ConstraintLayout nativeAdLargeLoading = ((AdContainerBinding) adLayout.nativeAdLargeLoading).root;
            FrameLayout nativeAd = (FrameLayout) adLayout.nativeAd;
            ConstraintLayout nativeAdLoading = ((AdContainerBinding) adLayout.nativeAdLoading).root;
            FrameLayout banner = (FrameLayout) adLayout.banner;
            ConstraintLayout bannerLoading = ((AdContainerBinding) adLayout.bannerLoading).root;
            // Argument order matters: slots and their loading views come in large-native, native
            // and banner pairs, then the banner and native unit strings, the CTA height and size,
            // clickability, the two colours, the loading flag and the refresh value.
            NativeAdLoaderHelper.loadNativeAd(
                this.activity,
                "SelectCast",
                choiceAd,
                adsLayout,
                nativeAdLarge,
                nativeAdLargeLoading,
                nativeAd,
                nativeAdLoading,
                banner,
                bannerLoading,
                String.valueOf(prefs.getString("selectCastBannerAd", "")),
                String.valueOf(prefs.getString("selectCastNativeAd", "")),
                prefs.getInt("selectCastNatCTAHeight", 0),
                prefs.getInt("selectCastNatCTASize", 0),
                prefs.getBoolean("selectCastAdClickAble", false),
                String.valueOf(prefs.getString("selectCastNatTxtColor", "")),
                String.valueOf(prefs.getString("selectCastNatBtnColor", "")),
                prefs.getBoolean("selectCastShowAdLoading", false),
                prefs.getInt("selectCastAdRefresh", 0)
            );
        }
        // Listeners are set after the ad branch, so the premium button gets one even when hidden;
        // SelectCastClickListener indexes 0 to 3 go to the premium, photo, video and audio views
        // in that order.
        FragmentSelectCastBinding viewBinding = getBinding();
        SelectCastClickListener premiumClickListener = new SelectCastClickListener(this, 0);
        viewBinding.premiumButton.setOnClickListener(premiumClickListener);

        ConstraintLayout castLayout = getBinding().castLayout;
        // castLayout's click is handed to AdManager.setupFragmentClick with statusHelper, with
        // SelectCastNavigationAction index 0 as the action it is given.
        AdManager.setupFragmentClick(castLayout, activity, statusHelper, new SelectCastNavigationAction(this, 0));

        ((ConstraintLayout) getBinding().photoLayout).setOnClickListener(new SelectCastClickListener(this, 1));
        ((ConstraintLayout) getBinding().videoLayout).setOnClickListener(new SelectCastClickListener(this, 2));

        FragmentSelectCastBinding layoutBinding = getBinding();
        SelectCastClickListener layoutClickListener = new SelectCastClickListener(this, 3);
        layoutBinding.audioLayout.setOnClickListener(layoutClickListener);

        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and a
        // recreated view does not stack a second one; back runs SelectCastNavigationAction index 1
        // instead of the default handling.
        dispatcher.addCallback(viewLifecycleOwner, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                new SelectCastNavigationAction(SelectCastFragment.this, 1).invoke();
            }
        });
    }

    /**
     * Returns the field as is: null before onCreateView completes, so callers must run after it.
     */
    public final FragmentSelectCastBinding getBinding() {
        return binding;
    }

    /**
     * Checks the four required dialog views the way onCreateView does, then shows a cancelable
     * dialog; the inflated root must be a CardView or the cast below fails.
     */
    public final void showPermissionDenyDialog(Activity context) {
        View layout = LayoutInflater.from(context)
                .inflate(R.layout.permission_deny_dialog, null, false);

        int viewId = R.id.AllowPermissionText;
        TextView allowPermissionText = (TextView) ViewBindings.findChildViewById(layout, R.id.AllowPermissionText);
        if (allowPermissionText != null) {

            viewId = R.id.allow;
            RelativeLayout allow = (RelativeLayout) ViewBindings.findChildViewById(layout, R.id.allow);
            if (allow != null) {

                viewId = R.id.allowPermissionLongText;
                TextView allowPermissionLongText = (TextView) ViewBindings.findChildViewById(layout, R.id.allowPermissionLongText);
                if (allowPermissionLongText != null) {

                    viewId = R.id.exit;
                    RelativeLayout exit = (RelativeLayout) ViewBindings.findChildViewById(layout, R.id.exit);
                    if (exit != null) {

                        CardView cvRoot = (CardView) layout;
                        final Dialog dialog = new Dialog(context);
                        dialog.requestWindowFeature(1);
                        dialog.setCancelable(true);
                        dialog.setContentView(cvRoot);
                        Window window = dialog.getWindow();
                        // Colour 0 is fully transparent, so the window draws no background behind
                        // the CardView.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                        dialog.show();

                        // Listeners are attached after show: allow gets the Activity, this
                        // fragment and the dialog with index 2, and exit gets the dialog with
                        // index 1.
                        allow.setOnClickListener(new DialogClickListener(context, this, dialog, 2));
                        exit.setOnClickListener(new DismissDialogClickListener(dialog, 1));

                        return;
                    }
                }
            }
        }
        // Same error path as onCreateView: viewId names the first missing dialog view.
        String resourceName = layout.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Example: on API 34 with only partial access granted, the first check passes and
     * navigateToList runs without a prompt; with nothing granted, images, video and user-selected
     * access are requested through mediaPermissionsLauncher. When a request is launched this
     * method does not navigate.
     */
    public final void requestMediaPermissions() {
        ActivityResultLauncher<String[]> o;
        int i = Build.VERSION.SDK_INT;

        if (i >= 34) {
            // Partial ("selected photos") access is enough to continue
            if (hasVisualUserSelectedPermission() || hasMediaPermissions()) {
                navigateToList();

                Log.d("checkPermission", "onRequestPermissionsResult: 00");
            } else {
                Log.d("checkPermission", "onRequestPermissionsResult: UPSIDE_DOWN_CAKE");

                mediaPermissionsLauncher.launch(
                    android14MediaPermissions
                );
            }
        } else {
            // API 33 and below share mediaPermissionsLegacyLauncher; only the permission array
            // passed to it differs.
            o = this.mediaPermissionsLegacyLauncher;

            if (i >= 33) {
                Log.i("audioonClick", "TIRAMISU: ");

                if (hasMediaPermissions()) {
                    navigateToList();
                } else {
                    o.launch(mediaPermissions);
                }
            } else {
                Activity context = this.activity;
                String permission = "android.permission.READ_EXTERNAL_STORAGE";

                // Checked against the Activity stored in onAttach; a grant goes straight to the
                // list, otherwise storagePermissions is requested.
                if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                    navigateToList();
                } else {
                    o.launch(storagePermissions);
                }
            }
        }
    }

    /**
     * All-of check: returns false at the first permission not granted, and true only when both
     * images and video are granted; it needs the Activity from onAttach.
     */
    public final boolean hasMediaPermissions() {
        for (String permission : mediaPermissions) {
            Activity context = this.activity;

            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The same all-of loop over a one-element array, so the result reflects the user-selected
     * grant alone.
     */
    public final boolean hasVisualUserSelectedPermission() {
        for (String permission : visualUserSelectedPermissions) {
            Activity context = this.activity;

            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Switches on hashCode first, then confirms with equals, so a string with a matching hash but
     * different text does nothing; any other value, including the initial empty string, also does
     * nothing.
     */
    public final void navigateToList() {
        Bundle b;

        String selected = this.selectedLayout;
        int hashCode = selected.hashCode();

        if (hashCode == 224578208) {
            if (selected.equals("audioLayout")) {
                try {
                    // All three branches use the same action with a different listName:
                    // audioLayout gives audioList, videoLayout gives videoList and photoLayout
                    // gives imageList.
                    b = new Bundle();
                    b.putString("listName", "audioList");

                    NavHostFragment.findNavController(this).navigate(
                        R.id.action_selectCastFragment_to_listItemsFragment,
                        b,
                        null
                    );
                } catch (Exception e) {
                    // A navigate failure, such as the current destination not holding this action,
                    // is printed and swallowed, so the screen stays where it is.
                    e.printStackTrace();
                }
            }
        } else if (hashCode == 825193349) {
            if (selected.equals("videoLayout")) {
                try {
                    b = new Bundle();
                    b.putString("listName", "videoList");

                    NavHostFragment.findNavController(this).navigate(
                        R.id.action_selectCastFragment_to_listItemsFragment,
                        b,
                        null
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (hashCode == 883701756) {
            if (selected.equals("photoLayout")) {
                try {
                    b = new Bundle();
                    b.putString("listName", "imageList");

                    NavHostFragment.findNavController(this).navigate(
                        R.id.action_selectCastFragment_to_listItemsFragment,
                        b,
                        null
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
