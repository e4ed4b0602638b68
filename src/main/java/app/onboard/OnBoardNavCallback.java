/*
 * Kotlin function object bound to an OnBoardFragment, with kind choosing the behaviour. Kind 0
 * takes a Boolean and, once it is true, clears the view model's isLoading flag and calls
 * onLoadingComplete. Any other kind takes the pickedDevice string and consumes it by posting an
 * empty string back. It then advances the ViewPager2 one page or jumps to the last page, and
 * finishes onboarding instead when the host is already on its last page.
 */
package app.onboard;

import androidx.viewpager2.widget.ViewPager2;

import app.ads.binding.OnBoardBinding;

import kotlin.jvm.functions.Function1;

import checks.NullChecks;

import com.zalvevel.universalcontrol.fragment.onBoard.OnBoardFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;


public final class OnBoardNavCallback extends Lambda implements Function1 {
    public final int kind;
	public final OnBoardFragment fragment;

    public OnBoardNavCallback(OnBoardFragment f, int kind) {
      super(1);
      this.kind = kind;
      fragment = f;
    }

    // Kind 0 reacts to the loading flag; other kinds move the pager on "true" or "skip".
    @Override
    public final Object invoke(Object object) {
      Unit unit = Unit.INSTANCE;
      switch (kind) {
        case 0: {
          Boolean loaded = (Boolean) object;
          NullChecks.checkNotNull(loaded);
          // A false value leaves the loading state as it is and just returns.
          if (loaded) {
            OnBoardFragment fragment = this.fragment;
            fragment.getViewModel().isLoading.postValue(Boolean.FALSE);
            fragment.onLoadingComplete();
          }
          return unit;
        }
        default: {
          String event = (String) object;
          // Null and empty strings are ignored, which also covers the empty string posted just
          // below if it comes back through this callback.
          if (event != null && event.length() != 0) {
            OnBoardFragment fragment = this.fragment;
            fragment.getViewModel().pickedDevice.postValue("");
            if (NullChecks.areEqual(event, "true")) {
              int currentPage = fragment.currentPage;
              OnBoardPagerAdapter adapter = fragment.viewPagerAdapter;
              if (adapter == null) {
                NullChecks.throwUninitialized("viewPagerAdapter");
                throw null;
              }
              // With 5 pages, currentPage 4 finishes onboarding, while currentPage 2 moves
              // smoothly to page 3.
              if (currentPage == adapter.fragments.size() - 1) {
                fragment.finishOnBoarding();
              } else {
                OnBoardBinding binding = fragment.binding;
                if (binding != null) {
                  ViewPager2 viewPager = binding.viewPager;
                  if (viewPager != null) {
                    viewPager.setCurrentItem(fragment.currentPage + 1, true);
                  }
                }
              }
            } else if (NullChecks.areEqual(event, "skip")) {
              int currentPage = fragment.currentPage;
              OnBoardPagerAdapter adapter = fragment.viewPagerAdapter;
              if (adapter == null) {
                NullChecks.throwUninitialized("viewPagerAdapter");
                throw null;
              }
              if (currentPage == adapter.fragments.size() - 1) {
                fragment.finishOnBoarding();
              } else {
                OnBoardBinding binding = fragment.binding;
                if (binding != null) {
                  ViewPager2 viewPager = binding.viewPager;
                  if (viewPager != null) {
                    OnBoardPagerAdapter pagerAdapter = fragment.viewPagerAdapter;
                    if (pagerAdapter == null) {
                      NullChecks.throwUninitialized("viewPagerAdapter");
                      throw null;
                    }
                    // Skip lands on the last page rather than finishing; for example, from page 1
                    // of 5 it goes to index 4.
                    viewPager.setCurrentItem(pagerAdapter.fragments.size() - 1, true);
                  }
                }
              }
            }
          }
          return unit;
        }
      }
    }
  }
