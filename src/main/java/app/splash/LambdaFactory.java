package app.splash;

import ads.NativeAdLoaderHelper;

import ud.a_2;

import vd.i_2;

public final class LambdaFactory extends i_2 implements a_2 {
    public static final LambdaFactory CONFIG_FACTORY = new LambdaFactory(0);
    public static final LambdaFactory LOADER_FACTORY = new LambdaFactory(1);
    public final int kind;

    public LambdaFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Kind 0 (CONFIG_FACTORY) yields NativeAdLoaderHelper, and any other kind yields
        // RemoteConfigLoader. The cast in RemoteConfigLoader.getAdHelper relies on this pairing.
        switch (kind) {
            case 0:
                return new NativeAdLoaderHelper();
            default:
                return new RemoteConfigLoader();
        }
    }
}
