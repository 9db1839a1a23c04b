/*
 * A third click handler for the chapter management screen. It binds one activity at construction.
 * On each click it runs a hash-keyed loop whose cases either set a new key, forward the activity
 * and the clicked view to the static ChapterManagerActivity.t1, or return. The handler ends only
 * through the returning case.
 */
package app.chapter.batch;

import android.view.View;

import com.lorrovik.solnoro.ui.chapter.activity.ChapterManagerActivity;

/**
 * 章节管理页面的点击事件
 */
public final class ChapterManagerClickListener3 implements View.OnClickListener {
    /**
     * Final and public. It is set once from the constructor argument, and every click from this
     * instance reaches t1 with that same activity.
     */
    public final ChapterManagerActivity activity2;

    public ChapterManagerClickListener3(ChapterManagerActivity chapterManagerActivity) {
        this.activity2 = chapterManagerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // state machine driven by the string's hash; one state forwards the click, another returns
        String s = "\u06e4\u06d8\u06e1\u06d8\u06e5\u06d7\u06da\u06e1\u06e7\u06df\u06d6\u06dc\u06ec\u06e4\u06e6\u06eb\u06d6\u06d7\u06e5\u06d8\u06d6\u06e5\u06d6\u06db\u06e8\u06e7\u06d8\u06d6\u06e8\u06ec\u06e6\u06e8\u06d8\u06d8\u06e0\u06e8\u06d7\u06e1\u06e0\u06e4";
        while (true) {
            // The XORs reduce to one mask: 0x119 ^ 6 is 0x11f, ^ 0x125 is 0x03a, and 0x1a03b184 ^
            // 0x3a is 0x1a03b1be. Case labels are matched against hashCode XOR 0x1a03b1be.
            switch ((((s.hashCode() ^ 0x119) ^ 6) ^ 0x125) ^ 0x1a03b184) {
                case -958665665:
                    s = "\u06e6\u06dc\u06e5\u06d8\u06e0\u06e7\u06e8\u06d6\u06e7\u06e6\u06e7\u06e2\u06df\u06db\u06d9\u06dc\u06e8\u06d6\u06d8\u06dc\u06d6\u06d6\u06d8\u06e8\u06e0\u06d6\u06d8\u06ec\u06da\u06e0\u06e4\u06d7\u06d8\u06e1\u06e7\u06ec\u06db\u06e2\u06e6\u06d8\u06d9\u06e7\u06db\u06df\u06ec\u06ec";
                    break;
                case 470704664:
                    return;
                case 1385947627:
                    // The clicked view goes to t1 untouched, alongside the activity. s is then
                    // reassigned so this branch is left on the next pass.
                    ChapterManagerActivity.t1(this.activity2, view);
                    s = "\u06e7\u06eb\u06e6\u06eb\u06e1\u06e6\u06d8\u06e4\u06e5\u06d8\u06d7\u06d7\u06e2\u06d9\u06e8\u06e6\u06dc\u06e5\u06d6\u06e7\u06dc\u06e6\u06dc\u06db\u06d6\u06d8\u06e2\u06d8\u06e0\u06e6\u06d9\u06e8\u06e2\u06dc\u06e6\u06e5\u06d9\u06d8\u06d8\u06db\u06d9\u06d8\u06e0\u06ec\u06e8\u06e4\u06db\u06e1\u06df\u06e4\u06db\u06e0\u06e2\u06e8\u06d8\u06dc\u06e1\u06d9";
                    break;
                case 1410969758:
                    s = "\u06d8\u06e1\u06df\u06eb\u06e2\u06e8\u06e7\u06db\u06dc\u06d8\u06e8\u06e1\u06eb\u06df\u06d7\u06d9\u06ec\u06e1\u06d6\u06e4\u06e5\u06ec\u06db\u06d6\u06d8\u06d7\u06db\u06e5\u06da\u06e4\u06e6\u06d9\u06d6\u06db\u06e2\u06e7\u06d8\u06d6\u06e0\u06d8\u06db\u06e7\u06e8\u06d8";
                    break;
                // An unmatched hash keeps s unchanged, and the same switch runs again.
                default:
                    break;
            }
        }
    }
}
