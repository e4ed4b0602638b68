package app.ads;

import android.content.SharedPreferences;

/**
 * The app's settings and the Remote Config values, in one SharedPreferences file named by
 * app_name. Each value is stored under its setter's name less "set", in lower camel case.
 */
public final class AdPreferences {
    public static AdPreferences instance;
    public SharedPreferences prefs;

    public final String getLanguageName() {
        return prefs.getString("languageName", "en");
    }

    public final void setLanguageName(String value) {
        prefs.edit().putString("languageName", value).apply();
    }
}
