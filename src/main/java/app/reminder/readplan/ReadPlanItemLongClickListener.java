/*
 * Forwards a long click on a row of a reading-plan list from the BaseQuickAdapter to a static
 * handler on ReadPlanActivity, along with the activity this listener was built with. The listener
 * keeps no state beyond that activity reference. Inside onItemLongClick, a state loop driven by a
 * string decides when the handler call happens and when the method returns true.
 */
package app.reminder.readplan;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.reminder.ReadPlanActivity;

public final class ReadPlanItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    /**
     * Activity handed to the static handler on each long click; it is final, so one listener
     * instance serves one activity.
     */
    public final ReadPlanActivity activity;

    public ReadPlanItemLongClickListener(ReadPlanActivity readPlanActivity) {
        this.activity = readPlanActivity;
    }

    /**
     * Its only exit returns true, which tells the adapter that the long click has been handled.
     */
    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        String str = "\u06da\u06db\u06d8\u06e6\u06e2\u06eb\u06d7\u06df\u06da\u06e2\u06e8\u06d6\u06d8\u06d6\u06e5\u06e2\u06e6\u06e2\u06db\u06dc\u06db\u06e4\u06e5\u06d6\u06e6\u06d8\u06e2\u06da\u06d6\u06dc\u06e5\u06d6\u06e8\u06d7\u06e8\u06e7\u06d6\u06d6\u06d8\u06e8\u06e0\u06e1\u06d8\u06d8\u06dc\u06df";
        // Steps through states keyed by the hash of the current state string until the return state.
        while (true) {
            // The four constants fold into one mask (0x6b ^ 0x22b = 0x240, ^ 0x28 = 0x268, ^
            // 0x97901a31 = 0x97901859), so the branch taken depends only on str.hashCode().
            switch (str.hashCode() ^ 0x6b ^ 0x22b ^ 0x28 ^ 0x97901a31) {
                case -1811387030:
                    // The adapter, the clicked row view and position i go through unchanged, and
                    // the handler runs inside this state before str moves on.
                    ReadPlanActivity.handlePlanItemLongClick(this.activity, baseQuickAdapter, view, i);
                    str = "\u06df\u06d7\u06e6\u06da\u06da\u06df\u06eb\u06eb\u06d8\u06d8\u06e7\u06d7\u06d6\u06d8\u06e2\u06da\u06dc\u06ec\u06d7\u06d7\u06e1\u06d7\u06e5\u06df\u06d6\u06eb\u06e0\u06ec\u06d8\u06eb\u06d6\u06d8\u06dc\u06da\u06d9\u06d8\u06d9\u06d9\u06e7\u06ec\u06df\u06e5\u06df\u06db\u06d6\u06d6\u06e2\u06e2\u06ec\u06e5";
                    continue;
                // Branches like this one only replace str and call nothing, so they add no side
                // effects.
                case -283409255:
                    str = "\u06e1\u06df\u06e2\u06e2\u06e0\u06db\u06db\u06e6\u06e6\u06e2\u06e8\u06e8\u06d8\u06dc\u06e5\u06e8\u06d6\u06df\u06e1\u06d8\u06e2\u06d9\u06d6\u06d8\u06df\u06e2\u06da\u06e5\u06d8\u06e1\u06d8\u06df\u06e5\u06da";
                    continue;
                case 1550274674:
                    str = "\u06e4\u06e1\u06e2\u06d8\u06d8\u06d9\u06df\u06d8\u06e7\u06d7\u06db\u06dc\u06e1\u06df\u06e1\u06e6\u06d7\u06df\u06e7\u06e4\u06e5\u06e0\u06e0\u06ec\u06e0\u06e5\u06d8\u06e0\u06df\u06e2";
                    continue;
                case 1824808266:
                    str = "\u06db\u06df\u06e1\u06d8\u06e0\u06eb\u06e6\u06d8\u06db\u06e4\u06dc\u06d8\u06e8\u06da\u06df\u06eb\u06d6\u06d9\u06e1\u06ec\u06da\u06db\u06e4\u06e8\u06e4\u06e7\u06e8\u06e8\u06ec\u06dc\u06dc\u06e6\u06e6\u06ec\u06e4\u06eb\u06ec\u06e7";
                    continue;
                case 2036207236:
                    str = "\u06e7\u06d8\u06e6\u06e5\u06e6\u06dc\u06d8\u06e1\u06e5\u06e4\u06db\u06d9\u06e8\u06e1\u06d6\u06e4\u06e0\u06d8\u06e4\u06e5\u06eb\u06e5\u06d8\u06e0\u06e2\u06db\u06e1\u06e0\u06e6\u06d6\u06e6\u06e5\u06e1\u06e6\u06d6\u06ec\u06e8\u06e2\u06ec\u06db\u06e1\u06d8\u06da\u06e5\u06d8\u06eb\u06e0\u06d8\u06e5\u06e1\u06e2";
                    continue;
                case 2094496887:
                    return true;
                // A hash that matches no case leaves str unchanged and re-enters the switch.
                default:
                    continue;
            }
        }
    }
}
