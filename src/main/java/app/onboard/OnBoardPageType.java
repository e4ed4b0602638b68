/*
 * Five Function0 constants, FIRST to FIFTH with kinds 0 to 4, that serve as initializers for
 * kotlin Lazy delegates. Whatever the kind, invoke returns the same NativeAdLoaderHelper.INSTANCE,
 * so each page's lazy adLoader resolves to one shared loader object.
 */
package app.onboard;

import ads.NativeAdLoaderHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies a fresh native ad loader for one onboarding page.
public final class OnBoardPageType extends Lambda implements Function0 {
    public static final OnBoardPageType FIFTH = new OnBoardPageType(4);
    public static final OnBoardPageType FIRST = new OnBoardPageType(0);
    public static final OnBoardPageType FOURTH = new OnBoardPageType(3);
    public static final OnBoardPageType SECOND = new OnBoardPageType(1);
    public static final OnBoardPageType THIRD = new OnBoardPageType(2);
    public final int kind;

    public OnBoardPageType(int kind) {
      super(0);
      this.kind = kind;
    }

    /**
     * Every case and the fallback return the same object, so kind has no visible effect on the
     * result.
     */
    public final NativeAdLoaderHelper createHolder() {
      switch (kind) {
        case 0: return NativeAdLoaderHelper.INSTANCE;
        case 1: return NativeAdLoaderHelper.INSTANCE;
        case 2: return NativeAdLoaderHelper.INSTANCE;
        case 3: return NativeAdLoaderHelper.INSTANCE;
        case 4: return NativeAdLoaderHelper.INSTANCE;
      }
      return NativeAdLoaderHelper.INSTANCE;
    }

    @Override
    public final Object invoke() {
      return createHolder();
    }
  }
