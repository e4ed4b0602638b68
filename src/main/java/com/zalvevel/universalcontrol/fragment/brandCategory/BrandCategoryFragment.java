/*
 * Shows a brand-picking screen with two lists: a three-column grid of featured brands with logos
 * and a one-column alphabetical list split by letter headings, plus a search field and back, htu,
 * premium and scanIt buttons. onAttach stores the host Activity, onCreateView binds the layout by
 * hand and applies the saved language, and onViewCreated fills both lists and wires the click
 * listeners, the search watcher, the back-press callback and a native ad. That order matters,
 * because later steps read the activity and binding fields that earlier steps set. Button taps
 * play a short press animation and then hand a numbered BrandCategoryAction to
 * ClickAnimateRunnable. Taps on list items hide the keyboard and pass a numbered action to
 * AdManager's interstitial call.
 */
package com.zalvevel.universalcontrol.fragment.brandCategory;

import androidx.viewbinding.ViewBindings;
import androidx.navigation.fragment.NavHostFragment;

import app.ads.binding.BrandCategoryBinding;

import app.ads.ClickAnimateRunnable;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.OnBackPressedDispatcher;

import app.brandsearch.BrandCategoryAction;
import app.brandsearch.BrandModel;
import app.brandsearch.BrandModelList;
import app.brandsearch.MultiTypeAdapter;
import app.brandsearch.BrandCatAdapter;
import app.brandsearch.BrandSearchWatcher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import app.ads.binding.AdLayoutBinding;
import app.ads.binding.AdContainerBinding;

import app.ads.AdPreferences;

import com.zalvevel.universalcontrol.R;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;

import app.base.fragment.LocaleFragment;

import app.firebase.helper.AppHelper;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import ads.AdManager;

import ads.NativeAdLoaderHelper;

import listeners.BrandListener;

import listeners.ModelListener;

/**
 * Implements View.OnClickListener for its own buttons, ModelListener for taps in the featured grid
 * and BrandListener for taps in the alphabetical list. Each handler turns the event into a
 * BrandCategoryAction tagged with an integer code: 0 for a grid item, 1 for a list item, 3 for
 * back (button or system), 4 for htu, 5 for premium and 6 for scanIt.
 */
