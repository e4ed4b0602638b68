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
          Boolean p0 = (Boolean) object;
          NullChecks.checkNotNull(p0);
          if (p0) {
            OnBoardFragment fragment = this.fragment;
            // isLoading is cleared before onLoadingComplete runs.
            fragment.getViewModel().isLoading.postValue(Boolean.FALSE);
            fragment.onLoadingComplete();
          }
          return unit;
        }
        default: {
          String p0 = (String) object;
          // Null and empty values are ignored. Resetting pickedDevice to "" consumes the request,
          // and when that "" comes back here it does nothing.
          if (p0 != null && p0.length() != 0) {
            OnBoardFragment fragment = this.fragment;
            fragment.getViewModel().pickedDevice.postValue("");
            if (NullChecks.areEqual(p0, "true")) {
              int a = fragment.currentPage;
              OnBoardPagerAdapter b = fragment.viewPagerAdapter;
              if (b == null) {
                NullChecks.throwUninitialized("viewPagerAdapter");
                throw null;
              }
              // On the last page (index size - 1), "true" finishes onboarding; otherwise it
              // advances one page. With 5 pages, index 4 finishes and index 2 moves to 3.
              if (a == b.fragments.size() - 1) {
                fragment.finishOnBoarding();
              } else {
                OnBoardBinding binding = fragment.binding;
                if (binding != null) {
                  ViewPager2 a2 = binding.viewPager;
                  if (a2 != null) {
                    a2.setCurrentItem(fragment.currentPage + 1, true);
                  }
                }
              }
            } else if (NullChecks.areEqual(p0, "skip")) {
              int a = fragment.currentPage;
              OnBoardPagerAdapter b = fragment.viewPagerAdapter;
              if (b == null) {
                NullChecks.throwUninitialized("viewPagerAdapter");
                throw null;
              }
              // "skip" jumps to the last page, and it only finishes when already there.
              if (a == b.fragments.size() - 1) {
                fragment.finishOnBoarding();
              } else {
                OnBoardBinding binding = fragment.binding;
                if (binding != null) {
                  ViewPager2 a2 = binding.viewPager;
                  if (a2 != null) {
                    OnBoardPagerAdapter temp = fragment.viewPagerAdapter;
                    if (temp == null) {
                      NullChecks.throwUninitialized("viewPagerAdapter");
                      throw null;
                    }
                    a2.setCurrentItem(temp.fragments.size() - 1, true);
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
