/*
 * Click handler for onboarding controls that reports a choice by posting a string to the
 * pickedDevice value of its owner fragment's view model. Action codes 0 through 5 post "true", and
 * code 6 or any other code posts "skip". These are the two strings OnBoardNavCallback acts on:
 * "true" advances one page and "skip" jumps to the last page.
 */
package app.onboard;

import android.view.View;

import checks.NullChecks;

public final class NavClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and only decides which string is posted, since every case reads the
     * same owner and view model.
     */
    public final int action;
    public final OnBoardOneFragment owner;

    public NavClickListener(OnBoardOneFragment f, int action) {
      this.action = action;
      owner = f;
    }

    @Override
    public final void onClick(View v) {
      switch (action) {
        case 0: {
          int i = OnBoardOneFragment.ZERO_INDEX;
          NullChecks.checkParameter(owner, "this$0");
          // postValue hands the value to the main thread, so observers see it after this click
          // returns rather than during it.
          owner.getViewModel().pickedDevice.postValue("true");
          return;
        }
        case 1: {
          int i = OnBoardOneFragment.ZERO_INDEX;
          NullChecks.checkParameter(owner, "this$0");
          owner.getViewModel().pickedDevice.postValue("true");
          return;
        }
        case 2: {
          int i = OnBoardOneFragment.ZERO_INDEX;
          NullChecks.checkParameter(owner, "this$0");
          owner.getViewModel().pickedDevice.postValue("true");
          return;
        }
        case 3: {
          int i = OnBoardOneFragment.ZERO_INDEX;
          NullChecks.checkParameter(owner, "this$0");
          owner.getViewModel().pickedDevice.postValue("true");
          return;
        }
        case 4: {
          int i = OnBoardOneFragment.ZERO_INDEX;
          NullChecks.checkParameter(owner, "this$0");
          owner.getViewModel().pickedDevice.postValue("true");
          return;
        }
        case 5: {
          int i = OnBoardOneFragment.ZERO_INDEX;
          NullChecks.checkParameter(owner, "this$0");
          owner.getViewModel().pickedDevice.postValue("true");
          return;
        }
        case 6: {
          int i = OnBoardOneFragment.ZERO_INDEX;
          NullChecks.checkParameter(owner, "this$0");
          // Code 6 and the default branch share the "skip" result.
          owner.getViewModel().pickedDevice.postValue("skip");
          return;
        }
        default: {
          int i = OnBoardOneFragment.ZERO_INDEX;
          NullChecks.checkParameter(owner, "this$0");
          owner.getViewModel().pickedDevice.postValue("skip");
          return;
        }
      }
    }
  }
