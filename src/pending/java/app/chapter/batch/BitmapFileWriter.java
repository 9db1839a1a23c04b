/*
 * NoteWidgetCallback whose onCallback opens the chapter manager's import dialog through
 * ChapterManagerActivity.showImportDialog. The callback keeps the activity it was built with,
 * because onCallback receives nothing itself. A loop driven by the hash of a string token moves
 * through branches that set the next token, make the call, or return.
 */
package app.chapter.batch;

import com.lorrovik.solnoro.ui.chapter.activity.ChapterManagerActivity;

public final class BitmapFileWriter implements app.common.widget.callback.NoteWidgetCallback {
    /**
     * This activity is the sole argument to showImportDialog. It is final and assigned once at
     * construction.
     */
    public final ChapterManagerActivity activity2;

    public BitmapFileWriter(ChapterManagerActivity activity) {
        this.activity2 = activity;
    }

    @Override // app.common.widget.callback.NoteWidgetCallback
    public final void onCallback() {
        // 以字符串哈希值驱动的状态机
        String s = "\u06e1\u06e6\u06e8\u06e8\u06d8\u06d6\u06e2\u06da\u06db\u06d8\u06e1\u06e8\u06e5\u06ec\u06d8\u06d8\u06d8\u06e6\u06d9\u06d6\u06d8\u06db\u06eb\u06d7\u06dc\u06e6\u06d7\u06e0\u06df\u06d9\u06da\u06e4\u06e7\u06da\u06e0\u06e6\u06e2\u06e0\u06e6\u06df\u06d9";
        while (true) {
            // The case label is matched against s.hashCode() XORed with four constants. Because
            // break leaves only the switch, the loop goes on with whatever token was last
            // assigned.
            switch (s.hashCode() ^ 912 ^ 322 ^ 676 ^ 0x9452fe52) {
                case -1027652682:
                    s = "\u06e8\u06e0\u06d8\u06ec\u06da\u06e0\u06d7\u06db\u06da\u06e0\u06db\u06e5\u06d8\u06ec\u06e6\u06dc\u06d8\u06ec\u06e5\u06d7\u06df\u06e1\u06d9\u06d6\u06e4\u06ec\u06d6\u06e8\u06df\u06dc\u06eb\u06da\u06e7\u06dc\u06df\u06d8\u06db\u06e6\u06e5\u06df\u06dc\u06d8\u06db\u06dc\u06da\u06e7\u06db\u06e5\u06d8\u06d7\u06da\u06d6\u06e2\u06eb\u06eb\u06eb\u06eb\u06e6";
                    break;
                case -156194738:
                    // This return is the only normal way out of onCallback.
                    return;
                case 453442501:
                    // After the dialog call, s is set again, so control goes back to the switch
                    // instead of returning straight away.
                    ChapterManagerActivity.showImportDialog(this.activity2);
                    s = "\u06d6\u06e4\u06e5\u06eb\u06e2\u06d8\u06d8\u06e1\u06e5\u06e1\u06df\u06e1\u06df\u06df\u06e0\u06da\u06d9\u06dc\u06da\u06e7\u06e4\u06df\u06eb\u06e1\u06ec\u06e6\u06df\u06d6\u06e1\u06e6\u06e1\u06e0\u06e8\u06e4\u06df\u06ec\u06e2\u06e6\u06e6\u06e1\u06d8\u06d8\u06df\u06e8\u06d8\u06e0\u06ec\u06dc";
                    break;
            }
        }
    }
}
