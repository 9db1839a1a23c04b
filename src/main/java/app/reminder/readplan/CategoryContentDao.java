/*
 * Takes clicks on child views inside BaseQuickAdapter list items and hands them, with the held
 * ReadPlanActivity, to that activity's static n1 method. The listener keeps no state of its own
 * beyond the activity reference, so any click handling sits in the activity. The handler runs a
 * loop that picks each next step from the hash of a state string.
 */
package app.reminder.readplan;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.reminder.ReadPlanActivity;

/**
 * 子项点击事件 ->  阅读计划页面
 *
 */


public final class CategoryContentDao implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Screen that n1 receives with every forwarded click; it is set once in the constructor and
     * never reassigned.
     */
    public final ReadPlanActivity activity;

    public CategoryContentDao(ReadPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Starting state. On each pass the loop hashes the current string and mixes the hash with
        // fixed constants to choose a case.
        String s = "\u06e7\u06d9\u06dc\u06d8\u06eb\u06da\u06e1\u06e0\u06d9\u06e6\u06d8\u06e0\u06d9\u06da\u06db\u06e7\u06e6\u06e5\u06dc\u06e0\u06da\u06e6\u06e8\u06d8\u06e5\u06db\u06d6\u06d7\u06ec\u06dc\u06d8\u06dc\u06d6\u06ec\u06e6\u06e6\u06df\u06da\u06ec\u06e0";
        while (true) {
            // Cases that assign a new string move to another state. The case that calls n1 is the
            // only one that does work, and the method leaves only through the case that returns.
            // Default continues without changing s, so the same value is tested again.
            switch (s.hashCode() ^ 0x248 ^ 0x1c5 ^ 0x35f ^ 0xe56b77ed) {
                case -381741623:
                    s = "\u06db\u06dc\u06d7\u06e6\u06e4\u06d9\u06e7\u06df\u06da\u06e2\u06d8\u06ec\u06e0\u06e4\u06d6\u06d6\u06d8\u06e8\u06dc\u06d8\u06d8\u06d6\u06ec\u06df\u06e4\u06e8\u06da\u06ec\u06e2\u06e8\u06d8\u06e1\u06d8\u06e2\u06d7\u06e7\u06e8\u06d8";
                    continue;
                case -44941610:
                    s = "\u06d6\u06e5\u06e7\u06db\u06e8\u06e5\u06d8\u06d9\u06e5\u06d7\u06e7\u06eb\u06ec\u06df\u06eb\u06dc\u06db\u06d8\u06e1\u06d8\u06e6\u06d7\u06d6\u06e0\u06e5\u06d8\u06d7\u06e0\u06e8\u06d8\u06d7\u06da\u06d8\u06d8";
                    continue;
                case -39710922:
                    // Passes the adapter, the clicked child view and the adapter position
                    // unchanged, so n1 must read the position against the adapter's own data.
                    ReadPlanActivity.n1(activity, adapter, view, position);
                    s = "\u06e0\u06e7\u06eb\u06d7\u06e2\u06e1\u06e1\u06e0\u06e2\u06d9\u06dc\u06e5\u06d8\u06e6\u06da\u06e4\u06e5\u06dc\u06d7\u06e8\u06e1\u06ec\u06da\u06e7\u06df\u06df\u06ec\u06dc\u06e0\u06db";
                    continue;
                case 744002002:
                    s = "\u06d9\u06e1\u06e6\u06d8\u06df\u06eb\u06e2\u06eb\u06e7\u06d6\u06d8\u06d8\u06ec\u06e5\u06e0\u06e1\u06d8\u06e4\u06dc\u06eb\u06db\u06d8\u06dc\u06d8\u06dc\u06e4\u06eb\u06e7\u06ec\u06e5\u06d8\u06e7\u06e7\u06dc\u06da\u06e0\u06dc\u06d8\u06e6\u06db\u06df\u06e7\u06d6\u06df\u06db\u06d7\u06da";
                    continue;
                case 1219150054:
                    s = "\u06db\u06d8\u06e5\u06d8\u06e6\u06eb\u06df\u06dc\u06e5\u06e5\u06d8\u06d9\u06d7\u06d6\u06d8\u06e8\u06e1\u06d9\u06e0\u06da\u06e6\u06d8\u06d7\u06ec\u06e6\u06d8\u06d8\u06e4\u06e6\u06e1\u06e2\u06e5\u06e5\u06e4\u06e5\u06d8\u06e2\u06e4\u06e8\u06e6\u06d9\u06e5\u06dc\u06e2\u06dc\u06d8\u06e6\u06ec\u06e6\u06d8\u06dc\u06db\u06e8\u06d8\u06e5\u06db\u06ec\u06df\u06e8\u06e7\u06d8\u06e0\u06e4\u06d8\u06d8";
                    continue;
                case 1402730923:
                    return;
                default:
                    continue;
            }
        }
    }
}
