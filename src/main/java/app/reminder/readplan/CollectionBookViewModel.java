/*
 * Listens for clicks on child views inside BaseQuickAdapter items on the reminder event screen. It
 * forwards the adapter, view and index, with the held ReminderEventActivity, to the static m1
 * method. Control passes through a loop that hashes a state string, combines the hash with
 * constants and switches on the result. Cases that assign strings move between states, the m1 case
 * does the forwarding, and one case returns.
 */
package app.reminder.readplan;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.reminder.ReminderEventActivity;

// ReminderEventActivity item child click
public final class CollectionBookViewModel implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Target of every forwarded click; being public and final, it is set once by the constructor.
     */
    public final ReminderEventActivity activity;
    public CollectionBookViewModel(ReminderEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view,int index) {
        // Starting value of the state; the loop ends only when the computed value matches the case
        // that returns.
        String s = "\u06e0\u06e6\u06e7\u06d7\u06df\u06e7\u06da\u06e5\u06d7\u06e0\u06d8\u06da\u06e7\u06e8\u06e4\u06db\u06e8\u06e1\u06d9\u06e7\u06ec\u06e5\u06e6\u06db\u06e8\u06d8\u06d8\u06d8\u06e2\u06d6\u06d7\u06d6\u06dc\u06df\u06da\u06ec\u06e6\u06e6\u06d6\u06d9\u06d7\u06e2\u06e2\u06d8\u06da\u06e0\u06e2\u06e1\u06d8";
        while (true) {
            // Each XOR constant is applied to the string's hash, so changing any constant or any
            // state string changes which case is taken.
            switch (s.hashCode() ^ 0x17e ^ 0x50 ^ 0xdc ^ 0x1c43fa83) {
                case -1594648554:
                    // index is the adapter position as BaseQuickAdapter gives it, passed through
                    // unchanged for m1 to resolve.
                    ReminderEventActivity.m1(this.activity, adapter, view, index);
                    s = "\u06e4\u06e7\u06d9\u06da\u06ec\u06e1\u06d8\u06da\u06e7\u06d9\u06eb\u06db\u06db\u06d8\u06da\u06d8\u06e2\u06e4\u06d6\u06d8\u06d9\u06e4\u06e5\u06db\u06e1\u06e6\u06eb\u06e2\u06dc\u06e7\u06e8\u06db\u06d6\u06d7\u06e7\u06d9\u06e0\u06e4\u06d7\u06e6\u06e5\u06d8\u06da\u06e2\u06e5\u06d8\u06e7\u06eb\u06e5\u06d8\u06da\u06df\u06da";
                    continue;
                case -1421290630:
                    s = "\u06e8\u06e6\u06dc\u06df\u06e0\u06d8\u06e1\u06dc\u06e5\u06ec\u06d7\u06e5\u06d8\u06da\u06df\u06e5\u06d8\u06e0\u06d7\u06ec\u06e8\u06ec\u06e0\u06e6\u06e5\u06d8\u06e8\u06dc\u06e1\u06e0\u06df\u06e6\u06d8\u06ec\u06e4\u06e5\u06eb\u06d6\u06e7\u06ec\u06e1\u06e4\u06e6\u06e7\u06ec\u06e8\u06e0\u06dc\u06e8\u06e6\u06e7";
                    continue;
                case -738325680:
                    s = "\u06db\u06e7\u06e0\u06df\u06dc\u06e1\u06e4\u06d7\u06e6\u06d8\u06e0\u06e4\u06e5\u06da\u06e8\u06d8\u06e4\u06e8\u06e4\u06e0\u06e4\u06d9\u06db\u06eb\u06d7\u06e8\u06eb\u06e5\u06e2\u06df";
                    continue;
                case 362419970:
                    return;
                case 1333670674:
                    s = "\u06e1\u06da\u06e1\u06d8\u06d6\u06d8\u06e1\u06d8\u06e4\u06db\u06e2\u06d9\u06e4\u06d6\u06e0\u06df\u06e6\u06d8\u06e7\u06e0\u06e5\u06eb\u06dc\u06da\u06ec\u06da\u06da\u06d9\u06eb\u06e2\u06db\u06e2\u06e8\u06d8\u06d6\u06e1\u06e1\u06d8\u06dc\u06e5\u06e8\u06d8\u06da\u06eb\u06e7\u06e0\u06e0\u06e5\u06d8\u06da\u06df\u06e6\u06e6\u06e8";
                    continue;
                case 1390188935:
                    s = "\u06eb\u06eb\u06e0\u06dc\u06d8\u06d8\u06eb\u06eb\u06eb\u06e6\u06e0\u06d7\u06e8\u06df\u06d9\u06e5\u06e5\u06dc\u06d7\u06d9\u06e6\u06d6\u06df\u06da\u06eb\u06d7\u06e6\u06d8\u06eb\u06eb\u06eb\u06d7\u06e6\u06e1\u06d8\u06dc\u06e2\u06df\u06db\u06dc\u06d6\u06d8\u06d7\u06da";
                    continue;
                // Unmatched values continue with the same string, so the switch is evaluated again
                // on an unchanged value.
                default:
                    continue;
            }
        }
    }

}
