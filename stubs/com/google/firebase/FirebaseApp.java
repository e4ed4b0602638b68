package com.google.firebase;

import android.content.Context;

/* Stand-in for Firebase (firebase-* is not served): one app object, nothing to configure. */
public final class FirebaseApp {
    private static FirebaseApp instance;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        return initializeApp(null);
    }
}
