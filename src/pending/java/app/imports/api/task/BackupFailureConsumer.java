/*
 * Adapts a view click into a static call on BraroVexActivity, supplying the activity captured at
 * construction. onClick walks a local state string through a switch until it reaches the return
 * case, and exactly one case on that path forwards the click.
 */
package app.imports.api.task;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

/**
 * Click listener that forwards each click to BraroVexActivity.onBackupFailureClick with the held
 * activity and the clicked view.
 */
public final class BackupFailureConsumer implements View.OnClickListener {
    /**
     * Assigned only in the constructor. The listener keeps this activity reachable for as long as
     * a view holds the listener.
     */
    public final BraroVexActivity activity2;

    public BackupFailureConsumer(BraroVexActivity braroVexActivity) {
        this.activity2 = braroVexActivity;
    }

    @Override
    public final void onClick(View view) {
        // Flattened control flow: the state string's hash selects the next step until the return state.
        String str = "\u06ec\u06e4\u06e1\u06e1\u06e2\u06e5\u06d8\u06e4\u06e7\u06d6\u06da\u06d7\u06e2\u06e7\u06db\u06da\u06e5\u06e5\u06d7\u06e4\u06d6\u06d8\u06ec\u06e1\u06e2\u06d9\u06e4\u06e1\u06e1\u06d8\u06e1\u06d8\u06e7\u06e8\u06e0\u06d7\u06e5\u06e5\u06e6\u06da\u06d6\u06d8\u06dc\u06d8\u06e8\u06e2\u06e8\u06e4\u06e4\u06e4";
        while (true) {
            // The small constants cancel into one mask: 0x321 ^ 0x279 ^ 0x1d4 is 0x8c, so the hash
            // is XORed with 0xc16203c9 before it is compared with the labels.
            switch (str.hashCode() ^ 0x321 ^ 0x279 ^ 0x1d4 ^ 0xc1620345) {
                case -1030218834:
                    // Here the next state is set before the forwarding call. The call cannot see
                    // this local, so the order does not change which case comes next.
                    str = "\u06dc\u06d9\u06d7\u06dc\u06df\u06e1\u06e2\u06e0\u06e6\u06d8\u06e8\u06d9\u06e8\u06eb\u06e4\u06e1\u06e8\u06e4\u06e1\u06d8\u06e5\u06e1\u06da\u06e6\u06d8\u06e1\u06e0\u06ec\u06dc\u06e2\u06dc\u06e7\u06da\u06dc\u06e2\u06e4\u06e5\u06d6\u06d8\u06e2\u06e6\u06d6\u06e4\u06ec\u06df\u06e1\u06df\u06ec\u06d7\u06d8\u06e7";
                    // The clicked view is passed unchanged. Any exception thrown by the handler
                    // leaves onClick at once.
                    BraroVexActivity.onBackupFailureClick(this.activity2, view);
                    continue;
                case 51287539:
                    return;
                case 307687034:
                    str = "\u06e6\u06e0\u06e6\u06e5\u06d6\u06d8\u06e4\u06e7\u06db\u06d7\u06e6\u06df\u06e0\u06df\u06dc\u06d8\u06e8\u06da\u06e6\u06d8\u06dc\u06e8\u06d6\u06d8\u06e7\u06d6\u06e6\u06d8\u06d7\u06e6\u06e4\u06da\u06e1\u06e8\u06d8\u06e5\u06da\u06dc\u06d8\u06e5\u06e4\u06e2";
                    continue;
                case 1982474900:
                    str = "\u06e0\u06e4\u06d8\u06d7\u06e4\u06d8\u06d6\u06e8\u06dc\u06e7\u06e5\u06e8\u06d8\u06e6\u06e5\u06eb\u06ec\u06dc\u06e2\u06d7\u06e6\u06e7\u06e8\u06e2\u06dc\u06df\u06dc\u06d6\u06e0\u06db\u06e0\u06ec\u06dc\u06d8\u06e7\u06eb\u06da\u06df\u06e4\u06e0\u06e0\u06d7\u06e2\u06dc\u06e8\u06e7\u06d8\u06ec\u06dc\u06db";
                    continue;
            }
        }
    }
}
