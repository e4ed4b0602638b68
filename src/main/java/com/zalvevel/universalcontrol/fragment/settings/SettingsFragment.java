/*
 * Builds and runs the app's settings screen. onCreateView inflates the layout, confirms that each
 * required child view exists, builds the binding from them and reapplies the saved language to the
 * host activity's resources. onViewCreated then uses that binding to route the settings rows to
 * the single onClick handler, load the ad slots from preferences stored under drawer-prefixed
 * keys, hide the premium button for premium users and restore the vibrate switch. onClick compares
 * the tapped view with binding fields by reference and runs the matching action. The activity
 * captured in onAttach, the binding and the preference helper are shared by these steps, so
 * onAttach, onCreateView and onViewCreated must all run before any click is handled.
 */
package com.zalvevel.universalcontrol.fragment.settings;

import androidx.navigation.fragment.NavHostFragment;

import app.ads.binding.AdContainerBinding;
import app.ads.binding.AdLayoutBinding;
import app.ads.binding.FragmentSettingBinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;

import app.ads.AdPreferences;
import app.ads.config.OneShotEvent;
import app.dialog.MultiActionClickListener;
import app.firebase.helper.AppHelper;
import app.base.fragment.LocaleFragment;

import ads.NativeAdLoaderHelper;

import androidx.activity.OnBackPressedDispatcher;

import com.zalvevel.universalcontrol.R;

import kotlin.text.StringsKt;

import java.util.Locale;

import androidx.viewbinding.ViewBindings;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import actions.ClickListenerAction;
import settings.VibrateSwitchListener;

/**
 * The fragment is its own View.OnClickListener, so one onClick serves every row. Rows are told
 * apart by object identity against binding fields, not by view ID.
 */
