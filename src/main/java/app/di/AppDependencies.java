/*
 * Holds four dependencies handed in at construction, so the provider classes in this package can
 * return them on request. InstallationsProvider reads installationsApi and sessionProvider, and
 * SessionManagerProvider reads firebaseApp.
 */
package app.di;

import com.google.firebase.installations.FirebaseInstallationsApi;

import o8.h_2;

public final class AppDependencies {

    public final h_2 firebaseApp;
    public final FirebaseInstallationsApi installationsApi;
    public final t9.c_2 configProvider;
    public final t9.c_2 sessionProvider;

    public AppDependencies(h_2 firebaseApp, FirebaseInstallationsApi installationsApi, t9.c_2 configProvider, t9.c_2 sessionProvider) {
        this.firebaseApp = firebaseApp;
        this.installationsApi = installationsApi;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
    }


}
