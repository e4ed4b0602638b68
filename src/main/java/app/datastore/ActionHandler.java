package app.datastore;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import app.ads.binding.DeviceSearchOverlay;
import app.ads.binding.RemoteButtonsLayout;
import app.brandsearch.MultiTypeAdapter;
import app.listeners.LanguageListener;
import app.remote.ui.SimpleRemoteFragment;
import app.tasks.DelayedShowRunnable;

import com.connectsdk.device.ConnectableDevice;
import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.castmirror.storage.ListItemsFragment;
import com.zalvevel.universalcontrol.fragment.searchDevices.SearchDeviceFragment;

import java.io.File;

// Kind 0 builds the preferences file; every other kind runs dispatch().
public final class ActionHandler extends vd.i_2 implements ud.a_2 {
    public final Object argument;
    public final int kind;
    public final Object target;

    public ActionHandler(Object obj, int i, Object obj2) {
        super(0);
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object a() {
        md.j_2 unit = md.j_2.a;
        switch (this.kind) {
            case 0:
                Context context = (Context) this.target;
                g7.d_2.h(context, "applicationContext");
                String str = ((PreferencesDataStoreDelegate) this.argument).storeName;
                g7.d_2.i(str, "name");
                String concat = g7.d_2.F(".preferences_pb", str);
                g7.d_2.i(concat, "fileName");
                return new File(context.getApplicationContext().getFilesDir(), g7.d_2.F(concat, "datastore/"));
            case 1:
            default:
                dispatch();
                return unit;
            case 2:
                dispatch();
                return unit;
            case 3:
                dispatch();
                return unit;
        }
    }

    public final void dispatch() {
        View view;
        int i = this.kind;
        Object model = this.argument;
        Object obj = this.target;
        switch (i) {
            case 1:
            default:
                SimpleRemoteFragment simpleRemoteFragment = (SimpleRemoteFragment) obj;
                RemoteButtonsLayout remoteButtonsLayout = simpleRemoteFragment.binding;
                if (remoteButtonsLayout != null) {
                    View it = (View) model;
                    if (g7.d_2.c(it, remoteButtonsLayout.powerButton)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "POWER");
                    } else if (g7.d_2.c(it, remoteButtonsLayout.firstBlankKeyButton)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "");
                    } else if (g7.d_2.c(it, remoteButtonsLayout.secondBlankKeyButton)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "");
                    } else if (g7.d_2.c(it, remoteButtonsLayout.muteButton)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "MUTE");
                    } else if (g7.d_2.c(it, remoteButtonsLayout.thirdBlankKeyButton)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "");
                    } else if (g7.d_2.c(it, remoteButtonsLayout.fourthBlankKeyButton)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "");
                    } else if (g7.d_2.c(it, remoteButtonsLayout.volumeUpButton)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "VOLUME_UP");
                    } else if (g7.d_2.c(it, remoteButtonsLayout.volumeDownButton)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "VOLUME_DOWN");
                    } else if (g7.d_2.c(it, remoteButtonsLayout.netflixButton)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "NETFLIX");
                    } else if (g7.d_2.c(it, remoteButtonsLayout.youtubeButton)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "YOUTUBE");
                    } else if (g7.d_2.c(it, remoteButtonsLayout.channelUpButton)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "CHANNEL_PLUS");
                    } else if (g7.d_2.c(it, remoteButtonsLayout.channelDownButton)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "CHANNEL_MINUS");
                    } else if (g7.d_2.c(it, remoteButtonsLayout.fifthBlankKeyButton)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "");
                    } else if (g7.d_2.c(it, remoteButtonsLayout.downButton)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "DOWN");
                    } else if (g7.d_2.c(it, remoteButtonsLayout.leftButton)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "LEFT");
                    } else if (g7.d_2.c(it, remoteButtonsLayout.rightButton)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "RIGHT");
                    } else if (g7.d_2.c(it, remoteButtonsLayout.okButton)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "CLICK");
                    } else if (g7.d_2.c(it, remoteButtonsLayout.homeButton)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "HOME");
                    } else if (g7.d_2.c(it, remoteButtonsLayout.backButton)) {
                        SimpleRemoteFragment.sendKey(simpleRemoteFragment, "BACK");
                    }
                    return;
                }
                return;
            case 2:
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) obj;
                LanguageListener languageListener = (LanguageListener) multiTypeAdapter.listener;
                ConnectableDevice itemModel = (ConnectableDevice) model;
                SearchDeviceFragment searchDeviceFragment = (SearchDeviceFragment) languageListener;
                searchDeviceFragment.getClass();
                g7.d_2.i(itemModel, "model");
                try {
                    if (!searchDeviceFragment.pendingFlag) {
                        searchDeviceFragment.pendingFlag = true;
                        DeviceSearchOverlay deviceSearchOverlay = searchDeviceFragment.binding;
                        if (deviceSearchOverlay != null) {
                            view = deviceSearchOverlay.overlayView;
                        } else {
                            view = null;
                        }
                        if (view != null) {
                            view.setVisibility(0);
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedShowRunnable(searchDeviceFragment, 5, itemModel), 3000L);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                ListItemsFragment listItemsFragment = (ListItemsFragment) obj;
                String path = (String) model;
                String str = listItemsFragment.listName;
                if (str == null) {
                    g7.d_2.I("message");
                    throw null;
                }
                switch (str.hashCode()) {
                    case -878401383:
                        if (str.equals("imageList")) {
                            try {
                                Bundle bundle = new Bundle();
                                bundle.putString("filePath", path);
                                com.bumptech.glide.d_2.l(listItemsFragment).i(R.ViewIds.action_listItemsFragment_to_imageViewFragment, bundle, null);
                                return;
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                return;
                            }
                        }
                        break;
                    case 187950484:
                        if (str.equals("audioList")) {
                            try {
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("filePath", path);
                                com.bumptech.glide.d_2.l(listItemsFragment).i(R.ViewIds.action_listItemsFragment_to_audioPlayFragment, bundle2, null);
                                return;
                            } catch (Exception e3) {
                                e3.printStackTrace();
                                return;
                            }
                        }
                        break;
                    case 1332708281:
                        if (str.equals("videoList")) {
                            try {
                                Bundle bundle3 = new Bundle();
                                bundle3.putString("filePath", path);
                                com.bumptech.glide.d_2.l(listItemsFragment).i(R.ViewIds.action_listItemsFragment_to_videoPlayFragment, bundle3, null);
                                return;
                            } catch (Exception e4) {
                                e4.printStackTrace();
                                return;
                            }
                        }
                        break;
                }
                Log.i("TAG546", "gotoPlayer: click not found ");
                return;
        }
    }
}
