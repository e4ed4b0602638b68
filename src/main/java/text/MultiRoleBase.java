/*
 * Shared base whose role depends on kind and on what target holds: a text direction algorithm, a
 * bounded pool of reusable items, ad request data, a list of frame values, a loader source, or a
 * ComponentHub whose parts it hands out. Each method casts target to the type it needs, so a
 * method used on an instance built with another target type throws ClassCastException. The int
 * constructor creates an ArrayDeque for every kind except 6, which gets a RequestData.
 */
package text;

import adrequest.AdRequestOptions;

import analytics.ComponentHub;
import analytics.ComponentProvider;
import analytics.SettingsComponent;
import analytics.StateComponent;
import analytics.StatusComponent;
import analytics.StorageComponent;
import analytics.UtilityComponent;
import analytics.WorkerComponent;

import android.content.Context;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import animation.ValueSource;

import com.google.ads.mediation.admob.AdMobAdapter;

import app.core.BundleUtils;

import frames.FrameValue;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;

import loading.Loader;
import loading.LoaderFactory;
import loading.LoaderRegistry;
import loading.LoaderSource;
import loading.WrappedLoader;

import platform.PlatformService;

import recycling.Reusable;

import requests.RequestData;

import timing.TimeSource;

import util.Utility;

public abstract class MultiRoleBase implements ValueSource, LoaderFactory, ComponentProvider {
    /**
     * Outside the constructors, only toString reads kind, where 3 selects the list form.
     */
    public int kind;
    public final Object target;

    public MultiRoleBase(int kind) {
        this.kind = kind;
        if (kind != 6) {
            char[] characters = Utility.CHARACTERS;
            // Capacity 20 matches the cap that recycle enforces.
            this.target = new ArrayDeque<>(20);
        } else {
            RequestData requestData = new RequestData();
            this.target = requestData;
            // A new RequestData starts with one fixed id entry, which withAdMobExtras may remove.
            requestData.idEntries.add("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    public MultiRoleBase(ViewPager2 viewPager2) {
        this(viewPager2, 2);
        this.kind = 2;
    }

    public MultiRoleBase(ComponentHub componentHub) {
        this.kind = 7;
        BundleUtils.requireNotNull(componentHub);
        this.target = componentHub;
    }

    public MultiRoleBase(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final StatusComponent getStatus() {
        StatusComponent status = ((ComponentHub) this.target).status;
        // Status and worker go through ComponentHub.ensureActive first, while the time source,
        // platform service, context, settings and state are returned as stored.
        ComponentHub.ensureActive(status);
        return status;
    }

    @Override
    public final WorkerComponent getWorker() {
        WorkerComponent worker = ((ComponentHub) this.target).worker;
        ComponentHub.ensureActive(worker);
        return worker;
    }

    @Override
    public final TimeSource getTimeSource() {
        return ((ComponentHub) this.target).timeSource;
    }

    @Override
    public final PlatformService getPlatformService() {
        return ((ComponentHub) this.target).platformService;
    }

    @Override
    public final List getItems() {
        return (List) this.target;
    }

    @Override
    public final boolean isConstant() {
        // True for an empty list or for a single FrameValue that is itself constant; two or more
        // values always give false.
        return ((List) this.target).isEmpty() || ((List) this.target).size() == 1 && ((FrameValue) ((List) this.target).get(0)).isConstant();
    }

    // Stores the AdMob extras bundle; the "_emulatorLiveAds" flag removes the default id entry.
    public final MultiRoleBase withAdMobExtras(Bundle bundle) {
        // Needs target to be a RequestData and this object to be an AdRequestOptions, or the casts
        // throw; the bundle is stored under the adapter's class name and replaces any earlier one.
        RequestData requestData = (RequestData) this.target;
        String name = AdMobAdapter.class.getName();
        requestData.adapterBundles.putBundle(name, bundle);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            ((RequestData) this.target).idEntries.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
        return (AdRequestOptions) this;
    }

    public abstract boolean fallback();

    @Override
    public final Context getContext() {
        return ((ComponentHub) this.target).context;
    }

    // Result 0 of the algorithm means right-to-left, 1 left-to-right, anything else uses the fallback.
    public final boolean isRtl(CharSequence charSequence, int length) {
        // For example, length 5 with a 3-char text gives 3 - 5 < 0 and throws; length 0 is
        // allowed.
        if (charSequence == null || length < 0 || charSequence.length() - length < 0) {
            throw new IllegalArgumentException();
        }
        DirectionAlgorithm algorithm = (DirectionAlgorithm) this.target;
        // With no algorithm, the subclass's fallback decides.
        if (algorithm == null) {
            return fallback();
        }
        int result = algorithm.check(charSequence, length);
        return result != 0 ? result != 1 ? fallback() : false : true;
    }

    public final void recycle(Reusable item) {
        // The pool keeps at most 20 items; an item offered beyond that is dropped.
        if (((Queue) this.target).size() < 20) {
            ((Queue) this.target).offer(item);
        }
    }

    public final SettingsComponent getSettings() {
        return ((ComponentHub) this.target).settings;
    }

    public final StateComponent getState() {
        return ((ComponentHub) this.target).state;
    }

    public final StorageComponent getStorage() {
        StorageComponent storage = ((ComponentHub) this.target).storage;
        // Storage and utility go through ComponentHub.ensureInitialized before they are returned.
        ComponentHub.ensureInitialized(storage);
        return storage;
    }

    public final UtilityComponent getUtility() {
        UtilityComponent utility = ((ComponentHub) this.target).utility;
        ComponentHub.ensureInitialized(utility);
        return utility;
    }

    public void checkWorker() {
        WorkerComponent worker = ((ComponentHub) this.target).worker;
        ComponentHub.ensureActive(worker);
        // ensureCurrent is called only after ensureActive has run on the same worker.
        worker.ensureCurrent();
    }

    @Override
    public final Loader build(LoaderRegistry registry) {
        // Mode 2 is passed to WrappedLoader unchanged; target must be a LoaderSource.
        return new WrappedLoader((LoaderSource) this.target, 2);
    }

    @Override
    public final String toString() {
        // Only kind 3 uses the list form: [a, b] prints "values=[a, b]" and an empty list prints
        // an empty string; other kinds use Object.toString.
        if (this.kind != 3) {
            return super.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        if (!((List) this.target).isEmpty()) {
            sb2.append("values=");
            sb2.append(Arrays.toString(((List) this.target).toArray()));
        }
        return sb2.toString();
    }
}
