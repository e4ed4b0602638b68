package listitems;

import com.zalvevel.universalcontrol.fragment.castmirror.storage.ListItemsFragment;

/** Shows the media the query found (kind 0 images, 1 videos, 2 audio), on the UI thread. */
public final class ListItemsUpdateRunnable implements Runnable {
    public final ListItemsFragment fragment;
    public final int kind;

    public ListItemsUpdateRunnable(ListItemsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.getView() != null) {
            fragment.setupList();
        }
    }
}
