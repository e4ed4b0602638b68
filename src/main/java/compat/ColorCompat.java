package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colour lookups: ContextCompat.getColor. */
public final class ColorCompat {
    private ColorCompat() {
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
