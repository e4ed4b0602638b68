/*
 * Click handler made for each bound row, holding the adapter and the row position. On a click it
 * reads that row's file path from the adapter's item list and passes it, with the adapter's list
 * type, to the fragment's openFile. The adapter's listener must be a ListItemsFragment, or the
 * cast throws ClassCastException. Both kind values run the same steps.
 */
package app.list.adapter;

import android.view.View;

import com.zalvevel.universalcontrol.fragment.castmirror.storage.ListItemsFragment;

// Opens the clicked file; kind is 0 for image/video rows and 1 for audio rows.
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final MediaListAdapter adapter;
    public final int position;

    public ItemClickListener(MediaListAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        MediaListAdapter adapter = this.adapter;
        switch (kind) {
            case 0:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                    // The position is the one captured at bind time. If the list shrinks without a
                    // rebind, get throws IndexOutOfBoundsException.
                    String filePath = adapter.items.get(position).path;
                    ((ListItemsFragment) adapter.fileClickListener).openFile(filePath, adapter.listType);
                    return;
                }
            default:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                    String filePath = adapter.items.get(position).path;
                    ((ListItemsFragment) adapter.fileClickListener).openFile(filePath, adapter.listType);
                    return;
                }
        }
    }
}
