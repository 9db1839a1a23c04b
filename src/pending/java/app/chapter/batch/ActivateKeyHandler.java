/*
 * Click listener that passes the tapped view and the chapter manager activity it was built with to
 * ChapterManagerActivity.handleChapterClick. That call sits in one branch of a loop which picks
 * each step from the hash of a string token. The other branches either swap in a new token or
 * return.
 */
package app.chapter.batch;

import android.view.View;

import com.lorrovik.solnoro.ui.chapter.activity.ChapterManagerActivity;

public final class ActivateKeyHandler implements View.OnClickListener {
    /**
     * The activity is fixed in the constructor, because the field is final. It is the first
     * argument of the static handler, so the handler can act on that screen.
     */
    public final ChapterManagerActivity activity2;

    public ActivateKeyHandler(ChapterManagerActivity activity) {
        this.activity2 = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 以字符串哈希值驱动的状态机
        String s = "\u06d6\u06d6\u06e1\u06ec\u06d7\u06eb\u06d7\u06d7\u06db\u06e1\u06e0\u06d8\u06d8\u06ec\u06d7\u06e1\u06e0\u06db\u06e2\u06e7\u06d7\u06e2\u06dc\u06dc\u06df\u06d7\u06e2\u06e1\u06df\u06da\u06e4";
        while (true) {
            // The token's hashCode is XORed with four constants, and the result selects the case.
            // A case that reassigns s and breaks leaves only the switch, so the loop tests the new
            // token next.
            switch (s.hashCode() ^ 328 ^ 536 ^ 929 ^ 0xa5441c03) {
                case -1930478053:
                    s = "\u06e6\u06e5\u06d7\u06e4\u06d9\u06e0\u06d6\u06e0\u06e1\u06d8\u06ec\u06e5\u06d8\u06d8\u06e8\u06e8\u06e8\u06e7\u06df\u06e7\u06e1\u06d8\u06d8\u06ec\u06e0\u06e5\u06db\u06d8\u06e8\u06d7\u06d7\u06e0";
                    break;
                case -1722692185:
                    // This return is the only normal exit from the loop, and so from onClick.
                    return;
                case -778016309:
                    // The view received by onClick is passed through as is. This lets the handler
                    // see which view was tapped.
                    ChapterManagerActivity.handleChapterClick(this.activity2, view);
                    s = "\u06e7\u06e8\u06dc\u06e5\u06e8\u06e0\u06e1\u06dc\u06d9\u06e1\u06e4\u06da\u06ec\u06d8\u06da\u06d7\u06e0\u06e7\u06e1\u06e5\u06dc\u06ec\u06e8\u06d8\u06d9\u06e8\u06e0\u06db\u06db\u06e4\u06e8\u06d9\u06e4\u06e6\u06d7\u06e5\u06d8";
                    break;
                case 658623518:
                    s = "\u06e8\u06e1\u06d8\u06dc\u06e6\u06d9\u06e7\u06e2\u06df\u06e6\u06e2\u06e1\u06d8\u06df\u06e1\u06db\u06d6\u06da\u06e4\u06d8\u06eb\u06d9\u06e6\u06e1\u06d8\u06e1\u06db\u06ec\u06da\u06db\u06e1\u06ec\u06e6\u06dc\u06e8\u06d6\u06e6";
                    break;
            }
        }
    }
}
