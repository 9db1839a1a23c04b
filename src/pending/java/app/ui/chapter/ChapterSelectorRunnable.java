/*
 * Packages a list and a ChapterSelectorDialog into a Runnable, so
 * ChapterSelectorDialog.applyChapters can be run later, for example when posted to a handler or
 * executor. Both values are captured at construction. The call happens inside run, in a loop
 * driven by a switch on the current string's hash: cases reassign the string, make the call, or
 * return.
 */
package app.ui.chapter;

import com.lorrovik.solnoro.ui.common.dialog.ChapterSelectorDialog;

import java.util.List;

public final class ChapterSelectorRunnable implements Runnable {
    /**
     * A raw List, so its element type is not checked here; whatever the creator passed is handed
     * on as is.
     */
    public final List list;

    /**
     * Fixed at construction; together with the list it forms the complete input to the deferred
     * call.
     */
    public final ChapterSelectorDialog dialog;

    public ChapterSelectorRunnable(List list, ChapterSelectorDialog chapterSelectorDialog) {
        this.list = list;
        this.dialog = chapterSelectorDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Control flow is driven by the hash of the current state string.
        String str = "\u06df\u06d7\u06d6\u06e0\u06eb\u06e8\u06d8\u06d7\u06e6\u06e0\u06eb\u06e2\u06e1\u06e1\u06d6\u06e5\u06df\u06e5\u06d8\u06e2\u06df\u06e6\u06e4\u06d7\u06dc\u06df\u06d9\u06eb\u06e1\u06d8\u06e8\u06d8\u06db\u06d8\u06e7\u06d8\u06d6\u06e1\u06d8\u06d8\u06e2\u06e5\u06e5\u06d8\u06e4\u06d9\u06dc\u06d8\u06dc\u06d7\u06e6\u06d8\u06e5\u06d9\u06e6\u06e8\u06e2\u06d9\u06ec\u06d6\u06e8";
        while (true) {
            // Each constant XOR is reversible, so distinct hashes yield distinct keys; only the
            // matching label matters.
            switch ((((str.hashCode() ^ 0xfd) ^ 0x21c) ^ 0x14f) ^ 0x536b2af7) {
                case -1316660647:
                    str = "\u06df\u06dc\u06df\u06eb\u06dc\u06df\u06da\u06e5\u06e8\u06d8\u06db\u06df\u06df\u06e2\u06df\u06eb\u06da\u06d6\u06d6\u06d8\u06d8\u06d9\u06e7\u06df\u06d7\u06e5\u06d8\u06eb\u06d9\u06e5\u06d8\u06e5\u06e5\u06e4\u06df\u06dc\u06e1\u06eb\u06e4\u06d8\u06d8\u06e4\u06e4\u06d9\u06e4\u06ec\u06db\u06e1\u06da\u06eb\u06dc\u06e0\u06dc\u06d8";
                    continue;
                case -1094929871:
                    return;
                case -935211076:
                    // Unlike the sibling listeners, the list comes first and the dialog second.
                    ChapterSelectorDialog.applyChapters(this.list, this.dialog);
                    str = "\u06e4\u06ec\u06db\u06ec\u06e1\u06da\u06df\u06db\u06df\u06e2\u06ec\u06d8\u06d8\u06db\u06ec\u06e1\u06d8\u06d9\u06e0\u06d8\u06d8\u06e8\u06e2\u06da\u06d6\u06db\u06da\u06da\u06d8\u06e7\u06d8\u06e4\u06e6\u06dc\u06e7\u06df\u06d6\u06df\u06e7\u06d8\u06d8\u06db\u06d8\u06ec\u06e8\u06d6\u06e1\u06d6\u06eb\u06d9\u06d6\u06d8";
                    continue;
                // An unmatched key leaves str as it was, so the same key comes back on the next
                // iteration.
                default:
                    continue;
            }
        }
    }
}
