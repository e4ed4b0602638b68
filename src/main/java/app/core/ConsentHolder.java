/*
 * A single adapter class that plays many unrelated roles. The constructor used decides what target
 * holds. The int constructor gives a consent-source EnumMap, the s5_2 constructor a field writer,
 * and the generic constructor any object, such as a JSON encoder config, swipe behavior, binder,
 * session manager, navigation view, websocket client or dismiss listener. Each method casts target
 * to the type it needs, so calling a method that does not match the held object throws
 * ClassCastException. Only toString branches on type. The consent-source map is written as a
 * string by toString and read back by the static parse.
 */
package app.core;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.internal.measurement.e7_2;
import com.google.android.gms.internal.measurement.i5_2;
import com.google.android.gms.internal.measurement.q5_2;
import com.google.android.gms.internal.measurement.s5_2;
import com.google.android.gms.internal.measurement.v6_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.activity.MainActivity;

import accessibility.ViewCommand;
import analytics.ConsentSource;
import analytics.ConsentType;
import analytics.MeasurementService;
import analytics.PersistedConfig;
import analytics.SessionManager;
import callbacks.BoundCallback;
import connector.DefaultEventLogger;
import connector.EventLogger;
import encoding.ObjectEncoder;
import json.JsonEncoderConfig;
import json.JsonEncoderContext;
import menu.MenuCallback;
import menu.MenuModel;
import navigation.Destination;
import navigation.Router;
import protocol.ProtocolDraft;
import reporting.EventReceiver;
import selection.ItemSelectedListener;
import socket.SocketConnection;
import views.LayoutDirectionHelper;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.channels.ByteChannel;
import java.nio.channels.SocketChannel;
import java.util.EnumMap;

public final class ConsentHolder implements UserMessagingPlatform.OnConsentFormLoadFailureListener, ViewCommand, MenuCallback, EventReceiver, ObjectEncoder, org.java_websocket.client.c_2 {
    /**
     * 1 for the field writer and 2 for the consent-source map; toString gives special output only
     * for 2.
     */
    public final int type;
    /**
     * Holds the object that every method casts and delegates to.
     */
    public Object target;

    public ConsentHolder(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    /**
     * The second argument of v is the protobuf wire type: 0 varint, 2 length-delimited, 3 start
     * group, 4 end group.
     */
    public final void startGroup(int fieldNumber) {
        ((s5_2) this.target).v(fieldNumber, 3);
    }
    public final void writeInt32(int fieldNumber, int value) {
        ((s5_2) this.target).p(fieldNumber, value);
    }
    public final void writeFixed64(int fieldNumber, long value) {
        ((s5_2) this.target).e(fieldNumber, value);
    }
    public final void writeFixed32(int fieldNumber, int value) {
        ((s5_2) this.target).d(fieldNumber, value);
    }
    // ZigZag encoding maps signed values onto unsigned varints
    public final void writeSInt64(int fieldNumber, long value) {
        ((s5_2) this.target).q(fieldNumber, (value << 1) ^ (value >> 63));
    }
    /**
     * Worked example: -1 becomes (-2) ^ (-1) = 1, 1 becomes 2, and -2 becomes 3, so small
     * negatives stay small.
     */
    public final void writeSInt32(int fieldNumber, int value) {
        ((s5_2) this.target).y(fieldNumber, (value << 1) ^ (value >> 31));
    }
    public final void writeUInt64(int fieldNumber, long value) {
        ((s5_2) this.target).q(fieldNumber, value);
    }
    public final void writeUInt32(int fieldNumber, int value) {
        ((s5_2) this.target).y(fieldNumber, value);
    }
    /**
     * The client argument is ignored; the connection is built around the client held in target.
     */
    @Override
    public final SocketConnection a(org.java_websocket.client.d_2 client, ProtocolDraft draft) {
        return new SocketConnection((org.java_websocket.client.d_2) this.target, draft);
    }
    /**
     * Returns the given channel itself, so reads and writes go straight to the socket.
     */
    @Override
    public final ByteChannel b(SocketChannel socketChannel, String host, int port) {
        return socketChannel;
    }

    /**
     * An IOException is swallowed, and the text written up to that point is returned.
     */
    public final String encodeToString(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            encode(obj, stringWriter);
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }
    /**
     * The context is closed before the writer is flushed, so whatever the close writes also
     * reaches the writer.
     */
    public final void encode(Object obj, Writer writer) throws IOException {
        JsonEncoderConfig config = (JsonEncoderConfig) this.target;
        JsonEncoderContext context = new JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
        context.add(obj);
        context.close();
        context.writer.flush();
    }
    /**
     * Returns true and dismisses only when the behavior allows swiping this view. Otherwise it
     * returns false without changing the view.
     */
    @Override
    public final boolean onSwipeDismiss(View view) {
        int isRtl;
        boolean dismissToLeft = false;
        if (((SwipeDismissBehavior) this.target).canSwipeDismissView(view)) {
            if (LayoutDirectionHelper.getLayoutDirection(view) == 1) {
                isRtl = 1;
            } else {
                isRtl = 0;
            }
            int swipeDirection = ((SwipeDismissBehavior) this.target).d;
            // Direction 0 in right-to-left, or direction 1 in left-to-right, dismisses toward the
            // left. For example, an LTR view with direction 1 is shifted by minus its width.
            if ((swipeDirection == 0 && isRtl != 0) || (swipeDirection == 1 && isRtl == 0)) {
                dismissToLeft = true;
            }
            // Shifts the view by its full width and hides it before notifying the listener.
            view.offsetLeftAndRight(dismissToLeft ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0f);
            com.google.android.gms.common.api.internal.i_2 listener = ((SwipeDismissBehavior) this.target).b;
            if (listener != null) {
                listener.j(view);
            }
            return true;
        }
        return false;
    }

    /**
     * Sends one binder call with transaction code 18: the interface token, then code, then the
     * array. Exceptions are printed and not rethrown.
     */
    public final void sendIntArray(int code, int[] values) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        if (this.target != null) {
            try {
                data.writeInterfaceToken("com.uei.control.IControl");
                data.writeInt(code);
                data.writeIntArray(values);
                ((IBinder) this.target).transact(18, data, reply, 0);
                reply.readException();
                // The reply's int is read and discarded.
                reply.readInt();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Both parcels are returned to the pool whether the transaction succeeded or
                // threw.
                reply.recycle();
                data.recycle();
            }
        }
    }

