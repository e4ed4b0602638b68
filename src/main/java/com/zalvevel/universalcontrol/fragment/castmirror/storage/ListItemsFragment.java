/*
 * Shows a three-column grid of device videos, audio files or images, picked by the "listName"
 * argument. onCreateView binds the layout; onViewCreated sets the title, wires the back and
 * premium buttons and runs loadMedia. loadMedia fills the shared items list from MediaStore and
 * posts a ListItemsUpdateRunnable to the UI thread. setupList attaches a MediaListAdapter over
 * that same list and, once it holds more than three entries, loadAds reads listItems* preferences
 * for the ad slots. Tapping a file goes through openFile, which puts an interstitial step before
 * the ActionHandler callback.
 */
package com.zalvevel.universalcontrol.fragment.castmirror.storage;

import app.ads.binding.AdLayoutBinding;
import app.ads.binding.AdContainerBinding;
import app.ads.AdPreferences;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.config.OneShotEvent;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvevel.universalcontrol.R;

import kotlin.io.CloseableKt;

import java.util.ArrayList;

import app.firebase.helper.AppHelper;

import app.base.fragment.LocaleFragment;

import ads.NativeAdLoaderHelper;
import ads.AdManager;

import listener.FileClickListener;


import app.list.adapter.MediaListAdapter;

import app.datastore.ActionHandler;

import listitems.ListItemsClickListener;
import listitems.ListItemsUpdateRunnable;

import model.FileItem;

import androidx.viewbinding.ViewBindings;

public final class ListItemsFragment extends LocaleFragment implements FileClickListener {

    /**
     * Raw list of FileItem rows, shared by reference with the adapter built in setupList, so it
     * must be filled before or alongside that adapter.
     */
    public ArrayList items = new ArrayList();
    public MediaListAdapter fileAdapter;
    public Activity activity;
    /**
     * Holds the list kind from the "listName" argument. It is also passed to the adapter, and the
     * switch in onViewCreated branches on it.
     */
    public String message;
    public static final int FILE_TYPE_DEFAULT = 0;
    /**
     * Assigned in onViewCreated; loadAds dereferences it, so ads can only load after the view is
     * created.
     */
    public AdPreferences prefHelper;

    /**
     * Null until onCreateView finds every required child view. Each getBinding() call reads this
     * field.
     */
    public AdLayoutBinding binding;

