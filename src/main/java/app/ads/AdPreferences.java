/*
 * Wraps one SharedPreferences in typed getters and setters: each getter reads one key with a fixed
 * default, and each writing method ends in one edit, one put and one apply, which updates the
 * in-memory values at once and writes the file in the background. Many getters are aliases that
 * call another getter, so one stored key answers to several method names. Both the static instance
 * and the prefs field must be set before use, since every method reaches prefs directly or through
 * the method it calls.
 */
package app.ads;

import android.content.SharedPreferences;

/**
 * The app's settings and the Remote Config values, in one SharedPreferences file named by
 * app_name. A value set by setX is stored under the key x (the setter's name less "set", in lower
 * camel case); screens read most of them by that key.
 */
public final class AdPreferences {
    /**
     * Static, so every caller shares one object; reading it before it is assigned gives null.
     */
    public static AdPreferences instance;
    /**
     * The store behind every method here; calling any getter or setter while it is null throws
     * NullPointerException.
     */
    public SharedPreferences prefs;

    // ── Values read by name ──────────────────────────────────────────────────

    /** True until the dashboard has been shown once (DashboardFragment clears first_Time). */
    public final boolean getFirstTime() {
        // Default true makes a fresh install, where the key is absent, count as the first run;
        // keys are case-sensitive, so the capital T must match the writer exactly.
        return prefs.getBoolean("first_Time", true);
    }

    /** A later run: the first dashboard has been shown. */
    public final boolean isSecondaryFlow() {
        // On a fresh install getFirstTime returns true, so this returns false; once first_Time is
        // stored false, this returns true.
        return !getFirstTime();
    }

    public final boolean getAppPurchased() {
        // An absent key reads false, so a user counts as unpaid until app_purchased is stored
        // true.
        return prefs.getBoolean("app_purchased", false);
    }

    /**
     * Same value as getAppPurchased under another name; isPremium below does the same, so all
     * three always agree.
     */
    public final boolean isPurchased() {
        return getAppPurchased();
    }

    public final boolean isPremium() {
        return getAppPurchased();
    }

    public final String getTimeBaseInterstitial() {
        // An unset key reads as the empty string, never null, because getString returns the given
        // default for an absent key.
        return prefs.getString("timeBaseInterstitial", "");
    }

    /**
     * Alias for the same timeBaseInterstitial key.
     */
    public final String interstitialAdId() {
        return getTimeBaseInterstitial();
    }

    /** The time-based interstitial's window in ms, chosen by timeBaseAdTimerValue. */
    public final void setTimeBaseAdDelay(int millis) {
        // Writes timeBaseAdTimer, a different key from the timeBaseAdTimerValue that
        // setTimeBaseAdTimerValue stores; changing one leaves the other as it was.
        prefs.edit().putInt("timeBaseAdTimer", millis).apply();
    }

    /** The chosen language's code: one value under every name the screens use. */
    public final String getLanguageName() {
        // Reads languageCode, not languageName, and an absent key reads "en".
        return prefs.getString("languageCode", "en");
    }

    public final String getLanguageCode() {
        // Alias that reads the same languageCode key.
        return getLanguageName();
    }

    public final void setLanguageName(String code) {
        // Stored under languageCode; putString with null removes the key, so after
        // setLanguageName(null) the getters read "en" again.
        prefs.edit().putString("languageCode", code).apply();
    }

    public final void setLanguageCode(String code) {
        // Routes through setLanguageName, as saveLanguageCode below does, so all three writers hit
        // the one key.
        setLanguageName(code);
    }

    public final void saveLanguageCode(String code) {
        setLanguageName(code);
    }

    public final boolean getSkipSplashFlow() {
        return prefs.getBoolean("skipSplashFlow", false);
    }

    /**
     * The key is shortSplash, shorter than the method name; an absent key reads false.
     */
    public final boolean isShortSplashEnabled() {
        return prefs.getBoolean("shortSplash", false);
    }

    /** The Remote Config flow variant (1-5) of a first run. */
    public final int getPremFirstSplashVar() {
        // An absent key reads 0, outside the 1-5 range, so 0 means setPremiumFlowFirstTime has not
        // stored a variant yet or stored 0.
        return prefs.getInt("premiumFlowFirstTime", 0);
    }

    /** The Remote Config flow variant (1-5) of a later run. */
    public final int getPremAllSplashVar() {
        // Reads premiumFlowAllTime, the key setPremiumFlowAllTime writes; absent reads 0, as with
        // the first-run variant.
        return prefs.getInt("premiumFlowAllTime", 0);
    }

    public final boolean getFirstTimeLanguage() {
        // The three firstTime flags read false when absent and are written by
        // setFirstTimeLanguage, setFirstTimeOnBoard and setFirstTimePremium with putBoolean.
        return prefs.getBoolean("firstTimeLanguage", false);
    }

    public final boolean getFirstTimeOnBoard() {
        return prefs.getBoolean("firstTimeOnBoard", false);
    }

    public final boolean getFirstTimePremium() {
        return prefs.getBoolean("firstTimePremium", false);
    }

    /**
     * The three allTime flags mirror the firstTime ones, on keys written by setAllTimeLanguage,
     * setAllTimeOnBoard and setAllTimePremium.
     */
    public final boolean getAllTimeLanguage() {
        return prefs.getBoolean("allTimeLanguage", false);
    }

    public final boolean getAllTimeOnBoard() {
        return prefs.getBoolean("allTimeOnBoard", false);
    }

    public final boolean getAllTimePremium() {
        return prefs.getBoolean("allTimePremium", false);
    }

    /** How often the media permission has been refused on the cast screen. */
    public final int getPermissionCounter() {
        // Read with getInt, so the stored value must be an int; a value of another stored type
        // throws ClassCastException.
        return prefs.getInt("permissionCounter", 0);
    }

