/*
 * Runnable that holds a chapter list and a chapter selector dialog and, when run, passes both to
 * the static ChapterSelectorDialog.onChaptersLoaded method. Each step inside run is picked by the
 * hash of a string that the step before it replaced.
 */
package app.ui.chapter;

import com.lorrovik.solnoro.ui.common.dialog.ChapterSelectorDialog;

import java.util.List;

public final class SelectChaptersTask implements Runnable {
    /**
     * Set once in the constructor and only read in run, where it is handed on as is.
     */
    public final List chapterList;
    public final ChapterSelectorDialog dialog;

    public SelectChaptersTask(List list, ChapterSelectorDialog dialog) {
        this.chapterList = list;
        this.dialog = dialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // String-hash state machine: hands the list to the dialog once, then returns.
        String str = "\u06e2\u06d6\u06ec\u06d9\u06da\u06d9\u06d7\u06d7\u06d7\u06df\u06e8\u06d6\u06e4\u06e8\u06dc\u06d8\u06d7\u06ec\u06e5\u06d8\u06e2\u06d8\u06d8\u06e6\u06e7\u06e8\u06d8\u06e0\u06e4\u06d6\u06d8\u06d6\u06d9\u06e6\u06df\u06d8\u06ec\u06e6\u06d8\u06da\u06e7\u06dc\u06e2\u06ec\u06d8\u06e7\u06d8\u06dc\u06e4\u06e8\u06dc\u06e1\u06d8\u06d8\u06db\u06e1\u06e1\u06da\u06db\u06db";
        while (true) {
            // The selector XORs the string's hashCode with fixed constants. Each case matches one
            // result, and any result not matched goes to default, which loops again with str
            // unchanged.
            switch ((((str.hashCode() ^ 0x3d2) ^ 0x20b) ^ 0x257) ^ 0xfe90b362) {
                case -1390395753:
                    // The step that does the real work. It then sets a new string to choose what
                    // comes next.
                    ChapterSelectorDialog.onChaptersLoaded(this.chapterList, this.dialog);
                    str = "\u06d8\u06e7\u06e1\u06d7\u06d9\u06db\u06e4\u06e7\u06e1\u06df\u06ec\u06e2\u06e7\u06dc\u06e6\u06df\u06e6\u06d8\u06e4\u06d9\u06eb\u06d7\u06df\u06e5\u06e4\u06e4\u06e6\u06d8\u06e0\u06e6\u06d8\u06d8\u06e1\u06e4\u06da\u06e7\u06d8\u06d6\u06d8";
                    continue;
                case -695616261:
                    str = "\u06df\u06e7\u06d9\u06da\u06dc\u06dc\u06d8\u06df\u06d9\u06e8\u06d8\u06d9\u06e0\u06e8\u06d8\u06e1\u06e6\u06db\u06dc\u06d9\u06df\u06e7\u06d8\u06d7\u06d6\u06e6\u06e1\u06e6\u06d7\u06e8\u06d8\u06d8\u06db\u06e8\u06d8";
                    continue;
                case -66775775:
                    // This is the only return statement in run.
                    return;
                default:
                    continue;
            }
        }
    }
}
