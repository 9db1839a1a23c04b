/*
 * Adapts list item clicks from a BaseQuickAdapter to CategoryManagerActivity. The activity
 * supplied at construction is kept and, for each item click, passed along with the adapter, the
 * clicked item view and its position to the static handleItemClick. Registering an instance as the
 * adapter's item click listener is what links the list to the activity. The call is made from a
 * loop that dispatches on a state string and leaves only through its return case.
 */
package app.note.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.note.activity.CategoryManagerActivity;

public final class TimelineView implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Final and set only in the constructor, with no null check; it is the first argument of every
     * forwarded item click.
     */
    public final CategoryManagerActivity activity;

    public TimelineView(CategoryManagerActivity categoryManagerActivity) {
        this.activity = categoryManagerActivity;
    }

    /**
     * The position is the one supplied by the adapter and is forwarded unchanged, with no range
     * check against the adapter's data.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Flattened control flow: forwards the item click once, then returns.
        String state = "\u06e7\u06e4\u06e8\u06d8\u06e1\u06ec\u06d6\u06d8\u06e1\u06e8\u06da\u06e8\u06db\u06e1\u06e7\u06e6\u06dc\u06d8\u06e1\u06e5\u06e4\u06d9\u06db\u06e2\u06d6\u06e4\u06df\u06dc\u06d9\u06ec\u06df\u06db\u06e6\u06d8\u06e7\u06eb\u06e8\u06da\u06e4\u06e6\u06e6\u06d9\u06d6\u06d8\u06e2\u06d8\u06e6\u06d8\u06ec\u06e0\u06e1\u06d9\u06da\u06e7\u06db\u06dc\u06e8\u06e0\u06d7\u06e5\u06d8";
        while (true) {
            // The masks fold to 0x9859036b, so each pass keys on hashCode ^ 0x9859036b. Of the six
            // cases, four only assign a new state, one forwards the click and one returns. Because
            // break leaves only the switch, the loop keeps hashing each new state until it reaches
            // the return case.
            switch ((((state.hashCode() ^ 0x2f7) ^ 0xba) ^ 0xc4) ^ 0x985901e2) {
                case -1991091990:
                    state = "\u06e6\u06e0\u06d8\u06d8\u06ec\u06e1\u06e7\u06d8\u06e5\u06e5\u06e5\u06d8\u06df\u06e4\u06e1\u06d8\u06d7\u06d6\u06e8\u06d8\u06ec\u06df\u06e5\u06d8\u06dc\u06e1\u06df\u06df\u06e8\u06e6\u06d8\u06dc\u06d6\u06d7\u06e1\u06eb\u06e0\u06ec\u06e7\u06e0\u06da\u06d7\u06df\u06e8\u06da\u06e1\u06d8\u06dc\u06d7\u06ec\u06eb\u06df\u06dc\u06e0\u06e8\u06e4\u06e0\u06e5\u06d8\u06df\u06dc\u06e6";
                    break;
                case -743838180:
                    // This is the only call out of this method; its arguments are this listener's
                    // activity followed by the three values the adapter passed in.
                    CategoryManagerActivity.handleItemClick(this.activity, baseQuickAdapter, view, position);
                    state = "\u06d8\u06e0\u06db\u06e6\u06d8\u06d7\u06e4\u06dc\u06e5\u06d9\u06e7\u06df\u06d7\u06df\u06e5\u06d8\u06e5\u06e5\u06d8\u06d8\u06eb\u06d6\u06e5\u06e8\u06e0\u06e5\u06d8\u06d7\u06e2\u06da\u06e0\u06e2\u06d6\u06d8\u06e1\u06e6\u06e8\u06df\u06e8\u06d8\u06e6\u06e5\u06d9\u06da\u06e8\u06e6\u06e5\u06da\u06dc\u06e5\u06df\u06d6\u06e6\u06e2\u06d9\u06e4\u06e6";
                    break;
                case -286977142:
                    return;
                case 124900588:
                    state = "\u06e6\u06e6\u06d8\u06e4\u06e0\u06eb\u06e6\u06dc\u06df\u06dc\u06e6\u06e1\u06d8\u06e6\u06d8\u06ec\u06e7\u06ec\u06e7\u06eb\u06e7\u06e6\u06d8\u06d6\u06e4\u06dc\u06d8\u06eb\u06d9\u06d8\u06d8\u06da\u06eb\u06e6\u06d7\u06e8\u06e8\u06da\u06d8\u06df\u06d9\u06d6\u06e1\u06d8\u06d9\u06da\u06d9\u06e7\u06db\u06d9\u06e8\u06eb\u06d8";
                    break;
                case 595494560:
                    state = "\u06e2\u06dc\u06e1\u06d8\u06da\u06e4\u06dc\u06e1\u06d8\u06df\u06e4\u06d8\u06eb\u06dc\u06dc\u06d8\u06e2\u06e2\u06da\u06df\u06d8\u06d6\u06d8\u06e1\u06e2\u06d7\u06e5\u06da\u06e8\u06ec\u06e6\u06e1\u06d8\u06e2\u06da\u06db\u06d6\u06e1\u06db\u06eb\u06e7\u06e1\u06e2\u06e8\u06d8\u06d8\u06db\u06ec\u06d7\u06e8\u06dc";
                    break;
                case 987082301:
                    state = "\u06d7\u06db\u06e6\u06d8\u06e1\u06e5\u06e6\u06e2\u06e6\u06ec\u06da\u06dc\u06e6\u06d9\u06e8\u06d6\u06e8\u06e6\u06d8\u06e7\u06ec\u06ec\u06e8\u06d7\u06e4\u06e8\u06eb\u06e8\u06d8\u06d8\u06e6\u06eb";
                    break;
            }
        }
    }
}