    /** The phone-to-PC stream is running. */
    public final boolean getSetStreamStatus() {
        // Reads streamStatus; the doubled get/set prefix exists only in the method names, not in
        // the key.
        return prefs.getBoolean("streamStatus", false);
    }

    public final void setSetStreamStatus(boolean running) {
        // Pairs with getSetStreamStatus on the same key; apply makes the new value visible to the
        // next read at once, before the disk write ends.
        prefs.edit().putBoolean("streamStatus", running).apply();
    }

    /** The phone-to-PC server serves its HTML page at "/" (else the "page off" image). */
    public final boolean isHtmlPageEnabled() {
        // Unlike most flags here it defaults to true, so an unset key reads as enabled until it is
        // stored false.
        return prefs.getBoolean("htmlPageEnabled", true);
    }

    // ── Onboarding (the pages read the Remote Config values under these names) ──

    public final boolean getOnBoardLoadControl() {
        // Backs three names: this getter, isOnBoardTwoAdsEnabled and useOnBoardThreeAds all read
        // onBoardLoadControl, so they cannot differ.
        return prefs.getBoolean("onBoardLoadControl", false);
    }

    public final boolean isOnBoardTwoAdsEnabled() {
        return getOnBoardLoadControl();
    }

    public final boolean useOnBoardThreeAds() {
        return getOnBoardLoadControl();
    }

    public final String getOnBoardOneNativeAd() {
        // Unset reads the empty string.
        return prefs.getString("onBoardOneNativeAd", "");
    }

    public final int getOnBoardOneNatCTASize() {
        // The key spells CTA in capitals; getOnBoardOneNatCtaSize calls this, so both method
        // spellings reach the key setOnBoardOneNatCTASize writes.
        return prefs.getInt("onBoardOneNatCTASize", 0);
    }

    public final int getOnBoardOneNatCtaSize() {
        return getOnBoardOneNatCTASize();
    }

    public final int getOnBoardNatCTAHeight() {
        // getNativeAdType returns this same int unchanged: the raw onBoardNatCTAHeight value, 0
        // when unset.
        return prefs.getInt("onBoardNatCTAHeight", 0);
    }

    public final int getNativeAdType() {
        return getOnBoardNatCTAHeight();
    }

    public final boolean getOnBoardAdClickAble() {
        // getCtaBackgroundColor and getNativeCtaColor return this same onBoardAdClickAble boolean,
        // false when unset.
        return prefs.getBoolean("onBoardAdClickAble", false);
    }

    public final boolean getCtaBackgroundColor() {
        return getOnBoardAdClickAble();
    }

    public final boolean getNativeCtaColor() {
        return getOnBoardAdClickAble();
    }

    public final String getOnBoardNatCtaTxtColor() {
        // The key spells Cta in mixed case, matching setOnBoardNatCtaTxtColor; getCtaTextColor and
        // getNativeCtaTextColor return the same string.
        return prefs.getString("onBoardNatCtaTxtColor", "");
    }

    public final String getCtaTextColor() {
        return getOnBoardNatCtaTxtColor();
    }

    public final String getNativeCtaTextColor() {
        return getOnBoardNatCtaTxtColor();
    }

    public final String getOnBoardNatBtnColor() {
        // getAdTextColor and getNativeBackgroundColor both return this onBoardNatBtnColor string,
        // "" when unset.
        return prefs.getString("onBoardNatBtnColor", "");
    }

    public final String getAdTextColor() {
        return getOnBoardNatBtnColor();
    }

    public final String getNativeBackgroundColor() {
        return getOnBoardNatBtnColor();
    }

    public final boolean getOnBoardShowAdLoading() {
        // Shared with getAdBackgroundColor and getNativeAdTimer; all three read
        // onBoardShowAdLoading, false when unset.
        return prefs.getBoolean("onBoardShowAdLoading", false);
    }

    public final boolean getAdBackgroundColor() {
        return getOnBoardShowAdLoading();
    }

    public final boolean getNativeAdTimer() {
        return getOnBoardShowAdLoading();
    }

    /** Where the next button sits (onboarding's button_position). */
    public final int getOnBoardPos() {
        // An absent key reads 0; getOnBoardBtnPosition returns the same value.
        return prefs.getInt("onBoardPos", 0);
    }

    public final int getOnBoardBtnPosition() {
        return getOnBoardPos();
    }

    // ── Remote Config values (RemoteConfigLoader.parseConfig) ────────────────

    public final void setAllAppOpenId(String value) {
        // Each setter from here stores one key named after itself with the put method of its
        // parameter type, so a reader must use the matching get type, or SharedPreferences throws
        // ClassCastException.
        prefs.edit().putString("allAppOpenId", value).apply();
    }

    public final void setAllPremiumBack(boolean value) {
        // allPremiumBack is its own key; setSplashPremiumBack writes the separate
        // splashPremiumBack.
        prefs.edit().putBoolean("allPremiumBack", value).apply();
    }

    public final void setAllPremiumIconPos(boolean value) {
        prefs.edit().putBoolean("allPremiumIconPos", value).apply();
    }

    public final void setAllPremiumIconTime(long value) {
        // Stored with putLong, so a value such as 5000 is a long; getInt on allPremiumIconTime
        // would throw ClassCastException, so read it with getLong.
        prefs.edit().putLong("allPremiumIconTime", value).apply();
    }

    public final void setAllTimeLanguage(boolean value) {
        // Writes the key getAllTimeLanguage reads; after apply the getter sees the new value at
        // once.
        prefs.edit().putBoolean("allTimeLanguage", value).apply();
    }

    public final void setAllTimeOnBoard(boolean value) {
        prefs.edit().putBoolean("allTimeOnBoard", value).apply();
    }

    public final void setAllTimePremium(boolean value) {
        prefs.edit().putBoolean("allTimePremium", value).apply();
    }

