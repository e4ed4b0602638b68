/*
 * Provider choosing by providerIndex: 0 returns the container's firebaseApp, and any other value
 * returns Firebase Performance's SessionManager instance. Both pass through
 * com.bumptech.glide.c_2.c first. The SessionManager branch does not use the container.
 */
package app.di;

import com.google.firebase.perf.session.SessionManager;

import o8.h_2;

public final class SessionManagerProvider implements fd.a_2 {
    public final int providerIndex;
    public final AppDependencies container;

    public SessionManagerProvider(AppDependencies container, int index) {
        this.providerIndex = index;
        this.container = container;
    }

    @Override
    public final Object get() {
        switch (this.providerIndex) {
            case 0:{
                h_2 firebaseApp = container.firebaseApp;
                com.bumptech.glide.c_2.c(firebaseApp);
                return firebaseApp;
            }
            default:{
                SessionManager sessionManager =  SessionManager.getInstance();
                com.bumptech.glide.c_2.c(sessionManager);
                return sessionManager;
            }
        }
    }
}
