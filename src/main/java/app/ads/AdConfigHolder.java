/*
 * Exposes one shared static instance, created once when the class loads.
 */
package app.ads;

import com.google.android.gms.internal.ads.r1_2;

public abstract class AdConfigHolder {
    public static final r1_2 requestConfig = new r1_2(6);
}