    public final void setAppOpenLoading(boolean value) {
        prefs.edit().putBoolean("appOpenLoading", value).apply();
    }

    /**
     * First of ten audioView keys; the same ten suffixes, AdClickAble, AdRefresh, BannerAd,
     * ChoiceAd, NatBtnColor, NatCTAHeight, NatCTASize, NatTxtColor, NativeAd and ShowAdLoading,
     * repeat below for brandCat, castingScreen, checkingIR, dashboardNew, drawer, infraredCheck,
     * irNotFound, listItems, photoView, searchDevice, selectCast, selectDevice and videoView.
     */
    public final void setAudioViewAdClickAble(boolean value) {
        prefs.edit().putBoolean("audioViewAdClickAble", value).apply();
    }

    /**
     * In every such group AdRefresh, ChoiceAd, NatCTAHeight and NatCTASize are ints, BannerAd,
     * NativeAd and the two colours are strings, and AdClickAble and ShowAdLoading are booleans.
     */
    public final void setAudioViewAdRefresh(int value) {
        prefs.edit().putInt("audioViewAdRefresh", value).apply();
    }

    public final void setAudioViewBannerAd(String value) {
        // putString with null removes the key instead of storing null, so a later getString on it
        // returns the caller's default.
        prefs.edit().putString("audioViewBannerAd", value).apply();
    }

    public final void setAudioViewChoiceAd(int value) {
        prefs.edit().putInt("audioViewChoiceAd", value).apply();
    }

    public final void setAudioViewNatBtnColor(String value) {
        prefs.edit().putString("audioViewNatBtnColor", value).apply();
    }

    /**
     * NatCTAHeight and NatCTASize are separate int keys; getOnBoardNatCTAHeight reads only the
     * onBoard key, never this one.
     */
    public final void setAudioViewNatCTAHeight(int value) {
        prefs.edit().putInt("audioViewNatCTAHeight", value).apply();
    }

    public final void setAudioViewNatCTASize(int value) {
        prefs.edit().putInt("audioViewNatCTASize", value).apply();
    }

    public final void setAudioViewNatTxtColor(String value) {
        // The text colour key is spelled NatTxtColor in each screen group, unlike onboarding's
        // onBoardNatCtaTxtColor; a reader must use the group's exact spelling.
        prefs.edit().putString("audioViewNatTxtColor", value).apply();
    }

    public final void setAudioViewNativeAd(String value) {
        prefs.edit().putString("audioViewNativeAd", value).apply();
    }

    public final void setAudioViewShowAdLoading(boolean value) {
        prefs.edit().putBoolean("audioViewShowAdLoading", value).apply();
    }

    /**
     * brandCat group: the same ten suffixes and types as audioView, under keys that start with
     * brandCat.
     */
    public final void setBrandCatAdClickAble(boolean value) {
        prefs.edit().putBoolean("brandCatAdClickAble", value).apply();
    }

    public final void setBrandCatAdRefresh(int value) {
        prefs.edit().putInt("brandCatAdRefresh", value).apply();
    }

    public final void setBrandCatBannerAd(String value) {
        prefs.edit().putString("brandCatBannerAd", value).apply();
    }

    public final void setBrandCatChoiceAd(int value) {
        prefs.edit().putInt("brandCatChoiceAd", value).apply();
    }

    public final void setBrandCatNatBtnColor(String value) {
        prefs.edit().putString("brandCatNatBtnColor", value).apply();
    }

    public final void setBrandCatNatCTAHeight(int value) {
        prefs.edit().putInt("brandCatNatCTAHeight", value).apply();
    }

    public final void setBrandCatNatCTASize(int value) {
        prefs.edit().putInt("brandCatNatCTASize", value).apply();
    }

    public final void setBrandCatNatTxtColor(String value) {
        prefs.edit().putString("brandCatNatTxtColor", value).apply();
    }

    public final void setBrandCatNativeAd(String value) {
        prefs.edit().putString("brandCatNativeAd", value).apply();
    }

    public final void setBrandCatShowAdLoading(boolean value) {
        prefs.edit().putBoolean("brandCatShowAdLoading", value).apply();
    }

    /**
     * castingScreen group; each call writes one key and leaves the other nine untouched.
     */
    public final void setCastingScreenAdClickAble(boolean value) {
        prefs.edit().putBoolean("castingScreenAdClickAble", value).apply();
    }

    public final void setCastingScreenAdRefresh(int value) {
        prefs.edit().putInt("castingScreenAdRefresh", value).apply();
    }

    public final void setCastingScreenBannerAd(String value) {
        prefs.edit().putString("castingScreenBannerAd", value).apply();
    }

    public final void setCastingScreenChoiceAd(int value) {
        prefs.edit().putInt("castingScreenChoiceAd", value).apply();
    }

    public final void setCastingScreenNatBtnColor(String value) {
        prefs.edit().putString("castingScreenNatBtnColor", value).apply();
    }

    public final void setCastingScreenNatCTAHeight(int value) {
        prefs.edit().putInt("castingScreenNatCTAHeight", value).apply();
    }

    public final void setCastingScreenNatCTASize(int value) {
        prefs.edit().putInt("castingScreenNatCTASize", value).apply();
    }

    public final void setCastingScreenNatTxtColor(String value) {
        prefs.edit().putString("castingScreenNatTxtColor", value).apply();
    }

    public final void setCastingScreenNativeAd(String value) {
        prefs.edit().putString("castingScreenNativeAd", value).apply();
    }

    public final void setCastingScreenShowAdLoading(boolean value) {
        prefs.edit().putBoolean("castingScreenShowAdLoading", value).apply();
    }

