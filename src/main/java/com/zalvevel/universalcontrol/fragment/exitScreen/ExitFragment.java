package com.zalvevel.universalcontrol.fragment.exitScreen;

import androidx.navigation.fragment.NavHostFragment;

import app.ads.binding.ExitFragmentBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.config.OneShotEvent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.zalvevel.universalcontrol.R;

import checks.NullChecks;

import app.base.fragment.LocaleFragment;

import views.ViewFinder;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

/**
 * Exit confirmation screen. One button closes the whole app; the other returns to the previous
 * destination.
 */
public final class ExitFragment extends LocaleFragment implements View.OnClickListener {
    public ExitFragmentBinding binding;
    public Activity activity;

    @Override
    public final void onAttach(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host must be an Activity. Any other Context fails this cast with ClassCastException
        // during attach.
        this.activity = (Activity) context;
    }

    @Override
    public final void onClick(View p0) {
        NullChecks.checkNotNullParameter(p0, "p0");
        ExitFragmentBinding binding = ((ExitFragment) this).binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // Both buttons share this listener, so the clicked view is matched against the binding to
        // choose the action.
        if (NullChecks.areEqual(p0, (MaterialButton) binding.exitButton)) {
            Activity activity = ((ExitFragment) this).activity;
            if (activity == null) {
                NullChecks.throwUninitialized("activity");
                throw null;
            }
            // The order matters. finishAffinity finishes this activity and those below it with the
            // same affinity, finishAndRemoveTask also drops the task from recents, and System.exit
            // then ends the process after the activity teardown has been requested.
            activity.finishAffinity();
            Activity activity2 = ((ExitFragment) this).activity;
            if (activity2 == null) {
                NullChecks.throwUninitialized("activity");
                throw null;
            }
            activity2.finishAndRemoveTask();
            System.exit(0);
            // System.exit does not return, so this line is never reached in a normal run. It only
            // lets the branch end without a return value.
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        } else {
            ExitFragmentBinding binding2 = ((ExitFragment) this).binding;
            if (binding2 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            if (NullChecks.areEqual(p0, (MaterialButton) binding2.keepButton)) {
                // Close the exit screen only while it is the visible current destination.
                try {
                    NavController l10 = NavHostFragment.findNavController(this);
                    NavBackStackEntry f6 = l10.getCurrentBackStackEntry();
                    // The destination and visibility check stops a second quick tap from popping
                    // whatever screen lies under this one after the first pop.
                    if (f6 != null && f6.getDestination().getId() == R.id.exitFragment && ((ExitFragment) this).isVisible()) {
                        l10.popBackStack();
                    }
                } catch (IllegalStateException e) {
                    // Navigation failures are only logged. The exit screen then stays open.
                    e.printStackTrace();
                } catch (IllegalArgumentException e2) {
                    e2.printStackTrace();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
            return;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates through the fragment's own inflater rather than the one passed in. The
        // parameter is only null-checked.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_exit, viewGroup, false);
        // i always holds the ID currently being looked up, so the exception below names the first
        // view that was not found.
        int i = R.id.background;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findById(R.id.background, inflate);
        if (lottieAnimationView != null) {
            i = R.id.exitBtn;
            MaterialButton materialButton = (MaterialButton) ViewFinder.findById(R.id.exitBtn, inflate);
            if (materialButton != null) {
                i = R.id.keepBtn;
                MaterialButton materialButton2 = (MaterialButton) ViewFinder.findById(R.id.keepBtn, inflate);
                if (materialButton2 != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    this.binding = new ExitFragmentBinding(constraintLayout, lottieAnimationView, materialButton, materialButton2, 0);
                    NullChecks.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                    return constraintLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }


    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Posts a "hide" event to the view model each time a view is created for this screen.
        getViewModel().pickerVisibility.setValue(new OneShotEvent("hide"));
        ExitFragmentBinding binding = ((ExitFragment) this).binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((MaterialButton) binding.exitButton).setOnClickListener(this);
        ExitFragmentBinding binding2 = ((ExitFragment) this).binding;
        if (binding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((MaterialButton) binding2.keepButton).setOnClickListener(this);
    }


}
