/*
 * Builds a consent form from the cached form resources, either handing it the caller's listeners
 * or preloading it. Both methods take a component from formBuilderFactory and wire its module's
 * providers into a bridge factory, a web view factory and a form factory. A DelegatingProvider
 * lets the bridge refer to the form before the form's provider exists. cachedConsentFormResources
 * must be set before either method is called. Without it, load reports an error and loadAndCache
 * only logs.
 */
package app.core;

import android.util.Log;

import com.google.android.ump.UserMessagingPlatform;

import support.FormFactory;
import support.TaskRunnable;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormLoader {
    public final Executor cachingExecutor;
    public final Provider formBuilderFactory;
    /**
     * Read by both methods; while it holds null, neither method builds a form.
     */
    public final AtomicReference cachedConsentFormResources = new AtomicReference(null);
    public final AtomicReference cachedForm = new AtomicReference(null);

    public ConsentFormLoader(Provider formBuilderFactory, FormExecutor cachingExecutor) {
        this.formBuilderFactory = formBuilderFactory;
        this.cachingExecutor = cachingExecutor;
    }

    /**
     * Must run on the main thread, as MainThread.check() enforces. When no resources are cached,
     * the failure listener gets a ConsentError with code 3 and nothing is built.
     */
    public final void load(UserMessagingPlatform.OnConsentFormLoadSuccessListener onConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener onConsentFormLoadFailureListener) {
        MainThread.check();
        FormResources formResources = (FormResources) this.cachedConsentFormResources.get();
        if (formResources == null) {
            onConsentFormLoadFailureListener.onConsentFormLoadFailure(new ConsentError(3, "No available form can be built.").toFormError());
            return;
        }
        // The whole provider graph below is built again on every call; it is not kept between
        // calls.
        FormComponent component = (FormComponent) this.formBuilderFactory.get();
        FormModule module = component.module;
        InternalProvider applicationProvider = (InternalProvider) module.applicationProvider;
        // A single scoped provider is shared by the bridge, the web view factory and the form
        // factory, so all three receive the same object from it.
        InternalProvider create = DoubleCheck.of(new SwitchingFactory(applicationProvider, 1));
        com.google.android.gms.common.api.internal.i_2 resourcesFactory = new com.google.android.gms.common.api.internal.i_2(formResources);
        // The bridge needs the form, and the form needs the bridge through formCreator. This
        // provider is passed to the bridge empty and is filled in once formProvider exists.
        DelegatingProvider delegatingProvider = new DelegatingProvider();
        InternalProvider formApplicationProvider = (InternalProvider) module.applicationProvider;
        InternalProvider handlerProvider = (InternalProvider) module.handlerProvider;
        InternalProvider infoProvider = (InternalProvider) module.infoProvider;
        InternalProvider executorProvider = (InternalProvider) module.executorProvider;
        BridgeFactory bridgeFactory = new BridgeFactory(formApplicationProvider, create, handlerProvider, infoProvider, delegatingProvider, executorProvider);
        WebViewFactory formCreator = new WebViewFactory(create, bridgeFactory);
        InternalProvider consentManagerProvider = (InternalProvider) module.consentManagerProvider;
        InternalProvider formProvider = DoubleCheck.of(new FormFactory(formApplicationProvider, consentManagerProvider, create, executorProvider, resourcesFactory, formCreator));
        // The delegate was created empty a few lines above, so this guard throws only if the
        // wiring ever assigned it twice.
        if (delegatingProvider.delegate != null) {
            throw new IllegalStateException();
        }
        // From here, delegatingProvider.get() resolves through the DoubleCheck-scoped
        // formProvider. The bridge and this method therefore receive the same form instance.
        delegatingProvider.delegate = formProvider;
        ((ConsentFormImpl) delegatingProvider.get()).load(onConsentFormLoadSuccessListener, onConsentFormLoadFailureListener);
    }

    /**
     * Unlike load, this method has no main-thread check and no listener. When resources are
     * missing it logs and returns.
     */
    public final void loadAndCache() {
        FormResources formResources = (FormResources) this.cachedConsentFormResources.get();
        if (formResources == null) {
            Log.e("UserMessagingPlatform", "Failed to load and cache a form due to null consent form resources.");
            return;
        }
        FormComponent component = (FormComponent) this.formBuilderFactory.get();
        FormModule module = component.module;
        InternalProvider applicationProvider = (InternalProvider) module.applicationProvider;
        InternalProvider create = DoubleCheck.of(new SwitchingFactory(applicationProvider, 1));
        com.google.android.gms.common.api.internal.i_2 resourcesFactory = new com.google.android.gms.common.api.internal.i_2(formResources);
        DelegatingProvider delegatingProvider = new DelegatingProvider();
        InternalProvider formApplicationProvider = (InternalProvider) module.applicationProvider;
        InternalProvider handlerProvider = (InternalProvider) module.handlerProvider;
        InternalProvider infoProvider = (InternalProvider) module.infoProvider;
        InternalProvider executorProvider = (InternalProvider) module.executorProvider;
        BridgeFactory bridgeFactory = new BridgeFactory(formApplicationProvider, create, handlerProvider, infoProvider, delegatingProvider, executorProvider);
        WebViewFactory formCreator = new WebViewFactory(create, bridgeFactory);
        InternalProvider consentManagerProvider = (InternalProvider) module.consentManagerProvider;
        InternalProvider formProvider = DoubleCheck.of(new FormFactory(formApplicationProvider, consentManagerProvider, create, executorProvider, resourcesFactory, formCreator));
        if (delegatingProvider.delegate != null) {
            throw new IllegalStateException();
        }
        delegatingProvider.delegate = formProvider;
        ConsentFormImpl consentForm = (ConsentFormImpl) delegatingProvider.get();
        // The form is flagged as preloaded before the task carrying this loader and the form is
        // posted to the main-thread handler.
        consentForm.preloaded = true;
        MainThread.HANDLER.post(new TaskRunnable(this, consentForm, 28));
    }
}