public final class BrandCategoryFragment extends LocaleFragment implements View.OnClickListener, ModelListener, BrandListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned in onViewCreated from AppHelper.getAdPrefs. It is read there both for the purchase
     * flag and for every native-ad setting, so it must not be used before onViewCreated runs.
     */
    public AdPreferences prefHelper;
    /**
     * Adapter for the featured-brand grid. It is built with this fragment as its first argument,
     * which matches the ModelListener callback onModelClick.
     */
    public MultiTypeAdapter adapterBrand;
    /**
     * Adapter for the alphabetical brand list. It is built with this fragment as its first
     * argument, which matches the BrandListener callback onBrandClick.
     */
    public BrandCatAdapter adapterBrandList;
    /**
     * Set in onAttach by casting the attach context. onCreateView, onViewCreated, hideKeyboard and
     * updateSearchButtonStyle all read it for resources, system services and colors.
     */
    public Activity activity;
    /**
     * Built by hand in onCreateView from the inflated layout. Every later method reaches views
     * through it, and the null checks before use throw Kotlin's uninitialized-property exception.
     */
    public BrandCategoryBinding binding;
    /**
     * Replaced with a fresh list in onViewCreated each time the view is created, so recreating the
     * view does not add duplicate entries.
     */
    public ArrayList<BrandModel> brands = new ArrayList<>();
    /**
     * Entries whose flag is true are the single-letter headings that start each alphabetical
     * group. The other entries are brand names under the heading before them.
     */
    public ArrayList<BrandModelList> brandLists = new ArrayList<>();
    /**
     * Registered once per fragment instance. Its result callback is empty, so any result returned
     * by a launched activity is ignored.
     */
    public final ActivityResultLauncher resultLauncher;

    /**
     * The launcher is registered in the constructor because the framework only accepts
     * registerForActivityResult before the fragment reaches the created state. Registering it any
     * later would throw at runtime.
     */
    public BrandCategoryFragment() {
        final ActivityResultLauncher registerForActivityResult = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.resultLauncher = registerForActivityResult;
    }

    /**
     * Runs a navigation command by its string name. "backPress" pops the back stack and
     * "scan_to_search" goes to the remote controller destination; any other string does nothing.
     */
    public final void handleNavigation(final String s) {
        try {
            final NavController navController = NavHostFragment.findNavController(this);
            final NavDestination destination = navController.getCurrentDestination();
            // Acts only while this fragment is the controller's current destination. A late call
            // after the user has already left the screen would otherwise run an action id that
            // does not exist from the new destination, or pop the wrong entry.
            if (destination != null && destination.getId() == R.id.brandCategoryFragment) {
                // A fragment that is attached but not visible, for example while it is being
                // replaced, is also skipped.
                if (this.isVisible()) {
                    if (Intrinsics.areEqual(s, "backPress")) {
                        navController.popBackStack();
                    } else if (Intrinsics.areEqual(s, "scan_to_search")) {
                        // The null arguments mean no bundle and no NavOptions, so the action's
                        // default animations and back-stack rules from the navigation graph apply.
                        navController.navigate(R.id.action_brandCategoryFragment_to_remoteControllerFragment, null, null);
                    }
                }
            }
        } catch (final IllegalStateException ex) {
            ex.printStackTrace();
        } catch (final IllegalArgumentException ex2) {
            ex2.printStackTrace();
        } catch (final Exception ex3) {
            ex3.printStackTrace();
        }
    }

    /**
     * Called when a featured grid item is tapped. The keyboard is hidden first so the search
     * field's input does not stay over whatever the action shows next.
     */
    @Override
    public void onModelClick(final BrandModel brandModel) {
        Intrinsics.checkNotNullParameter(brandModel, "model");
        hideKeyboard();
        final Activity activity = this.activity;
        // Code 0 marks a grid tap. The tapped BrandModel itself is not passed on, so the action
        // learns only the code and the fragment.
        final BrandCategoryAction brandCategoryAction = new BrandCategoryAction(this, 0);
        if (activity != null) {
            // The first argument is false and statusHelper comes from the LocaleFragment base. The
            // action object is the callback handed to the interstitial helper.
            AdManager.showInterstitialWithFragment(false, activity, statusHelper, brandCategoryAction);
            return;
        }
        // This only runs if onAttach has not yet set the activity field. It raises the same
        // uninitialized-property error that Kotlin produces for a lateinit field.
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * Same flow as onModelClick, but used for the alphabetical list. It uses code 1, and the
     * tapped BrandModelList is likewise not forwarded.
     */
    @Override
    public void onBrandClick(final BrandModelList brandModelList) {
        Intrinsics.checkNotNullParameter(brandModelList, "model");
        hideKeyboard();
        final Activity activity = this.activity;
        // Code 1 lets the shared BrandCategoryAction tell a list tap apart from a grid tap (code
        // 0).
        final BrandCategoryAction brandCategoryAction = new BrandCategoryAction(this, 1);
        if (activity != null) {
            AdManager.showInterstitialWithFragment(false, activity, statusHelper, brandCategoryAction);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * Asks the input method manager to close the soft keyboard for the window that holds the
     * search field. Flag 0 means no special hide conditions.
     */
    public void hideKeyboard() {
        // Reads the system service from the stored Activity rather than the fragment context, so
        // this method depends on onAttach having run.
        final Object systemService = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        final InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        Intrinsics.checkNotNull(inputMethodManager);
        // The search EditText's window token identifies which window's keyboard to close.
        inputMethodManager.hideSoftInputFromWindow(((EditText) this.binding.searchItem).getWindowToken(), 0);
    }

    /**
     * Colors a button according to whether both text fields hold text, and returns the same
     * answer. For example, "ab" and "x" give true with a selectedDot background and white text,
     * while "ab" and "" give false with a white background and light text.
     */
    public final boolean updateSearchButtonStyle(final EditText editText, final EditText editText2, final TextView textView) {
        boolean b = true;
        // Any non-empty text makes the length test true, including text that is only spaces. An
        // empty string fails all three tests, so the result depends only on whether each field is
        // empty.
        if ((editText.getText().toString().length() > 0 || !kotlin.text.StringsKt.isBlank(editText.getText().toString()) || !Intrinsics.areEqual(editText.getText().toString(), "")) && (editText2.getText().toString().length() > 0 || !kotlin.text.StringsKt.isBlank(editText2.getText().toString()) || !Intrinsics.areEqual(editText2.getText().toString(), ""))) {
            // Uses a background tint rather than replacing the background, so the button's
            // drawable shape is kept and only its color changes.
            textView.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.selectedDot));
            textView.setTextColor(ContextCompat.getColorStateList(activity, R.color.white));
        } else {
            // The disabled look is a white tint with light text, the reverse of the enabled pair.
            textView.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.white));
            textView.setTextColor(ContextCompat.getColorStateList(activity, R.color.light));
            b = false;
        }
        return b;
    }

    /**
     * Runs before onCreateView and onViewCreated, which is why those methods can rely on the
     * activity field being set.
     */
    @Override
    public void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is hosted by a context that is not an
        // Activity.
        this.activity = (Activity) context;
    }

    /**
     * Compares the clicked view with each bound button in turn. Any view that matches none of them
     * is ignored.
     */
    @Override
    public void onClick(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        final BrandCategoryBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Back button: shrinks to 97% over 100 ms, and only at the end of the animation does
        // ClickAnimateRunnable receive the view and action code 3. So the action runs after the
        // press feedback, not at the moment of the tap.
        if (Intrinsics.areEqual(view, binding.bacKButton)) {
            final BrandCategoryBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final ImageView bacKButton = binding2.bacKButton;
            Intrinsics.checkNotNullExpressionValue(bacKButton, "bacKButton");
            final BrandCategoryAction brandCategoryAction = new BrandCategoryAction(this, 3);
            // The trailing 0 passed to ClickAnimateRunnable is the same for all four buttons; only
            // the view and the action code differ.
            bacKButton.animate().scaleX(0.97f).scaleY(0.97f).setDuration(100L).withEndAction(new ClickAnimateRunnable(bacKButton, brandCategoryAction, 0)).start();
        } else {
            final BrandCategoryBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // htu button: same press animation, with action code 4.
            if (Intrinsics.areEqual(view, binding3.htu)) {
                final BrandCategoryBinding binding4 = this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final ImageView htu = binding4.htu;
                Intrinsics.checkNotNullExpressionValue(htu, "htu");
                final BrandCategoryAction brandCategoryAction2 = new BrandCategoryAction(this, 4);
                htu.animate().scaleX(0.97f).scaleY(0.97f).setDuration(100L).withEndAction(new ClickAnimateRunnable(htu, brandCategoryAction2, 0)).start();
            } else {
                final BrandCategoryBinding binding5 = this.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Premium button: same press animation, with action code 5. onViewCreated sets
                // this button to GONE for users who have purchased the app, so this branch only
                // runs when that flag is false.
                if (Intrinsics.areEqual(view, (View) binding5.premiumButton)) {
                    final BrandCategoryBinding binding6 = this.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final ImageView premiumButton = (ImageView) binding6.premiumButton;
                    Intrinsics.checkNotNullExpressionValue(premiumButton, "premiumButton");
                    final BrandCategoryAction brandCategoryAction3 = new BrandCategoryAction(this, 5);
                    premiumButton.animate().scaleX(0.97f).scaleY(0.97f).setDuration(100L).withEndAction(new ClickAnimateRunnable(premiumButton, brandCategoryAction3, 0)).start();
                } else {
                    final BrandCategoryBinding binding7 = this.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // scanIt label: same press animation, with action code 6.
                    if (Intrinsics.areEqual(view, binding7.scanIt)) {
                        final BrandCategoryBinding binding8 = this.binding;
                        if (binding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final TextView scanIt = binding8.scanIt;
                        Intrinsics.checkNotNullExpressionValue(scanIt, "scanIt");
                        final BrandCategoryAction brandCategoryAction4 = new BrandCategoryAction(this, 6);
                        scanIt.animate().scaleX(0.97f).scaleY(0.97f).setDuration(100L).withEndAction(new ClickAnimateRunnable(scanIt, brandCategoryAction4, 0)).start();
                    }
                }
            }
        }
    }

    /**
     * Inflates the layout and builds the binding by looking up each required child by id. It
     * throws NullPointerException naming the first id not found, then applies the stored language
     * before returning the root view.
     */
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated with attachToRoot false, because the fragment manager attaches
        // the returned view to the container itself.
        final View inflate = this.getLayoutInflater().inflate(R.layout.fragment_brand_category, viewGroup, false);
        // id of the view being looked up, reported when it is missing
        int missingId = R.id.adLayout;
        // The child lookups are nested so that each one runs only after the previous one
        // succeeded, and missingId always holds the id currently being searched for.
        final View adLayoutView = ViewBindings.findChildViewById(inflate, R.id.adLayout);
        if (adLayoutView != null) {
            final AdLayoutBinding adLayoutBinding = AdLayoutBinding.bind(adLayoutView);
            // Each lookup first sets missingId to the id it is about to search for, so the error
            // message at the end names the first view that was missing.
            missingId = R.id.bacKButton;
            final ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.bacKButton);
            if (imageView != null) {
                missingId = R.id.detail1;
                // detail1, detail2, header and scanLayout are checked for presence only. They are
                // not stored in the binding, but a layout without them still fails here.
                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.detail1) != null) {
                    missingId = R.id.detail2;
                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.detail2) != null) {
                        missingId = R.id.header;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.header) != null) {
                            missingId = R.id.htu;
                            final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.htu);
                            if (imageView2 != null) {
                                missingId = R.id.mAdLayout;
                                final ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.mAdLayout);
                                if (constraintLayout != null) {
                                    missingId = R.id.premiumButton;
                                    final ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.premiumButton);
                                    if (imageView3 != null) {
                                        missingId = R.id.recyclerview;
                                        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerview);
                                        if (recyclerView != null) {
                                            missingId = R.id.recyclerviewList;
                                            final RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerviewList);
                                            if (recyclerView2 != null) {
                                                missingId = R.id.scanIt;
                                                final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.scanIt);
                                                if (textView != null) {
                                                    missingId = R.id.scanLayout;
                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.scanLayout) != null) {
                                                        missingId = R.id.searchItem;
                                                        final EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.searchItem);
                                                        if (editText != null) {
                                                            // The binding is built only once all eleven lookups
                                                            // have succeeded. It keeps the root plus the ad
                                                            // layout, buttons, both RecyclerViews, the scan
                                                            // label and the search field.
                                                            this.binding = new BrandCategoryBinding((ConstraintLayout) inflate, adLayoutBinding, imageView, imageView2, constraintLayout, imageView3, recyclerView, recyclerView2, textView, editText);
                                                            final Activity activity = this.activity;
                                                            // activity was set in onAttach, which runs before
                                                            // this method, so this branch is normally taken.
                                                            if (activity != null) {
                                                                // Apply the saved app language to the resources
                                                                if (AdPreferences.instance == null) {
                                                                    final AdPreferences createdPrefs = new AdPreferences();
                                                                    createdPrefs.prefs = activity.getSharedPreferences(activity.getString(R.string.app_name), 0);
                                                                    AdPreferences.instance = createdPrefs;
                                                                }
                                                                final AdPreferences adPrefs = AdPreferences.instance;
                                                                Intrinsics.checkNotNull(adPrefs);
                                                                if (AdPreferences.instance == null) {
                                                                    final AdPreferences createdPrefs2 = new AdPreferences();
                                                                    createdPrefs2.prefs = activity.getSharedPreferences(activity.getString(R.string.app_name), 0);
                                                                    AdPreferences.instance = createdPrefs2;
                                                                }
                                                                final AdPreferences adPrefs2 = AdPreferences.instance;
                                                                Intrinsics.checkNotNull(adPrefs2);
                                                                // The language name is read back and then stored
                                                                // again, so the stored value becomes its
                                                                // String.valueOf form before it is used as the
                                                                // locale tag.
                                                                final String valueOf = String.valueOf(adPrefs2.getLanguageName());
                                                                adPrefs.setLanguageName(valueOf);
                                                                // The stored name is used directly as the language
                                                                // tag. For example, a stored "es" gives
                                                                // Locale("es"), which then becomes the JVM default.
                                                                final Locale locale = new Locale(valueOf);
                                                                Locale.setDefault(locale);
                                                                // Copies the current configuration rather than
                                                                // changing it in place, then sets only the locale on
                                                                // the copy.
                                                                final Configuration configuration = new Configuration(activity.getResources().getConfiguration());
                                                                configuration.setLocale(locale);
                                                                final Context context = activity.createConfigurationContext(configuration);
                                                                // Writes the new locale into the Activity's own
                                                                // resources, so strings loaded afterwards through
                                                                // this Activity use the chosen language.
                                                                activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
                                                                Intrinsics.checkNotNull(context);
                                                                // The binding was assigned a few lines earlier, so
                                                                // the null branch below cannot be reached through
                                                                // this path.
                                                                final BrandCategoryBinding binding = this.binding;
                                                                if (binding != null) {
                                                                    final ConstraintLayout root = binding.rootView;
                                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                    return root;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            // Reached only when the fragment was never attached.
                                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                            throw null;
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
        // getResourceName turns the numeric id into a readable name like "package:id/name", which
        // makes the failing view easy to find.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Hides the keyboard as the view is torn down, so the keyboard opened for the search field
     * does not stay on screen after leaving.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideKeyboard();
    }

    /**
     * Fills both lists, attaches adapters and layout managers, and registers the listeners, the
     * search watcher, the ad load and the back callback. Any missing activity or binding ends in
     * Kotlin's uninitialized-property exception.
     */
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        final Activity activity = this.activity;
        if (activity != null) {
            // The ad preferences must be loaded before the purchase check and the ad load below,
            // which both read from prefHelper.
            prefHelper = AppHelper.getAdPrefs(activity);

            // Nine featured brands, each pairing a logo drawable with its name, shown in a
            // three-column grid.
            this.brands = new ArrayList<>();
            this.brands.add(new BrandModel(R.drawable.lg, "LG"));
            this.brands.add(new BrandModel(R.drawable.haier, "HAIER"));
            this.brands.add(new BrandModel(R.drawable.toshiba, "TOSHIBA"));
            this.brands.add(new BrandModel(R.drawable.tcl, "TCL"));
            this.brands.add(new BrandModel(R.drawable.philips, "PHILIPS"));
            this.brands.add(new BrandModel(R.drawable.samsung, "SAMSUNG"));
            this.brands.add(new BrandModel(R.drawable.panasonic, "PANASONIC"));
            this.brands.add(new BrandModel(R.drawable.rca, "RCA"));
            this.brands.add(new BrandModel(R.drawable.sony, "SONY"));
            // The list keeps its order exactly as written: each letter heading is followed by its
            // brand entries, and a brand may appear in both this list and the featured grid.
            this.brandLists = new ArrayList<>();

            this.brandLists.add(new BrandModelList("A", true));
            this.brandLists.add(new BrandModelList("ACER", false));
            this.brandLists.add(new BrandModelList("ADMIRAL", false));
            this.brandLists.add(new BrandModelList("AIWA", false));
            this.brandLists.add(new BrandModelList("AKAI", false));
            this.brandLists.add(new BrandModelList("ALBA", false));
            this.brandLists.add(new BrandModelList("AOC", false));
            this.brandLists.add(new BrandModelList("APEX", false));
            this.brandLists.add(new BrandModelList("ATALANTA", false));
            this.brandLists.add(new BrandModelList("AUDIOSONI", false));
            this.brandLists.add(new BrandModelList("AUDIOVOX", false));
            this.brandLists.add(new BrandModelList("B", true));
            this.brandLists.add(new BrandModelList("BAHUN", false));
            this.brandLists.add(new BrandModelList("BBK", false));
            this.brandLists.add(new BrandModelList("BLAUPUNKT", false));
            this.brandLists.add(new BrandModelList("BROKSONIC", false));
            this.brandLists.add(new BrandModelList("BUSH", false));
            this.brandLists.add(new BrandModelList("C", true));
            this.brandLists.add(new BrandModelList("CCE", false));
            this.brandLists.add(new BrandModelList("CHANGHON", false));
            this.brandLists.add(new BrandModelList("CHALLE", false));
            this.brandLists.add(new BrandModelList("CHALLENGE", false));
            this.brandLists.add(new BrandModelList("COBY", false));
            this.brandLists.add(new BrandModelList("COLBY", false));
            this.brandLists.add(new BrandModelList("COMCAST", false));
            this.brandLists.add(new BrandModelList("CONDOR", false));
            this.brandLists.add(new BrandModelList("CONTINENT", false));
            this.brandLists.add(new BrandModelList("D", true));
            this.brandLists.add(new BrandModelList("DAEWOO", false));
            this.brandLists.add(new BrandModelList("DELL", false));
            this.brandLists.add(new BrandModelList("DENON", false));
            this.brandLists.add(new BrandModelList("DICK SMITH", false));
            this.brandLists.add(new BrandModelList("DURABRAN", false));
            this.brandLists.add(new BrandModelList("DYNEX", false));
            this.brandLists.add(new BrandModelList("E", true));
            this.brandLists.add(new BrandModelList("ECCO", false));
            this.brandLists.add(new BrandModelList("ECHOSTAR", false));
            this.brandLists.add(new BrandModelList("ELEKTA", false));
            this.brandLists.add(new BrandModelList("ELEMENT", false));
            this.brandLists.add(new BrandModelList("EMERSON", false));
            this.brandLists.add(new BrandModelList("F", true));
            this.brandLists.add(new BrandModelList("FUJITSU", false));
            this.brandLists.add(new BrandModelList("FUNAI", false));
            this.brandLists.add(new BrandModelList("G", true));
            this.brandLists.add(new BrandModelList("GOLD", false));
            this.brandLists.add(new BrandModelList("GOLDSTAR", false));
            this.brandLists.add(new BrandModelList("GRUNDIG", false));
            this.brandLists.add(new BrandModelList("H", true));
            this.brandLists.add(new BrandModelList("HAIER", false));
            this.brandLists.add(new BrandModelList("HISENSE", false));
            this.brandLists.add(new BrandModelList("HITACHI", false));
            this.brandLists.add(new BrandModelList("HORIZON", false));
            this.brandLists.add(new BrandModelList("HUMAX", false));
            this.brandLists.add(new BrandModelList("HYUNDAI", false));
            this.brandLists.add(new BrandModelList("I", true));
            this.brandLists.add(new BrandModelList("ILO", false));
            this.brandLists.add(new BrandModelList("INSIGNIA", false));
            this.brandLists.add(new BrandModelList("ISYMPHONY", false));
            this.brandLists.add(new BrandModelList("J", true));
            this.brandLists.add(new BrandModelList("JENSEN", false));
            this.brandLists.add(new BrandModelList("JVC", false));
            this.brandLists.add(new BrandModelList("K", true));
            this.brandLists.add(new BrandModelList("KENDO", false));
            this.brandLists.add(new BrandModelList("KOGAN", false));
            this.brandLists.add(new BrandModelList("KOLIN", false));
            this.brandLists.add(new BrandModelList("KONKA", false));
            this.brandLists.add(new BrandModelList("L", true));
            this.brandLists.add(new BrandModelList("LG", false));
            this.brandLists.add(new BrandModelList("LOGIK", false));
            this.brandLists.add(new BrandModelList("LOEWE", false));
            this.brandLists.add(new BrandModelList("M", true));
            this.brandLists.add(new BrandModelList("MAGNAVOX", false));
            this.brandLists.add(new BrandModelList("MASCOM", false));
            this.brandLists.add(new BrandModelList("MEDION STB", false));
            this.brandLists.add(new BrandModelList("MEDION", false));
            this.brandLists.add(new BrandModelList("MICROMAX", false));
            this.brandLists.add(new BrandModelList("MITSAI", false));
            this.brandLists.add(new BrandModelList("MITSUBISHI", false));
            this.brandLists.add(new BrandModelList("MYSTERY", false));
            this.brandLists.add(new BrandModelList("N", true));
            this.brandLists.add(new BrandModelList("NEC", false));
            this.brandLists.add(new BrandModelList("NEXT STB", false));
            this.brandLists.add(new BrandModelList("NEXUS", false));
            this.brandLists.add(new BrandModelList("NFUSION", false));
            this.brandLists.add(new BrandModelList("\u039D\u0399\u039A\u0391\u0399", false));
            this.brandLists.add(new BrandModelList("NIKO", false));
            this.brandLists.add(new BrandModelList("NOBLEX", false));
            this.brandLists.add(new BrandModelList("O", true));
            this.brandLists.add(new BrandModelList("OKI", false));
            this.brandLists.add(new BrandModelList("OLEVIA", false));
            this.brandLists.add(new BrandModelList("ONIDA", false));
            this.brandLists.add(new BrandModelList("ORANGE", false));
            this.brandLists.add(new BrandModelList("ORION", false));
            this.brandLists.add(new BrandModelList("P", true));
            this.brandLists.add(new BrandModelList("PHILIPS", false));
            this.brandLists.add(new BrandModelList("POLAROID", false));
            this.brandLists.add(new BrandModelList("PANASONI", false));
            this.brandLists.add(new BrandModelList("PALSONIC", false));
            this.brandLists.add(new BrandModelList("PHILCO", false));
            this.brandLists.add(new BrandModelList("PIONEER", false));
            this.brandLists.add(new BrandModelList("POLYTRON", false));
            this.brandLists.add(new BrandModelList("PRIMA", false));
            this.brandLists.add(new BrandModelList("PROMAC", false));
            this.brandLists.add(new BrandModelList("PROSCAN", false));
            this.brandLists.add(new BrandModelList("R", true));
            this.brandLists.add(new BrandModelList("RCA", false));
            this.brandLists.add(new BrandModelList("RELIANCE", false));
            this.brandLists.add(new BrandModelList("RUBIN", false));
            this.brandLists.add(new BrandModelList("S", true));
            this.brandLists.add(new BrandModelList("SAMSUNG", false));
            this.brandLists.add(new BrandModelList("SONY", false));
            this.brandLists.add(new BrandModelList("SHARP", false));
            this.brandLists.add(new BrandModelList("SABA", false));
            this.brandLists.add(new BrandModelList("SANSUI", false));
            this.brandLists.add(new BrandModelList("SANYO", false));
            this.brandLists.add(new BrandModelList("SCOTT", false));
            this.brandLists.add(new BrandModelList("SEG", false));
            this.brandLists.add(new BrandModelList("SEIKI", false));
            this.brandLists.add(new BrandModelList("SHIVAKI", false));
            this.brandLists.add(new BrandModelList("SINGER", false));
            this.brandLists.add(new BrandModelList("SINOTEC", false));
            this.brandLists.add(new BrandModelList("SKYWORTH", false));
            this.brandLists.add(new BrandModelList("SONIQ", false));
            this.brandLists.add(new BrandModelList("SUPRA", false));
            this.brandLists.add(new BrandModelList("SYLVANIA", false));
            this.brandLists.add(new BrandModelList("SYMPHONIC", false));
            this.brandLists.add(new BrandModelList("T", true));
            this.brandLists.add(new BrandModelList("TCL", false));
            this.brandLists.add(new BrandModelList("TOSHIBA", false));
            this.brandLists.add(new BrandModelList("TATASKY", false));
            this.brandLists.add(new BrandModelList("TELSTAR STB", false));
            this.brandLists.add(new BrandModelList("TEAC", false));
            this.brandLists.add(new BrandModelList("TECHNIKA", false));
            this.brandLists.add(new BrandModelList("TELEFUNKEN", false));
            this.brandLists.add(new BrandModelList("THOMSON", false));
            this.brandLists.add(new BrandModelList("U", true));
            this.brandLists.add(new BrandModelList("UMC", false));
            this.brandLists.add(new BrandModelList("V", true));
            this.brandLists.add(new BrandModelList("VIZIO", false));
            this.brandLists.add(new BrandModelList("VENTURER", false));
            this.brandLists.add(new BrandModelList("VEON", false));
            this.brandLists.add(new BrandModelList("VESTEL", false));
            this.brandLists.add(new BrandModelList("VIDEOCON", false));
            this.brandLists.add(new BrandModelList("VIORE", false));
            this.brandLists.add(new BrandModelList("VIVAX", false));
            this.brandLists.add(new BrandModelList("VU", false));
            this.brandLists.add(new BrandModelList("W", true));
            this.brandLists.add(new BrandModelList("WANSA", false));
            this.brandLists.add(new BrandModelList("WESTINGHO WHARFEDAL", false));
            this.brandLists.add(new BrandModelList("Z", true));
            this.brandLists.add(new BrandModelList("ZENITH", false));
            // The MultiTypeAdapter receives this fragment, so taps in the grid reach onModelClick.
            adapterBrand = new MultiTypeAdapter(this, 0);
            final Activity activity2 = activity;
            if (activity2 != null) {
                // Three columns, so the nine featured entries fill exactly three rows.
                final GridLayoutManager layoutManager = new GridLayoutManager(activity2, 3);
                final BrandCategoryBinding binding = this.binding;
                if (binding != null) {
                    ((RecyclerView) binding.recyclerview).setLayoutManager(layoutManager);
                    ((RecyclerView) binding.recyclerview).setAdapter(adapterBrand);
                    // The BrandCatAdapter receives this fragment, so taps in the list reach
                    // onBrandClick.
                    adapterBrandList = new BrandCatAdapter(this, 0);
                    final Activity activity3 = activity;
                    if (activity3 != null) {
                        // A one-column grid, which lays the alphabetical entries out as a plain
                        // vertical list.
                        final GridLayoutManager layoutManager2 = new GridLayoutManager(activity3, 1);
                        final BrandCategoryBinding binding2 = this.binding;
                        if (binding2 != null) {
                            ((RecyclerView) binding2.recyclerviewList).setLayoutManager(layoutManager2);
                            ((RecyclerView) binding2.recyclerviewList).setAdapter(adapterBrandList);
                            // Items are passed after each RecyclerView already has its adapter and
                            // layout manager, so both lists render with the data in place.
                            adapterBrand.setItems(brands);
                            adapterBrandList.setItems(brandLists);

                            final BrandCategoryBinding binding3 = this.binding;
                            if (binding3 != null) {
                                // All four buttons share this fragment as their listener, and
                                // onClick sorts them by identity.
                                binding3.bacKButton.setOnClickListener(this);
                                final BrandCategoryBinding binding4 = this.binding;
                                if (binding4 != null) {
                                    binding4.htu.setOnClickListener(this);
                                    final BrandCategoryBinding binding5 = this.binding;
                                    if (binding5 != null) {
                                        binding5.scanIt.setOnClickListener(this);
                                        final BrandCategoryBinding binding6 = this.binding;
                                        if (binding6 != null) {
                                            ((ImageView) binding6.premiumButton).setOnClickListener(this);
                                            final Activity activity4 = this.activity;
                                            if (activity4 != null) {
                                                // Records the screen visit as an analytics event
                                                // named "cat_brand_list".
                                                AppHelper.logAnalyticsEvent(activity4, "cat_brand_list");
                                                // For a user who has purchased the app, the premium
                                                // button is removed from the layout with GONE, so it
                                                // takes up no space and cannot be tapped.
                                                if (prefHelper.getAppPurchased()) {
                                                    final BrandCategoryBinding binding7 = this.binding;
                                                    if (binding7 != null) {
                                                        final ImageView premiumButton = (ImageView) binding7.premiumButton;
                                                        Intrinsics.checkNotNullExpressionValue(premiumButton, "premiumButton");
                                                        premiumButton.setVisibility(View.GONE);
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                }
                                                // Hands the ad helper the ad container, the large
                                                // native, native and banner frames with their
                                                // placeholders, and settings read from shared
                                                // preferences under keys starting with "brandCat".
                                                // Missing keys fall back to 0, "" or false. The
                                                // "BrandCat" string and the choice value are passed
                                                // first.
                                                NativeAdLoaderHelper.loadNativeAd(activity, "BrandCat", prefHelper.prefs.getInt("brandCatChoiceAd", 0), (ConstraintLayout) binding.adLayout.adsLayout, (FrameLayout) binding.adLayout.nativeAdLarge, ((AdContainerBinding) binding.adLayout.nativeAdLargePlaceholder).rootView, (FrameLayout) binding.adLayout.nativeAd, ((AdContainerBinding) binding.adLayout.nativeAdPlaceholder).rootView, (FrameLayout) binding.adLayout.banner, ((AdContainerBinding) binding.adLayout.bannerPlaceholder).rootView, String.valueOf(prefHelper.prefs.getString("brandCatBannerAd", "")), String.valueOf(prefHelper.prefs.getString("brandCatNativeAd", "")), prefHelper.prefs.getInt("brandCatNatCTAHeight", 0), prefHelper.prefs.getInt("brandCatNatCTASize", 0), prefHelper.prefs.getBoolean("brandCatAdClickAble", false), String.valueOf(prefHelper.prefs.getString("brandCatNatTxtColor", "")), String.valueOf(prefHelper.prefs.getString("brandCatNatBtnColor", "")), prefHelper.prefs.getBoolean("brandCatShowAdLoading", false), prefHelper.prefs.getInt("brandCatAdRefresh", 0));
                                                final BrandCategoryBinding binding8 = this.binding;
                                                // The search watcher receives this fragment, so each
                                                // text change in the search field can reach the
                                                // fragment.
                                                if (binding8 != null) {
                                                    ((EditText) binding8.searchItem).addTextChangedListener(new BrandSearchWatcher(this));

                                                    // Handle the system back press while the view is alive
                                                    final OnBackPressedDispatcher onBackPressedDispatcher = this.requireActivity().getOnBackPressedDispatcher();
                                                    // Uses the view lifecycle rather than the fragment
                                                    // lifecycle, so the callback is removed when the
                                                    // view is destroyed and a recreated view does not
                                                    // stack a second one.
                                                    final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                                                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                                                    // Passing true enables the callback at once, so
                                                    // while this view exists it consumes system back
                                                    // presses instead of letting the default handling
                                                    // run.
                                                    onBackPressedDispatcher.addCallback(viewLifecycleOwner, new OnBackPressedCallback(true) {
                                                        @Override
                                                        public void handleOnBackPressed() {
                                                            // Runs action code 3, the same code the on-screen
                                                            // back button uses, so system back and the button
                                                            // behave the same way.
                                                            new BrandCategoryAction(BrandCategoryFragment.this, 3).invoke();
                                                        }
                                                    });
                                                    // Normal exit. Every other branch of this method
                                                    // ends in an uninitialized-property exception.
                                                    return;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }
}
