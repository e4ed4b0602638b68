/*
 * Provider that returns objects already held in the shared AppDependencies: providerIndex 0 gives
 * installationsApi, and any other value gives sessionProvider. Each is passed to
 * com.bumptech.glide.c_2.c before it is returned. Nothing new is created, so every caller gets the
 * container's instances.
 */
package app.di;

import com.google.firebase.installations.FirebaseInstallationsApi;

public final class InstallationsProvider implements fd.a_2 {
    public final int providerIndex;
    public final AppDependencies container;

    public InstallationsProvider(AppDependencies container, int index) {
        this.providerIndex = index;
        this.container = container;
    }

    @Override
    public final Object get() {
        switch (this.providerIndex) {
            case 0:{
                FirebaseInstallationsApi firebaseInstallationsApi = container.installationsApi;
                com.bumptech.glide.c_2.c(firebaseInstallationsApi);

                return firebaseInstallationsApi;
            }
            default:{
                t9.c_2 sessionManager = container.sessionProvider;
                com.bumptech.glide.c_2.c(sessionManager);
                return sessionManager;
            }
        }
    }
}