    /**
     * checkingIR and infraredCheck below are distinct prefixes, so their twenty keys never
     * overlap.
     */
    public final void setCheckingIRAdClickAble(boolean value) {
        prefs.edit().putBoolean("checkingIRAdClickAble", value).apply();
    }

    public final void setCheckingIRAdRefresh(int value) {
        prefs.edit().putInt("checkingIRAdRefresh", value).apply();
    }

    public final void setCheckingIRBannerAd(String value) {
        prefs.edit().putString("checkingIRBannerAd", value).apply();
    }

    public final void setCheckingIRChoiceAd(int value) {
        prefs.edit().putInt("checkingIRChoiceAd", value).apply();
    }

    public final void setCheckingIRNatBtnColor(String value) {
        prefs.edit().putString("checkingIRNatBtnColor", value).apply();
    }

    public final void setCheckingIRNatCTAHeight(int value) {
        prefs.edit().putInt("checkingIRNatCTAHeight", value).apply();
    }

    public final void setCheckingIRNatCTASize(int value) {
        prefs.edit().putInt("checkingIRNatCTASize", value).apply();
    }

    public final void setCheckingIRNatTxtColor(String value) {
        prefs.edit().putString("checkingIRNatTxtColor", value).apply();
    }

    public final void setCheckingIRNativeAd(String value) {
        prefs.edit().putString("checkingIRNativeAd", value).apply();
    }

    public final void setCheckingIRShowAdLoading(boolean value) {
        prefs.edit().putBoolean("checkingIRShowAdLoading", value).apply();
    }

    /**
     * dashboardNew group; dashboardNewAdRefresh, like every AdRefresh key, is an int and must be
     * read with getInt.
     */
    public final void setDashboardNewAdClickAble(boolean value) {
        prefs.edit().putBoolean("dashboardNewAdClickAble", value).apply();
    }

    public final void setDashboardNewAdRefresh(int value) {
        prefs.edit().putInt("dashboardNewAdRefresh", value).apply();
    }

    public final void setDashboardNewBannerAd(String value) {
        prefs.edit().putString("dashboardNewBannerAd", value).apply();
    }

    public final void setDashboardNewChoiceAd(int value) {
        prefs.edit().putInt("dashboardNewChoiceAd", value).apply();
    }

    public final void setDashboardNewNatBtnColor(String value) {
        prefs.edit().putString("dashboardNewNatBtnColor", value).apply();
    }

    public final void setDashboardNewNatCTAHeight(int value) {
        prefs.edit().putInt("dashboardNewNatCTAHeight", value).apply();
    }

    public final void setDashboardNewNatCTASize(int value) {
        prefs.edit().putInt("dashboardNewNatCTASize", value).apply();
    }

    public final void setDashboardNewNatTxtColor(String value) {
        prefs.edit().putString("dashboardNewNatTxtColor", value).apply();
    }

    public final void setDashboardNewNativeAd(String value) {
        prefs.edit().putString("dashboardNewNativeAd", value).apply();
    }

    public final void setDashboardNewShowAdLoading(boolean value) {
        prefs.edit().putBoolean("dashboardNewShowAdLoading", value).apply();
    }

    /**
     * drawer group, the same ten keys under the drawer prefix.
     */
    public final void setDrawerAdClickAble(boolean value) {
        prefs.edit().putBoolean("drawerAdClickAble", value).apply();
    }

    public final void setDrawerAdRefresh(int value) {
        prefs.edit().putInt("drawerAdRefresh", value).apply();
    }

    public final void setDrawerBannerAd(String value) {
        prefs.edit().putString("drawerBannerAd", value).apply();
    }

    public final void setDrawerChoiceAd(int value) {
        prefs.edit().putInt("drawerChoiceAd", value).apply();
    }

    public final void setDrawerNatBtnColor(String value) {
        prefs.edit().putString("drawerNatBtnColor", value).apply();
    }

    public final void setDrawerNatCTAHeight(int value) {
        prefs.edit().putInt("drawerNatCTAHeight", value).apply();
    }

    public final void setDrawerNatCTASize(int value) {
        prefs.edit().putInt("drawerNatCTASize", value).apply();
    }

    public final void setDrawerNatTxtColor(String value) {
        prefs.edit().putString("drawerNatTxtColor", value).apply();
    }

    public final void setDrawerNativeAd(String value) {
        prefs.edit().putString("drawerNativeAd", value).apply();
    }

    public final void setDrawerShowAdLoading(boolean value) {
        prefs.edit().putBoolean("drawerShowAdLoading", value).apply();
    }

    /**
     * Writes the key getFirstTimeLanguage reads; a flag stored false and one never stored read the
     * same, false.
     */
    public final void setFirstTimeLanguage(boolean value) {
        prefs.edit().putBoolean("firstTimeLanguage", value).apply();
    }

    public final void setFirstTimeOnBoard(boolean value) {
        prefs.edit().putBoolean("firstTimeOnBoard", value).apply();
    }

    public final void setFirstTimePremium(boolean value) {
        prefs.edit().putBoolean("firstTimePremium", value).apply();
    }

    /**
     * An int, separate from the splashPremiumType key that setSplashPremiumType writes.
     */
    public final void setHeaderPremiumType(int value) {
        prefs.edit().putInt("headerPremiumType", value).apply();
    }

    /**
     * infraredCheck group, independent of the checkingIR keys above.
     */
    public final void setInfraredCheckAdClickAble(boolean value) {
        prefs.edit().putBoolean("infraredCheckAdClickAble", value).apply();
    }

    public final void setInfraredCheckAdRefresh(int value) {
        prefs.edit().putInt("infraredCheckAdRefresh", value).apply();
    }

    public final void setInfraredCheckBannerAd(String value) {
        prefs.edit().putString("infraredCheckBannerAd", value).apply();
    }

    public final void setInfraredCheckChoiceAd(int value) {
        prefs.edit().putInt("infraredCheckChoiceAd", value).apply();
    }

