/*
 * Forwards a long click on a child view inside a reminder-event list item to
 * ReminderEventActivity's static handler, together with the activity held by this listener. It
 * implements OnItemChildLongClickListener rather than the row-level listener, so the view it
 * receives is the child that was pressed, and i is the position of the item that contains it. A
 * state loop keyed by a hash puts the handler call before the method returns true.
 */
package app.reminder.readplan;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.reminder.ReminderEventActivity;

public final class ReminderEventItemLongClickListener implements BaseQuickAdapter.OnItemChildLongClickListener {
    /**
     * Set once by the constructor and passed as the first argument to the handler on every child
     * long click.
     */
    public final ReminderEventActivity activity;

    public ReminderEventItemLongClickListener(ReminderEventActivity reminderEventActivity) {
        this.activity = reminderEventActivity;
    }

    /**
     * True is the only value this method can return, so the adapter treats every child long click
     * that reaches here as consumed.
     */
    @Override
    public final boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        String str = "\u06d6\u06ec\u06db\u06e8\u06e4\u06e5\u06d8\u06df\u06e8\u06d8\u06ec\u06db\u06e1\u06d8\u06d6\u06dc\u06e6\u06d6\u06e6\u06d6\u06d8\u06e7\u06db\u06e8\u06dc\u06e1\u06e8\u06d8\u06eb\u06e8\u06e6\u06e8\u06e8\u06e0\u06e0\u06eb\u06d8\u06e4\u06e4\u06d6\u06ec\u06ec\u06dc\u06d8\u06df\u06e7\u06eb";
        // Steps through states keyed by the hash of the current state string until the return state.
        while (true) {
            // The mask folds to 0xc9132555 (0xd7 ^ 0x12c = 0x1fb, ^ 0x347 = 0x2bc, then ^
            // 0xc91327e9), so str.hashCode() alone chooses each branch.
            switch (str.hashCode() ^ 0xd7 ^ 0x12c ^ 0x347 ^ 0xc91327e9) {
                case -1761473616:
                    return true;
                // This branch only assigns a new state string; no call happens here.
                case -1530256172:
                    str = "\u06e4\u06e1\u06e5\u06db\u06e1\u06e1\u06d8\u06db\u06ec\u06d6\u06db\u06da\u06e1\u06e6\u06d6\u06e7\u06e5\u06e6\u06db\u06d6\u06e6\u06e7\u06d7\u06dc\u06e1\u06e4\u06dc\u06ec\u06da\u06d6\u06e4\u06d8\u06e7\u06e8\u06d8\u06e1\u06d6\u06e5\u06e6\u06e4\u06e8\u06d8\u06d6\u06e7\u06d9\u06d6\u06d9\u06d6\u06e1\u06df\u06e6";
                    continue;
                case -680118446:
                    // The handler receives the activity first, then the adapter, the child view
                    // and the position exactly as the adapter delivered them.
                    ReminderEventActivity.handleEventItemChildLongClick(this.activity, baseQuickAdapter, view, i);
                    str = "\u06d9\u06eb\u06df\u06d8\u06d6\u06d8\u06e5\u06e8\u06e8\u06d8\u06e5\u06e1\u06eb\u06e2\u06ec\u06e2\u06d8\u06e5\u06df\u06e4\u06d6\u06e7\u06d8\u06e0\u06e8\u06e2\u06d7\u06e2\u06e2\u06e6\u06e4\u06ec\u06e5\u06ec\u06e4\u06da\u06e6\u06e7\u06d8\u06ec\u06e4\u06e7\u06e0\u06d8\u06d7";
                    continue;
                case -466258966:
                    str = "\u06e8\u06d7\u06e7\u06db\u06da\u06d8\u06d8\u06e6\u06ec\u06db\u06e7\u06e6\u06d8\u06eb\u06dc\u06e8\u06d8\u06da\u06e2\u06df\u06d8\u06d8\u06dc\u06eb\u06e4\u06e6\u06d8\u06e6\u06e0\u06e2\u06e6\u06d9\u06e6\u06df\u06db\u06e2\u06ec\u06e5\u06e7\u06e0\u06e7\u06ec\u06e8\u06d8\u06dc\u06d8\u06d7\u06ec\u06e0\u06db\u06e0\u06e5";
                    continue;
                case 718794522:
                    str = "\u06e0\u06ec\u06d7\u06db\u06e7\u06e1\u06e6\u06e1\u06d8\u06d8\u06df\u06dc\u06dc\u06d8\u06eb\u06e2\u06ec\u06d6\u06dc\u06ec\u06e6\u06ec\u06d7\u06e4\u06e4\u06d8\u06e4\u06d9\u06e6\u06d7\u06eb\u06e1\u06d8\u06eb\u06e4\u06d9\u06e0\u06e6\u06e1";
                    continue;
                case 958636105:
                    str = "\u06e0\u06e6\u06d8\u06d8\u06df\u06dc\u06da\u06ec\u06e4\u06ec\u06eb\u06e5\u06e7\u06d8\u06d7\u06df\u06e6\u06eb\u06d7\u06ec\u06db\u06e5\u06e0\u06e0\u06eb\u06ec\u06d6\u06ec\u06e0\u06e1\u06d8\u06e1\u06df\u06e2\u06e2\u06e8\u06ec\u06e1\u06dc\u06e8\u06e4\u06df\u06dc\u06ec\u06e2\u06d8\u06da\u06e1\u06da\u06ec\u06df\u06da\u06da\u06e0\u06d9";
                    continue;
                // When no case matches, str stays as it is and the loop runs again.
                default:
                    continue;
            }
        }
    }
}
