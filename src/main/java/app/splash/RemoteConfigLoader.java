/*
 * Pulls ad and screen settings from Firebase Remote Config and copies them into an AdPreferences
 * object. fetchConfig stores the default client in remoteConfig, starts fetchAndActivate and hands
 * completion to ConfigFetchListener, which calls back into parseConfig on success, so fetchConfig
 * must run first for parseConfig to find values. parseConfig reads five JSON strings, each named
 * by a string resource, and parses each in its own try block, so a broken section is logged and
 * skipped while the others still apply. The splash section also starts a banner load through the
 * lazily created helper and ends by turning the stored timer option into a delay.
 */
package app.splash;

import app.ads.AdPreferences;
import app.ads.binding.AdLayoutBinding;

import ads.NativeAdLoaderHelper;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.zalvevel.universalcontrol.R;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches remote configurations from Firebase Remote Config and stores
 * the parsed values in the ad preferences.
 */
public final class RemoteConfigLoader {

    /**
     * Built on the first getAdHelper call by CONFIG_FACTORY, which returns
     * NativeAdLoaderHelper.INSTANCE; Kotlin's default lazy is synchronized, so concurrent first
     * calls still run the factory once.
     */
    public final kotlin.Lazy adHelperLazy = kotlin.LazyKt.lazy(LambdaFactory.CONFIG_FACTORY);

    /**
     * Null until fetchConfig runs, then read by parseConfig and ConfigFetchListener; a parse
     * before any fetch finds no client, and every section ends in its own catch.
     */
    public FirebaseRemoteConfig remoteConfig;

    /**
     * No setup here; remoteConfig stays null until fetchConfig assigns it.
     */
    public RemoteConfigLoader() {
    }

    /**
     * Maps the stored timer option (1 to 5) to the time-based ad delay;
     * any other value uses 60000.
     */
    public static void applyTimeBaseAdTimer(AdPreferences adConfig) {
        // A null adConfig leaves every setting unchanged.
        if (adConfig != null) {
            SharedPreferences preferences = adConfig.prefs;
            // A missing key yields 0, which falls to the default branch and sets 60000.
            int timerValue = preferences.getInt("timeBaseAdTimerValue", 0);
            // Higher options give shorter delays: a stored 4 selects 20000, while 1 and any
            // out-of-range value such as 7 or -1 both end at 60000.
            switch (timerValue) {
                case 1:
                    adConfig.setTimeBaseAdDelay(60000);
                    break;
                case 2:
                    adConfig.setTimeBaseAdDelay(45000);
                    break;
                case 3:
                    adConfig.setTimeBaseAdDelay(30000);
                    break;
                case 4:
                    adConfig.setTimeBaseAdDelay(20000);
                    break;
                case 5:
                    adConfig.setTimeBaseAdDelay(15000);
                    break;
                default:
                    adConfig.setTimeBaseAdDelay(60000);
                    break;
            }
        }
    }

    /**
     * The first call runs the lazy initializer; later calls return the same cached helper object.
     */
    public final NativeAdLoaderHelper getAdHelper() {
        return (NativeAdLoaderHelper) adHelperLazy.getValue();
    }

    /**
     * Only starts the work: it returns before the fetch completes, and parsing runs later from
     * ConfigFetchListener when the task finishes, on the main thread for listeners added without
     * an executor. mActivity must be non-null, since it is dereferenced at once.
     */
    public final void fetchConfig(final Activity mActivity, final AdPreferences adConfig, final AdLayoutBinding adsBinding) {
        mActivity.getSharedPreferences(mActivity.getString(R.string.app_name), 0);

        // Kept in the field so that ConfigFetchListener and parseConfig both read values from this
        // same client.
        FirebaseRemoteConfig client = FirebaseRemoteConfig.getInstance();
        this.remoteConfig = client;

        // The settings call returns at once. The fetch below does not wait for it to finish.
        if (client != null) {
            // A one-second minimum fetch interval treats cached values as stale almost at once, so
            // nearly every fetch goes to the server.
            client.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(1L).build());
        }

        FirebaseRemoteConfig rc = this.remoteConfig;

