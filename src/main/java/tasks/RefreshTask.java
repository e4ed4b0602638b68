package tasks;

import java.util.ArrayList;

import com.zalvevel.universalcontrol.fragment.searchDevices.SearchDeviceFragment;

/** Shows the TVs discovery has found so far on the search screen, then looks again 4 s later. */
public final class RefreshTask implements Runnable {
    public final SearchDeviceFragment fragment;

    public RefreshTask(SearchDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.deviceAdapter == null || fragment.discovery == null || fragment.handler == null) {
            return;
        }
        fragment.deviceAdapter.setItems(new ArrayList(fragment.discovery.devices));
        fragment.handler.postDelayed(this, 4000L);
    }
}
