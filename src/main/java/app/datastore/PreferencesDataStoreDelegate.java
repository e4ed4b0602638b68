/*
 * Lazily builds one c1.d_2 per delegate from a Context and caches it, so each getValue after a
 * successful first build returns that same object. The constructor only stores the name, an
 * optional corruption handler, a migrations producer and a scope. getValue reads them inside a
 * lock to build the cached value.
 */
package app.datastore;

import android.content.Context;

import java.util.List;

public final class PreferencesDataStoreDelegate {
    /**
     * Volatile, so the unlocked read in getValue sees a value fully published by the thread that
     * built it.
     */
    public volatile c1.d_2 cachedStore;
    public final a1.b_2 corruptionHandler;
    /**
     * Monitor that guards creation, so only one thread builds cachedStore.
     */
    public final Object lock;
    public final ud.l_2 produceMigrations;
    public final ee.z_2 scope;
    public final String storeName;

    public PreferencesDataStoreDelegate(String str, a1.b_2 corruptionHandler, ud.l_2 produceMigrations, ee.z_2 scope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "name");
        this.storeName = str;
        this.corruptionHandler = corruptionHandler;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
        this.lock = new Object();
    }

    public final c1.d_2 getValue(Object obj, ae.e_2 property) {
        c1.d_2 preferenceStore;
        Context thisRef = (Context) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
        // Fast path: once the value is built, it is returned without locking.
        c1.d_2 preferenceStore2 = this.cachedStore;
        if (preferenceStore2 != null) {
            return preferenceStore2;
        }
        synchronized (this.lock) {
            // Checked again under the lock because another thread may have built the store between
            // the unlocked read and taking the lock.
            if (this.cachedStore == null) {
                Context applicationContext = thisRef.getApplicationContext();
                z0.b_2 corruptionHandler = this.corruptionHandler;
                ud.l_2 migrationsProducer = this.produceMigrations;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                // The migrations producer is called with the application context only while
                // cachedStore is still null, and its result must be a List.
                List migrations = (List) migrationsProducer.e(applicationContext);
                ee.z_2 scope = this.scope;
                // Kind 0 with the application context as target and this delegate as argument,
                // wrapped by z0.a0_2 below.
                ActionHandler fileProducer = new ActionHandler(applicationContext, 0, this);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(migrations, "migrations");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
                z0.a0_2 wrappedFileProducer = new z0.a0_2(fileProducer, 1);
                // A null corruption handler is replaced by a new a1.a_2(0).
                if (corruptionHandler == null) {
                    corruptionHandler = new a1.a_2(0);
                }
                this.cachedStore = new c1.d_2(new z0.m0_2(wrappedFileProducer, com.bumptech.glide.c_2.q(new z0.d_2(migrations, null)), corruptionHandler, scope));
            }
            preferenceStore = this.cachedStore;
            kotlin.jvm.internal.Intrinsics.checkNotNull(preferenceStore);
        }
        return preferenceStore;
    }
}
