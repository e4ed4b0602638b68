/*
 * Supplies two lazy initializers: kind 0 returns the shared NativeAdLoaderHelper.INSTANCE, and any
 * other kind builds a new RemoteConfigLoader on each invoke call.
 */
package app.splash;

import ads.NativeAdLoaderHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LambdaFactory extends Lambda implements Function0 {
    public static final LambdaFactory CONFIG_FACTORY = new LambdaFactory(0);
    public static final LambdaFactory LOADER_FACTORY = new LambdaFactory(1);
    public final int kind;

    public LambdaFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return NativeAdLoaderHelper.INSTANCE;
            default:
                return new RemoteConfigLoader();
        }
    }
}
