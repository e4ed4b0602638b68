package com.zalvevel.universalcontrol;

import android.app.Application;
import android.content.Context;
import android.hardware.ConsumerIrManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Robolectric has no IR emitter: this one says it has one and records what is transmitted ("frequency:pattern"). */
@Implements(ConsumerIrManager.class)
public class RecordingIrEmitter {
    static final List<String> sent = new ArrayList<>();
    /** Whether the phone has an emitter: only once install() is called. */
    static boolean present;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return present;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        sent.add(carrierFrequency + ":" + Arrays.toString(pattern));
    }

    /** Gives the app an emitter; activities created afterwards see it. */
    static void install() {
        sent.clear();
        present = true;
        Application app = RuntimeEnvironment.getApplication();
        ConsumerIrManager manager = ReflectionHelpers.callConstructor(ConsumerIrManager.class, ClassParameter.from(Context.class, app));
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService(Context.CONSUMER_IR_SERVICE, manager);
    }
}
