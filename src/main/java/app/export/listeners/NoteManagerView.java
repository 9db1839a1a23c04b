/*
 * Forwards clicks to the batch note export screen. The listener keeps the activity given at
 * construction and, on a click, passes that activity and the clicked view to the static
 * NoteBatchExportActivity.handleViewClick. Inside onClick, a loop keyed on a string picks each
 * step instead of running them straight through.
 */
package app.export.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity;

public final class NoteManagerView implements View.OnClickListener {
    /**
     * Set once in the constructor and passed to each forwarded click, so the activity stays
     * reachable for as long as a view holds this listener.
     */
    public final NoteBatchExportActivity activity2;

    public NoteManagerView(NoteBatchExportActivity activity) {
        this.activity2 = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each pass hashes this string and mixes it with constant masks, so a case runs only when
        // the exact string assigned before it is current.
        String state = "\u06d6\u06e7\u06e4\u06d7\u06e7\u06e5\u06d8\u06d7\u06e6\u06e6\u06d8\u06e4\u06e1\u06e4\u06e8\u06e0\u06d6\u06d8\u06e1\u06e5\u06dc\u06e4\u06e8\u06d9\u06e8\u06d9\u06e1\u06d8\u06e2\u06e6\u06e1\u06e8\u06e6\u06e0\u06db\u06eb\u06d8\u06eb\u06e5\u06d8\u06d8\u06d7\u06d6\u06d8\u06e7\u06ec\u06d9\u06e2\u06d8\u06e5\u06d8\u06da\u06d7\u06e6";
        while (true) {
            // XOR is associative, so the four masks act as one combined mask on the hash. A value
            // that matches no case falls to default, which loops again with the state unchanged.
            switch ((((state.hashCode() ^ 0x28d) ^ 0x123) ^ 0x108) ^ 0xbf26531c) {
                case -642883315:
                    state = "\u06e4\u06d9\u06ec\u06d9\u06df\u06d9\u06e7\u06d9\u06e8\u06e1\u06d7\u06e8\u06d8\u06d6\u06e4\u06e1\u06e4\u06e4\u06e5\u06d8\u06d8\u06e5\u06d8\u06d8\u06e8\u06e7\u06d8\u06e4\u06e7\u06e4\u06dc\u06e5\u06e8\u06e7\u06df\u06dc\u06db\u06e6\u06e4\u06e4\u06d8\u06e7\u06e7\u06db\u06e8\u06d8\u06ec\u06dc\u06db\u06d7\u06e5\u06dc\u06d8\u06e8\u06e6\u06e7\u06dc\u06eb\u06e8";
                    continue;
                case 1494531519:
                    // This is the only return in onClick, so the method finishes normally only
                    // after the state reaches this case.
                    return;
                case 1555872485:
                    // The activity is passed explicitly because this listener is a separate
                    // top-level class with no outer instance to reach it through.
                    NoteBatchExportActivity.handleViewClick(this.activity2, view);
                    state = "\u06e4\u06e6\u06e6\u06df\u06e1\u06e5\u06d8\u06e5\u06e4\u06e6\u06d8\u06da\u06e5\u06da\u06e8\u06e6\u06e8\u06d9\u06eb\u06d6\u06d6\u06e0\u06e0\u06e0\u06da\u06e8\u06d7\u06e1\u06d8\u06d8\u06e1\u06d8\u06dc\u06d8\u06d6\u06da\u06dc\u06d8\u06e7\u06e8\u06da\u06d9\u06d9\u06da\u06e7\u06e5\u06d8";
                    continue;
                case 1731952157:
                    state = "\u06e6\u06e5\u06d6\u06d8\u06db\u06d9\u06e6\u06d8\u06e0\u06eb\u06e8\u06e0\u06d8\u06d8\u06d8\u06ec\u06e1\u06d6\u06d6\u06db\u06e2\u06e6\u06e1\u06ec\u06d8\u06d9\u06e1\u06df\u06db\u06d6\u06d8\u06e2\u06e0\u06e8\u06e2\u06eb\u06e0\u06e4\u06d8\u06e7\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
