/*
 * NoteWidgetCallback whose onCallback makes the chapter manager activity load its chapters, via
 * ChapterManagerActivity.loadChapters. The activity comes from the constructor because the
 * callback method takes no parameters. The call runs inside a loop keyed on the hash of a string
 * token, with branches that set the next token, make the call, or return.
 */
package app.chapter.batch;

import com.lorrovik.solnoro.ui.chapter.activity.ChapterManagerActivity;

public final class ChapterDao implements app.common.widget.callback.NoteWidgetCallback {
    /**
     * This is the activity whose chapters are loaded. It is final and set only in the constructor.
     */
    public final ChapterManagerActivity activity2;

    public ChapterDao(ChapterManagerActivity activity) {
        this.activity2 = activity;
    }

    @Override // app.common.widget.callback.NoteWidgetCallback
    public final void onCallback() {
        // 以字符串哈希值驱动的状态机
        String s = "\u06e4\u06e4\u06db\u06e7\u06ec\u06e1\u06e1\u06dc\u06d9\u06eb\u06e0\u06dc\u06d8\u06eb\u06da\u06e1\u06d8\u06db\u06e2\u06d6\u06e6\u06d9\u06db\u06df\u06ec\u06d9\u06dc\u06e0\u06d9\u06e2\u06d7\u06e6\u06d8\u06d6\u06e2\u06d8\u06e5\u06e8\u06e4\u06e8\u06e1\u06e5\u06db\u06e2\u06d8\u06d8\u06d6\u06d9\u06e1\u06e2\u06e6\u06e5";
        while (true) {
            // s.hashCode() XORed with four constants selects the branch. After a break the loop
            // re-hashes the current token.
            switch (s.hashCode() ^ 935 ^ 574 ^ 560 ^ 0xd85a3c04) {
                case -1228643979:
                    // loadChapters receives only the stored activity, since the callback supplies
                    // no other data.
                    ChapterManagerActivity.loadChapters(this.activity2);
                    s = "\u06e4\u06e1\u06e8\u06d8\u06da\u06d8\u06e4\u06e0\u06db\u06da\u06e1\u06e6\u06e7\u06d8\u06e2\u06e4\u06d6\u06d9\u06d7\u06d8\u06e5\u06e5\u06e2\u06e5\u06d7\u06d6\u06d8\u06e1\u06ec\u06eb\u06e7\u06e2\u06d6\u06d8\u06d9\u06da\u06db\u06e5\u06d6\u06df\u06e6\u06e7\u06e5\u06d8\u06e4\u06e8\u06e6\u06d8\u06e8\u06dc\u06ec\u06e6\u06d7\u06e7\u06dc\u06e1\u06e5";
                    break;
                case -604860938:
                    // Returning here ends the loop and the callback.
                    return;
                case 1585157321:
                    s = "\u06e7\u06e6\u06d6\u06d8\u06e7\u06e7\u06eb\u06eb\u06df\u06e1\u06d8\u06d8\u06e0\u06e8\u06d8\u06da\u06e5\u06df\u06db\u06d7\u06e5\u06d8\u06e5\u06dc\u06e6\u06e1\u06e0\u06e4\u06da\u06e8\u06eb\u06e5\u06e2\u06df\u06e7\u06d8\u06e0\u06d6";
                    break;
            }
        }
    }
}
