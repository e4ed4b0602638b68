/*
 * Provider whose get returns one object chosen by providerIndex: 0 returns the result of
 * aa.a_2.e(), and any other value returns RemoteConfigManager's instance. Each result is passed to
 * com.bumptech.glide.c_2.c before it is returned, and nothing is cached in this class.
 */
package app.di;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class ConfigManagerProvider implements fd.a_2 {
    public final int providerIndex;
    public final AppDependencies container;

    public ConfigManagerProvider(AppDependencies container, int index) {
        this.providerIndex = index;
        this.container = container;
    }

    @Override
    public final Object get() {
        switch (this.providerIndex) {
            case 0:{
                aa.a_2 appConfigManger = aa.a_2.e();
                com.bumptech.glide.c_2.c(appConfigManger);
                return appConfigManger;
            }
            default:{
                // getInstance hands back the shared instance, so repeated calls with this index
                // return the same object.
                RemoteConfigManager remoteConfigManger =  RemoteConfigManager.getInstance();
                com.bumptech.glide.c_2.c(remoteConfigManger);
                return remoteConfigManger;
            }
        }
    }
}
