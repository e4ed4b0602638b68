/*
 * Routes a loaded banner AdView into one of nineteen static AdManager fields. Each shared instance
 * carries a fixed index from 0 to 18. When a banner listener calls invoke with the loaded view,
 * invoke casts it and hands it to assignAd, whose switch on the same index picks the field.
 * Because the slots are static, the latest view assigned for an index replaces any earlier one and
 * is visible wherever AdManager is read.
 */
package ads;

import com.google.android.gms.ads.AdView;
import checks.NullChecks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Stores a loaded banner in the AdManager slot selected by index.
public final class AdAssigner extends Lambda implements Function1 {
    /**
     * Shared instances, one per screen slot. The constructor argument is the slot index that
     * assignAd switches on, so changing a number here redirects which AdManager field receives the
     * banner.
     */
    public static final AdAssigner settingsBannerAssigner = new AdAssigner(0);
    public static final AdAssigner brandCatBannerAssigner = new AdAssigner(1);
    public static final AdAssigner selectCastBannerAssigner = new AdAssigner(2);
    public static final AdAssigner castingScreenBannerAssigner = new AdAssigner(3);
    public static final AdAssigner listItemsBannerAssigner = new AdAssigner(4);
    public static final AdAssigner imageViewBannerAssigner = new AdAssigner(5);
    public static final AdAssigner videoViewBannerAssigner = new AdAssigner(6);
    public static final AdAssigner audioViewBannerAssigner = new AdAssigner(7);
    public static final AdAssigner searchDeviceBannerAssigner = new AdAssigner(8);
    public static final AdAssigner selectDeviceBannerAssigner = new AdAssigner(9);
    public static final AdAssigner splashBannerAssigner = new AdAssigner(10);
    public static final AdAssigner onBoardOneBannerAssigner = new AdAssigner(11);
    public static final AdAssigner languageBannerAssigner = new AdAssigner(12);
    public static final AdAssigner onBoardTwoBannerAssigner = new AdAssigner(13);
    public static final AdAssigner onBoardThreeBannerAssigner = new AdAssigner(14);
    public static final AdAssigner dashboardTopBannerAssigner = new AdAssigner(15);
    public static final AdAssigner checkingIrBannerAssigner = new AdAssigner(16);
    public static final AdAssigner infraredCheckBannerAssigner = new AdAssigner(17);
    /**
     * Index 18 has no case label in either switch; it runs the default branches, which write
     * irNotFoundBanner.
     */
    public static final AdAssigner irNotFoundBannerAssigner = new AdAssigner(18);
    /**
     * Set once in the constructor and read by both switches; invoke and assignAd must agree on it
     * for the view to land in the intended slot.
     */
    public final int index;

    public AdAssigner(int index) {
        // The argument to Lambda is the arity; 1 matches the single parameter of Function1.
        super(1);
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Every branch does the same work: it casts obj to AdView, which throws ClassCastException
        // for any other type, delegates to assignAd, and returns Unit as Function1 requires.
        switch (this.index) {
            case 0:
                assignAd((AdView) obj);
                return unit;
            case 1:
                assignAd((AdView) obj);
                return unit;
            case 2:
                assignAd((AdView) obj);
                return unit;
            case 3:
                assignAd((AdView) obj);
                return unit;
            case 4:
                assignAd((AdView) obj);
                return unit;
            case 5:
                assignAd((AdView) obj);
                return unit;
            case 6:
                assignAd((AdView) obj);
                return unit;
            case 7:
                assignAd((AdView) obj);
                return unit;
            case 8:
                assignAd((AdView) obj);
                return unit;
            case 9:
                assignAd((AdView) obj);
                return unit;
            case 10:
                assignAd((AdView) obj);
                return unit;
            case 11:
                assignAd((AdView) obj);
                return unit;
            case 12:
                assignAd((AdView) obj);
                return unit;
            case 13:
                assignAd((AdView) obj);
                return unit;
            case 14:
                assignAd((AdView) obj);
                return unit;
            case 15:
                assignAd((AdView) obj);
                return unit;
            case 16:
                assignAd((AdView) obj);
                return unit;
            case 17:
                assignAd((AdView) obj);
                return unit;
            default:
                assignAd((AdView) obj);
                return unit;
        }
    }

    /**
     * Stores ad in the static AdManager field chosen by index. Each branch runs the null check
     * before the write, so if the check rejects the argument, the field keeps its previous banner.
     */
    public final void assignAd(AdView ad) {
        switch (this.index) {
            case 0:
                NullChecks.checkNotNullParameter(ad, "it");
                // This is a plain static assignment, so no earlier view is released or removed
                // from its layout here.
                AdManager.settingsBanner = ad;
                return;
            case 1:
                NullChecks.checkNotNullParameter(ad, "it");
                AdManager.brandCatBanner = ad;
                return;
            case 2:
                NullChecks.checkNotNullParameter(ad, "it");
                AdManager.selectCastBanner = ad;
                return;
            case 3:
                NullChecks.checkNotNullParameter(ad, "it");
                AdManager.castingScreenBanner = ad;
                return;
            case 4:
                NullChecks.checkNotNullParameter(ad, "it");
                AdManager.listItemsBanner = ad;
                return;
            case 5:
                NullChecks.checkNotNullParameter(ad, "it");
                AdManager.imageViewBanner = ad;
                return;
            case 6:
                NullChecks.checkNotNullParameter(ad, "it");
                AdManager.videoViewBanner = ad;
                return;
            case 7:
                NullChecks.checkNotNullParameter(ad, "it");
                AdManager.audioViewBanner = ad;
                return;
            case 8:
                NullChecks.checkNotNullParameter(ad, "it");
                AdManager.searchDeviceBanner = ad;
                return;
            case 9:
                NullChecks.checkNotNullParameter(ad, "it");
                AdManager.selectDeviceBanner = ad;
                return;
            case 10:
                NullChecks.checkNotNullParameter(ad, "it");
                AdManager.splashBanner = ad;
                return;
            case 11:
                NullChecks.checkNotNullParameter(ad, "it");
                AdManager.onBoardOneBanner = ad;
                return;
            case 12:
                NullChecks.checkNotNullParameter(ad, "it");
                AdManager.languageBanner = ad;
                return;
            case 13:
                NullChecks.checkNotNullParameter(ad, "it");
                AdManager.onBoardTwoBanner = ad;
                return;
            case 14:
                NullChecks.checkNotNullParameter(ad, "it");
                AdManager.onBoardThreeBanner = ad;
                return;
            case 15:
                NullChecks.checkNotNullParameter(ad, "it");
                AdManager.dashboardTopBanner = ad;
                return;
            case 16:
                NullChecks.checkNotNullParameter(ad, "it");
                AdManager.checkingIrBanner = ad;
                return;
            case 17:
                NullChecks.checkNotNullParameter(ad, "it");
                AdManager.infraredCheckBanner = ad;
                return;
            // Reached for index 18 and for any value outside 0 to 17. For example, new
            // AdAssigner(25) would also overwrite irNotFoundBanner.
            default:
                NullChecks.checkNotNullParameter(ad, "it");
                AdManager.irNotFoundBanner = ad;
                return;
        }
    }
}
