/*
 * Click listener that passes the tapped view, with its stored chapter manager activity, to
 * ChapterManagerActivity.showChapterDialog. The call is reached through a loop that hashes a
 * string token on each pass. Some branches set a new token, one makes the call and then sets a
 * token, and one returns.
 */
package app.chapter.batch;

import android.view.View;

import com.lorrovik.solnoro.ui.chapter.activity.ChapterManagerActivity;

public final class ApiImportClickListener implements View.OnClickListener {
    /**
     * This is the activity handed to showChapterDialog as its first argument. It is final and is
     * set only by the constructor.
     */
    public final ChapterManagerActivity activity2;

    public ApiImportClickListener(ChapterManagerActivity activity) {
        this.activity2 = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 以字符串哈希值驱动的状态机
        String s = "\u06eb\u06e2\u06e1\u06d6\u06ec\u06e1\u06d8\u06e7\u06e0\u06e2\u06da\u06e1\u06e6\u06d8\u06e0\u06db\u06ec\u06e8\u06db\u06e2\u06d8\u06dc\u06e5\u06d8\u06e0\u06ec\u06d9\u06e6\u06e4\u06e0\u06db\u06e8\u06d6\u06db\u06d9\u06e7\u06e6\u06e2\u06e2\u06dc\u06e5\u06d8\u06dc\u06e0\u06e1\u06d8";
        while (true) {
            // The switch value is s.hashCode() XORed with four constants. Because break exits only
            // the switch, each reassigned token is tested again on the loop's next pass.
            switch (s.hashCode() ^ 287 ^ 607 ^ 51 ^ 0x157bbe3a) {
                case -1770393478:
                    s = "\u06e7\u06e5\u06d6\u06d9\u06e7\u06df\u06e8\u06d7\u06dc\u06d9\u06df\u06da\u06db\u06e5\u06e0\u06e4\u06da\u06e6\u06e1\u06d6\u06d8\u06ec\u06db\u06e8\u06d8\u06d8\u06db\u06e8\u06db\u06ec\u06ec";
                    break;
                case -1615744816:
                    s = "\u06e5\u06e1\u06d6\u06d8\u06eb\u06e4\u06d6\u06dc\u06e5\u06d6\u06e5\u06d7\u06d8\u06d8\u06e1\u06e7\u06ec\u06db\u06d9\u06e2\u06e2\u06e8\u06d7\u06e4\u06dc\u06e2\u06d7\u06df\u06d9\u06e6\u06eb\u06e2\u06e5\u06ec\u06d9\u06e2\u06e6";
                    break;
                case 406662007:
                    // Both the activity and the clicked view go to the static method, so the
                    // dialog code gets the screen and the source view.
                    ChapterManagerActivity.showChapterDialog(this.activity2, view);
                    s = "\u06d6\u06da\u06eb\u06da\u06d9\u06d6\u06da\u06e5\u06e6\u06d8\u06e1\u06e1\u06d6\u06e8\u06da\u06e5\u06dc\u06df\u06dc\u06d8\u06ec\u06dc\u06e1\u06d7\u06d6\u06d6\u06d8\u06e0\u06e6\u06e6\u06ec\u06e6\u06e5\u06e0\u06df\u06e0\u06da\u06eb\u06ec\u06eb\u06ec\u06e8\u06da\u06eb\u06e7";
                    break;
                case 1666347732:
                    // Only this case returns, which ends the loop and the click handling.
                    return;
            }
        }
    }
}
