/*
 * Routes a view click to CollectionListFragment. onClick steps through a loop whose switch key is
 * built from a local state string. The branches replace the string, call the fragment's static P0
 * with the stored fragment and the clicked view, or return. The listener keeps only the fragment
 * it was constructed with, so one instance serves one fragment for its whole life.
 */
package app.book.fab;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.book.CollectionListFragment;

public final class CollectionClickListener implements View.OnClickListener {
    /**
     * Final, and set once by the constructor. It is passed unchanged as P0's first argument on
     * every click.
     */
    public final CollectionListFragment noteReviewSettingActivity;

    public CollectionClickListener(CollectionListFragment noteReviewSettingActivity) {
        this.noteReviewSettingActivity = noteReviewSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // state machine driven by the hash of the current state string
        String androidFlag = "\u06dc\u06e4\u06e0\u06ec\u06eb\u06df\u06e2\u06df\u06e6\u06d8\u06df\u06e2\u06d7\u06e1\u06dc\u06e6\u06d8\u06e2\u06dc\u06d8\u06e5\u06d8\u06df\u06ec\u06e8\u06e7\u06e1\u06e7\u06e4\u06e8\u06d7\u06eb\u06da\u06ec\u06e2\u06e8\u06e1\u06d9\u06d8\u06d6\u06d8\u06e6\u06e8\u06e8\u06d8\u06e4\u06e1\u06dc\u06e8\u06e8\u06dc";
        while (true) {
            // Each pass XORs the state string's hashCode with four fixed constants and compares
            // the result against the case labels. Only the returning branch exits the loop.
            switch (androidFlag.hashCode() ^ 0x24e ^ 0x74 ^ 0x6a ^ 0x45ed837e) {
                case -1710978170:
                    androidFlag = "\u06d8\u06db\u06e0\u06e5\u06d7\u06dc\u06d8\u06da\u06ec\u06e5\u06e0\u06dc\u06d9\u06e2\u06e0\u06e6\u06d8\u06ec\u06d8\u06e7\u06ec\u06e6\u06dc\u06d8\u06e6\u06ec\u06ec\u06da\u06d9\u06eb\u06d6\u06e8\u06e7\u06d7\u06eb\u06e6\u06d9\u06e5\u06e8\u06d8\u06d7\u06e5\u06e0\u06dc\u06e6\u06d8\u06d8\u06ec\u06d7\u06db\u06d9\u06d9\u06e6\u06e1\u06d8\u06d7\u06d8\u06d7\u06dc";
                    break;
                case -753681256:
                    // The clicked view is handed on as is, and the state string is then reassigned
                    // for the next pass.
                    CollectionListFragment.P0(noteReviewSettingActivity, view);
                    androidFlag = "\u06dc\u06dc\u06e8\u06d8\u06eb\u06d7\u06e6\u06e1\u06e4\u06e4\u06db\u06ec\u06d9\u06e0\u06d8\u06df\u06eb\u06e7\u06eb\u06e2\u06e6\u06e2\u06e4\u06e5\u06e8\u06d8\u06d7\u06e7\u06e2\u06e6\u06db\u06e1\u06d8\u06df\u06d7\u06e5\u06d8\u06ec\u06e5\u06ec";
                    break;
                case 1446081514:
                    androidFlag = "\u06d8\u06d6\u06dc\u06d8\u06e6\u06db\u06e2\u06db\u06e0\u06e8\u06e5\u06e6\u06e2\u06d7\u06e6\u06e6\u06d9\u06db\u06dc\u06dc\u06e7\u06e2\u06e4\u06d9\u06d8\u06d8\u06d9\u06e5\u06d8\u06ec\u06e0\u06d6\u06d8\u06d9\u06e1\u06e5\u06d9\u06eb\u06db";
                    break;
                case 1576325870:
                    return;
            }
        }
    }
}
