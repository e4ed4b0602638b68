/*
 * Returns the AppSession in cacheHolder.configProvider on each get, after passing it to c_2.c;
 * cacheHolder must be assigned first or the read throws.
 */
package app.provider;

import app.di.AppDependencies;
import inject.Provider;
import session.AppSession;

public final class ComponentSupplier implements Provider {
   public AppDependencies cacheHolder;

   @Override
   public final Object get() {
      AppSession session = this.cacheHolder.configProvider;
      com.bumptech.glide.c_2.c(session);
      return session;
   }
}
