/*
 * Base fragment that switches to the stored language when attached and gives access to a
 * DevicePickerViewModel scoped to the host activity. On attach it reads the saved code, makes it
 * the process default Locale, rewrites the resource configuration, then attaches with a localized
 * context.
 */
package app.base.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;


import app.ads.config.DevicePickerViewModel;

import app.firebase.helper.AppHelper;

import java.util.Locale;

import kotlin.jvm.internal.Reflection;

import app.datastore.CancelOrCallbackAction;

    public class LocaleFragment extends Fragment {

        /**
         * Built on the first getViewModel call from the activity's store, extras and factory, so
         * fragments of one activity share it; calling it before attach throws from
         * requireActivity.
         */
        public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DevicePickerViewModel.class), () -> requireActivity().getViewModelStore(), new ActivityExtrasLambda(this, 0), () -> requireActivity().getDefaultViewModelProviderFactory());
        public final CancelOrCallbackAction statusHelper = new CancelOrCallbackAction(this, 4);

        public final DevicePickerViewModel getViewModel() {
            return (DevicePickerViewModel) this.viewModel.getValue();
        }

        // Applies the stored language to the context before attaching.
        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            AppHelper.getAdPrefs(context);
            String languageCode = String.valueOf(AppHelper.getAdPrefs(context).getLanguageCode());
            AppHelper.getAdPrefs(context).saveLanguageCode(languageCode);
            Locale locale = new Locale(languageCode);
            // Locale.setDefault changes the default for the whole process, not only for this
            // fragment.
            Locale.setDefault(locale);
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            Context localizedContext = context.createConfigurationContext(configuration);
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
            super.onAttach(localizedContext);
        }

        @Override
        public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
            // Fragment inflates a layout only when one was passed to its constructor, so with the
            // no-argument constructor this returns null.
            return super.onCreateView(layoutInflater, viewGroup, bundle);

        }

    }
