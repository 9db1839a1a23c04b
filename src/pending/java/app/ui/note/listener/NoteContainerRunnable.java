/*
 * Relays item clicks from a BaseQuickAdapter list to NoteReviewSettingActivity's static
 * onItemClicked, passing the captured activity, the adapter, the clicked view and the position
 * unchanged. It keeps no state of its own besides the activity, so one instance can be attached to
 * any number of adapters. The position is not checked against the adapter's data here; that is
 * left to the activity's handler.
 */
package app.ui.note.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

public final class NoteContainerRunnable implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Final, so every click this instance handles is reported to the same activity.
     */
    public final NoteReviewSettingActivity activity;

    public NoteContainerRunnable(NoteReviewSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Flattened control flow: forwards the click to the activity once, then returns.
        String str = "\u06e0\u06e7\u06e2\u06e2\u06e1\u06d6\u06da\u06e5\u06e6\u06d8\u06ec\u06e8\u06d8\u06da\u06e8\u06d8\u06e4\u06d8\u06d9\u06eb\u06dc\u06d7\u06da\u06dc\u06ec\u06db\u06d8\u06ec\u06e8\u06ec\u06d8\u06d8\u06e6\u06e8\u06d7\u06da\u06e8\u06e6\u06d8";
        while (true) {
            // Each pass hashes str and XORs it with fixed constants to pick a case; six cases
            // exist, and the loop ends only through the return case.
            switch (str.hashCode() ^ 0x370 ^ 0x6c ^ 0x223 ^ 0x872930f7) {
                // This case and the three others that only assign str have no side effects; they
                // just move the loop to another state.
                case -1346623593:
                    str = "\u06d6\u06d9\u06e0\u06e7\u06e8\u06d6\u06d8\u06d8\u06dc\u06da\u06e7\u06eb\u06e1\u06df\u06df\u06e6\u06ec\u06e8\u06db\u06e4\u06e0\u06d6\u06e2\u06e1\u06d6\u06d9\u06e5\u06e0\u06e1\u06e1\u06e4";
                    break;
                case 620716421:
                    str = "\u06d7\u06e8\u06dc\u06db\u06ec\u06e5\u06d8\u06df\u06e1\u06d9\u06dc\u06dc\u06e8\u06d8\u06d6\u06da\u06dc\u06e2\u06eb\u06e5\u06d8\u06ec\u06dc\u06e5\u06d8\u06eb\u06dc\u06e5\u06d8\u06d6\u06dc\u06e8\u06e2\u06e0\u06e6\u06ec\u06d6\u06d9\u06e7\u06da\u06e4\u06e0\u06e1\u06e4\u06df\u06e6\u06da\u06e5\u06e2\u06e1\u06d8\u06e1\u06db\u06e8\u06db\u06d8\u06d8\u06e8";
                    break;
                case 715083724:
                    str = "\u06da\u06db\u06e6\u06d8\u06e8\u06eb\u06e8\u06d8\u06e4\u06d6\u06da\u06df\u06e4\u06da\u06d6\u06d7\u06e5\u06d7\u06e6\u06e5\u06dc\u06e8\u06d6\u06eb\u06e8\u06d8\u06e2\u06e2\u06d8\u06d8\u06dc\u06df\u06dc\u06d8";
                    break;
                case 1158205679:
                    return;
                case 1314020964:
                    // The adapter, view and position i are those BaseQuickAdapter supplied for the
                    // click, passed on as given.
                    NoteReviewSettingActivity.onItemClicked(this.activity, baseQuickAdapter, view, i);
                    str = "\u06eb\u06e1\u06e1\u06d8\u06e2\u06d8\u06d6\u06d8\u06eb\u06e7\u06e1\u06d8\u06d9\u06ec\u06eb\u06df\u06da\u06e0\u06e8\u06d7\u06e1\u06eb\u06df\u06ec\u06da\u06e8\u06d6\u06d8\u06e4\u06d6\u06e2\u06dc";
                    break;
                case 1578560701:
                    str = "\u06e2\u06d8\u06e8\u06d9\u06e0\u06e8\u06d8\u06e8\u06e0\u06ec\u06dc\u06d7\u06d8\u06e4\u06db\u06db\u06da\u06e5\u06d6\u06e8\u06d6\u06d7\u06ec\u06ec\u06e8\u06dc\u06db\u06da\u06e4\u06d9\u06eb\u06e4\u06e5\u06dc\u06e1\u06d8";
                    break;
            }
        }
    }
}
