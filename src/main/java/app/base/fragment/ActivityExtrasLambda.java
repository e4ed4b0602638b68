/*
 * Supplies the host activity's default view-model CreationExtras as a no-argument Kotlin function,
 * so a view model created lazily for a fragment gets the activity's extras. Every kind value,
 * including any outside 0 to 4, takes the same path: invoke calls extras, which reads the extras
 * through requireActivity.
 */
package app.base.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ActivityExtrasLambda extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public ActivityExtrasLambda(Fragment fragment, int kind) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return extras();
            case 1:
                return extras();
            case 2:
                return extras();
            case 3:
                return extras();
            case 4:
                return extras();
            default:
                return extras();
        }
    }

    public final CreationExtras extras() {
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this must run only after attachment, for example when a view-model lazy is
                // first read.
                return (CreationExtras) this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 1:
                return (CreationExtras) this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return (CreationExtras) this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 3:
                return (CreationExtras) this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 4:
                return (CreationExtras) this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return (CreationExtras) this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