    /**
     * Creates the adapter over the current items list and installs a three-column grid with
     * default item animations.
     */
    public final void setupList() {
        this.fileAdapter = new MediaListAdapter(this.activity, this.message, this.items, this);
        RecyclerView fileRecyclerView = (RecyclerView) getBinding().recyclerOrNativePlaceholder;
        fileRecyclerView.setLayoutManager(new GridLayoutManager(this.activity, 3));
        ((RecyclerView) getBinding().recyclerOrNativePlaceholder).setItemAnimator(new DefaultItemAnimator());
        ((RecyclerView) getBinding().recyclerOrNativePlaceholder).setAdapter(this.fileAdapter);
        try {
            // The ad slots load only once the list has more than three files, that is, more than
            // one full grid row. The catches keep an ad failure from breaking the list that is
            // already shown.
            if (this.items.size() > 3) {
                loadAds();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public final AdLayoutBinding getBinding() {
        return this.binding;
    }

    /**
     * Collects the ad containers and placeholders from the nested ad binding and passes them, with
     * the remote-tuned listItems* settings, to the shared native ad loader under the "ListItems"
     * tag.
     */
    public final void loadAds() {
        Activity activity2 = this.activity;
        AdPreferences appPreferences = this.prefHelper;
        AdLayoutBinding fragmentBinding = getBinding();
        SharedPreferences preferences = appPreferences.prefs;
        // Missing keys fall back to 0, false or an empty string. String.valueOf keeps a stored
        // null from reaching the loader as null.
        int adType = preferences.getInt("listItemsChoiceAd", 0);
        // The ad layout binding exposes its children through generic fields, so each one is cast
        // to the concrete container or placeholder type the loader expects.
        AdLayoutBinding adLayout = (AdLayoutBinding) fragmentBinding.adLayoutOrBannerPlaceholder;
        ConstraintLayout adsLayout = (ConstraintLayout) adLayout.adsLayout;
        FrameLayout nativeAdLarge = (FrameLayout) adLayout.premiumOrNativeAdLarge;
        ConstraintLayout largePlaceholder = ((AdContainerBinding) adLayout.titleOrLargePlaceholder).root;
        FrameLayout nativeAd = (FrameLayout) adLayout.backOrNativeAd;
        ConstraintLayout nativePlaceholder = ((AdContainerBinding) adLayout.recyclerOrNativePlaceholder).root;
        FrameLayout banner = (FrameLayout) adLayout.banner;
        ConstraintLayout bannerPlaceholder = ((AdContainerBinding) adLayout.adLayoutOrBannerPlaceholder).root;
        NativeAdLoaderHelper.loadNativeAd(activity2, "ListItems", adType, adsLayout, nativeAdLarge, largePlaceholder, nativeAd,
                nativePlaceholder, banner, bannerPlaceholder,
                String.valueOf(preferences.getString("listItemsBannerAd", "")),
                String.valueOf(preferences.getString("listItemsNativeAd", "")),
                preferences.getInt("listItemsNatCTAHeight", 0),
                preferences.getInt("listItemsNatCTASize", 0),
                preferences.getBoolean("listItemsAdClickAble", false),
                String.valueOf(preferences.getString("listItemsNatTxtColor", "")),
                String.valueOf(preferences.getString("listItemsNatBtnColor", "")),
                preferences.getBoolean("listItemsShowAdLoading", false),
                preferences.getInt("listItemsAdRefresh", 0));
    }

    /**
     * The type argument is not used. The path goes to ActionHandler with action code 3, and the
     * interstitial call gets false as its first flag.
     */
    public void openFile(String filePath, String type) {
        Activity activity2 = this.activity;
        ActionHandler callback = new ActionHandler(this, 3, filePath);
        AdManager.showInterstitialWithFragment(false, activity2, statusHelper, callback);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; any other context throws
        // ClassCastException here.
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = getLayoutInflater().inflate(R.layout.fragment_list_items, viewGroup, false);
        // Remembers which child was looked up last so a missing one can be reported by name
        int id = R.id.adLayout;
        // Each required child is looked up in turn, with id advanced first, so a null at any step
        // falls through to the error below naming that view.
        View adLayoutView = ViewBindings.findChildViewById(view, R.id.adLayout);
        if (adLayoutView != null) {
            AdLayoutBinding adLayoutBinding = AdLayoutBinding.bind(adLayoutView);
            id = R.id.bacKButton;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.bacKButton);
            if (backButton != null) {
                id = R.id.mAdLayout;
                ConstraintLayout mAdLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.mAdLayout);
                if (mAdLayout != null) {
                    id = R.id.premiumButton;
                    ImageView premiumButton = (ImageView) ViewBindings.findChildViewById(view, R.id.premiumButton);
                    if (premiumButton != null) {
                        id = R.id.recyclerFileItem;
                        RecyclerView recyclerFileItem = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerFileItem);
                        if (recyclerFileItem != null) {
                            id = R.id.toolbar;
                            ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                id = R.id.txtToolbarTitle;
                                TextView txtToolbarTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtToolbarTitle);
                                if (txtToolbarTitle != null) {
                                    // Built only when all seven children exist. The root view is
                                    // cast to ConstraintLayout, so the layout root must be one.
                                    this.binding = new AdLayoutBinding((ConstraintLayout) view, adLayoutBinding,
                                            backButton, mAdLayout, premiumButton, recyclerFileItem, toolbar,
                                            txtToolbarTitle);
                                    return getBinding().root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; id then holds the resource of the first
        // missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        // With no argument this becomes the text "null", not a null reference. The switch below
        // cannot throw on it and takes the default branch, so no list loads.
        this.message = String.valueOf(arguments != null ? arguments.getString("listName") : null);
        this.prefHelper = AppHelper.getPreferences(this.activity);
        getViewModel().pickerVisibility.setValue(new OneShotEvent("hide"));
        // Clears any list left from an earlier view before loadMedia appends to it.
        this.items = new ArrayList();
        AppHelper.logAnalyticsEvent(this.activity, "list_items");
        ((ImageView) getBinding().backOrNativeAd).setOnClickListener(new ListItemsClickListener(this, 0));
        ((ImageView) getBinding().premiumOrNativeAdLarge).setOnClickListener(new ListItemsClickListener(this, 1));
        // Each list type reads its own MediaStore collection
        switch (this.message) {
            case "videoList":
                ((TextView) getBinding().titleOrLargePlaceholder).setText(this.activity.getString(R.string.videos));
                // Video rows post update action 1, audio rows action 2 and image rows action 0.
                // The number of "?" placeholders must match the number of MIME types given.
                loadMedia("video_list", MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "mime_type IN (?, ?, ?, ?)",
                        new String[]{"video/mp4", "video/mpeg", "video/3gpp", "video/quicktime"}, 1);
                break;
            case "audioList":
                ((TextView) getBinding().titleOrLargePlaceholder).setText(this.activity.getString(R.string.audios));
                loadMedia("audio_list", MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "mime_type IN (?, ?, ?, ?)",
                        new String[]{"audio/mpeg", "audio/mp3", "audio/wav", "audio/ogg"}, 2);
                break;
            case "imageList":
                ((TextView) getBinding().titleOrLargePlaceholder).setText(this.activity.getString(R.string.images));
                loadMedia("image_list", MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "mime_type IN (?, ?, ?, ?, ?)",
                        new String[]{"image/jpeg", "image/png", "image/tiff", "image/svg+xml", "image/gif"}, 0);
                break;
            default:
                break;
        }
        // Bound to the view lifecycle owner, so the callback is removed when this view is
        // destroyed and never stacks across re-creations.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back press runs the same action-0 listener as the toolbar back button. The null
                // view is passed because that listener is invoked directly here.
                new ListItemsClickListener(ListItemsFragment.this, 0).onClick(null);
            }
        });
    }

    // Logs the list event, collects the matching files into items and refreshes the list on the UI thread
    private void loadMedia(String eventName, Uri uri, String selection, String[] mimeTypes, int updateAction) {
        try {
            Log.d("Analytics09", "setAnalytics".concat(eventName));
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this.activity);
            Bundle params = new Bundle();
            try {
                // Its own try means an analytics failure still lets the media query run.
                analytics.logEvent(eventName, params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String[] projection = {"_id", "_display_name", "_data", "_size"};
            // Newest files come first. The selection arguments bind the MIME types to the
            // placeholders.
            Cursor cursor = this.activity.getContentResolver()
                    .query(uri, projection, selection, mimeTypes, "date_modified DESC");
            // A null cursor skips collection, but the update runnable is still posted, so the list
            // refreshes with whatever items holds.
            if (cursor != null) {
                try {
                    // getColumnIndexOrThrow fails fast if the provider lacks a projected column;
                    // the Throwable handler below then closes the cursor.
                    int nameColumn = cursor.getColumnIndexOrThrow("_display_name");
                    int pathColumn = cursor.getColumnIndexOrThrow("_data");
                    int sizeColumn = cursor.getColumnIndexOrThrow("_size");
                    while (cursor.moveToNext()) {
                        String name = cursor.getString(nameColumn);
                        // Rows without a name or path still appear, labelled "Unknown", and are
                        // not dropped.
                        if (name == null) {
                            name = "Unknown";
                        }
                        String path = cursor.getString(pathColumn);
                        if (path == null) {
                            path = "Unknown";
                        }
                        // Integer division truncates: 5000 bytes gives 4, shown as "4 KB", and
                        // anything under 1024 bytes shows "0 KB".
                        String size = cursor.getLong(sizeColumn) / 1024 + " KB";
                        this.items.add(new FileItem(name, path, size));
                    }
                } catch (Throwable t) {
                    // Closes the cursor with the failure attached and rethrows it, the same
                    // pattern as Kotlin's use, so the cursor is closed on both the error path and
                    // the normal path.
                    CloseableKt.closeFinally(cursor, t);
                    throw t;
                }
                CloseableKt.closeFinally(cursor, null);
            }
            requireActivity().runOnUiThread(new ListItemsUpdateRunnable(this, updateAction));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