    public final void setInfraredCheckNatBtnColor(String value) {
        prefs.edit().putString("infraredCheckNatBtnColor", value).apply();
    }

    public final void setInfraredCheckNatCTAHeight(int value) {
        prefs.edit().putInt("infraredCheckNatCTAHeight", value).apply();
    }

    public final void setInfraredCheckNatCTASize(int value) {
        prefs.edit().putInt("infraredCheckNatCTASize", value).apply();
    }

    public final void setInfraredCheckNatTxtColor(String value) {
        prefs.edit().putString("infraredCheckNatTxtColor", value).apply();
    }

    public final void setInfraredCheckNativeAd(String value) {
        prefs.edit().putString("infraredCheckNativeAd", value).apply();
    }

    public final void setInfraredCheckShowAdLoading(boolean value) {
        prefs.edit().putBoolean("infraredCheckShowAdLoading", value).apply();
    }

    /**
     * The prefix is irNotFound with a lower-case r; since keys are case-sensitive, IRNotFound
     * would be a different key.
     */
    public final void setIrNotFoundAdClickAble(boolean value) {
        prefs.edit().putBoolean("irNotFoundAdClickAble", value).apply();
    }

    public final void setIrNotFoundAdRefresh(int value) {
        prefs.edit().putInt("irNotFoundAdRefresh", value).apply();
    }

    public final void setIrNotFoundBannerAd(String value) {
        prefs.edit().putString("irNotFoundBannerAd", value).apply();
    }

    public final void setIrNotFoundChoiceAd(int value) {
        prefs.edit().putInt("irNotFoundChoiceAd", value).apply();
    }

    public final void setIrNotFoundNatBtnColor(String value) {
        prefs.edit().putString("irNotFoundNatBtnColor", value).apply();
    }

    public final void setIrNotFoundNatCTAHeight(int value) {
        prefs.edit().putInt("irNotFoundNatCTAHeight", value).apply();
    }

    public final void setIrNotFoundNatCTASize(int value) {
        prefs.edit().putInt("irNotFoundNatCTASize", value).apply();
    }

    public final void setIrNotFoundNatTxtColor(String value) {
        prefs.edit().putString("irNotFoundNatTxtColor", value).apply();
    }

    public final void setIrNotFoundNativeAd(String value) {
        prefs.edit().putString("irNotFoundNativeAd", value).apply();
    }

    public final void setIrNotFoundShowAdLoading(boolean value) {
        prefs.edit().putBoolean("irNotFoundShowAdLoading", value).apply();
    }

    /**
     * The lang group breaks the ten-key pattern: it adds langAdBtnAnimated, langNatCTAPos and an
     * int langNatTxt, and its banner and choice values use the longer prefix language.
     */
    public final void setLangAdBtnAnimated(boolean value) {
        prefs.edit().putBoolean("langAdBtnAnimated", value).apply();
    }

    public final void setLangAdClickAble(boolean value) {
        prefs.edit().putBoolean("langAdClickAble", value).apply();
    }

    public final void setLangAdRefresh(int value) {
        prefs.edit().putInt("langAdRefresh", value).apply();
    }

    public final void setLangNatBtnColor(String value) {
        prefs.edit().putString("langNatBtnColor", value).apply();
    }

    public final void setLangNatCTAHeight(int value) {
        prefs.edit().putInt("langNatCTAHeight", value).apply();
    }

    public final void setLangNatCTAPos(int value) {
        prefs.edit().putInt("langNatCTAPos", value).apply();
    }

    public final void setLangNatCTASize(int value) {
        prefs.edit().putInt("langNatCTASize", value).apply();
    }

    /**
     * langNatTxt is an int, while langNatTxtColor below is a string; the two keys differ only by
     * the Color suffix.
     */
    public final void setLangNatTxt(int value) {
        prefs.edit().putInt("langNatTxt", value).apply();
    }

    public final void setLangNatTxtColor(String value) {
        prefs.edit().putString("langNatTxtColor", value).apply();
    }

    public final void setLangNativeAd(String value) {
        prefs.edit().putString("langNativeAd", value).apply();
    }

    public final void setLangShowAdLoading(boolean value) {
        prefs.edit().putBoolean("langShowAdLoading", value).apply();
    }

    public final void setLanguageBannerAd(String value) {
        // The prefix here is language, not lang, so a read of langBannerAd returns only the
        // default.
        prefs.edit().putString("languageBannerAd", value).apply();
    }

    public final void setLanguageChoiceAd(int value) {
        prefs.edit().putInt("languageChoiceAd", value).apply();
    }

    public final void setLifetimePrice(String value) {
        // Prices and offer texts are stored as the strings given, with no parsing; the monthly,
        // trial and offer-day setters below do the same.
        prefs.edit().putString("lifetimePrice", value).apply();
    }

    /**
     * listItems group, ten keys like audioView's.
     */
    public final void setListItemsAdClickAble(boolean value) {
        prefs.edit().putBoolean("listItemsAdClickAble", value).apply();
    }

    public final void setListItemsAdRefresh(int value) {
        prefs.edit().putInt("listItemsAdRefresh", value).apply();
    }

    public final void setListItemsBannerAd(String value) {
        prefs.edit().putString("listItemsBannerAd", value).apply();
    }

    public final void setListItemsChoiceAd(int value) {
        prefs.edit().putInt("listItemsChoiceAd", value).apply();
    }

    public final void setListItemsNatBtnColor(String value) {
        prefs.edit().putString("listItemsNatBtnColor", value).apply();
    }

    public final void setListItemsNatCTAHeight(int value) {
        prefs.edit().putInt("listItemsNatCTAHeight", value).apply();
    }

    public final void setListItemsNatCTASize(int value) {
        prefs.edit().putInt("listItemsNatCTASize", value).apply();
    }

