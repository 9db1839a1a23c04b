/*
 * Adapts BaseQuickAdapter's item-click callback to the static handleItemClick method of
 * NoteReviewSettingActivity, bound to the activity passed at construction. onItemClick runs a loop
 * over a string state with six cases. Four cases only replace the state, one makes the handler
 * call, and one returns. The adapter, view and position the adapter supplies are passed on as they
 * arrive.
 */
package app.note.listener2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

public final class ReviewSettingItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Final and set only in the constructor, so every item click in the adapter this listener is
     * attached to goes to the same activity.
     */
    public final NoteReviewSettingActivity database;

    public ReviewSettingItemClickListener(NoteReviewSettingActivity activity) {
        this.database = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Initial state of the loop; its hashCode, not its text, chooses the first case.
        String str = "\u06e7\u06dc\u06e4\u06d9\u06e7\u06e0\u06eb\u06e2\u06e5\u06e4\u06da\u06da\u06e7\u06e0\u06ec\u06e6\u06e7\u06e4\u06d7\u06e2\u06e8\u06e1\u06d9\u06e2\u06e5\u06ec\u06e6\u06e0\u06d6\u06e5\u06d8\u06e0\u06db\u06e6\u06d8\u06e1\u06d6\u06e1\u06d8\u06d7\u06d7\u06e8\u06dc\u06e7\u06ec\u06dc\u06d8\u06e1\u06e1\u06dc\u06d8\u06e0\u06d8\u06db\u06e6\u06d8\u06e8";
        while (true) {
            // The switch key is the state's hashCode XORed with four fixed constants. Most cases
            // only assign a new state string and loop again. Any key with no matching case falls
            // into default, which leaves str unchanged, so the loop can end only at the return
            // case.
            switch (str.hashCode() ^ 0x242 ^ 0x361 ^ 0xfb ^ 0xbf2016bb) {
                case -1806334109:
                    str = "\u06d8\u06da\u06e5\u06d8\u06df\u06e4\u06e1\u06da\u06d6\u06d8\u06d8\u06e1\u06e8\u06e5\u06eb\u06da\u06db\u06df\u06e7\u06e5\u06e6\u06e8\u06e2\u06d7\u06d6\u06d8\u06d8\u06db\u06d7\u06eb\u06e5\u06d9\u06eb\u06e0\u06d6\u06d8\u06e6\u06d9\u06d6\u06d8";
                    break;
                case -1556661424:
                    str = "\u06e5\u06dc\u06da\u06e7\u06dc\u06e0\u06e8\u06e5\u06e6\u06d8\u06db\u06d8\u06e6\u06d8\u06e5\u06e8\u06dc\u06e0\u06e5\u06e7\u06d7\u06db\u06ec\u06db\u06e2\u06d9\u06d8\u06ec\u06d9\u06e4\u06df\u06db\u06e0\u06da\u06da\u06e0\u06ec\u06d7\u06d7\u06e8\u06e5\u06e0\u06ec\u06db";
                    break;
                case -19349256:
                    // The single way out of onItemClick.
                    return;
                case 290352396:
                    str = "\u06e2\u06da\u06e6\u06d8\u06e6\u06e8\u06e2\u06e7\u06d6\u06db\u06e6\u06ec\u06e2\u06e7\u06d7\u06e1\u06d7\u06d9\u06e5\u06e8\u06e2\u06e4\u06e6\u06e4\u06d6\u06e8\u06df\u06eb\u06e2\u06da\u06dc\u06e8\u06e0\u06e7\u06d7\u06e5\u06e4\u06e7\u06e1\u06d8\u06df\u06e2\u06e4";
                    break;
                case 1002437273:
                    // Forwards the adapter, the clicked view and the item position i unchanged,
                    // together with the stored activity. No range check is made on i here.
                    NoteReviewSettingActivity.handleItemClick(this.database, adapter, view, i);
                    str = "\u06e5\u06e1\u06e8\u06e4\u06e0\u06e5\u06e5\u06dc\u06eb\u06d9\u06d9\u06dc\u06d8\u06e0\u06d7\u06e1\u06d7\u06d8\u06d7\u06e1\u06d8\u06df\u06ec\u06df\u06d8\u06d8\u06dc\u06dc\u06e5\u06df\u06ec\u06e1\u06d8\u06dc\u06d7\u06e7\u06df\u06d6\u06e2\u06ec\u06ec\u06db\u06da\u06e0\u06e6\u06d8\u06df\u06d8\u06d8\u06d9\u06df\u06d9";
                    break;
                case 1831732063:
                    str = "\u06db\u06d9\u06dc\u06d8\u06e5\u06e8\u06e6\u06da\u06d6\u06e8\u06ec\u06ec\u06d9\u06e6\u06e5\u06e6\u06d8\u06ec\u06e1\u06df\u06e0\u06e0\u06e5\u06d8\u06d9\u06eb\u06e8\u06eb\u06db\u06eb\u06df\u06dc\u06d6\u06d8\u06e1\u06ec\u06d9\u06e1\u06db\u06e6\u06e0\u06e8\u06e0\u06ec\u06e2\u06e8\u06d8\u06db\u06d6\u06d7\u06e0\u06d9\u06d8\u06d8\u06df\u06d6\u06e7\u06e7\u06d9\u06d8\u06d8";
                    break;
                default:
                    break;
            }
        }
    }
}
