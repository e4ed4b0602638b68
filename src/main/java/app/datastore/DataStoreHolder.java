/*
 * Keeps one BlasterCallback, built with 0 when the class initializes.
 */
package app.datastore;

import app.callbacks.BlasterCallback;

public abstract class DataStoreHolder {
    public static final BlasterCallback callback;

    static {
        callback = new BlasterCallback(0);
    }
}