        if (rc != null) {
            // fetchAndActivate activates fetched values on success, and the listener calls
            // activate once more before parsing. A failed or cancelled task leaves adConfig
            // untouched, because ConfigFetchListener parses only when the task succeeded.
            Task task = rc.fetchAndActivate();
            if (task != null) {
                // The listener holds the same activity, preferences and binding objects until the
                // task completes and passes them unchanged to parseConfig.
                task.addOnCompleteListener(new ConfigFetchListener(this, mActivity, adConfig, adsBinding));
            }
        }

    }

    /**
     * Does nothing when adConfig is null. Each of the five sections reads one JSON string, takes
     * the first element of each named array and writes its fields through setters in order. A
     * failure stops only the section it occurs in, and setters already called in that section keep
     * their new values.
     */
    public final void parseConfig(Activity mActivity, AdPreferences adConfig, AdLayoutBinding adsBinding) {
        if (adConfig != null) {
            try {
                try {
                    FirebaseRemoteConfig rc = this.remoteConfig;
                    // FirebaseRemoteConfig.getString returns an empty string for a key with no
                    // value, and new JSONObject on an empty string throws, so an unset key is
                    // handled by this section's catch.
                    String splashContent = (rc != null) ? rc.getString(mActivity.getString(R.string.splash_json)) : null;
                    // Logs the raw string before parsing, so a malformed value still shows in the
                    // log when the parse below fails.
                    Log.d("checkException", "splashDebug:   " + splashContent);

                    // Turning null into an empty string makes a missing client fail as a
                    // JSONException inside this try instead of handing null to the parser.
                    JSONObject splashJson = new JSONObject(splashContent == null ? "" : splashContent);
                    JSONArray splashArray = splashJson.getJSONArray("Splash");
                    // Only index 0 is read; extra elements are ignored, and an empty array throws
                    // and ends the section.
                    JSONObject splash = splashArray.getJSONObject(0);
                    adConfig.setSplashShowAdLoading(splash.getBoolean("ad_loading"));
                    adConfig.setSplashBannerAd(splash.getString("ban"));
                    // The banner load starts only when a binding was supplied. It receives
                    // adConfig after the splash loading flag and banner id are written, but before
                    // the timebase and app-open values are.
                    if (adsBinding != null) {
                        this.getAdHelper().loadSplashBannerAd(mActivity, adConfig, adsBinding);
                    }

                    // Nested try: a missing or mistyped timebase field stops only the remaining
                    // timebase setters, and the app-open part below still runs.
                    try {
                        JSONArray timeBaseArray = splashJson.getJSONArray("timebaseCounter");
                        JSONObject timeBase = timeBaseArray.getJSONObject(0);
                        String interstitialId = timeBase.getString("all_int");
                        adConfig.setTimeBaseInterstitial(interstitialId);
                        adConfig.setTimeBaseInterstitialLoading(timeBase.getBoolean("all_int_loading"));
                        // Android's getInt also accepts decimals and numeric strings and truncates
                        // them, so 2.9 or "2" both store 2.
                        adConfig.setTimeBaseAd1(timeBase.getInt("timebase"));
                        adConfig.setTimeBaseAdTimerValue(timeBase.getInt("timebase_ad_timer_value"));
                        adConfig.setTimeBaseAdCounter(timeBase.getInt("counter_ad"));
                    } catch (JSONException timeBaseError) {
                        Log.d("checkException", "timeBase: ");
                        timeBaseError.printStackTrace();
                    }

                    // Outside the nested catch: a failure here jumps to the outer splash catch and
                    // skips applyTimeBaseAdTimer.
                    JSONArray appOpenArray = splashJson.getJSONArray("appopenAll");
                    JSONObject appOpen = appOpenArray.getJSONObject(0);
                    adConfig.setAllAppOpenId(appOpen.getString("all_app_open"));
                    adConfig.setAppOpenLoading(appOpen.getBoolean("all_app_open_loading"));
                    // Reads the option from adConfig.prefs, not from the parsed JSON. The remote
                    // timer value reaches it only if setTimeBaseAdTimerValue stores it under that
                    // preference key.
                    applyTimeBaseAdTimer(adConfig);
                } catch (Exception splashError) {
                    Throwable e = splashError;
                    Log.d("checkException", "splashDebug: " + e);
                    e.printStackTrace();
                }

                // Screen-control section: the first object of one array supplies nine boolean
                // flags and four integer options, with key names matched exactly as written.
                try {
                    FirebaseRemoteConfig screenClient = this.remoteConfig;
                    // Same null-to-empty handling as the splash section: no client or an unset key
                    // ends this section in its catch.
                    String control = screenClient != null ? screenClient.getString(mActivity.getString(R.string.screen_controls_json)) : null;
                    Log.d("checkException", "screenControlDebug:   " + control);
                    JSONObject jsonScreenControl = new JSONObject(control == null ? "" : control);
                    JSONArray screenControl = jsonScreenControl.getJSONArray("screen_control");
                    JSONObject control2 = screenControl.getJSONObject(0);
                    // getBoolean throws on a missing or non-boolean value, so one bad flag leaves
                    // that flag and every later option in this block at its previous value.
                    adConfig.setFirstTimeLanguage(control2.getBoolean("loc_first_time_contol"));
                    adConfig.setAllTimeLanguage(control2.getBoolean("loc_all_time_contol"));
                    adConfig.setFirstTimeOnBoard(control2.getBoolean("onboarding_first_time_contol"));
                    adConfig.setAllTimeOnBoard(control2.getBoolean("onboarding_all_time_contol"));
                    adConfig.setFirstTimePremium(control2.getBoolean("premium_first_time_contol"));
                    adConfig.setAllTimePremium(control2.getBoolean("premium_all_time_contol"));
                    adConfig.setShowLangSysNav(control2.getBoolean("loc_nav_show"));
                    adConfig.setShowOnBoardSysNav(control2.getBoolean("onboarding_nav_show"));
                    adConfig.setShowDashboardSysNav(control2.getBoolean("dashboard_nav_show"));
                    // The premium flow and type values are stored as plain ints; no range is
                    // checked here, so any number is accepted.
                    adConfig.setPremiumFlowFirstTime(control2.getInt("premium_flow_first_time"));
                    adConfig.setPremiumFlowAllTime(control2.getInt("premium_flow_all_time"));
                    adConfig.setSplashPremiumType(control2.getInt("splash_prem_control"));
                    adConfig.setHeaderPremiumType(control2.getInt("header_prem_control"));
                } catch (Exception control3) {
                    Log.d("checkException", "screenControlDebug: " + control3);
                    control3.printStackTrace();
                }

                // Localization section: one array whose first object configures the language
                // screen's ads.
                try {
                    FirebaseRemoteConfig languageConfig = this.remoteConfig;
                    String lang = languageConfig != null ? languageConfig.getString(mActivity.getString(R.string.localization_json)) : null;
                    Log.d("checkException", "langDebug:   " + lang);
                    JSONObject jsonLang = new JSONObject(lang == null ? "" : lang);
                    JSONArray localization = jsonLang.getJSONArray("Localization");
                    JSONObject localization2 = localization.getJSONObject(0);
                    adConfig.setLanguageChoiceAd(localization2.getInt("ad_type"));
                    adConfig.setLangShowAdLoading(localization2.getBoolean("ad_loading"));
                    adConfig.setLanguageBannerAd(localization2.getString("ban"));
                    adConfig.setLangNativeAd(localization2.getString("nat"));
                    adConfig.setLangAdRefresh(localization2.getInt("refresh"));
                    adConfig.setLangAdClickAble(localization2.getBoolean("nat_clickable"));
                    // Colour values are stored as the strings read, with no format check here.
                    adConfig.setLangNatTxtColor(localization2.getString("nat_cta_text_color"));
                    adConfig.setLangNatBtnColor(localization2.getString("nat_cta_btn_color"));
                    adConfig.setLangNatCTASize(localization2.getInt("nat_cta_size"));
                    adConfig.setLangNatCTAHeight(localization2.getInt("nat_cta_height"));
                    adConfig.setLangNatCTAPos(localization2.getInt("button_position"));
                    adConfig.setLangNatTxt(localization2.getInt("button_text"));
                    adConfig.setLangAdBtnAnimated(localization2.getBoolean("button_animation"));
                } catch (Exception langError) {
                    Throwable e = langError;
                    Log.d("checkException", "langDebug: " + e);
                    e.printStackTrace();
                }

                // Onboarding section: six arrays are read in the order OnBoardOne, OnBoardTwo,
                // OnBoardThree, OnBoardFull1, OnBoardFull2, AllOnBoardingControl. A failure in one
                // keeps the earlier arrays' values and leaves all later ones unchanged.
                try {
                    FirebaseRemoteConfig onBoardClient = this.remoteConfig;
                    String boardConfig = onBoardClient != null ? onBoardClient.getString(mActivity.getString(R.string.onboarding_json)) : null;

                    Log.d("checkException", "onBoardDebug:   " + boardConfig);
                    JSONObject jsonBoardConfig = new JSONObject(boardConfig == null ? "" : boardConfig);
                    JSONArray onBoardOne = jsonBoardConfig.getJSONArray("OnBoardOne");
                    JSONObject onBoardOneConfig =  onBoardOne.getJSONObject(0);
                    adConfig.setOnBoardOneChoiceAd(onBoardOneConfig.getInt("ad_type"));
                    adConfig.setOnBoardOneBannerAd(onBoardOneConfig.getString("ban"));
                    adConfig.setOnBoardOneNativeAd(onBoardOneConfig.getString("nat"));
                    adConfig.setOnBoardOneNatCTASize(onBoardOneConfig.getInt("nat_cta_size"));
                    JSONArray onBoardTwo = jsonBoardConfig.getJSONArray("OnBoardTwo");
                    JSONObject onBoardTwoConfig =  onBoardTwo.getJSONObject(0);
                    adConfig.setOnBoardTwoChoiceAd(onBoardTwoConfig.getInt("ad_type"));
                    adConfig.setOnBoardTwoBannerAd(onBoardTwoConfig.getString("ban"));
                    adConfig.setOnBoardTwoNativeAd(onBoardTwoConfig.getString("nat"));
                    adConfig.setOnBoardTwoNatCTASize(onBoardTwoConfig.getInt("nat_cta_size"));
                    JSONArray onBoardThree = jsonBoardConfig.getJSONArray("OnBoardThree");
                    JSONObject onBoardThreeConfig =  onBoardThree.getJSONObject(0);
                    adConfig.setOnBoardThreeChoiceAd(onBoardThreeConfig.getInt("ad_type"));
                    adConfig.setOnBoardThreeBannerAd(onBoardThreeConfig.getString("ban"));
                    adConfig.setOnBoardThreeNativeAd(onBoardThreeConfig.getString("nat"));
                    adConfig.setOnBoardThreeNatCTASize(onBoardThreeConfig.getInt("nat_cta_size"));
                    // The first full-screen entry supplies only the Four native id, and the second
                    // only the Five native id; no other fields are read from them.
                    JSONArray onBoardFull1Array = jsonBoardConfig.getJSONArray("OnBoardFull1");
                    JSONObject onBoardFull1 = onBoardFull1Array.getJSONObject(0);
                    adConfig.setOnBoardFourNativeAd(onBoardFull1.getString("nat"));
                    JSONArray onBoardFull2Array = jsonBoardConfig.getJSONArray("OnBoardFull2");
                    JSONObject onBoardFull2 = onBoardFull2Array.getJSONObject(0);
                    adConfig.setOnBoardFiveNativeAd(onBoardFull2.getString("nat"));
                    // Controls shared by all onboarding pages are read last, so a missing earlier
                    // array also leaves these at their previous values.
                    JSONArray allOnBoardingControl = jsonBoardConfig.getJSONArray("AllOnBoardingControl");
                    JSONObject onBoardControl = allOnBoardingControl.getJSONObject(0);
                    adConfig.setOnBoardLoadControl(onBoardControl.getBoolean("ad_show_once"));
                    adConfig.setOnBoardShowAdLoading(onBoardControl.getBoolean("ad_loading"));
                    adConfig.setOnBoardAdClickAble(onBoardControl.getBoolean("nat_clickable"));
                    adConfig.setOnBoardNatCtaTxtColor(onBoardControl.getString("nat_cta_text_color"));
                    adConfig.setOnBoardNatBtnColor(onBoardControl.getString("nat_cta_btn_color"));
                    adConfig.setOnBoardNatCTAHeight(onBoardControl.getInt("nat_cta_height"));
                    adConfig.setOnBoardFullNativeType(onBoardControl.getInt("full_nat_type"));
                    adConfig.setOnBoardSwipeControl(onBoardControl.getBoolean("swipe"));
                    adConfig.setOnBoardSkipControl(onBoardControl.getBoolean("skip"));
                    adConfig.setOnBoardSwipeAnimated(onBoardControl.getBoolean("skip_animation"));
                    adConfig.setOnBoardBtnType(onBoardControl.getBoolean("button_type"));
                    adConfig.setOnBoardBtnAnimated(onBoardControl.getBoolean("button_animation"));
                    adConfig.setOnBoardPos(onBoardControl.getInt("button_position"));
                    adConfig.setOnBoardTextStart(onBoardControl.getInt("button_text_start"));
                    adConfig.setOnBoardTextEnd(onBoardControl.getInt("button_text_last"));
                } catch (Exception onBoardError) {
                    Throwable e = onBoardError;
                    Log.d("checkException", "onBoardDebug: " + e);
                    e.printStackTrace();
                }

                // Largest section: fifteen arrays in one try, so a single missing array or field
                // skips every array after it, including premium and the media views.
                try {
                    FirebaseRemoteConfig otherClient = this.remoteConfig;
                    String otherContent = otherClient != null ? otherClient.getString(mActivity.getString(R.string.other_json)) : null;
                    Log.d("checkException", "onBoardDebug:   " + otherContent);
                    JSONObject otherJson = new JSONObject(otherContent == null ? "" : otherContent);
                    // Every per-screen block here except premium reads the same ten fields in the
                    // same order: ad_type, ban, nat, refresh, ad_loading, nat_clickable, the two
                    // CTA colours, nat_cta_size and nat_cta_height.
                    JSONArray dashboardArray = otherJson.getJSONArray("dashboard");
                    JSONObject dashboard = dashboardArray.getJSONObject(0);
                    adConfig.setDashboardNewChoiceAd(dashboard.getInt("ad_type"));
                    adConfig.setDashboardNewBannerAd(dashboard.getString("ban"));
                    adConfig.setDashboardNewNativeAd(dashboard.getString("nat"));
                    adConfig.setDashboardNewAdRefresh(dashboard.getInt("refresh"));
                    adConfig.setDashboardNewShowAdLoading(dashboard.getBoolean("ad_loading"));
                    adConfig.setDashboardNewAdClickAble(dashboard.getBoolean("nat_clickable"));
                    adConfig.setDashboardNewNatTxtColor(dashboard.getString("nat_cta_text_color"));
                    adConfig.setDashboardNewNatBtnColor(dashboard.getString("nat_cta_btn_color"));
                    adConfig.setDashboardNewNatCTASize(dashboard.getInt("nat_cta_size"));
                    adConfig.setDashboardNewNatCTAHeight(dashboard.getInt("nat_cta_height"));
                    // The setting array fills the Drawer setters.
                    JSONArray settingArray = otherJson.getJSONArray("setting");
                    JSONObject setting = settingArray.getJSONObject(0);
                    adConfig.setDrawerChoiceAd(setting.getInt("ad_type"));
                    adConfig.setDrawerBannerAd(setting.getString("ban"));
                    adConfig.setDrawerNativeAd(setting.getString("nat"));
                    adConfig.setDrawerAdRefresh(setting.getInt("refresh"));
                    adConfig.setDrawerShowAdLoading(setting.getBoolean("ad_loading"));
                    adConfig.setDrawerAdClickAble(setting.getBoolean("nat_clickable"));
                    adConfig.setDrawerNatTxtColor(setting.getString("nat_cta_text_color"));
                    adConfig.setDrawerNatBtnColor(setting.getString("nat_cta_btn_color"));
                    adConfig.setDrawerNatCTASize(setting.getInt("nat_cta_size"));
                    adConfig.setDrawerNatCTAHeight(setting.getInt("nat_cta_height"));
                    // The brandCategory array fills the BrandCat setters.
                    JSONArray brandCategoryArray = otherJson.getJSONArray("brandCategory");
                    JSONObject brandCategory = brandCategoryArray.getJSONObject(0);
                    adConfig.setBrandCatChoiceAd(brandCategory.getInt("ad_type"));
                    adConfig.setBrandCatBannerAd(brandCategory.getString("ban"));
                    adConfig.setBrandCatNativeAd(brandCategory.getString("nat"));
                    adConfig.setBrandCatAdRefresh(brandCategory.getInt("refresh"));
                    adConfig.setBrandCatShowAdLoading(brandCategory.getBoolean("ad_loading"));
                    adConfig.setBrandCatAdClickAble(brandCategory.getBoolean("nat_clickable"));
                    adConfig.setBrandCatNatTxtColor(brandCategory.getString("nat_cta_text_color"));
                    adConfig.setBrandCatNatBtnColor(brandCategory.getString("nat_cta_btn_color"));
                    adConfig.setBrandCatNatCTASize(brandCategory.getInt("nat_cta_size"));
                    adConfig.setBrandCatNatCTAHeight(brandCategory.getInt("nat_cta_height"));
                    JSONArray checkingIrArray = otherJson.getJSONArray("checkingIR");
                    JSONObject checkingIr = checkingIrArray.getJSONObject(0);
                    adConfig.setCheckingIRChoiceAd(checkingIr.getInt("ad_type"));
                    adConfig.setCheckingIRBannerAd(checkingIr.getString("ban"));
                    adConfig.setCheckingIRNativeAd(checkingIr.getString("nat"));
                    adConfig.setCheckingIRAdRefresh(checkingIr.getInt("refresh"));
                    adConfig.setCheckingIRShowAdLoading(checkingIr.getBoolean("ad_loading"));
                    adConfig.setCheckingIRAdClickAble(checkingIr.getBoolean("nat_clickable"));
                    adConfig.setCheckingIRNatTxtColor(checkingIr.getString("nat_cta_text_color"));
                    adConfig.setCheckingIRNatBtnColor(checkingIr.getString("nat_cta_btn_color"));
                    adConfig.setCheckingIRNatCTASize(checkingIr.getInt("nat_cta_size"));
                    adConfig.setCheckingIRNatCTAHeight(checkingIr.getInt("nat_cta_height"));
                    JSONArray infraredCheckArray = otherJson.getJSONArray("infraredCheck");
                    JSONObject infraredCheck = infraredCheckArray.getJSONObject(0);
                    adConfig.setInfraredCheckChoiceAd(infraredCheck.getInt("ad_type"));
                    adConfig.setInfraredCheckBannerAd(infraredCheck.getString("ban"));
                    adConfig.setInfraredCheckNativeAd(infraredCheck.getString("nat"));
                    adConfig.setInfraredCheckAdRefresh(infraredCheck.getInt("refresh"));
                    adConfig.setInfraredCheckShowAdLoading(infraredCheck.getBoolean("ad_loading"));
                    adConfig.setInfraredCheckAdClickAble(infraredCheck.getBoolean("nat_clickable"));
                    adConfig.setInfraredCheckNatTxtColor(infraredCheck.getString("nat_cta_text_color"));
                    adConfig.setInfraredCheckNatBtnColor(infraredCheck.getString("nat_cta_btn_color"));
                    adConfig.setInfraredCheckNatCTASize(infraredCheck.getInt("nat_cta_size"));
                    adConfig.setInfraredCheckNatCTAHeight(infraredCheck.getInt("nat_cta_height"));
                    // The infraredNotFound array fills the IrNotFound setters.
                    JSONArray irNotFoundArray = otherJson.getJSONArray("infraredNotFound");
                    JSONObject irNotFound = irNotFoundArray.getJSONObject(0);
                    adConfig.setIrNotFoundChoiceAd(irNotFound.getInt("ad_type"));
                    adConfig.setIrNotFoundBannerAd(irNotFound.getString("ban"));
                    adConfig.setIrNotFoundNativeAd(irNotFound.getString("nat"));
                    adConfig.setIrNotFoundAdRefresh(irNotFound.getInt("refresh"));
                    adConfig.setIrNotFoundShowAdLoading(irNotFound.getBoolean("ad_loading"));
                    adConfig.setIrNotFoundAdClickAble(irNotFound.getBoolean("nat_clickable"));
                    adConfig.setIrNotFoundNatTxtColor(irNotFound.getString("nat_cta_text_color"));
                    adConfig.setIrNotFoundNatBtnColor(irNotFound.getString("nat_cta_btn_color"));
                    adConfig.setIrNotFoundNatCTASize(irNotFound.getInt("nat_cta_size"));
                    adConfig.setIrNotFoundNatCTAHeight(irNotFound.getInt("nat_cta_height"));
                    JSONArray searchDevice = otherJson.getJSONArray("searchDevice");
                    JSONObject searchDeviceItem = searchDevice.getJSONObject(0);
                    adConfig.setSearchDeviceChoiceAd(searchDeviceItem.getInt("ad_type"));
                    adConfig.setSearchDeviceBannerAd(searchDeviceItem.getString("ban"));
                    adConfig.setSearchDeviceNativeAd(searchDeviceItem.getString("nat"));
                    adConfig.setSearchDeviceAdRefresh(searchDeviceItem.getInt("refresh"));
                    adConfig.setSearchDeviceShowAdLoading(searchDeviceItem.getBoolean("ad_loading"));
                    adConfig.setSearchDeviceAdClickAble(searchDeviceItem.getBoolean("nat_clickable"));
                    adConfig.setSearchDeviceNatTxtColor(searchDeviceItem.getString("nat_cta_text_color"));
                    adConfig.setSearchDeviceNatBtnColor(searchDeviceItem.getString("nat_cta_btn_color"));
                    adConfig.setSearchDeviceNatCTASize(searchDeviceItem.getInt("nat_cta_size"));
                    adConfig.setSearchDeviceNatCTAHeight(searchDeviceItem.getInt("nat_cta_height"));
                    JSONArray selectDevice = otherJson.getJSONArray("selectDevice");
                    JSONObject selectDeviceItem = selectDevice.getJSONObject(0);
                    adConfig.setSelectDeviceChoiceAd(selectDeviceItem.getInt("ad_type"));
                    adConfig.setSelectDeviceBannerAd(selectDeviceItem.getString("ban"));
                    adConfig.setSelectDeviceNativeAd(selectDeviceItem.getString("nat"));
                    adConfig.setSelectDeviceAdRefresh(selectDeviceItem.getInt("refresh"));
                    adConfig.setSelectDeviceShowAdLoading(selectDeviceItem.getBoolean("ad_loading"));
                    adConfig.setSelectDeviceAdClickAble(selectDeviceItem.getBoolean("nat_clickable"));
                    adConfig.setSelectDeviceNatTxtColor(selectDeviceItem.getString("nat_cta_text_color"));
                    adConfig.setSelectDeviceNatBtnColor(selectDeviceItem.getString("nat_cta_btn_color"));
                    adConfig.setSelectDeviceNatCTASize(selectDeviceItem.getInt("nat_cta_size"));
                    adConfig.setSelectDeviceNatCTAHeight(selectDeviceItem.getInt("nat_cta_height"));
                    // Premium differs from its neighbours: four booleans and two longs, and the
                    // whole array is logged before its fields are read.
                    JSONArray premiumArray = otherJson.getJSONArray("premium");
                    JSONObject premium = premiumArray.getJSONObject(0);
                    Log.d("checkException", "premiumOther: " + premiumArray);
                    adConfig.setSplashPremiumBack(premium.getBoolean("splash_back_control"));
                    adConfig.setAllPremiumBack(premium.getBoolean("all_back_control"));
                    adConfig.setSplashPremiumIconPos(premium.getBoolean("splash_icon_pos"));
                    adConfig.setAllPremiumIconPos(premium.getBoolean("all_icon_pos"));
                    // getLong keeps values beyond the int range, which getInt could not hold.
                    adConfig.setSplashPremiumIconTime(premium.getLong("splash_icon_time"));
                    adConfig.setAllPremiumIconTime(premium.getLong("all_icon_time"));
                    JSONArray selectCast = otherJson.getJSONArray("SelectCast");
                    JSONObject selectCastItem = selectCast.getJSONObject(0);
                    adConfig.setSelectCastChoiceAd(selectCastItem.getInt("ad_type"));
                    adConfig.setSelectCastBannerAd(selectCastItem.getString("ban"));
                    adConfig.setSelectCastNativeAd(selectCastItem.getString("nat"));
                    adConfig.setSelectCastAdRefresh(selectCastItem.getInt("refresh"));
                    adConfig.setSelectCastShowAdLoading(selectCastItem.getBoolean("ad_loading"));
                    adConfig.setSelectCastAdClickAble(selectCastItem.getBoolean("nat_clickable"));
                    adConfig.setSelectCastNatTxtColor(selectCastItem.getString("nat_cta_text_color"));
                    adConfig.setSelectCastNatBtnColor(selectCastItem.getString("nat_cta_btn_color"));
                    adConfig.setSelectCastNatCTASize(selectCastItem.getInt("nat_cta_size"));
                    adConfig.setSelectCastNatCTAHeight(selectCastItem.getInt("nat_cta_height"));
                    JSONArray castingScreen = otherJson.getJSONArray("CastingScreen");
                    JSONObject castingScreenItem = castingScreen.getJSONObject(0);
                    adConfig.setCastingScreenChoiceAd(castingScreenItem.getInt("ad_type"));
                    adConfig.setCastingScreenBannerAd(castingScreenItem.getString("ban"));
                    adConfig.setCastingScreenNativeAd(castingScreenItem.getString("nat"));
                    adConfig.setCastingScreenAdRefresh(castingScreenItem.getInt("refresh"));
                    adConfig.setCastingScreenShowAdLoading(castingScreenItem.getBoolean("ad_loading"));
                    adConfig.setCastingScreenAdClickAble(castingScreenItem.getBoolean("nat_clickable"));
                    adConfig.setCastingScreenNatTxtColor(castingScreenItem.getString("nat_cta_text_color"));
                    adConfig.setCastingScreenNatBtnColor(castingScreenItem.getString("nat_cta_btn_color"));
                    adConfig.setCastingScreenNatCTASize(castingScreenItem.getInt("nat_cta_size"));
                    adConfig.setCastingScreenNatCTAHeight(castingScreenItem.getInt("nat_cta_height"));
                    JSONArray listItems = otherJson.getJSONArray("ListItems");
                    JSONObject listItem = listItems.getJSONObject(0);
                    adConfig.setListItemsChoiceAd(listItem.getInt("ad_type"));
                    adConfig.setListItemsBannerAd(listItem.getString("ban"));
                    adConfig.setListItemsNativeAd(listItem.getString("nat"));
                    adConfig.setListItemsAdRefresh(listItem.getInt("refresh"));
                    adConfig.setListItemsShowAdLoading(listItem.getBoolean("ad_loading"));
                    adConfig.setListItemsAdClickAble(listItem.getBoolean("nat_clickable"));
                    adConfig.setListItemsNatTxtColor(listItem.getString("nat_cta_text_color"));
                    adConfig.setListItemsNatBtnColor(listItem.getString("nat_cta_btn_color"));
                    adConfig.setListItemsNatCTASize(listItem.getInt("nat_cta_size"));
                    adConfig.setListItemsNatCTAHeight(listItem.getInt("nat_cta_height"));
                    // The JSON key ImageView feeds the PhotoView setters.
                    JSONArray imageView = otherJson.getJSONArray("ImageView");
                    JSONObject imageViewItem = imageView.getJSONObject(0);
                    adConfig.setPhotoViewChoiceAd(imageViewItem.getInt("ad_type"));
                    adConfig.setPhotoViewBannerAd(imageViewItem.getString("ban"));
                    adConfig.setPhotoViewNativeAd(imageViewItem.getString("nat"));
                    adConfig.setPhotoViewAdRefresh(imageViewItem.getInt("refresh"));
                    adConfig.setPhotoViewShowAdLoading(imageViewItem.getBoolean("ad_loading"));
                    adConfig.setPhotoViewAdClickAble(imageViewItem.getBoolean("nat_clickable"));
                    adConfig.setPhotoViewNatTxtColor(imageViewItem.getString("nat_cta_text_color"));
                    adConfig.setPhotoViewNatBtnColor(imageViewItem.getString("nat_cta_btn_color"));
                    adConfig.setPhotoViewNatCTASize(imageViewItem.getInt("nat_cta_size"));
                    adConfig.setPhotoViewNatCTAHeight(imageViewItem.getInt("nat_cta_height"));
                    JSONArray videoView = otherJson.getJSONArray("VideoView");
                    JSONObject videoViewItem = videoView.getJSONObject(0);
                    adConfig.setVideoViewChoiceAd(videoViewItem.getInt("ad_type"));
                    adConfig.setVideoViewBannerAd(videoViewItem.getString("ban"));
                    adConfig.setVideoViewNativeAd(videoViewItem.getString("nat"));
                    adConfig.setVideoViewAdRefresh(videoViewItem.getInt("refresh"));
                    adConfig.setVideoViewShowAdLoading(videoViewItem.getBoolean("ad_loading"));
                    adConfig.setVideoViewAdClickAble(videoViewItem.getBoolean("nat_clickable"));
                    adConfig.setVideoViewNatTxtColor(videoViewItem.getString("nat_cta_text_color"));
                    adConfig.setVideoViewNatBtnColor(videoViewItem.getString("nat_cta_btn_color"));
                    adConfig.setVideoViewNatCTASize(videoViewItem.getInt("nat_cta_size"));
                    adConfig.setVideoViewNatCTAHeight(videoViewItem.getInt("nat_cta_height"));
                    // The AudioView array is held in videoView2 and its first object in myvar;
                    // both feed only the AudioView setters.
                    JSONArray videoView2 = otherJson.getJSONArray("AudioView");
                    JSONObject myvar = videoView2.getJSONObject(0);
                    adConfig.setAudioViewChoiceAd(myvar.getInt("ad_type"));
                    adConfig.setAudioViewBannerAd(myvar.getString("ban"));
                    adConfig.setAudioViewNativeAd(myvar.getString("nat"));
                    adConfig.setAudioViewAdRefresh(myvar.getInt("refresh"));
                    adConfig.setAudioViewShowAdLoading(myvar.getBoolean("ad_loading"));
                    adConfig.setAudioViewAdClickAble(myvar.getBoolean("nat_clickable"));
                    adConfig.setAudioViewNatTxtColor(myvar.getString("nat_cta_text_color"));
                    adConfig.setAudioViewNatBtnColor(myvar.getString("nat_cta_btn_color"));
                    adConfig.setAudioViewNatCTASize(myvar.getInt("nat_cta_size"));
                    adConfig.setAudioViewNatCTAHeight(myvar.getInt("nat_cta_height"));

                } catch (Exception otherError) {
                    // Only the exception message is logged here, whereas the other sections log
                    // the exception itself.
                    Log.d("checkException", "dashboardDebug: " + otherError.getMessage());
                    otherError.printStackTrace();

                }
                // Logged after all five sections have run, whether or not any of them failed.
                Log.d("checkException", "DONE: ");
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("checkException", "Exception: " + e.getMessage());
            }
        }

    }

}
