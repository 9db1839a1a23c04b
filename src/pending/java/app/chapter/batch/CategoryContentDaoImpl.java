/*
 * Turns a click on the batch chapter-adding screen into a call on that screen's activity. The
 * constructor stores the activity. onClick runs a loop keyed on a string's hash, and each case
 * either swaps in the next key, passes the stored activity and the clicked view to the static
 * BatchAddChapterActivity.j1, or returns to end the handler.
 */
package app.chapter.batch;

import android.view.View;

import com.lorrovik.solnoro.ui.chapter.activity.BatchAddChapterActivity;

/**
 * 章节批量添加页面的点击事件
 */
public final class CategoryContentDaoImpl implements View.OnClickListener {
    /**
     * Final and set only by the constructor, so every click this instance handles goes to the same
     * activity object.
     */
    public final BatchAddChapterActivity activity2;

    public CategoryContentDaoImpl(BatchAddChapterActivity batchAddChapterActivity) {
        this.activity2 = batchAddChapterActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // state machine driven by the string's hash; one state forwards the click, another returns
        String s = "\u06d8\u06e0\u06db\u06d6\u06e0\u06e5\u06d8\u06e4\u06e1\u06e6\u06da\u06e1\u06d7\u06df\u06ec\u06e8\u06d8\u06ec\u06e5\u06e0\u06d9\u06e5\u06d8\u06d8\u06e7\u06e8\u06e4\u06ec\u06e0\u06e1\u06e2\u06eb\u06ec\u06df\u06e5\u06e4\u06e4\u06d6\u06d9";
        while (true) {
            // The XOR chain folds into one mask: 0xf8 ^ 0x3eb is 0x313, ^ 0x103 gives 0x210, and
            // 0xe0947aef ^ 0x210 is 0xe09478ff. Each key's hashCode is therefore compared after a
            // single XOR with 0xe09478ff.
            switch ((((s.hashCode() ^ 0xf8) ^ 0x3eb) ^ 0x103) ^ 0xe0947aef) {
                case -1752395140:
                    s = "\u06e8\u06d8\u06e1\u06e1\u06eb\u06db\u06e1\u06e8\u06e5\u06e1\u06dc\u06d6\u06d8\u06ec\u06e1\u06e7\u06d9\u06df\u06e2\u06e5\u06ec\u06e8\u06d8\u06d7\u06db\u06e1\u06e4\u06d7\u06e4\u06dc\u06e4\u06dc\u06df\u06dc\u06e6\u06e1\u06e5\u06e5\u06df\u06e8\u06d7\u06e6\u06e4\u06e7";
                    break;
                case -1063017368:
                    s = "\u06db\u06e7\u06e4\u06d7\u06e1\u06d8\u06d8\u06eb\u06d9\u06dc\u06e8\u06e5\u06d8\u06db\u06e7\u06d9\u06e7\u06ec\u06eb\u06e1\u06eb\u06e2\u06e0\u06e1\u06e6\u06e7\u06e2\u06eb\u06df";
                    break;
                case 304548955:
                    // Both the activity and the view Android handed to onClick go to j1 unchanged,
                    // so j1 sees the clicked widget itself.
                    BatchAddChapterActivity.j1(this.activity2, view);
                    s = "\u06da\u06e5\u06d7\u06e4\u06d8\u06d6\u06d8\u06da\u06da\u06d9\u06d9\u06ec\u06e7\u06d7\u06e1\u06eb\u06eb\u06e4\u06e4\u06e2\u06e5\u06e1\u06d8\u06eb\u06eb\u06d7\u06df\u06df\u06dc\u06d8\u06e2\u06e4\u06e4\u06e5\u06df\u06df\u06eb\u06e2\u06d6\u06d7\u06e1\u06d8\u06e8\u06d6\u06e5\u06d9\u06da\u06e8\u06e7\u06db\u06e1\u06d8";
                    break;
                case 1506583072:
                    return;
                // No case matched, so s keeps its value and the loop comes back to the same
                // switch.
                default:
                    break;
            }
        }
    }
}
