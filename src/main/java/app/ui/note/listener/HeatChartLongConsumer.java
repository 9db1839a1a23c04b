/*
 * Relays an adapter item-child click to the notes-of-tag activity's static handler, handing over
 * the captured activity with the adapter, the clicked child view and the position unchanged. The
 * method runs a loop that moves between steps by hashing a state string. One step makes the
 * handler call and then sets a new state. Another step ends the method, which returns nothing to
 * the adapter.
 */
package app.ui.note.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.activity.note.NotesOfTagActivity;

/**
 * Can be set as a BaseQuickAdapter child-click listener; it holds nothing besides the activity
 * passed to the constructor.
 */
public final class HeatChartLongConsumer implements BaseQuickAdapter.OnItemChildClickListener {
    public final NotesOfTagActivity activity;

public HeatChartLongConsumer(NotesOfTagActivity activity) {
        this.activity = activity;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Starting step of the loop; only its hash matters to the switch below.
        String state = "\u06e6\u06d9\u06df\u06dc\u06d7\u06eb\u06da\u06eb\u06e2\u06db\u06e1\u06ec\u06dc\u06da\u06dc\u06e7\u06e5\u06d6\u06e4\u06e2\u06ec\u06e6\u06d6\u06e8\u06d7\u06d9\u06dc\u06d9\u06d8\u06e2";
        // Steps are chosen by the hash of the current state string
        while (true) {
            // The hash is XORed with a fixed constant before matching, so the case labels are
            // compared against that mixed value and not against the raw hash.
            switch (state.hashCode() ^ 1506131639) {
                case -1134691599:
                    state = "\u06d9\u06e4\u06e5\u06d9\u06e8\u06e2\u06e7\u06db\u06d6\u06d8\u06d6\u06da\u06e6\u06d8\u06e6\u06e0\u06e0\u06da\u06e8\u06df\u06d6\u06e7\u06df\u06db\u06df\u06d8\u06ec\u06e6\u06dc\u06d8\u06e0\u06db\u06d7\u06e4\u06df\u06e8\u06d8\u06d8\u06da\u06e8";
                    continue;
                case -1134306372:
                    state = "\u06e7\u06d9\u06e6\u06d8\u06df\u06da\u06e5\u06e2\u06d8\u06e8\u06ec\u06e0\u06eb\u06eb\u06dc\u06e1\u06e1\u06e1\u06d9\u06e7\u06e7\u06e5\u06d8\u06d6\u06e7\u06e1\u06e8\u06e6\u06d8\u06d8\u06da\u06d9\u06d8\u06d8\u06e6\u06ec\u06e1\u06d8\u06db\u06e4\u06e4\u06e7\u06d8\u06df\u06e1\u06df\u06e0\u06d6\u06da\u06d6\u06dc\u06d6\u06d8\u06da\u06e1\u06e6\u06d8\u06e4\u06e5\u06d6";
                    continue;
                case -315921037:
                    state = "\u06ec\u06e7\u06e7\u06d7\u06e6\u06dc\u06d6\u06e4\u06e6\u06e2\u06e6\u06e6\u06e4\u06d8\u06e7\u06d8\u06e1\u06dc\u06e4\u06d6\u06db\u06e8\u06e6\u06d9\u06e2\u06e5\u06e6\u06e1\u06dc\u06d7\u06e1\u06e8\u06df\u06e4\u06db\u06e4\u06d8\u06e8\u06df\u06d6\u06e5\u06da\u06e4\u06e1\u06d8\u06db\u06dc\u06e8\u06e2";
                    continue;
                case -131543622:
                    // The adapter, view and position i are passed exactly as received, with no
                    // null or range check in this method.
                    NotesOfTagActivity.handleItemChildClick(this.activity, baseQuickAdapter, view, i);
                    // The method does not return right after the call; it replaces the state and
                    // leaves only through the case that returns.
                    state = "\u06db\u06d9\u06df\u06e1\u06d8\u06e0\u06eb\u06da\u06d7\u06e6\u06d9\u06e7\u06eb\u06e8\u06e2\u06e5\u06dc\u06ec\u06e5\u06d8\u06e0\u06eb\u06db\u06da\u06d7\u06da\u06df\u06e4\u06db";
                    continue;
                case 52167736:
                    state = "\u06e6\u06eb\u06e5\u06d8\u06d7\u06db\u06e1\u06e4\u06e1\u06d7\u06e4\u06ec\u06da\u06d9\u06d7\u06da\u06d7\u06d9\u06da\u06e1\u06d7\u06dc\u06db\u06da\u06d9\u06e5\u06d7\u06e5\u06db\u06e5\u06e5\u06ec\u06d6\u06e8\u06ec\u06d8\u06d8\u06e8\u06e4\u06e8\u06d8\u06d8\u06d6\u06da";
                    continue;
                case 1159527269:
                    return;
                default:
                    continue;
            }
        }
    }
}
