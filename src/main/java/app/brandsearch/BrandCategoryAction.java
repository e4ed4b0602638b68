/*
 * Wraps one of a fixed set of fragment actions as a no-argument Kotlin function, so it can be
 * handed around as a callback and run later. invoke delegates to execute, which switches on
 * actionIndex. The actions refill the brand or brand-list adapter and route to search, go back,
 * show an interstitial with a back action as its callback, build and wire the cannot-find dialog,
 * or open the premium screen. The fragment's late-set fields (adapters, binding, activity) must be
 * assigned before the matching action runs, or an uninitialized-property exception is thrown. Case
 * 3 builds a case-2 instance, so those two indices are coupled.
 */
package app.brandsearch;

import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.Gravity;
import android.graphics.Color;
import androidx.navigation.fragment.NavHostFragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.AdManager;
import ads.DialogClickListener;
import app.ads.binding.BrandCategoryBinding;
import app.ads.binding.CannotFindDialogBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.brandCategory.BrandCategoryFragment;

/**
 * Each actionIndex selects one fragment action. a() runs it and always returns kotlin.Unit.INSTANCE, whatever
 * the index.
 */
public final class BrandCategoryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch in execute. Values 0 to 6 have their own cases, and any other value,
     * negative included, falls to the default, which goes back like 2.
     */
    public final int actionIndex;
    /**
     * Held by reference, so an action reads the fragment's fields as they are when it runs, not
     * when it was created.
     */
    public final BrandCategoryFragment fragment;

    public BrandCategoryAction(BrandCategoryFragment fragment, int actionIndex) {
        // Arity 0: invoke takes no argument.
        super(0);
        this.actionIndex = actionIndex;
        this.fragment = fragment;
    }


    @Override
    public Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.actionIndex) {
            case 0:{
                execute();
                return unit;
            }
            case 1: {
                execute();
                return unit;
            }
            case 2: {
                execute();
                return unit;
            }
            case 3: {
                execute();
                return unit;
            }
            case 4:{
                execute();
                return unit;
            }
            case 5:{
                execute();
                return unit;
            }
            case 6:{
                execute();
                return unit;
            }
            default:{
                execute();
                return unit;
            }
        }
    }

    // Runs the fragment action selected by actionIndex.
    public void execute() {

        switch (this.actionIndex) {
            case 0:{
                // Refills adapterBrand from fragment.brands and then routes with the
                // scan_to_search key. The adapter is set before navigation handling starts.
                MultiTypeAdapter brandAdapter = this.fragment.adapterBrand;
                // If adapterBrand is null, the uninitialized-property error is thrown, so setItems is
                // never reached.
                if (brandAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterBrand");
                    throw null;
                }

                brandAdapter.setItems(this.fragment.brands);
                this.fragment.handleNavigation("scan_to_search");
                return;
            }
            case 1:{
                // binding is checked before adapterBrandList, so a missing binding is reported
                // even when the adapter is missing too. The search box is emptied before the list
                // is reset to brandLists.
                BrandCategoryBinding binding = fragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditText) binding.searchInput).setText("");
                BrandCatAdapter adapterList = fragment.adapterBrandList;
                if (adapterList == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterBrandList");
                    throw null;
                }

                adapterList.setItems(fragment.brandLists);
                fragment.handleNavigation("scan_to_search");
                return;
            }
            case 2:{
                int defaultValue = BrandCategoryFragment.DEFAULT_VALUE;
                // Back navigation. Case 3 passes a fresh instance of this case to AdManager as its
                // callback.
                this.fragment.handleNavigation("backPress");
                return;
            }
            case 3:{
                Activity activity = this.fragment.activity;
                if (activity == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }

                // Built with index 2 so that invoking it routes the fragment back. A different
                // index here would change where the user lands.
                BrandCategoryAction backAction = new BrandCategoryAction(this.fragment, 2);
                AdManager.showInterstitialWithFragment(true, activity, this.fragment.statusHelper, backAction);
                return;
            }
            case 4:{
                int defaultValue = BrandCategoryFragment.DEFAULT_VALUE;
                Activity activity = this.fragment.activity;
                if (activity == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // Builds a cancelable, title-less dialog that spans the screen width, wraps its
                // content height and sits centered. The transparent window background lets the
                // layout's own background show.
                Dialog dialog = new Dialog(activity);
                // The feature must be requested before setContentView, which happens further down.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                // The window is null-checked before being used, so a null window throws here, not
                // at setLayout.
                kotlin.jvm.internal.Intrinsics.checkNotNull(window);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // activity is read and checked again rather than reusing the earlier local, so the
                // same uninitialized-property error applies at this step too.
                Activity layoutActivity = this.fragment.activity;
                if (layoutActivity == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // With a null parent and attachToRoot false, the root is returned unattached.
                // setContentView attaches it below.
                View view = LayoutInflater.from(layoutActivity).inflate(R.layout.cannot_find_dialog, null, false);
                // Binds the dialog views; the first missing one is reported by its id.
                int missingId = R.id.brandClear;
                ImageView brandClear = (ImageView) ViewBindings.findChildViewById(view, R.id.brandClear);
                if (brandClear != null) {
                    missingId = R.id.cat_tv;
                    RelativeLayout catTv = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.cat_tv);
                    if (catTv != null) {
                        missingId = R.id.cat_tv_model;
                        // cat_tv_model, dialogHeading and the two TextInputLayouts are only
                        // checked for presence. They are not passed to the binding.
                        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.cat_tv_model) != null) {
                            missingId = R.id.clearTv;
                            ImageView clearTv = (ImageView) ViewBindings.findChildViewById(view, R.id.clearTv);
                            if (clearTv != null) {
                                missingId = R.id.dialogDetail;
                                TextView dialogDetail = (TextView) ViewBindings.findChildViewById(view, R.id.dialogDetail);
                                if (dialogDetail != null) {
                                    missingId = R.id.dialogHeading;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.dialogHeading) != null) {
                                        missingId = R.id.searchBrand;
                                        EditText searchBrand = (EditText) ViewBindings.findChildViewById(view, R.id.searchBrand);
                                        if (searchBrand != null) {
                                            missingId = R.id.searchBrandFiled;
                                            if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.searchBrandFiled) != null) {
                                                missingId = R.id.searchTv;
                                                EditText searchTv = (EditText) ViewBindings.findChildViewById(view, R.id.searchTv);
                                                if (searchTv != null) {
                                                    missingId = R.id.searchTvFiled;
                                                    if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.searchTvFiled) != null) {
                                                        missingId = R.id.submit;
                                                        TextView submit = (TextView) ViewBindings.findChildViewById(view, R.id.submit);
                                                        if (submit != null) {
                                                            // The cast requires the inflated root to be a
                                                            // RelativeLayout. Any other root type throws
                                                            // ClassCastException here.
                                                            RelativeLayout root = (RelativeLayout) view;
                                                            CannotFindDialogBinding dialogBinding = new CannotFindDialogBinding(root, brandClear, catTv,
                                                                    clearTv, dialogDetail, searchBrand, searchTv, submit);
                                                            // Content is set before show so the dialog opens
                                                            // with the bound layout.
                                                            dialog.setContentView(root);
                                                            dialog.show();
                                                            // Index 0 empties searchTv and hides clearTv. Index
                                                            // 1 empties searchBrand and hides brandClear.
                                                            clearTv.setOnClickListener(new ClearSearchClickListener(dialogBinding, 0));
                                                            brandClear.setOnClickListener(new ClearSearchClickListener(dialogBinding, 1));
                                                            // Cancelling, which setCancelable(true) allows,
                                                            // dismisses the dialog explicitly.
                                                            dialog.setOnCancelListener(new DismissOnCancelListener(dialog));
                                                            // Submit is handled by DialogClickListener with
                                                            // index 1, which gets the fragment, the binding and
                                                            // the dialog.
                                                            submit.setOnClickListener(new DialogClickListener(this.fragment, dialogBinding, dialog, 1));
                                                            // Index 0 pairs with searchBrand and 1 with
                                                            // searchTv, for both the focus and the text
                                                            // listeners. Swapping them would toggle the other
                                                            // field's clear icon.
                                                            searchBrand.setOnFocusChangeListener(new SearchFocusListener(0, dialogBinding, this.fragment));
                                                            searchTv.setOnFocusChangeListener(new SearchFocusListener(1, dialogBinding, this.fragment));
                                                            searchBrand.addTextChangedListener(new SearchTextWatcher(0, dialogBinding, this.fragment));
                                                            searchTv.addTextChangedListener(new SearchTextWatcher(1, dialogBinding, this.fragment));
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
                // Reached only when a lookup fails. getResourceName turns missingId into its full
                // resource name for the message.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            case 5:{
                // Navigation errors, such as an action that is not valid from the current
                // destination, are printed and swallowed. The fragment stays where it is.
                try {
                    NavHostFragment.findNavController(this.fragment).navigate(R.id.action_brandCategoryFragment_to_premiumFragment, null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 6:{
                int defaultValue = BrandCategoryFragment.DEFAULT_VALUE;
                // Same routing as the end of cases 0 and 1, but no adapter or search field is
                // touched.
                this.fragment.handleNavigation("scan_to_search");
                return;
            }
            default:{
                // Any index outside 0 to 6 behaves like case 2.
                int defaultValue = BrandCategoryFragment.DEFAULT_VALUE;
                this.fragment.handleNavigation("backPress");
                return;

            }
        }
    }
}