    /**
     * Forwards the bundle to the logger under fixed origin and event-name strings.
     */
    @Override
    public final void logEvent(Bundle bundle) {
        ((DefaultEventLogger) (EventLogger) this.target).logEvent("clx", "_ae", bundle);
    }
    /**
     * Raw bits keep NaN payloads intact. The value goes out through the same fixed 32-bit path as
     * writeFixed32.
     */
    public final void writeFloat(float value, int fieldNumber) {
        s5_2 output = (s5_2) this.target;
        output.d(fieldNumber, Float.floatToRawIntBits(value));
    }
    /**
     * Written through the fixed 64-bit path using the double's raw bits.
     */
    public final void writeDouble(int fieldNumber, double value) {
        s5_2 output = (s5_2) this.target;
        output.e(fieldNumber, Double.doubleToRawLongBits(value));
    }
    @Override
    public final void onCloseMenu(MenuModel menu) {
    }
    public final void writeInt32Raw(int fieldNumber, int value) {
        ((s5_2) this.target).p(fieldNumber, value);
    }
    /**
     * Returns false after handling home, cast or settings. Any other item id returns true without
     * navigating. When no listener is set it returns false.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuModel menu, MenuItem menuItem) {
        com.google.android.material.navigation.d_2 navigationView = (com.google.android.material.navigation.d_2) this.target;
        ItemSelectedListener listener = navigationView.h;
        if (listener != null) {
            MainActivity mainActivity = (MainActivity) ((BoundCallback) listener).receiver;
            int itemId = menuItem.getItemId();
            if (itemId == R.id.navigation_home) {
                Router homeController = mainActivity.navController;
                Destination homeDestination = homeController.currentDestination();
                // Skips navigation when the dashboard is already the current destination, so the
                // same screen is not opened again.
                if (homeDestination == null || homeDestination.id != R.id.dashboardFragment) {
                    mainActivity.navigateTo(R.id.dashboardFragment);
                }
            } else if (itemId == R.id.navigation_cast) {
                Router castController = mainActivity.navController;
                Destination castDestination = castController.currentDestination();
                if (castDestination == null || castDestination.id != R.id.selectCastFragment) {
                    mainActivity.navigateTo(R.id.selectCastFragment);
                }
            } else {
                if (itemId != R.id.navigation_settings) {
                    return true;
                }
                Router settingsController = mainActivity.navController;
                Destination settingsDestination = settingsController.currentDestination();
                if (settingsDestination == null || settingsDestination.id != R.id.settingsFragment) {
                    mainActivity.navigateTo(R.id.settingsFragment);
                }
            }
        }
        return false;
    }
    public final void writeLongRaw(int fieldNumber, long value) {
        ((s5_2) this.target).e(fieldNumber, value);
    }
    /**
     * A load failure is passed on to the target as a dismissal carrying the same error.
     */
    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        ((ConsentForm.OnConsentFormDismissedListener) this.target).onConsentFormDismissed(formError);
    }
    /**
     * The tag uses wire type 2 (length-delimited), followed by the bytes.
     */
    public final void writeBytes(int fieldNumber, q5_2 bytes) {
        s5_2 output = (s5_2) this.target;
        output.v(fieldNumber, 2);
        output.g(bytes);
    }
    /**
     * The body is written by the schema through output.c, which the s5_2 constructor sets to this
     * holder, and is framed by start and end tags with the same field number.
     */
    public final void writeGroup(int fieldNumber, e7_2 schema, Object obj) {
        s5_2 output = (s5_2) this.target;
        v6_2 message = (v6_2) obj;
        output.v(fieldNumber, 3);
        schema.b(message, output.c);
        output.v(fieldNumber, 4);
    }
    /**
     * The tag uses wire type 0, and the value is a single byte: 1 for true, 0 for false.
     */
    public final void writeBool(int fieldNumber, boolean value) {
        s5_2 output = (s5_2) this.target;
        output.v(fieldNumber, 0);
        output.b((byte) (value ? 1 : 0));
    }
    /**
     * Must run on a worker thread after the session manager is initialized. The last-session
     * timestamp is always updated, even when no new session starts.
     */
    public final void trackSession(long timeMillis, boolean force) {
        ((SessionManager) this.target).checkOnWorkerThread();
        ((SessionManager) this.target).checkInitialized();
        // A timeout sets the start-new-session flag and resets the session tracker.
        if (((SessionManager) this.target).prefs().hasSessionTimedOut(timeMillis)) {
            ((SessionManager) this.target).prefs().startNewSession.set(true);
            ((SessionManager) this.target).sessionTracker().reset();
        }
        ((SessionManager) this.target).prefs().lastSessionTimestamp.set(timeMillis);
        // The flag may come from this call or from an earlier one, such as checkForeground on a
        // process that was not in the foreground.
        if (((SessionManager) this.target).prefs().startNewSession.get()) {
            startSession(timeMillis);
        }
    }

    // Maps a numeric priority code to the source the consent setting came from
    public final void setSourceFromCode(ConsentType consentType, int code) {
        // Mapping: -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST, 30 gives INITIALIZATION,
        // and any other code, such as 10, gives UNSET.
        ConsentSource source = ConsentSource.UNSET;
        if (code != -30) {
            if (code != -20) {
                if (code == -10) {
                    source = ConsentSource.MANIFEST;
                } else if (code == 0) {
                    source = ConsentSource.API;
                } else if (code == 30) {
                    source = ConsentSource.INITIALIZATION;
                }
            } else {
                source = ConsentSource.API;
            }
        } else {
            source = ConsentSource.TCF;
        }
        ((EnumMap) this.target).put(consentType, source);
    }
    @Override
    public final String toString() {
        switch (this.type) {
            case 2:
                // "1" followed by one source code per consent type
                StringBuilder sb = new StringBuilder("1");
                // Writes one source code per type, in the enum's declaration order, with UNSET for
                // missing entries. parse reads back exactly this layout.
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.target).get(consentType);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    sb.append(source.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public final void putSource(ConsentType consentType, ConsentSource source) {
        ((EnumMap) this.target).put(consentType, source);
    }
    public final void endGroup(int fieldNumber) {
        ((s5_2) this.target).v(fieldNumber, 4);
    }
    public final void writeFixed32Raw(int fieldNumber, int value) {
        ((s5_2) this.target).d(fieldNumber, value);
    }
    public final void writeUInt64Raw(int fieldNumber, long value) {
        ((s5_2) this.target).q(fieldNumber, value);
    }
    /**
     * Wire type 2 is followed by the message's size from the schema, and then the body.
     */
    public final void writeMessage(int fieldNumber, e7_2 schema, Object obj) {
        s5_2 output = (s5_2) this.target;
        v6_2 message = (v6_2) obj;
        output.v(fieldNumber, 2);
        output.u(((i5_2) message).a(schema));
        schema.b(message, output.c);
    }
    /**
     * Does nothing unless the measurement service is enabled. Otherwise it stores the session id,
     * clears the start-new-session flag and logs a session-start event. When a referrer is stored,
     * a second event carries it.
     */
    public final void startSession(long timeMillis) {
        MeasurementService service;
        long elapsedRealtime;
        ((SessionManager) this.target).checkOnWorkerThread();
        service = (MeasurementService) ((SessionManager) this.target).host;
        if (service.isEnabled()) {
            ((SessionManager) this.target).prefs().lastSessionTimestamp.set(timeMillis);
            elapsedRealtime = SystemClock.elapsedRealtime();
            ((SessionManager) this.target).logger().verbose.logValue(Long.valueOf(elapsedRealtime), "Session started, time");
            // Integer division truncates, so a timeMillis of 123456789 gives session id 123456.
            Long sessionId = Long.valueOf(timeMillis / 1000);
            ((SessionManager) this.target).events().setUserProperty("auto", "_sid", sessionId, timeMillis);
            ((SessionManager) this.target).prefs().sessionId.set(sessionId.longValue());
            ((SessionManager) this.target).prefs().startNewSession.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId.longValue());
            ((SessionManager) this.target).events().logEvent(timeMillis, bundle, "auto", "_s");
            String referrer = ((SessionManager) this.target).prefs().referrer.get();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                ((SessionManager) this.target).events().logEvent(timeMillis, referrerBundle, "auto", "_ssr");
            }
        }
    }

    /**
     * Type 10 leaves target at its default null, and type 12 sets it to null. Every other type
     * gets an empty EnumMap, which toString (for type 2) renders as all UNSET.
     */
    public ConsentHolder(int type) {
        this.type = type;
        if (type != 10) {
            if (type != 12) {
                this.target = new EnumMap<>(ConsentType.class);
                return;
            }
            this.target = null;
            return;
        }
    }

    /**
     * A null output is rejected. The holder registers itself as output.c, which writeGroup and
     * writeMessage pass to the schema for nested writes.
     */
    public ConsentHolder(s5_2 output) {
        this.type = 1;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        output.c = this;
    }

    /**
     * The entries are copied into a new map, so later changes to the argument do not reach this
     * holder.
     */
    public ConsentHolder(EnumMap enumMap) {
        this.type = 2;
        EnumMap sources = new EnumMap<>(ConsentType.class);
        this.target = sources;
        sources.putAll(enumMap);
    }

    /**
     * Needs a leading '1' and more characters than there are consent types; otherwise it returns
     * an empty type-2 holder. Each following character maps to the source whose code matches, and
     * unknown characters give UNSET. Characters past the last type are ignored.
     */
    public static ConsentHolder parse(String str) {
        if (str.length() > ConsentType.values().length && str.charAt(0) == '1') {
            EnumMap enumMap = new EnumMap(ConsentType.class);
            int position = 1;
            for (ConsentType consentType : ConsentType.values()) {
                int next = position + 1;
                char charAt = str.charAt(position);
                ConsentSource source = ConsentSource.UNSET;
                for (ConsentSource candidate : ConsentSource.values()) {
                    if (candidate.code == charAt) {
                        source = candidate;
                        break;
                    }
                }
                enumMap.put(consentType, source);
                position = next;
            }
            return new ConsentHolder(enumMap);
        }
        return new ConsentHolder(2);
    }

    /**
     * Acts only when the session has timed out against the current clock. A new session starts
     * immediately only if the process importance is 100 (IMPORTANCE_FOREGROUND). Otherwise the
     * start-new-session flag stays set for a later trackSession.
     */
    public final void checkForeground() {
        PersistedConfig config;
        ((SessionManager) this.target).checkOnWorkerThread();
        config = ((SessionManager) this.target).prefs();
        if (config.hasSessionTimedOut(System.currentTimeMillis())) {
            ((SessionManager) this.target).prefs().startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance != 100) {
                return;
            }
            ((SessionManager) this.target).logger().verbose.log("Detected application was in foreground");
            startSession(System.currentTimeMillis());
        }
    }

}
