package app.datastore2;

import android.view.View;

import com.connectsdk.device.ConnectableDevice;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.zalvevel.universalcontrol.fragment.searchDevices.SearchDeviceFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.ads.config.OneShotEvent;
import app.base.fragment.LocaleFragment;
import r0.w0_2;

/**
 * One-argument callback selected by kind, with target's type differing per kind; kinds 0, 9 and
 * any unlisted kind go to onCancel.
 */
public final class CancelOrCallbackAction extends vd.i_2 implements ud.l_2 {
    public final int kind;
    public final Object target;

    public CancelOrCallbackAction(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object e(Object obj) {
        md.j_2 unit = md.j_2.a;
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                onCancel((Throwable) obj);
                return unit;
            case 1: {
                Map.Entry entry = (Map.Entry) obj;
                g7.d_2.i(entry, "entry");
                // The entry's value must be a View; any other type fails the cast.
                Iterable iterable = (Iterable) ((Collection) target);
                Object value = entry.getValue();
                WeakHashMap weakHashMap = w0_2.a;
                return nd.l_2.S(iterable, r0.k0_2.k(((View) value)));
            }
            case 2: {
                String str = (String) obj;
                g7.d_2.i(str, "key");
                r1.y_2 y_2 = (r1.y_2) target;
                ArrayList list = y_2.d;
                Iterable iterable = (Iterable) ((Map) y_2.h_3.getValue()).values();
                ArrayList arrayList = new ArrayList();
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    r1.v_2 v_2 = (r1.v_2) iterator.next();
                    nd.j_2.Q(v_2.b, arrayList);
                }
                // The key is looked up in what c0 builds from y_2.k's list, the gathered b values
                // and y_2.d; the result is true only when the key is absent.
                ArrayList plus = nd.l_2.c0(arrayList, list);
                return !nd.l_2.c0((Iterable) (List) y_2.k.getValue(), plus).contains(str);
            }
            case 3: {
                r1.k_2 k_2 = (r1.k_2) obj;
                g7.d_2.i(k_2, "entry");
                t1.m_2 m_2 = (t1.m_2) target;
                return new t1.j_2(m_2, k_2);
            }
            case 4:
                ((LocaleFragment) target).getViewModel().eventData.g(new OneShotEvent(Boolean.valueOf(((Boolean) obj).booleanValue())));
                return unit;
            case 5: {
                Boolean bool = (Boolean) ((OneShotEvent) obj).getContent();
                // Null content skips everything; false leaves both the device and adManager
                // untouched.
                if (bool != null) {
                    SearchDeviceFragment searchDeviceFragment = (SearchDeviceFragment) target;
                    // True releases a connected device, then clears adManager even when no device
                    // was connected.
                    if (bool.booleanValue()) {
                        if (searchDeviceFragment.getViewModel().connectedDevice != null) {
                            ConnectableDevice connectableDevice = searchDeviceFragment.getViewModel().connectedDevice;
                            if (connectableDevice != null && connectableDevice.isConnected()) {
                                ConnectableDevice connectableDevice2 = searchDeviceFragment.getViewModel().connectedDevice;
                                if (connectableDevice2 != null) {
                                    connectableDevice2.disconnect();
                                }
                                ConnectableDevice connectableDevice3 = searchDeviceFragment.getViewModel().connectedDevice;
                                if (connectableDevice3 != null) {
                                    connectableDevice3.removeListener(searchDeviceFragment.deviceListener);
                                }
                                // connectedDevice is cleared only if it was connected; a device
                                // that exists but is not connected stays set.
                                searchDeviceFragment.getViewModel().connectedDevice = null;
                            }
                        }
                        searchDeviceFragment.adManager = null;
                    }
                }
                return unit;
            }
            case 6:
                // The collection itself prints as the fixed text "(this Collection)"; any other
                // element uses String.valueOf, so null prints "null".
                if (obj == ((nd.a_2) target)) {
                    return "(this Collection)";
                }
                return String.valueOf(obj);
            case 7: {
                zd.c_2 range = (zd.c_2) obj;
                g7.d_2.i(range, "it");
                CharSequence charSequence = ce.h_2.X(((CharSequence) target), range);
                return charSequence;
            }
            case 8: {
                Throwable th = (Throwable) obj;
                
                ud.l_2 function1 = (ud.l_2) target;
                Object recovered;
                try {
                    Throwable copy = (Throwable) function1.e(th);
                    recovered = copy;
                    // The copy from function1 is kept only if its message equals the original's
                    // message or the original's toString; otherwise null.
                    if (!g7.d_2.c(th.getMessage(), copy.getMessage()) && !g7.d_2.c(copy.getMessage(), th.toString())) {
                        recovered = null;
                    }
                } catch (Throwable th2) {
                    recovered = e7.o0_2.l(th2);
                }
                // A recovered value of type md.f_2 becomes null.
                return (Throwable) (!(recovered instanceof md.f_2) ? recovered : null);
            }
            case 9:
                onCancel((Throwable) obj);
                return unit;
            default:
                onCancel((Throwable) obj);
                return unit;
        }
    }

    public final void onCancel(Throwable th) {
        switch (this.kind) {
            case 0:
                // A null cause records no failure but still releases the file path.
                if (th != null) {
                    ((SingleProcessDataStore) this.target).state.f(new FailedResult(th));
                }
                SingleProcessDataStore singleProcessDataStore = ((SingleProcessDataStore) this.target);
                Object lock = SingleProcessDataStore.activeFilesLock;
                // Removal happens under activeFilesLock, which guards activeFiles.
                synchronized (lock) {
                    String absolutePath = singleProcessDataStore.getFile().getAbsolutePath();
                    SingleProcessDataStore.activeFiles.remove(absolutePath);
                }
                return;
            // Kind 9 calls b on target; every other kind reaching here cancels target as a
            // CancellationTokenSource.
            case 9:
                ((le.h_2) this.target).b();
                return;
            default:
                ((CancellationTokenSource) this.target).cancel();
                return;
        }
    }
}
