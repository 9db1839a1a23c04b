/*
 * Forwards clicks on the chapter management screen to its activity. The activity is fixed in the
 * constructor. onClick steps through a hash-keyed loop until it reaches the returning case. One
 * case on that path passes the activity and the clicked view to the static
 * ChapterManagerActivity.r1, and the other cases only replace the key string.
 */
package app.chapter.batch;

import android.view.View;

import com.lorrovik.solnoro.ui.chapter.activity.ChapterManagerActivity;

/**
 * 章节管理页面的点击事件
 */
public final class ChapterManagerClickListener implements View.OnClickListener {
    /**
     * Final, so this listener stays bound to the one activity it was built with. It keeps a strong
     * reference to that activity for as long as the listener itself is referenced.
     */
    public final ChapterManagerActivity activity2;

    public ChapterManagerClickListener(ChapterManagerActivity chapterManagerActivity) {
        this.activity2 = chapterManagerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // state machine driven by the string's hash; one state forwards the click, another returns
        String s = "\u06db\u06d7\u06d8\u06d8\u06d8\u06ec\u06ec\u06e7\u06e0\u06e5\u06e2\u06e6\u06d6\u06d8\u06e2\u06e8\u06d6\u06d8\u06d8\u06d7\u06eb\u06d6\u06e4\u06e1\u06e7\u06d6\u06e4\u06d7\u06ec\u06dc\u06d8\u06e6\u06df\u06ec\u06d6\u06eb\u06d6\u06d6\u06e6\u06d6\u06d8\u06e8\u06d8\u06da\u06df\u06e2\u06e1\u06d8\u06db\u06dc\u06ec";
        while (true) {
            // The constants combine into one mask: 0xe0 ^ 0x100 is 0x1e0, ^ 0x8c is 0x16c, and
            // 0x8f928502 ^ 0x16c is 0x8f92846e. Every case label is matched against the key's
            // hashCode XOR 0x8f92846e.
            switch ((((s.hashCode() ^ 0xe0) ^ 0x100) ^ 0x8c) ^ 0x8f928502) {
                case -1987560676:
                    s = "\u06d8\u06eb\u06e6\u06e5\u06d6\u06ec\u06dc\u06df\u06d6\u06d8\u06e4\u06d6\u06e1\u06e2\u06e6\u06e5\u06eb\u06ec\u06d9\u06e6\u06d6\u06da\u06d8\u06d8\u06e6\u06e4\u06db\u06e1\u06d8\u06e4\u06dc\u06e5\u06d8\u06e4\u06e8\u06d8\u06d8\u06ec\u06d9\u06e2\u06db\u06e7\u06df\u06db\u06e5\u06dc";
                    break;
                case -991499252:
                    // The view given to this onClick is passed on as is, together with the stored
                    // activity.
                    ChapterManagerActivity.r1(this.activity2, view);
                    s = "\u06db\u06e2\u06e8\u06e6\u06d9\u06d6\u06d8\u06e1\u06e2\u06e2\u06d9\u06ec\u06db\u06e2\u06eb\u06d9\u06eb\u06e8\u06d8\u06e6\u06ec\u06e6\u06e6\u06d7\u06e6\u06d8\u06e4\u06d6\u06d8\u06dc\u06e0\u06d8\u06dc\u06e6\u06d7\u06e1\u06dc\u06d8\u06d8\u06e1\u06da\u06ec\u06eb\u06e4\u06d7";
                    break;
                case 1723060100:
                    return;
                case 1793351590:
                    s = "\u06e8\u06d6\u06d8\u06d8\u06e1\u06e2\u06e4\u06dc\u06d8\u06d7\u06eb\u06da\u06e5\u06d8\u06dc\u06da\u06e7\u06e7\u06e5\u06e1\u06d8\u06e0\u06df\u06e2\u06e1\u06df\u06dc\u06dc\u06df\u06e5\u06d8\u06da\u06e5\u06e4";
                    break;
                // An unmatched hash leaves s as it is, so the next pass evaluates the same key
                // again.
                default:
                    break;
            }
        }
    }
}