    public final void setListItemsNatTxtColor(String value) {
        prefs.edit().putString("listItemsNatTxtColor", value).apply();
    }

    public final void setListItemsNativeAd(String value) {
        prefs.edit().putString("listItemsNativeAd", value).apply();
    }

    public final void setListItemsShowAdLoading(boolean value) {
        prefs.edit().putBoolean("listItemsShowAdLoading", value).apply();
    }

    public final void setMonthlyOffer(String value) {
        prefs.edit().putString("monthlyOffer", value).apply();
    }

    public final void setMonthlyOfferDays(String value) {
        // Days are kept as text, so "7" reads back as the string "7", not an int.
        prefs.edit().putString("monthlyOfferDays", value).apply();
    }

    public final void setMonthlyPrice(String value) {
        prefs.edit().putString("monthlyPrice", value).apply();
    }

    public final void setOnBoardAdClickAble(boolean value) {
        // Writes onBoardAdClickAble, the key that getOnBoardAdClickAble, getCtaBackgroundColor and
        // getNativeCtaColor read.
        prefs.edit().putBoolean("onBoardAdClickAble", value).apply();
    }

    public final void setOnBoardBtnAnimated(boolean value) {
        prefs.edit().putBoolean("onBoardBtnAnimated", value).apply();
    }

    public final void setOnBoardBtnType(boolean value) {
        // onBoardBtnType is a boolean, while onBoardFullNativeType below is an int.
        prefs.edit().putBoolean("onBoardBtnType", value).apply();
    }

    public final void setOnBoardFiveNativeAd(String value) {
        // Native ad strings exist for onBoard One to Five, but only One, Two and Three also get
        // banner, choice and CTA-size keys.
        prefs.edit().putString("onBoardFiveNativeAd", value).apply();
    }

    public final void setOnBoardFourNativeAd(String value) {
        prefs.edit().putString("onBoardFourNativeAd", value).apply();
    }

    public final void setOnBoardFullNativeType(int value) {
        prefs.edit().putInt("onBoardFullNativeType", value).apply();
    }

    public final void setOnBoardLoadControl(boolean value) {
        // Sets the one key behind getOnBoardLoadControl, isOnBoardTwoAdsEnabled and
        // useOnBoardThreeAds, so storing true flips all three together.
        prefs.edit().putBoolean("onBoardLoadControl", value).apply();
    }

    public final void setOnBoardNatBtnColor(String value) {
        // Read back by getOnBoardNatBtnColor, getAdTextColor and getNativeBackgroundColor.
        prefs.edit().putString("onBoardNatBtnColor", value).apply();
    }

    public final void setOnBoardNatCTAHeight(int value) {
        // Read back by getOnBoardNatCTAHeight and getNativeAdType.
        prefs.edit().putInt("onBoardNatCTAHeight", value).apply();
    }

    public final void setOnBoardNatCtaTxtColor(String value) {
        // Read back by getOnBoardNatCtaTxtColor, getCtaTextColor and getNativeCtaTextColor.
        prefs.edit().putString("onBoardNatCtaTxtColor", value).apply();
    }

    public final void setOnBoardOneBannerAd(String value) {
        prefs.edit().putString("onBoardOneBannerAd", value).apply();
    }

    public final void setOnBoardOneChoiceAd(int value) {
        prefs.edit().putInt("onBoardOneChoiceAd", value).apply();
    }

    public final void setOnBoardOneNatCTASize(int value) {
        // Writes onBoardOneNatCTASize, the key getOnBoardOneNatCTASize reads; Two and Three each
        // have their own size key.
        prefs.edit().putInt("onBoardOneNatCTASize", value).apply();
    }

    public final void setOnBoardOneNativeAd(String value) {
        prefs.edit().putString("onBoardOneNativeAd", value).apply();
    }

    public final void setOnBoardPos(int value) {
        // Read by getOnBoardPos and getOnBoardBtnPosition; before any call both return 0.
        prefs.edit().putInt("onBoardPos", value).apply();
    }

    public final void setOnBoardShowAdLoading(boolean value) {
        // Read by getOnBoardShowAdLoading, getAdBackgroundColor and getNativeAdTimer.
        prefs.edit().putBoolean("onBoardShowAdLoading", value).apply();
    }

    public final void setOnBoardSkipControl(boolean value) {
        prefs.edit().putBoolean("onBoardSkipControl", value).apply();
    }

    public final void setOnBoardSwipeAnimated(boolean value) {
        prefs.edit().putBoolean("onBoardSwipeAnimated", value).apply();
    }

    public final void setOnBoardSwipeControl(boolean value) {
        prefs.edit().putBoolean("onBoardSwipeControl", value).apply();
    }

    public final void setOnBoardTextEnd(int value) {
        // onBoardTextEnd and onBoardTextStart are separate ints; storing one leaves the other at
        // its earlier value or unset.
        prefs.edit().putInt("onBoardTextEnd", value).apply();
    }

    public final void setOnBoardTextStart(int value) {
        prefs.edit().putInt("onBoardTextStart", value).apply();
    }

    public final void setOnBoardThreeBannerAd(String value) {
        prefs.edit().putString("onBoardThreeBannerAd", value).apply();
    }

    public final void setOnBoardThreeChoiceAd(int value) {
        prefs.edit().putInt("onBoardThreeChoiceAd", value).apply();
    }

    public final void setOnBoardThreeNatCTASize(int value) {
        prefs.edit().putInt("onBoardThreeNatCTASize", value).apply();
    }

    public final void setOnBoardThreeNativeAd(String value) {
        prefs.edit().putString("onBoardThreeNativeAd", value).apply();
    }

    public final void setOnBoardTwoBannerAd(String value) {
        prefs.edit().putString("onBoardTwoBannerAd", value).apply();
    }

