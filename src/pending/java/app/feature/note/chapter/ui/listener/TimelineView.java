/*
 * Handles long clicks on items of a BaseQuickAdapter list. It hands the adapter, the pressed view
 * and the item position to ChapterManagerActivity.handleItemLongClick, together with the activity
 * kept from construction. A state loop keyed on a string hash steps through several cases: some
 * only replace the state, one makes the call, and one returns true. As a result, the listener
 * reports every long click it finishes as handled.
 */
package app.feature.note.chapter.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.chapter.activity.ChapterManagerActivity;

public final class TimelineView implements BaseQuickAdapter.OnItemLongClickListener {
    /**
     * Activity that receives each long click; it is set once in the constructor.
     */
    public final ChapterManagerActivity configuration;

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int n) {
        // The next step is picked from the hash of the current state string
        String string2 = "\u06e1\u06d6\u06e6\u06d8\u06e5\u06e0\u06e8\u06d8\u06e0\u06ec\u06e1\u06d8\u06df\u06e2\u06dc\u06d8\u06dc\u06eb\u06e1\u06e4\u06e2\u06eb\u06df\u06eb\u06e6\u06e2\u06da\u06d7\u06d6\u06dc\u06e7\u06d8\u06e6\u06db\u06e4";
        block0: while (true) {
            // The switch value combines the string's hashCode with four XOR constants, so the
            // state strings and constants must be changed together or the cases stop lining up.
            switch (string2.hashCode() ^ 0x41 ^ 0x378 ^ 0x4c ^ 0x179526a5) {
                case -1913292485:
                    string2 = "\u06e8\u06e6\u06e5\u06d8\u06e2\u06dc\u06e1\u06e2\u06d7\u06dc\u06db\u06ec\u06db\u06ec\u06e1\u06d8\u06e4\u06df\u06dc\u06e2\u06d8\u06e7\u06d8\u06df\u06df\u06dc\u06d8\u06eb\u06e1\u06d8\u06d9\u06e1\u06e0";
                    continue block0;
                case -273066240:
                    string2 = "\u06ec\u06e5\u06da\u06da\u06ec\u06d8\u06e4\u06e1\u06d8\u06d8\u06e6\u06e4\u06e1\u06d8\u06e8\u06e7\u06e5\u06db\u06eb\u06d6\u06e2\u06e2\u06d8\u06e8\u06dc\u06e8\u06dc\u06df\u06d8\u06d8\u06e5\u06e4\u06db";
                    continue block0;
                case 246155049:
                    // Returning true tells the adapter the long click was consumed, so the item
                    // does not also get an ordinary click for the same press.
                    return true;
                case 284511734:
                    string2 = "\u06df\u06e4\u06e1\u06e2\u06d6\u06d8\u06d9\u06db\u06e6\u06dc\u06df\u06eb\u06e7\u06e5\u06e4\u06e4\u06e7\u06e0\u06ec\u06dc\u06ec\u06db\u06eb\u06e1\u06d8\u06e2\u06dc\u06dc\u06db\u06e4\u06ec";
                    continue block0;
                case 1128642673:
                    ChapterManagerActivity.handleItemLongClick(this.configuration, baseQuickAdapter, view, n);
                    // After the activity handles the click, the state string is replaced so the
                    // loop moves on toward the return.
                    string2 = "\u06e7\u06d9\u06d8\u06e5\u06dc\u06dc\u06d8\u06e6\u06da\u06d8\u06e0\u06df\u06d8\u06da\u06d9\u06e0\u06e5\u06eb\u06d7\u06dc\u06d7\u06eb\u06eb\u06e1\u06e6\u06d8\u06df\u06db\u06ec\u06d8\u06e4\u06d7\u06eb\u06e8\u06e8\u06e7\u06eb\u06e5\u06e2\u06e5\u06e7\u06d8\u06da\u06dc\u06e2\u06d9\u06d9\u06d6\u06d8\u06e2\u06e8\u06d8\u06e2\u06e4\u06db\u06e5\u06e7\u06e5";
                    continue block0;
                case 1532397748:
                    string2 = "\u06e4\u06e4\u06d6\u06db\u06e5\u06ec\u06d8\u06d8\u06e4\u06dc\u06d6\u06e5\u06d8\u06e7\u06e4\u06d6\u06df\u06d9\u06d8\u06d8\u06e6\u06d6\u06db\u06e8\u06e7\u06db\u06eb\u06ec\u06e8\u06d8\u06eb\u06eb\u06e5\u06df\u06d7\u06ec\u06d9\u06dc\u06e7\u06d7\u06ec\u06ec\u06e7\u06d6\u06e1\u06d8\u06e5\u06df\u06e1\u06da\u06e4\u06e6\u06d8";
                    continue block0;
                default:
                    continue block0;
            }
        }
    }

    public TimelineView(ChapterManagerActivity chapterManagerActivity) {
        this.configuration = chapterManagerActivity;
    }
}
