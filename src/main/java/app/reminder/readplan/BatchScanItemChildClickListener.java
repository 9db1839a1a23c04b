/*
 * Adapts a BaseQuickAdapter item-click callback to a ReadPlanActivity. The listener holds the
 * activity from its constructor. When the adapter reports a click, it passes the activity, the
 * adapter, the clicked view and the position to the static ReadPlanActivity.handleItemClick. That
 * call sits inside a loop driven by string hashes, so whether and when it runs depends on which
 * case each string selects.
 */
package app.reminder.readplan;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.reminder.ReadPlanActivity;

public final class BatchScanItemChildClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * This is the activity handed to the static handler on every click. It is set once in the
     * constructor and never replaced, because the field is final.
     */
    public final ReadPlanActivity activity;

    public BatchScanItemChildClickListener(ReadPlanActivity readPlanActivity) {
        this.activity = readPlanActivity;
    }

    /**
     * The method stays in its loop until it reaches the case that returns. Each case that does not
     * return replaces str with a new string. That string's hash, XORed with four constants, picks
     * the next case.
     */
    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        String str = "\u06ec\u06e4\u06e5\u06e4\u06d7\u06da\u06e8\u06e2\u06d6\u06dc\u06e7\u06e0\u06da\u06eb\u06e5\u06e8\u06e5\u06e1\u06db\u06e2\u06db\u06e2\u06e8\u06eb\u06ec\u06e1\u06df\u06e7\u06ec\u06dc\u06d8\u06e8\u06e1\u06eb\u06ec\u06df\u06d8\u06d8\u06ec\u06df\u06e6\u06d8\u06e8\u06e6\u06e0";
        while (true) {
            // The default branch continues without changing str, so the same value is computed and
            // matched again. Leaving the loop depends on the chain of strings reaching the
            // returning case.
            switch ((((str.hashCode() ^ 702) ^ 503) ^ 72) ^ -1998781375) {
                case -1891578587:
                    return;
                case -1700457707:
                    // The activity is passed explicitly because handleItemClick is static. The
                    // adapter, view and position i are passed on unchanged, so the handler gets
                    // the adapter's own index for the clicked item.
                    ReadPlanActivity.handleItemClick(this.activity, baseQuickAdapter, view, i);
                    str = "\u06d7\u06e0\u06db\u06da\u06d8\u06e8\u06d6\u06e6\u06d6\u06d8\u06e4\u06d7\u06d8\u06d8\u06ec\u06e2\u06e4\u06ec\u06d6\u06e4\u06d8\u06da\u06d6\u06d6\u06d6\u06dc\u06d8\u06db\u06e6\u06e8\u06d8\u06e1\u06df\u06d6\u06d8\u06eb\u06e7\u06e5\u06d6\u06e2\u06e5\u06d8\u06dc\u06e8\u06e4\u06d7";
                    continue;
                case -1416517227:
                    str = "\u06e5\u06e8\u06e0\u06db\u06e5\u06e4\u06e1\u06d8\u06d6\u06da\u06e0\u06eb\u06dc\u06e1\u06e5\u06d8\u06e5\u06e5\u06dc\u06d8\u06eb\u06dc\u06e5\u06d8\u06e2\u06da\u06db\u06dc\u06e6\u06d7\u06df\u06db\u06d8\u06d8\u06db\u06d7\u06eb\u06d9\u06e6\u06e0\u06e2\u06e8\u06e2\u06dc\u06e0\u06e5\u06d8\u06e6\u06eb\u06e4\u06eb\u06e6\u06e8\u06d8\u06ec\u06dc\u06d8\u06e0\u06d9\u06e8\u06d8";
                    continue;
                case -991160026:
                    str = "\u06dc\u06dc\u06e5\u06dc\u06e2\u06dc\u06d8\u06d9\u06e6\u06e7\u06d8\u06ec\u06d9\u06e2\u06df\u06e6\u06d8\u06d9\u06d7\u06eb\u06e2\u06e7\u06d8\u06dc\u06dc\u06d7\u06e8\u06da\u06e4\u06d8\u06d8\u06e4\u06d8\u06e5\u06d9\u06da\u06e5";
                    continue;
                case 533847983:
                    str = "\u06eb\u06e2\u06e4\u06d7\u06d7\u06db\u06ec\u06d8\u06e2\u06db\u06d7\u06df\u06e0\u06e0\u06df\u06e4\u06dc\u06e5\u06eb\u06dc\u06d6\u06d8\u06ec\u06e5\u06dc\u06df\u06d7\u06df\u06d8\u06e4\u06eb\u06dc\u06dc\u06e5\u06d6\u06e0\u06e5\u06d8\u06e0\u06d8\u06df\u06e5\u06d8\u06e2\u06dc\u06d8\u06d6\u06e2\u06d7\u06df\u06ec\u06e2\u06d9\u06db\u06d8";
                    continue;
                case 1372895397:
                    str = "\u06d6\u06e0\u06e8\u06e1\u06ec\u06d6\u06d8\u06d8\u06df\u06da\u06eb\u06da\u06e8\u06e5\u06dc\u06e1\u06d8\u06e6\u06ec\u06ec\u06e6\u06e4\u06d6\u06d8\u06d9\u06e6\u06e8\u06d8\u06e8\u06e0\u06e1\u06e7\u06d9\u06e5\u06d8\u06e7\u06e6\u06d6\u06d8\u06df\u06da\u06e6\u06d8\u06d9\u06d9\u06e6\u06d8\u06e6\u06d6\u06d8\u06d8\u06e6\u06e5\u06e5\u06d7\u06df\u06da";
                    continue;
                default:
                    continue;
            }
        }
    }
}
