/*
 * Passes each value emitted to a lifecycle Observer on to the chapter management activity as a
 * List. The activity is set in the constructor. onChanged walks a hash-keyed loop in which one
 * case casts the emitted object to List and hands it with the activity to the static
 * ChapterManagerActivity.n1. Other cases swap the key or return.
 */
package app.chapter.batch;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.chapter.activity.ChapterManagerActivity;

import java.util.List;

/**
 * 观察章节管理页面的列表变化
 */
public final class ChapterManagerListObserver implements Observer {
    /**
     * Final, so every emitted list goes to the same activity that was passed to the constructor.
     */
    public final ChapterManagerActivity activity2;

    public ChapterManagerListObserver(ChapterManagerActivity chapterManagerActivity) {
        this.activity2 = chapterManagerActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // state machine driven by the string's hash; one state forwards the list, another returns
        String s = "\u06e4\u06dc\u06e5\u06d8\u06df\u06df\u06e5\u06d6\u06e2\u06d6\u06e8\u06e2\u06e5\u06e1\u06d8\u06d8\u06e8\u06eb\u06e6\u06ec\u06e2\u06d8\u06d8\u06d9\u06d7\u06e2\u06ec\u06e0\u06e5\u06eb\u06e6\u06d8\u06e7\u06e1\u06d6\u06e1\u06dc\u06e7\u06d8\u06e2\u06e4\u06e0\u06da\u06d8\u06eb\u06d7\u06e8\u06e8\u06d6\u06d9\u06e6\u06d8\u06df\u06e1\u06e5\u06d8\u06e2\u06eb\u06db";
        while (true) {
            // The constants fold into one mask: 0xc2 ^ 0x1dc is 0x11e, ^ 0xe1 is 0x1ff, and
            // 0x4929bf6f ^ 0x1ff is 0x4929be90. Each key's hashCode is compared after XOR with
            // 0x4929be90.
            switch ((((s.hashCode() ^ 0xc2) ^ 0x1dc) ^ 0xe1) ^ 0x4929bf6f) {
                case -1559152955:
                    s = "\u06d9\u06dc\u06e8\u06d9\u06e1\u06e5\u06d6\u06e8\u06d8\u06d8\u06e2\u06df\u06e5\u06e2\u06e1\u06e8\u06e0\u06ec\u06d8\u06e1\u06e4\u06e8\u06d8\u06d7\u06e7\u06e7\u06db\u06e7\u06d8\u06dc\u06db\u06df\u06e1\u06d9\u06e6\u06d8\u06db\u06eb\u06d8\u06d8";
                    break;
                case -1281832959:
                    // The raw cast is unchecked. A null value passes through as null, while a
                    // non-List object throws ClassCastException when this case runs, before n1 is
                    // called.
                    ChapterManagerActivity.n1(this.activity2, (List) obj);
                    s = "\u06e6\u06d8\u06e1\u06d8\u06e6\u06e6\u06eb\u06e8\u06d8\u06e6\u06d8\u06ec\u06e0\u06df\u06d7\u06e5\u06ec\u06da\u06e5\u06e5\u06d8\u06db\u06e2\u06d7\u06db\u06ec\u06e8\u06d8\u06e1\u06e4\u06d9\u06d9\u06d7\u06e8\u06d8\u06e1\u06e6\u06e2\u06ec\u06d7\u06df\u06d8\u06d6\u06e8\u06dc\u06e7\u06e5\u06d8\u06e1\u06df\u06e1\u06d7\u06d6\u06dc\u06d8";
                    break;
                case -62222363:
                    return;
                case 1002736443:
                    s = "\u06dc\u06d7\u06e2\u06db\u06e5\u06d9\u06e8\u06d8\u06ec\u06da\u06e6\u06e7\u06e2\u06e5\u06d6\u06d6\u06e2\u06e8\u06d8\u06ec\u06e8\u06d9\u06e2\u06ec\u06eb\u06eb\u06e2\u06df\u06e4\u06e7\u06d6\u06e0\u06e1\u06ec\u06db\u06e5\u06e1\u06d8";
                    break;
                // If no case matches, s is left unchanged and the loop re-evaluates the same key.
                default:
                    break;
            }
        }
    }
}
