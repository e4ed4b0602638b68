/*
 * A fragment screen that lists infrared remote brands in two RecyclerViews and opens a remote when
 * one is picked. onCreateView checks the layout's required children, wraps them in an
 * AdLayoutBinding and reapplies the stored language. onViewCreated builds a fixed brand list and a
 * fixed logo list. It feeds them to a two-column MultiTypeAdapter and a one-column
 * BrandCatAdapter, then wires the premium, back and system back actions. Both click callbacks put
 * a brand name under the JSON_CODE key and hand the bundle to IrNavigation.openRemote. activity
 * must be set by onAttach before either view callback runs, and binding is cleared in
 * onDestroyView.
 */
package com.zalvevel.universalcontrol.fragment.infraredRemote.irCategory;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.fragment.LocaleFragment;

import app.brandsearch.BrandCatAdapter;
import app.brandsearch.BrandModel;
import app.brandsearch.BrandModelList;
import app.brandsearch.MultiTypeAdapter;

import category.RemoteInfraredCategoryActions;

import app.dialog.MultiActionClickListener;

import com.zalvevel.universalcontrol.R;

import app.ads.binding.AdLayoutBinding;

import androidx.activity.OnBackPressedDispatcher;

import app.firebase.helper.AppHelper;

import checks.NullChecks;

import java.util.ArrayList;
import java.util.Locale;

import listeners.BrandListener;
import listeners.ModelListener;

import app.ads.AdPreferences;

import ui.infrared.IrNavigation;
import androidx.viewbinding.ViewBindings;

public final class RemoteInfraredCategoryFragment extends LocaleFragment implements ModelListener, BrandListener {

    /**
     * Assigned in onViewCreated from AppHelper.getAdPrefs. Only its purchased flag is read in this
     * class.
     */
    public AdPreferences prefHelper;
    /**
     * Holds this screen's views. The code returns bannerOrRoot as the root and uses
     * containerSmallOrRecyclerView as the logo grid, containerLargeOrRecyclerViewList as the brand
     * list, containerBannerOrPremiumButton as the premium image and nativeAdOrBackButton as the
     * back image.
     */
    public AdLayoutBinding binding;
    public Activity activity;
    /**
     * Empty until onViewCreated assigns the fixed brand list, which is then handed to
     * adapterInfraredCatList.
     */
    public ArrayList<BrandModelList> brandList = new ArrayList<>();
    /**
     * Empty until onViewCreated assigns nine drawable-and-name entries, which are then handed to
     * adapterInfraredCategory.
     */
    public ArrayList<BrandModel> logoList = new ArrayList<>();
    /**
     * Both adapters are created in onViewCreated. Reading either one before then ends in a
     * NullChecks throw at the end of that method.
     */
    public MultiTypeAdapter adapterInfraredCategory;
    public BrandCatAdapter adapterInfraredCatList;

    @Override
    public final void onModelClick(BrandModel model) {
        // The model's brandName goes under the JSON_CODE key, and IrNavigation.openRemote receives
        // this fragment with the bundle.
        NullChecks.checkNotNullParameter(model, "model");
        Bundle bundle = new Bundle();
        String jSONObj = model.brandName;
        bundle.putString("JSON_CODE", jSONObj);
        IrNavigation.openRemote(this, bundle);

    }

    @Override
    public final void onBrandClick(BrandModelList model) {
        // Built the same way as onModelClick, so the remote screen receives the same key whichever
        // list the brand came from.
        NullChecks.checkNotNullParameter(model, "model");
        Bundle bundle2 = new Bundle();
        String jSONObj = model.brandName;
        bundle2.putString("JSON_CODE", jSONObj);
        IrNavigation.openRemote(this, bundle2);
    }

