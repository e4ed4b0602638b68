/*
 * Shows a confirmation screen with two buttons: one ends the whole app and the other closes this
 * screen and goes back. onCreateView inflates the layout and builds the binding. onViewCreated
 * hides a picker through the view model and registers the fragment itself as the click listener
 * for both buttons. onClick then works out which button was tapped. The host activity is captured
 * in onAttach and used to finish the task, so onClick relies on the fragment still being attached.
 */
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

import androidx.viewbinding.ViewBindings;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class ExitFragment extends LocaleFragment implements View.OnClickListener {
    /**
     * Assigned in onCreateView; onViewCreated and onClick throw through
     * NullChecks.throwUninitialized if it is still null when they run.
     */
    public ExitFragmentBinding binding;
    public Activity activity;

    @Override
    public final void onAttach(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an Activity, so this
        // fragment can only be attached to an activity.
        this.activity = (Activity) context;
    }

    @Override
    public final void onClick(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        ExitFragmentBinding binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // The tapped view is matched against the exit button first; any other view falls to the
        // keep-button check, and a view matching neither is ignored.
        if (NullChecks.areEqual(view, binding.exitButton)) {
            Activity activity = this.activity;
            if (activity == null) {
                NullChecks.throwUninitialized("activity");
                throw null;
            }
            // finishAffinity closes this activity and the ones below it in the task,
            // finishAndRemoveTask also drops the task from the recent-apps list, and System.exit
            // then ends the process.
            activity.finishAffinity();
            Activity activity2 = this.activity;
            if (activity2 == null) {
                NullChecks.throwUninitialized("activity");
                throw null;
            }
            activity2.finishAndRemoveTask();
            System.exit(0);
            // Reached only if System.exit returns; it keeps this branch from falling through to
            // code that assumes the app is still running.
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        } else {
            ExitFragmentBinding binding2 = this.binding;
            if (binding2 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            if (NullChecks.areEqual(view, binding2.keepButton)) {
                // Close the exit screen only while it is the visible current destination.
                try {
                    NavController navController = NavHostFragment.findNavController(this);
                    NavBackStackEntry currentEntry = navController.getCurrentBackStackEntry();
                    // Without the destination and visibility check, a repeated tap or a tap after
                    // navigation has already left this screen would pop whatever destination is on
                    // top instead.
                    if (currentEntry != null && currentEntry.getDestination().getId() == R.id.exitFragment && this.isVisible()) {
                        navController.popBackStack();
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkNotNullParameter(layoutInflater, "inflater");
        // The layout comes from the fragment's own getLayoutInflater, and the passed inflater is
        // only null-checked; attachToRoot is false because the fragment manager adds the returned
        // view itself.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_exit, viewGroup, false);
        // viewId always holds the ID currently being looked up, so the exception below names the first
        // view that was not found.
        int viewId = R.id.background;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.background);
        if (lottieAnimationView != null) {
            viewId = R.id.exitBtn;
            MaterialButton exitButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.exitBtn);
            if (exitButton != null) {
                viewId = R.id.keepBtn;
                MaterialButton keepButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.keepBtn);
                if (keepButton != null) {
                    // The root of fragment_exit must be a ConstraintLayout, or this cast throws.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    this.binding = new ExitFragmentBinding(constraintLayout, lottieAnimationView, exitButton, keepButton, 0);
                    NullChecks.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                    return constraintLayout;
                }
            }
        }
        // For example, if the exit button is missing from the layout, viewId still holds
        // R.id.exitBtn and the message carries that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }


    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Gives pickerVisibility a new OneShotEvent carrying "hide" every time this view is
        // created, before the buttons are wired.
        getViewModel().pickerVisibility.setValue(new OneShotEvent("hide"));
        ExitFragmentBinding binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((MaterialButton) binding.exitButton).setOnClickListener(this);
        ExitFragmentBinding binding2 = this.binding;
        if (binding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((MaterialButton) binding2.keepButton).setOnClickListener(this);
    }


}