    public final void setOnBoardTwoChoiceAd(int value) {
        prefs.edit().putInt("onBoardTwoChoiceAd", value).apply();
    }

    public final void setOnBoardTwoNatCTASize(int value) {
        prefs.edit().putInt("onBoardTwoNatCTASize", value).apply();
    }

    public final void setOnBoardTwoNativeAd(String value) {
        prefs.edit().putString("onBoardTwoNativeAd", value).apply();
    }

    /**
     * photoView group, ten keys under the photoView prefix.
     */
    public final void setPhotoViewAdClickAble(boolean value) {
        prefs.edit().putBoolean("photoViewAdClickAble", value).apply();
    }

    public final void setPhotoViewAdRefresh(int value) {
        prefs.edit().putInt("photoViewAdRefresh", value).apply();
    }

    public final void setPhotoViewBannerAd(String value) {
        prefs.edit().putString("photoViewBannerAd", value).apply();
    }

    public final void setPhotoViewChoiceAd(int value) {
        prefs.edit().putInt("photoViewChoiceAd", value).apply();
    }

    public final void setPhotoViewNatBtnColor(String value) {
        prefs.edit().putString("photoViewNatBtnColor", value).apply();
    }

    public final void setPhotoViewNatCTAHeight(int value) {
        prefs.edit().putInt("photoViewNatCTAHeight", value).apply();
    }

    public final void setPhotoViewNatCTASize(int value) {
        prefs.edit().putInt("photoViewNatCTASize", value).apply();
    }

    public final void setPhotoViewNatTxtColor(String value) {
        prefs.edit().putString("photoViewNatTxtColor", value).apply();
    }

    public final void setPhotoViewNativeAd(String value) {
        prefs.edit().putString("photoViewNativeAd", value).apply();
    }

    public final void setPhotoViewShowAdLoading(boolean value) {
        prefs.edit().putBoolean("photoViewShowAdLoading", value).apply();
    }

    public final void setPremiumFlowAllTime(int value) {
        // Read by getPremAllSplashVar; the method names differ, but the key premiumFlowAllTime is
        // the same.
        prefs.edit().putInt("premiumFlowAllTime", value).apply();
    }

    public final void setPremiumFlowFirstTime(int value) {
        // Read by getPremFirstSplashVar through premiumFlowFirstTime; storing 3 makes that getter
        // return 3.
        prefs.edit().putInt("premiumFlowFirstTime", value).apply();
    }

    /**
     * searchDevice group, ten keys like the other screen groups.
     */
    public final void setSearchDeviceAdClickAble(boolean value) {
        prefs.edit().putBoolean("searchDeviceAdClickAble", value).apply();
    }

    public final void setSearchDeviceAdRefresh(int value) {
        prefs.edit().putInt("searchDeviceAdRefresh", value).apply();
    }

    public final void setSearchDeviceBannerAd(String value) {
        prefs.edit().putString("searchDeviceBannerAd", value).apply();
    }

    public final void setSearchDeviceChoiceAd(int value) {
        prefs.edit().putInt("searchDeviceChoiceAd", value).apply();
    }

    public final void setSearchDeviceNatBtnColor(String value) {
        prefs.edit().putString("searchDeviceNatBtnColor", value).apply();
    }

    public final void setSearchDeviceNatCTAHeight(int value) {
        prefs.edit().putInt("searchDeviceNatCTAHeight", value).apply();
    }

    public final void setSearchDeviceNatCTASize(int value) {
        prefs.edit().putInt("searchDeviceNatCTASize", value).apply();
    }

    public final void setSearchDeviceNatTxtColor(String value) {
        prefs.edit().putString("searchDeviceNatTxtColor", value).apply();
    }

    public final void setSearchDeviceNativeAd(String value) {
        prefs.edit().putString("searchDeviceNativeAd", value).apply();
    }

    public final void setSearchDeviceShowAdLoading(boolean value) {
        prefs.edit().putBoolean("searchDeviceShowAdLoading", value).apply();
    }

    /**
     * selectCast and selectDevice below share no keys, so each screen's values stay apart.
     */
    public final void setSelectCastAdClickAble(boolean value) {
        prefs.edit().putBoolean("selectCastAdClickAble", value).apply();
    }

    public final void setSelectCastAdRefresh(int value) {
        prefs.edit().putInt("selectCastAdRefresh", value).apply();
    }

    public final void setSelectCastBannerAd(String value) {
        prefs.edit().putString("selectCastBannerAd", value).apply();
    }

    public final void setSelectCastChoiceAd(int value) {
        prefs.edit().putInt("selectCastChoiceAd", value).apply();
    }

    public final void setSelectCastNatBtnColor(String value) {
        prefs.edit().putString("selectCastNatBtnColor", value).apply();
    }

    public final void setSelectCastNatCTAHeight(int value) {
        prefs.edit().putInt("selectCastNatCTAHeight", value).apply();
    }

    public final void setSelectCastNatCTASize(int value) {
        prefs.edit().putInt("selectCastNatCTASize", value).apply();
    }

    public final void setSelectCastNatTxtColor(String value) {
        prefs.edit().putString("selectCastNatTxtColor", value).apply();
    }

    public final void setSelectCastNativeAd(String value) {
        prefs.edit().putString("selectCastNativeAd", value).apply();
    }

    public final void setSelectCastShowAdLoading(boolean value) {
        prefs.edit().putBoolean("selectCastShowAdLoading", value).apply();
    }

    public final void setSelectDeviceAdClickAble(boolean value) {
        prefs.edit().putBoolean("selectDeviceAdClickAble", value).apply();
    }

    public final void setSelectDeviceAdRefresh(int value) {
        prefs.edit().putInt("selectDeviceAdRefresh", value).apply();
    }

    public final void setSelectDeviceBannerAd(String value) {
        prefs.edit().putString("selectDeviceBannerAd", value).apply();
    }

