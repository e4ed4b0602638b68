/*
 * Builds once, when the class loads, an r0_2 from the STRING and MESSAGE kinds and
 * MessageDefaults' default instance.
 */
package app.datastore;

import androidx.datastore.preferences.protobuf.i2_2;
import androidx.datastore.preferences.protobuf.r0_2;

public abstract class PreferencesProtoSchema {
    public static final r0_2 schema = new r0_2(i2_2.STRING, i2_2.MESSAGE, MessageDefaults.getDefaultInstance());
}
