/*
 * Runnable that, when run, calls ChapterManagerActivity.runLongPressAction for the activity given
 * to its constructor. The call sits inside a loop that switches on a string hash: one case makes
 * the call and updates the state, one case returns, and another only swaps the state string.
 */
package app.feature.note.chapter.ui.listener;

import com.lorrovik.solnoro.ui.chapter.activity.ChapterManagerActivity;

public final class NoteManagerView implements Runnable {
    /**
     * Target activity, fixed when the Runnable is built and read on every run.
     */
    public final ChapterManagerActivity adapter2;

    @Override
    public final void run() {
        // The next step is picked from the hash of the current state string
        String string2 = "\u06e7\u06e5\u06d6\u06d8\u06e0\u06dc\u06eb\u06da\u06d6\u06e0\u06df\u06d6\u06e5\u06d8\u06ec\u06e8\u06d7\u06e4\u06d7\u06d7\u06d7\u06e4\u06df\u06e1\u06df\u06dc\u06e0\u06dc\u06d6\u06d8\u06e8\u06d8\u06e7\u06df\u06df\u06e0\u06d9\u06e6\u06e8\u06d8";
        while (true) {
            // The four XOR constants and the state strings together decide which case label
            // matches, so they have to be edited as a set.
            switch (string2.hashCode() ^ 0x2dc ^ 0x1bc ^ 0x32e ^ 0x82a85dc9) {
                case -2044387885:
                    ChapterManagerActivity.runLongPressAction(this.adapter2);
                    // The state string is replaced after the action, so the following pass
                    // switches on a new hash.
                    string2 = "\u06df\u06d6\u06e2\u06e6\u06e7\u06e4\u06e7\u06e8\u06d8\u06db\u06e6\u06e6\u06e0\u06e0\u06db\u06e5\u06e1\u06d8\u06d8\u06e8\u06e5\u06d8\u06da\u06e0\u06d8\u06e7\u06dc\u06d8\u06dc\u06e0\u06d9\u06e7\u06ec\u06e6\u06d8\u06eb\u06d6\u06e2\u06e6\u06e7\u06e1\u06d8\u06d7\u06da\u06d6\u06e6\u06d8\u06d9\u06d6\u06e8\u06db\u06d8\u06dc\u06d8\u06d8\u06e6\u06d9";
                    continue;
                case -1646851105:
                    string2 = "\u06e5\u06e7\u06e4\u06da\u06e1\u06d8\u06e4\u06ec\u06eb\u06d7\u06e8\u06d9\u06d8\u06e5\u06dc\u06e4\u06db\u06eb\u06dc\u06ec\u06e7\u06d6\u06df\u06e8\u06d8\u06df\u06dc\u06d8\u06eb\u06e2\u06e8\u06d8\u06d6\u06eb\u06df\u06d6\u06d8\u06df\u06e5\u06da\u06e4\u06df\u06e2";
                    continue;
                case 2109173343:
                    return;
                default:
                    continue;
            }
        }
    }

    public NoteManagerView(ChapterManagerActivity chapterManagerActivity) {
        this.adapter2 = chapterManagerActivity;
    }
}
