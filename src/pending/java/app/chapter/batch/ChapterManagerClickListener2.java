/*
 * A second click handler for the chapter management screen, built the same way as the others but
 * with its own key strings and mask. onClick loops on a string's hash. Cases that only reassign
 * the key walk the loop forward. One case hands the held activity and the clicked view to the
 * static ChapterManagerActivity.u1, and another case returns.
 */
package app.chapter.batch;

import android.view.View;

import com.lorrovik.solnoro.ui.chapter.activity.ChapterManagerActivity;

/**
 * 章节管理页面的点击事件
 */
public final class ChapterManagerClickListener2 implements View.OnClickListener {
    /**
     * Assigned once in the constructor and final, so every call to u1 from this instance uses the
     * same activity.
     */
    public final ChapterManagerActivity activity2;

    public ChapterManagerClickListener2(ChapterManagerActivity chapterManagerActivity) {
        this.activity2 = chapterManagerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // state machine driven by the string's hash; one state forwards the click, another returns
        String s = "\u06e8\u06db\u06e6\u06e6\u06d7\u06eb\u06d7\u06e0\u06e2\u06d8\u06e1\u06dc\u06e5\u06e2\u06e5\u06d6\u06d7\u06e5\u06e6\u06d8\u06e6\u06eb\u06e6\u06d6\u06e7\u06e1\u06ec\u06dc\u06da\u06e6\u06e8\u06e1\u06d8\u06da\u06d8\u06d6\u06d8\u06da\u06df\u06d9\u06eb\u06d8\u06e8";
        while (true) {
            // Folding the XORs gives a single mask: 0x13 ^ 0x1f9 is 0x1ea, ^ 0x17b is 0x091, and
            // 0xe9912ce5 ^ 0x091 is 0xe9912c74. Each key's hashCode is compared after XOR with
            // 0xe9912c74.
            switch ((((s.hashCode() ^ 0x13) ^ 0x1f9) ^ 0x17b) ^ 0xe9912ce5) {
                case -1754368812:
                    // u1 receives the stored activity and the exact view that was clicked. After
                    // the call, s is replaced so the loop moves on instead of repeating this case.
                    ChapterManagerActivity.u1(this.activity2, view);
                    s = "\u06d6\u06e7\u06e1\u06d8\u06e6\u06e2\u06e1\u06d7\u06d6\u06d6\u06d8\u06ec\u06eb\u06d8\u06d8\u06df\u06ec\u06e6\u06df\u06e1\u06e8\u06e4\u06d8\u06d8\u06d8\u06e5\u06e2\u06ec\u06ec\u06e2\u06e4\u06d7\u06df\u06e8\u06dc\u06da\u06eb\u06da\u06e7\u06eb\u06d6\u06e8\u06d8\u06e0\u06e4\u06d9\u06e6\u06dc\u06e1\u06e7\u06e4\u06ec\u06d9\u06ec\u06dc\u06e2\u06ec\u06e6\u06d8";
                    break;
                case -1734277462:
                    return;
                case 672206456:
                    s = "\u06e5\u06d7\u06d6\u06d8\u06e4\u06d8\u06e7\u06e8\u06e8\u06dc\u06d8\u06da\u06ec\u06e6\u06d8\u06e7\u06e2\u06d6\u06da\u06ec\u06df\u06e5\u06dc\u06d6\u06da\u06db\u06e1\u06d8\u06dc\u06db\u06d9\u06e6\u06e2\u06db\u06dc\u06d9\u06e6\u06e6\u06eb\u06e8\u06d8\u06e6\u06e7\u06e6\u06e2\u06df\u06ec";
                    break;
                case 1143855241:
                    s = "\u06db\u06e4\u06e0\u06d6\u06e2\u06d9\u06d6\u06e1\u06e4\u06e8\u06d6\u06e6\u06d8\u06df\u06dc\u06e1\u06d8\u06eb\u06d8\u06e8\u06d7\u06e7\u06d6\u06d8\u06e6\u06d8\u06e8\u06eb\u06e8\u06d7\u06e5\u06da\u06e8\u06e2\u06eb\u06dc\u06d8\u06db\u06e8\u06eb";
                    break;
                // With no matching case, s stays unchanged and the loop re-enters the switch with
                // the same hash.
                default:
                    break;
            }
        }
    }
}