public final class SettingsFragment extends LocaleFragment implements View.OnClickListener {
    /**
     * Fallback for the two integer native-ad CTA settings read in onViewCreated, so a missing key
     * passes 0 to the ad loader.
     */
    public static final int defaultValue = 0;
    /**
     * Assigned only at the end of the successful path in onCreateView. onViewCreated and onClick
     * use it without null checks, so they depend on that assignment having happened.
     */
    public FragmentSettingBinding binding;
    /**
     * Created in onViewCreated and used only by the rate-us branch of onClick.
     */
    public AppHelper rateUs;
    /**
     * Set in onViewCreated from AppHelper.getAdPrefs. Its prefs hold both the drawer ad settings
     * and the isVibrate flag that the switch reads and writes.
     */
    public AdPreferences prefHelper;
    /**
     * Captured in onAttach and used as the Context for preferences, analytics, intents and string
     * lookups throughout the fragment.
     */
    public Activity activity;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast needs the host context to be an Activity; any other context type throws
        // ClassCastException at attach time.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater();
        // attachToRoot is false because the fragment returns the view and its container adds it.
        View inflate = layoutInflater.inflate(R.layout.fragment_setting, container, false);
        int id = R.id.adLayout;
        // Each lookup below is nested inside the previous one, and id is reassigned before each
        // lookup. If any view is missing, control falls out of the nesting with id still holding
        // the ID that failed.
        View findViewById = ViewBindings.findChildViewById(inflate, id);
        if (findViewById != null) {
            AdLayoutBinding adLayoutBinding = AdLayoutBinding.bind(findViewById);
            id = R.id.feedImg;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
            if (imageView != null) {
                id = R.id.header;
                if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, id) != null) {
                    id = R.id.howToUseImg;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                    if (imageView2 != null) {
                        id = R.id.itemFeedBack;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
                        if (constraintLayout2 != null) {
                            id = R.id.itemHowToUse;
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
                            if (constraintLayout3 != null) {
                                id = R.id.itemLanguage;
                                ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
                                if (constraintLayout4 != null) {
                                    id = R.id.itemMoreApps;
                                    ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
                                    if (constraintLayout5 != null) {
                                        id = R.id.itemPrivacyPolicy;
                                        ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
                                        if (constraintLayout6 != null) {
                                            id = R.id.itemRateUs;
                                            ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
                                            if (constraintLayout7 != null) {
                                                id = R.id.itemShareApp;
                                                ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
                                                if (constraintLayout8 != null) {
                                                    id = R.id.itemUpdate;
                                                    ConstraintLayout constraintLayout9 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
                                                    if (constraintLayout9 != null) {
                                                        id = R.id.itemVibrate;
                                                        ConstraintLayout constraintLayout10 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
                                                        if (constraintLayout10 != null) {
                                                            id = R.id.langImg;
                                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                                            if (imageView3 != null) {
                                                                id = R.id.mAdLayout;
                                                                ConstraintLayout constraintLayout11 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
                                                                if (constraintLayout11 != null) {
                                                                    id = R.id.moreAppImg;
                                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                                                    if (imageView4 != null) {
                                                                        id = R.id.premiumButton;
                                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                                                        if (imageView5 != null) {
                                                                            id = R.id.privacyImg;
                                                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                                                            if (imageView6 != null) {
                                                                                id = R.id.rateImg;
                                                                                ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                                                                if (imageView7 != null) {
                                                                                    id = R.id.shareImg;
                                                                                    ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                                                                    if (imageView8 != null) {
                                                                                        id = R.id.topLayout;
                                                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, id) != null) {
                                                                                            id = R.id.txt;
                                                                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                                            if (textView != null) {
                                                                                                id = R.id.txt2;
                                                                                                if ((TextView) ViewBindings.findChildViewById(inflate, id) != null) {
                                                                                                    id = R.id.updateImg;
                                                                                                    ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                                                                                    if (imageView9 != null) {
                                                                                                        id = R.id.vibrateImg;
                                                                                                        if ((ImageView) ViewBindings.findChildViewById(inflate, id) != null) {
                                                                                                            id = R.id.vibrateSwitch;
                                                                                                            SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(inflate, id);
                                                                                                            if (switchCompat != null) {
                                                                                                                // Reached only when every lookup above returned
                                                                                                                // non-null. The header, topLayout, txt2 and
                                                                                                                // vibrateImg views are checked for presence but are
                                                                                                                // not passed to the binding.
                                                                                                                this.binding = new FragmentSettingBinding((ConstraintLayout) inflate, adLayoutBinding, imageView, imageView2, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7, constraintLayout8, constraintLayout9, constraintLayout10, imageView3, constraintLayout11, imageView4, imageView5, imageView6, imageView7, imageView8, textView, imageView9, switchCompat);
                                                                                                                Context context = this.activity;
                                                                                                                // Lazily creates the shared AdPreferences instance,
                                                                                                                // backed by a SharedPreferences file named after the
                                                                                                                // app_name string. Mode 0 is MODE_PRIVATE.
                                                                                                                AdPreferences adPreferences = AdPreferences.instance;
                                                                                                                if (adPreferences == null) {
                                                                                                                    AdPreferences adPreferences2 = new AdPreferences();
                                                                                                                    adPreferences2.prefs = context.getSharedPreferences(context.getString(R.string.app_name), 0);
                                                                                                                    AdPreferences.instance = adPreferences2;
                                                                                                                }
                                                                                                                // The block above ensures the instance is non-null,
                                                                                                                // so initPrefs refers to the shared object.
                                                                                                                AdPreferences initPrefs = AdPreferences.instance;
                                                                                                                Context c = this.activity;
                                                                                                                AdPreferences adPreferences3 = AdPreferences.instance;
                                                                                                                // This second check finds the instance already set
                                                                                                                // by the first block, so initPrefs and
                                                                                                                // adPreferences5 refer to the same object.
                                                                                                                if (adPreferences3 == null) {
                                                                                                                    AdPreferences adPreferences4 = new AdPreferences();
                                                                                                                    adPreferences4.prefs = c.getSharedPreferences(c.getString(R.string.app_name), 0);
                                                                                                                    AdPreferences.instance = adPreferences4;
                                                                                                                }
                                                                                                                AdPreferences adPreferences5 = AdPreferences.instance;
                                                                                                                // The stored language name is read and written back
                                                                                                                // to the same instance, then used as the locale code
                                                                                                                // below.
                                                                                                                String language = String.valueOf(adPreferences5.getLanguageName());
                                                                                                                initPrefs.setLanguageName(language);
                                                                                                                // Apply the saved language to the activity's resources.
                                                                                                                Locale locale = new Locale(language);
                                                                                                                // Changes the process-wide default locale, which
                                                                                                                // affects later locale-sensitive formatting anywhere
                                                                                                                // in the app, not only this screen.
                                                                                                                Locale.setDefault(locale);
                                                                                                                // Copies the current configuration so that only the
                                                                                                                // locale differs and every other setting, such as
                                                                                                                // density and orientation, is kept.
                                                                                                                Configuration config = new Configuration(c.getResources().getConfiguration());
                                                                                                                config.setLocale(locale);
                                                                                                                Context localizedContext = c.createConfigurationContext(config);
                                                                                                                // Updates the activity's resources in place. Text
                                                                                                                // already set on the views inflated above was
                                                                                                                // resolved before this call and is not reloaded by
                                                                                                                // it.
                                                                                                                c.getResources().updateConfiguration(config, c.getResources().getDisplayMetrics());
                                                                                                                ConstraintLayout root = this.binding.root;
                                                                                                                return root;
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
                }
            }
        }
        // Reached only when a lookup returned null, and id names that view. For example, a missing
        // itemLanguage produces a message ending in its full resource name,
        // "package:id/itemLanguage".
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Activity activity = this.activity;
        // prefHelper must be assigned before the ad loading, premium check and switch restore
        // below, since each of them reads it.
        this.prefHelper = AppHelper.getAdPrefs(activity);
        // Posts a one-shot "show" event to the pickerVisibility value of the base class's view
        // model.
        getViewModel().pickerVisibility.setValue(new OneShotEvent("show"));
        this.rateUs = new AppHelper();
        ((ConstraintLayout) binding.itemRateUs).setOnClickListener(this);
        binding.itemFeedBack.setOnClickListener(this);
        ((ConstraintLayout) binding.itemShareApp).setOnClickListener(this);
        ((ConstraintLayout) binding.itemPrivacyPolicy).setOnClickListener(this);
        ((ConstraintLayout) binding.itemMoreApps).setOnClickListener(this);
        ((ConstraintLayout) binding.itemVibrate).setOnClickListener(this);
        binding.itemHowToUse.setOnClickListener(this);
        binding.itemLanguage.setOnClickListener(this);
        ((ConstraintLayout) binding.itemUpdate).setOnClickListener(this);
        // Logs a "settings" analytics event each time the view is created, so returning to this
        // screen logs it again.
        AppHelper.logAnalyticsEvent(this.activity, "settings");
        Activity activity3 = this.activity;
        SharedPreferences sharedPreferences = prefHelper.prefs;
        // Slot choice for the ad loader. It defaults to 0 when the key was never written.
        int adChoice = sharedPreferences.getInt("drawerChoiceAd", 0);
        AdLayoutBinding adLayoutBinding = binding.adLayout;
        // Each of the three ad slots (large native, native, banner) is passed together with the
        // root of its placeholder layout.
        ConstraintLayout adsLayout = (ConstraintLayout) adLayoutBinding.adsLayout;
        FrameLayout nativeAdLarge = (FrameLayout) adLayoutBinding.nativeAdLarge;
        ConstraintLayout root = ((AdContainerBinding) adLayoutBinding.nativeAdLargePlaceholder).root;
        FrameLayout nativeAd = (FrameLayout) adLayoutBinding.nativeAd;
        ConstraintLayout root2 = ((AdContainerBinding) adLayoutBinding.nativeAdPlaceholder).root;
        FrameLayout banner = (FrameLayout) adLayoutBinding.banner;
        ConstraintLayout root3 = ((AdContainerBinding) adLayoutBinding.bannerPlaceholder).root;
        // The string settings default to "" when absent, and the integer refresh setting defaults
        // to 0. "Settings" identifies this screen to the loader.
        NativeAdLoaderHelper.loadNativeAd(activity3, "Settings", adChoice, adsLayout, nativeAdLarge, root, nativeAd, root2, banner, root3, String.valueOf(sharedPreferences.getString("drawerBannerAd", "")), String.valueOf(sharedPreferences.getString("drawerNativeAd", "")), sharedPreferences.getInt("drawerNatCTAHeight", defaultValue), sharedPreferences.getInt("drawerNatCTASize", defaultValue), sharedPreferences.getBoolean("drawerAdClickAble", false), String.valueOf(sharedPreferences.getString("drawerNatTxtColor", "")), String.valueOf(sharedPreferences.getString("drawerNatBtnColor", "")), sharedPreferences.getBoolean("drawerShowAdLoading", false), sharedPreferences.getInt("drawerAdRefresh", 0));
        // For premium users only the premium button is hidden; ads are still requested above and
        // the rest of the setup still runs.
        if (prefHelper.isPremium()) {
            ImageView premiumButton = binding.premiumButton;
            premiumButton.setVisibility(View.GONE);
        }
        SwitchCompat switchCompat = (SwitchCompat) binding.vibrateSwitch;
        SharedPreferences sharedPreferences2 = prefHelper.prefs;
        // The switch shows checked when isVibrate has never been saved, matching the default of
        // true.
        switchCompat.setChecked(sharedPreferences2.getBoolean("isVibrate", true));
        ((SwitchCompat) binding.vibrateSwitch).setOnCheckedChangeListener(new VibrateSwitchListener(this));
        ImageView premiumButton2 = binding.premiumButton;
        // Clicks on the premium button go through MultiActionClickListener, which wraps a
        // ClickListenerAction bound to this fragment.
        premiumButton2.setOnClickListener(new MultiActionClickListener(premiumButton2, 3, new ClickListenerAction(this, 0)));
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The callback is tied to the view lifecycle owner, so it is removed when this view is
        // destroyed. It is created enabled, so it takes over the back press while the screen is
        // shown.
        dispatcher.addCallback(viewLifecycleOwner, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back moves up the navigation graph instead of using the activity's default back
                // handling.
                NavHostFragment.findNavController(SettingsFragment.this).navigateUp();
            }
        });
    }

    /**
     * Each branch matches the tapped view by reference against a binding field. Views that match
     * no branch are ignored.
     */
    @Override
    public final void onClick(View v) {
        // The how-to-use item has no action on this screen.
        if (v != binding.itemHowToUse) {
            // Tapping the row, not just the switch, flips the vibration setting.
            if (v == (ConstraintLayout) binding.itemVibrate) {
                SwitchCompat switchCompat = (SwitchCompat) binding.vibrateSwitch;
                // setChecked also notifies the change listener registered in onViewCreated when
                // the state flips. The new state is then read back and written to isVibrate here
                // as well.
                switchCompat.setChecked(!switchCompat.isChecked());
                boolean isChecked = ((SwitchCompat) binding.vibrateSwitch).isChecked();
                // apply writes the value asynchronously. Later reads through the same
                // SharedPreferences object still see the new value at once.
                prefHelper.prefs.edit().putBoolean("isVibrate", isChecked).apply();
            } else if (v == (ConstraintLayout) binding.itemUpdate) {
                Activity activity6 = this.activity;
                try {
                    // Opens the store details page for this app's own package name through a VIEW
                    // intent.
                    activity6.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + activity6.getPackageName())));
                } catch (Exception e) {
                    // A failed launch, such as no app able to handle the intent, is only logged
                    // under the "Dashboard" tag, and the screen stays as it is.
                    Log.d("Dashboard", e.toString());
                }
            } else if (v == binding.itemLanguage) {
                // Passes callFrom "settings" so the language screen knows it was opened from here.
                NavController navController = NavHostFragment.findNavController(this);
                Bundle bundle = new Bundle();
                bundle.putString("callFrom", "settings");
                NavDestination destination = navController.getCurrentDestination();
                // Navigates only while settings is still the current destination and the fragment
                // is visible. After a first tap has navigated, a quick second tap finds a
                // different destination and skips the call; otherwise NavController would throw
                // because this action does not exist from the new destination.
                if (destination != null && destination.getId() == R.id.settingsFragment && isVisible()) {
                    navController.navigate(R.id.action_settingsFragment_to_localizationFragment, bundle, null);
                }
            } else if (v == (ConstraintLayout) binding.itemRateUs) {
                // The dialog is shown with the activity as its context.
                rateUs.showRateDialog(false, this.activity);
            } else if (v == binding.itemFeedBack) {
                Activity activity8 = this.activity;
                // Builds a SEND intent addressed to a fixed feedback address, with the app name in
                // the subject and a greeting as the body.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/html");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                intent.putExtra("android.intent.extra.SUBJECT", "Feedback For " + activity8.getString(R.string.app_name));
                intent.putExtra("android.intent.extra.TEXT", "Dear Developer,");
                // setPackage limits the intent to one specific mail app. If that app is not
                // installed, startActivity throws and the catch below logs it.
                intent.setPackage("com.google.android.gm");
                try {
                    activity8.startActivity(intent);
                } catch (Exception e) {
                    Log.d("Dashboard", e.toString());
                }
            } else if (v == (ConstraintLayout) binding.itemShareApp) {
                // The link is the store details URL for this app's package name, followed by two
                // blank-line characters.
                StringBuilder builder = new StringBuilder("https://play.google.com/store/apps/details?id=");
                Context context = this.activity;
                String link = builder.append(context.getPackageName()).append("\n\n").toString();
                Activity activity9 = this.activity;
                String string = activity9.getString(R.string.app_name);
                Activity activity10 = this.activity;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", string);
                // The inner trimIndent drops the leading and trailing blank lines and the common
                // indent, leaving "Recommend Others" with blank lines around it. Because
                // "Recommend Others" and the package name have no indent, the outer trimIndent
                // mainly removes its own first and last blank lines.
                intent.putExtra("android.intent.extra.TEXT",
                        StringsKt.trimIndent("\n                 "
                        + new StringBuilder(StringsKt.trimIndent("\n                 \n                 Recommend Others\n                 \n                 \n                 ")).append(activity10.getPackageName()).append("\n\n").toString() + link
                        + "\n                 \n                 \n                 "));
                // A chooser is shown so the user picks the target app, instead of a default
                // handler being used.
                activity10.startActivity(Intent.createChooser(intent, "Choose One Option "));
            } else if (v == (ConstraintLayout) binding.itemPrivacyPolicy) {
                Activity activity11 = this.activity;
                try {
                    // Opens the fixed privacy policy page through a VIEW intent. A launch failure
                    // is logged, as in the other branches.
                    activity11.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://privacy-policy.example/home")));
                } catch (Exception e) {
                    Log.d("Dashboard", e.toString());
                }
            } else if (v == (ConstraintLayout) binding.itemMoreApps) {
                Activity activity12 = this.activity;
                try {
                    // Opens the developer's store page through a VIEW intent, with the same
                    // logging on failure.
                    activity12.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
                } catch (Exception e) {
                    Log.d("Dashboard", e.toString());
                }
            }
        }
    }
}
