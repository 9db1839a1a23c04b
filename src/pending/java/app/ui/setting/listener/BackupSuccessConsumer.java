/*
 * Handles a long press on an item of a BaseQuickAdapter list by passing the adapter, the item view
 * and the position to CosConfigActivity.onConfigItemLongClick, together with the stored activity.
 * The handler loops over a switch on an int state made from a string hashCode and a fixed XOR
 * mask. Of its five labelled cases, one makes the call, one returns true, and three only assign
 * the next state. The listener never returns false.
 */
package app.ui.setting.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.setting.activity.CosConfigActivity;

public final class BackupSuccessConsumer implements BaseQuickAdapter.OnItemLongClickListener {
    /**
     * Activity that receives every forwarded long-click; it is set once in the constructor.
     */
    public final CosConfigActivity activity2;

    public BackupSuccessConsumer(CosConfigActivity cosConfigActivity) {
        this.activity2 = cosConfigActivity;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // State machine keyed by string hash codes; loops until the return state is reached.
        int hashCode = "\u06db\u06da\u06d8\u06d7\u06db\u06ec\u06d9\u06e7\u06ec\u06e1\u06dc\u06eb\u06e0\u06e5\u06e8\u06d8\u06d6\u06e2\u06e1\u06e7\u06e7\u06e5\u06df\u06e1\u06d8\u06d8\u06ec\u06df\u06d6\u06d8\u06dc\u06e0\u06e8\u06d8".hashCode();
        while (true) {
            // Every pass applies the same mask, so each case label stands for exactly one state
            // string's hashCode.
            switch (hashCode ^ 0x2d8 ^ 0x201 ^ 0x263 ^ 0xa371f77b) {
                case -1741734818:
                    hashCode = "\u06d8\u06da\u06e2\u06d7\u06e2\u06d7\u06d8\u06d9\u06d6\u06e4\u06e1\u06eb\u06e5\u06da\u06dc\u06e4\u06e6\u06da\u06d6\u06db\u06d8\u06d8\u06eb\u06e0\u06dc\u06e2\u06e4\u06e6\u06d8\u06e8\u06d6\u06d6\u06d7\u06e0\u06d9\u06e1\u06dc\u06e2\u06d6\u06e1\u06da\u06da\u06db\u06dc\u06d8".hashCode();
                    continue;
                case -7954594:
                    // This is the only exit, and it returns true. For an item long-click listener,
                    // that tells the adapter the press was consumed, so no normal click handling
                    // follows it.
                    return true;
                case 40943298:
                    // The adapter, view and position reach the activity unchanged; any range check
                    // on i is left to onConfigItemLongClick. The state is reassigned only after
                    // the call returns.
                    CosConfigActivity.onConfigItemLongClick(this.activity2, baseQuickAdapter, view, i);
                    hashCode = "\u06e8\u06d6\u06e4\u06d9\u06e7\u06d6\u06e5\u06e8\u06d8\u06e4\u06d6\u06e7\u06e7\u06d7\u06ec\u06dc\u06d6\u06e5\u06d8\u06d9\u06e6\u06d9\u06e7\u06e4\u06e1\u06d8\u06e6\u06da\u06e2\u06e5\u06d8\u06d7".hashCode();
                    continue;
                case 672704140:
                    hashCode = "\u06eb\u06e0\u06dc\u06ec\u06db\u06dc\u06d8\u06db\u06d7\u06e1\u06db\u06d9\u06e5\u06ec\u06d8\u06d8\u06e0\u06d9\u06e1\u06d8\u06dc\u06e2\u06d8\u06ec\u06dc\u06e8\u06d6\u06e0\u06e8\u06d8\u06e7\u06db\u06e5\u06d9\u06e5\u06d7\u06ec\u06dc\u06db\u06d9\u06e8\u06d8\u06da\u06e6\u06d9\u06d6\u06e1\u06e5\u06d8\u06e0\u06e6\u06e6\u06d8".hashCode();
                    continue;
                case 726874373:
                    hashCode = "\u06db\u06db\u06e7\u06da\u06e6\u06e6\u06d8\u06e5\u06d8\u06d9\u06e8\u06db\u06d8\u06d8\u06d7\u06df\u06dc\u06e6\u06ec\u06d9\u06d6\u06e1\u06e7\u06e5\u06d8\u06da\u06e7\u06e8\u06e1\u06d8\u06d7\u06d6\u06eb\u06d9\u06d8\u06e4\u06df\u06e5\u06eb\u06d7\u06d6\u06e7\u06d8\u06e2\u06db".hashCode();
                    continue;
                case 1219944400:
                    hashCode = "\u06e0\u06ec\u06d6\u06d8\u06e4\u06d7\u06dc\u06d8\u06dc\u06e7\u06dc\u06d8\u06e1\u06e5\u06e6\u06e4\u06df\u06d8\u06d8\u06db\u06d7\u06dc\u06e2\u06d8\u06ec\u06e0\u06e4\u06dc\u06d8\u06db\u06d7\u06e4\u06eb\u06e7\u06e5\u06d8\u06dc\u06da\u06ec\u06da\u06e6\u06d6".hashCode();
                    continue;
                default:
                    continue;
            }
        }
    }
}