    public final void setSelectDeviceChoiceAd(int value) {
        prefs.edit().putInt("selectDeviceChoiceAd", value).apply();
    }

    public final void setSelectDeviceNatBtnColor(String value) {
        prefs.edit().putString("selectDeviceNatBtnColor", value).apply();
    }

    public final void setSelectDeviceNatCTAHeight(int value) {
        prefs.edit().putInt("selectDeviceNatCTAHeight", value).apply();
    }

    public final void setSelectDeviceNatCTASize(int value) {
        prefs.edit().putInt("selectDeviceNatCTASize", value).apply();
    }

    public final void setSelectDeviceNatTxtColor(String value) {
        prefs.edit().putString("selectDeviceNatTxtColor", value).apply();
    }

    public final void setSelectDeviceNativeAd(String value) {
        prefs.edit().putString("selectDeviceNativeAd", value).apply();
    }

    public final void setSelectDeviceShowAdLoading(boolean value) {
        prefs.edit().putBoolean("selectDeviceShowAdLoading", value).apply();
    }

    public final void setShowDashboardSysNav(boolean value) {
        // Three system-navigation flags, for dashboard, language and onboarding, each under its
        // own boolean key.
        prefs.edit().putBoolean("showDashboardSysNav", value).apply();
    }

    public final void setShowLangSysNav(boolean value) {
        prefs.edit().putBoolean("showLangSysNav", value).apply();
    }

    public final void setShowOnBoardSysNav(boolean value) {
        prefs.edit().putBoolean("showOnBoardSysNav", value).apply();
    }

    public final void setSplashBannerAd(String value) {
        // splashBannerAd is a string; the splash keys below add a premium-back flag, an icon
        // position flag, a long icon time, an int premium type and a loading flag.
        prefs.edit().putString("splashBannerAd", value).apply();
    }

    public final void setSplashPremiumBack(boolean value) {
        prefs.edit().putBoolean("splashPremiumBack", value).apply();
    }

    public final void setSplashPremiumIconPos(boolean value) {
        prefs.edit().putBoolean("splashPremiumIconPos", value).apply();
    }

    public final void setSplashPremiumIconTime(long value) {
        // Stored with putLong, as allPremiumIconTime is, so splashPremiumIconTime must be read
        // with getLong.
        prefs.edit().putLong("splashPremiumIconTime", value).apply();
    }

    public final void setSplashPremiumType(int value) {
        prefs.edit().putInt("splashPremiumType", value).apply();
    }

    public final void setSplashShowAdLoading(boolean value) {
        prefs.edit().putBoolean("splashShowAdLoading", value).apply();
    }

    public final void setTimeBaseAd1(int value) {
        // timeBaseAd1, timeBaseAdCounter and timeBaseAdTimerValue are three int keys, and none of
        // them is timeBaseAdTimer, which setTimeBaseAdDelay writes.
        prefs.edit().putInt("timeBaseAd1", value).apply();
    }

    public final void setTimeBaseAdCounter(int value) {
        prefs.edit().putInt("timeBaseAdCounter", value).apply();
    }

    public final void setTimeBaseAdTimerValue(int value) {
        prefs.edit().putInt("timeBaseAdTimerValue", value).apply();
    }

    public final void setTimeBaseInterstitial(String value) {
        // Writes the key that getTimeBaseInterstitial and interstitialAdId read; an empty or null
        // value leaves both returning "".
        prefs.edit().putString("timeBaseInterstitial", value).apply();
    }

    public final void setTimeBaseInterstitialLoading(boolean value) {
        // A boolean under its own key that only extends the interstitial key's name with Loading;
        // the two values are independent.
        prefs.edit().putBoolean("timeBaseInterstitialLoading", value).apply();
    }

    public final String getTrialOfferDays() {
        // An absent key reads the empty string; setTrialOfferDays writes the same key.
        return prefs.getString("trialOfferDays", "");
    }

    public final void setTrialOfferDays(String value) {
        prefs.edit().putString("trialOfferDays", value).apply();
    }

    public final void setTrialPrice(String value) {
        // trialPrice is a string, separate from lifetimePrice and monthlyPrice.
        prefs.edit().putString("trialPrice", value).apply();
    }

    /**
     * videoView group, the last of the fourteen ten-key screen groups.
     */
    public final void setVideoViewAdClickAble(boolean value) {
        prefs.edit().putBoolean("videoViewAdClickAble", value).apply();
    }

    public final void setVideoViewAdRefresh(int value) {
        prefs.edit().putInt("videoViewAdRefresh", value).apply();
    }

    public final void setVideoViewBannerAd(String value) {
        prefs.edit().putString("videoViewBannerAd", value).apply();
    }

    public final void setVideoViewChoiceAd(int value) {
        prefs.edit().putInt("videoViewChoiceAd", value).apply();
    }

    public final void setVideoViewNatBtnColor(String value) {
        prefs.edit().putString("videoViewNatBtnColor", value).apply();
    }

    public final void setVideoViewNatCTAHeight(int value) {
        prefs.edit().putInt("videoViewNatCTAHeight", value).apply();
    }

    public final void setVideoViewNatCTASize(int value) {
        prefs.edit().putInt("videoViewNatCTASize", value).apply();
    }

    public final void setVideoViewNatTxtColor(String value) {
        prefs.edit().putString("videoViewNatTxtColor", value).apply();
    }

    public final void setVideoViewNativeAd(String value) {
        prefs.edit().putString("videoViewNativeAd", value).apply();
    }

    public final void setVideoViewShowAdLoading(boolean value) {
        // As with every setter, apply returns before the disk write ends, while the new value is
        // already in memory for the next read.
        prefs.edit().putBoolean("videoViewShowAdLoading", value).apply();
    }
}