    @Override
    public final void onAttach(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an Activity. Both view
        // callbacks need this field set first.
        this.activity = (Activity) context;
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        NullChecks.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_remote_infrared_category, container, false);
        // viewId tracks the ID being checked so the exception at the end names the first missing view.
        int viewId = R.id.bacKButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.bacKButton);
        if (imageView != null) {
            viewId = R.id.header;
            // header, headerAction and htu must exist for the chain to continue, and they are
            // passed to the binding even though onViewCreated reaches only the lists and the two
            // images.
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.header);
            if (constraintLayout != null) {
                viewId = R.id.headerAction;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.headerAction);
                if (constraintLayout2 != null) {
                    viewId = R.id.htu;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.htu);
                    if (imageView2 != null) {
                        viewId = R.id.premiumButton;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.premiumButton);
                        if (imageView3 != null) {
                            viewId = R.id.recyclerview;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerview);
                            if (recyclerView != null) {
                                viewId = R.id.recyclerviewList;
                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerviewList);
                                if (recyclerView2 != null) {
                                    // The root must be a FrameLayout for this cast. The seven
                                    // found views are passed in the same order they were looked
                                    // up.
                                    this.binding = new AdLayoutBinding((FrameLayout) inflate, imageView, constraintLayout, constraintLayout2, imageView2, imageView3, recyclerView, recyclerView2);
                                    Context context = this.activity;
                                    // A null activity means onAttach has not run. The call reports
                                    // the property name, and throw null ends the path should it
                                    // return.
                                    if (context == null) {
                                        NullChecks.throwUninitializedPropertyAccessException("activity");
                                        throw null;
                                    }
                                    // Preferences singleton, created on first use
                                    if (AdPreferences.instance == null) {
                                        AdPreferences adPreferences = new AdPreferences();
                                        // Mode 0 is Context.MODE_PRIVATE. The file name comes from
                                        // the app_name string resource, the same file the other
                                        // screen's singleton creation uses.
                                        adPreferences.prefs = context.getSharedPreferences(context.getString(R.string.app_name), 0);
                                        AdPreferences.instance = adPreferences;
                                    }
                                    AdPreferences newInstance = AdPreferences.instance;
                                    NullChecks.checkNotNull(newInstance);
                                    Context context2 = this.activity;
                                    if (context2 == null) {
                                        NullChecks.throwUninitializedPropertyAccessException("activity");
                                        throw null;
                                    }
                                    if (context2 == null) {
                                        NullChecks.throwUninitializedPropertyAccessException("activity");
                                        throw null;
                                    }
                                    // instance was set just above, so no new object is made here.
                                    // newInstance2 is the same AdPreferences as newInstance.
                                    if (AdPreferences.instance == null) {
                                        AdPreferences adPreferences = new AdPreferences();
                                        adPreferences.prefs = context2.getSharedPreferences(context2.getString(R.string.app_name), 0);
                                        AdPreferences.instance = adPreferences;
                                    }
                                    AdPreferences newInstance2 = AdPreferences.instance;
                                    NullChecks.checkNotNull(newInstance2);
                                    // String.valueOf turns a null language name into the text
                                    // "null". A stored code such as "de" passes through unchanged
                                    // and is written back before building the Locale.
                                    String languageName = String.valueOf(newInstance2.getLanguageName());
                                    newInstance.setLanguageName(languageName);
                                    // Apply the saved language to the activity's resources
                                    Locale locale = new Locale(languageName);
                                    // Locale.setDefault changes the process-wide default, so
                                    // locale-sensitive formatting elsewhere in the app follows
                                    // this language too.
                                    Locale.setDefault(locale);
                                    // The current configuration is copied and edited. The
                                    // activity's Resources only see the new locale through
                                    // updateConfiguration below.
                                    Configuration configuration = new Configuration(context2.getResources().getConfiguration());
                                    configuration.setLocale(locale);
                                    Context localizedContext = context2.createConfigurationContext(configuration);
                                    // Updating the activity's own Resources is what makes later
                                    // string lookups through this activity use the saved language.
                                    context2.getResources().updateConfiguration(configuration, context2.getResources().getDisplayMetrics());
                                    NullChecks.checkNotNull(localizedContext);
                                    AdLayoutBinding adLayoutBinding = this.binding;
                                    // Returns the binding's bannerOrRoot cast to FrameLayout as
                                    // the fragment's view. binding was just assigned, so it is
                                    // non-null on this path.
                                    FrameLayout root = adLayoutBinding != null ? (FrameLayout) adLayoutBinding.bannerOrRoot : null;
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; viewId holds the first ID not found.
        String resourceName = inflate.getResources().getResourceName(viewId);
        // For example, if recyclerviewList is absent, viewId still holds its ID and the message
        // ends with that view's package:type/name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment may outlive its view. Clearing the binding releases the destroyed views,
        // and later code must go through the null-checked field.
        this.binding = null;
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        NullChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Activity activity = this.activity;
        // All setup runs only when onAttach stored an activity. Otherwise control falls to the
        // throw at the end of the method.
        if (activity != null) {
            // Assigned before the purchased check further down, which throws through NullChecks if
            // this field is still null.
            this.prefHelper = AppHelper.getAdPrefs(activity);

            // Entries come in groups: a single letter flagged true, then the names starting with
            // that letter flagged false. For example, "A" true is followed by three false names
            // before "B" true. The adapter receives them in exactly this order.
            ArrayList arrayList = new ArrayList();
            arrayList.add(new BrandModelList("A", true));
            arrayList.add(new BrandModelList("AOC", false));
            arrayList.add(new BrandModelList("ACER", false));
            arrayList.add(new BrandModelList("APEX", false));
            arrayList.add(new BrandModelList("B", true));
            arrayList.add(new BrandModelList("BOSE", false));
            arrayList.add(new BrandModelList("BUSH", false));
            arrayList.add(new BrandModelList("C", true));
            arrayList.add(new BrandModelList("CCE", false));
            arrayList.add(new BrandModelList("CHANGHONG", false));
            arrayList.add(new BrandModelList("D", true));
            arrayList.add(new BrandModelList("DAEWOO", false));
            arrayList.add(new BrandModelList("DYNEX", false));
            arrayList.add(new BrandModelList("E", true));
            arrayList.add(new BrandModelList("ELEKTA", false));
            arrayList.add(new BrandModelList("EMERSON", false));
            arrayList.add(new BrandModelList("F", true));
            arrayList.add(new BrandModelList("FUNAI", false));
            arrayList.add(new BrandModelList("H", true));
            arrayList.add(new BrandModelList("HISENSE", false));
            arrayList.add(new BrandModelList("HITACHI", false));
            arrayList.add(new BrandModelList("HYYUNDAI", false));
            arrayList.add(new BrandModelList("I", true));
            arrayList.add(new BrandModelList("INSIGNIA", false));
            arrayList.add(new BrandModelList("J", true));
            arrayList.add(new BrandModelList("JVC", false));
            arrayList.add(new BrandModelList("K", true));
            arrayList.add(new BrandModelList("KENWOOD", false));
            arrayList.add(new BrandModelList("KOGAN", false));
            arrayList.add(new BrandModelList("L", true));
            arrayList.add(new BrandModelList("LG", false));
            arrayList.add(new BrandModelList("LG 2", false));
            arrayList.add(new BrandModelList("LOGIK", false));
            arrayList.add(new BrandModelList("M", true));
            arrayList.add(new BrandModelList("MAGNAVOX", false));
            arrayList.add(new BrandModelList("MITSUBISHI", false));
            arrayList.add(new BrandModelList("O", true));
            arrayList.add(new BrandModelList("OKI", false));
            arrayList.add(new BrandModelList("P", true));
            arrayList.add(new BrandModelList("PHILCO", false));
            arrayList.add(new BrandModelList("POLYTRON", false));
            arrayList.add(new BrandModelList("PROSCAN", false));
            arrayList.add(new BrandModelList("PROTON", false));
            arrayList.add(new BrandModelList("R", true));
            arrayList.add(new BrandModelList("RCA", false));
            arrayList.add(new BrandModelList("S", true));
            arrayList.add(new BrandModelList("SAMSUNG SMART TV", false));
            arrayList.add(new BrandModelList("SANSUI", false));
            arrayList.add(new BrandModelList("SANYO", false));
            arrayList.add(new BrandModelList("SEIKI", false));
            arrayList.add(new BrandModelList("SINOTEC", false));
            arrayList.add(new BrandModelList("SKYWORTH", false));
            arrayList.add(new BrandModelList("SONY", false));
            arrayList.add(new BrandModelList("SWISSTEC", false));
            arrayList.add(new BrandModelList("SYLVANIA", false));
            arrayList.add(new BrandModelList("SYMPHONIC", false));
            arrayList.add(new BrandModelList("T", true));
            arrayList.add(new BrandModelList("TCL", false));
            arrayList.add(new BrandModelList("TELEFUNKEN", false));
            arrayList.add(new BrandModelList("THOMSON", false));
            arrayList.add(new BrandModelList("TOKAI", false));
            arrayList.add(new BrandModelList("TURBOX", false));
            arrayList.add(new BrandModelList("U", true));
            arrayList.add(new BrandModelList("UPSTAR", false));
            arrayList.add(new BrandModelList("V", true));
            arrayList.add(new BrandModelList("VIZIO", false));
            arrayList.add(new BrandModelList("VOXSON", false));
            arrayList.add(new BrandModelList("W", true));
            arrayList.add(new BrandModelList("WD LIVE", false));
            arrayList.add(new BrandModelList("WESTINGHOUSE", false));
            arrayList.add(new BrandModelList("Z", true));
            arrayList.add(new BrandModelList("ZENITH", false));
            // The list is replaced, not appended to, each time the view is created, so returning
            // to the screen does not duplicate entries.
            this.brandList = arrayList;

            // Each entry pairs a drawable resource with a display name. The nine entries fill the
            // two-column grid as five rows, the last holding one item.
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add(new BrandModel(R.drawable.lg, "LG"));
            arrayList2.add(new BrandModel(R.drawable.haier, "Haier"));
            arrayList2.add(new BrandModel(R.drawable.toshiba, "TOSHIBA"));
            arrayList2.add(new BrandModel(R.drawable.tcl, "TCL"));
            arrayList2.add(new BrandModel(R.drawable.philips, "PHILIPS"));
            arrayList2.add(new BrandModel(R.drawable.samsung, "SAMSUNG"));
            arrayList2.add(new BrandModel(R.drawable.panasonic, "PANASONIC"));
            arrayList2.add(new BrandModel(R.drawable.rca, "RCA"));
            arrayList2.add(new BrandModel(R.drawable.sony, "SONY"));
            this.logoList = arrayList2;

            Activity activity2 = this.activity;
            if (activity2 == null) {
                NullChecks.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // Logged each time the view is created, including when returning to this screen from
            // the back stack.
            AppHelper.logAnalyticsEvent(activity2, "remote_infrared_cat");
            AdLayoutBinding adLayoutBinding = this.binding;
            if (adLayoutBinding != null) {
                // The fragment itself is passed to each adapter and implements both ModelListener
                // and BrandListener, whose callbacks are onModelClick and onBrandClick above.
                this.adapterInfraredCategory = new MultiTypeAdapter(this, 1);
                Activity activity3 = this.activity;
                if (activity3 != null) {
                    // Two columns for the logo grid. The brand list below uses a span count of 1,
                    // which lays it out as a single vertical column.
                    GridLayoutManager all = new GridLayoutManager(activity3, 2);
                    RecyclerView recyclerview = (RecyclerView) adLayoutBinding.containerSmallOrRecyclerView;
                    recyclerview.setLayoutManager(all);
                    MultiTypeAdapter multiTypeAdapter = this.adapterInfraredCategory;
                    if (multiTypeAdapter != null) {
                        recyclerview.setAdapter(multiTypeAdapter);
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("adapterInfraredCategory");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            }
            AdLayoutBinding adLayoutBinding2 = this.binding;
            if (adLayoutBinding2 != null) {
                this.adapterInfraredCatList = new BrandCatAdapter(this, 1);
                Activity activity4 = this.activity;
                if (activity4 != null) {
                    GridLayoutManager all2 = new GridLayoutManager(activity4, 1);
                    RecyclerView recyclerviewList = (RecyclerView) adLayoutBinding2.containerLargeOrRecyclerViewList;
                    recyclerviewList.setLayoutManager(all2);
                    BrandCatAdapter brandCatAdapter = this.adapterInfraredCatList;
                    if (brandCatAdapter != null) {
                        recyclerviewList.setAdapter(brandCatAdapter);
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("adapterInfraredCatList");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            }
            // Items are handed over only after both adapters exist and are attached. The nested
            // null checks throw if either adapter field is still null.
            MultiTypeAdapter multiTypeAdapter = this.adapterInfraredCategory;
            if (multiTypeAdapter != null) {
                multiTypeAdapter.setItems(this.logoList);
                BrandCatAdapter brandCatAdapter = this.adapterInfraredCatList;
                if (brandCatAdapter != null) {
                    brandCatAdapter.setItems(this.brandList);
                    AdPreferences adPreferences = this.prefHelper;
                    if (adPreferences == null) {
                        NullChecks.throwUninitializedPropertyAccessException("prefHelper");
                        throw null;
                    }
                    // Purchasers get the premium image hidden. The premium click listener below is
                    // attached either way.
                    if (adPreferences.getAppPurchased()) {
                        AdLayoutBinding adLayoutBinding3 = this.binding;
                        if (adLayoutBinding3 != null) {
                            View premiumButton = (ImageView) adLayoutBinding3.containerBannerOrPremiumButton;
                            if (premiumButton != null) {
                                premiumButton.setVisibility(View.GONE);
                            }
                        }
                    }
                    AdLayoutBinding adLayoutBinding4 = this.binding;
                    if (adLayoutBinding4 != null) {
                        View premiumButton = (ImageView) adLayoutBinding4.containerBannerOrPremiumButton;
                        if (premiumButton != null) {
                            // The premium image runs RemoteInfraredCategoryActions code 0 through
                            // MultiActionClickListener.
                            premiumButton.setOnClickListener(new MultiActionClickListener(
                                    premiumButton, 3, new RemoteInfraredCategoryActions(this, 0)));
                        }
                    }
                    AdLayoutBinding adLayoutBinding5 = this.binding;
                    if (adLayoutBinding5 != null) {
                        View backButton = (ImageView) adLayoutBinding5.nativeAdOrBackButton;
                        if (backButton != null) {
                            // The back image runs RemoteInfraredCategoryActions code 1, the same
                            // code the system back callback uses.
                            backButton.setOnClickListener(new MultiActionClickListener(
                                    backButton, 3, new RemoteInfraredCategoryActions(this, 1)));
                        }
                    }
                    // Register the back handling for the lifetime of the view
                    OnBackPressedDispatcher activityResultOwner = requireActivity().getOnBackPressedDispatcher();
                    // Tying the callback to the view lifecycle owner removes it when the view is
                    // destroyed, so a recreated view does not stack a second one.
                    LifecycleOwner mViewLifecycleOwner = getViewLifecycleOwner();
                    NullChecks.checkNotNullExpressionValue(mViewLifecycleOwner, "getViewLifecycleOwner(...)");
                    // Created enabled (true), so it handles system back whenever the view
                    // lifecycle is at least started.
                    activityResultOwner.addCallback(mViewLifecycleOwner, new OnBackPressedCallback(true) {
            // System back does what the screen's back button does.
            @Override
            public void handleOnBackPressed() {
                new RemoteInfraredCategoryActions(RemoteInfraredCategoryFragment.this, 1).invoke();
            }
        });
                    return;
                }
                // Reached when adapterInfraredCatList is null after the list setup.
                NullChecks.throwUninitializedPropertyAccessException("adapterInfraredCatList");
                throw null;
            }
            // Reached when adapterInfraredCategory is null after the grid setup.
            NullChecks.throwUninitializedPropertyAccessException("adapterInfraredCategory");
            throw null;
        }
        // Reached when onAttach has not stored an activity before the view was created.
        NullChecks.throwUninitializedPropertyAccessException("activity");
        throw null;
    }
}
