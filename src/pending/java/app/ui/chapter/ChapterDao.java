/*
 * Receives androidx lifecycle Observer updates and hands each new value to
 * ChapterSelectorDialog.handleChapterListChanged as a List. onChanged steps through a string-keyed
 * loop in which one state makes that call and another returns. The dialog passed to the
 * constructor is the target of these updates.
 */
package app.ui.chapter;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.common.dialog.ChapterSelectorDialog;

import java.util.List;

public final class ChapterDao implements Observer {
    /**
     * Set once in the constructor and used as the target of the chapter-list update.
     */
    public final ChapterSelectorDialog chapterSelectorDialog;

    public ChapterDao(ChapterSelectorDialog dialog) {
        this.chapterSelectorDialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        // Flattened control flow: cycles through states until the terminal case returns
        String s = "\u06ec\u06dc\u06df\u06e1\u06e5\u06d8\u06d7\u06df\u06e0\u06e5\u06e5\u06e5\u06d8\u06e8\u06e2\u06e5\u06e2\u06d8\u06db\u06eb\u06db\u06e8\u06db\u06db\u06d8\u06e1\u06d7\u06e8\u06d8\u06e5\u06e8\u06e4";
        while (true) {
            // The case comes from s.hashCode() XORed with four constants; break leaves only the
            // switch, so each new value of s selects the next step.
            switch (s.hashCode() ^ 0x2e ^ 0xaa ^ 0x14f ^ 0x634e05a9) {
                case -1765334234:
                    // The raw Observer is untyped, so obj is cast to List without a check; a
                    // non-list value throws ClassCastException here, while null passes through the
                    // cast to the dialog.
                    ChapterSelectorDialog.handleChapterListChanged(this.chapterSelectorDialog, (List) obj);
                    s = "\u06d9\u06e2\u06e0\u06ec\u06df\u06d9\u06e6\u06dc\u06db\u06dc\u06eb\u06e0\u06e2\u06e6\u06eb\u06d8\u06ec\u06e6\u06d8\u06e4\u06d8\u06d8\u06e8\u06da\u06e8\u06d8\u06e2\u06e4\u06df\u06d9\u06db\u06d8\u06db\u06e0\u06e6\u06df\u06ec\u06e0\u06db\u06dc\u06d6\u06e1\u06da\u06d9\u06e7\u06e2\u06da\u06dc\u06dc\u06ec";
                    break;
                case -401629707:
                    // The loop's normal exit.
                    return;
                case -399270641:
                    s = "\u06e0\u06e8\u06e5\u06db\u06d6\u06df\u06d6\u06e1\u06d6\u06d7\u06e7\u06dc\u06d8\u06d9\u06ec\u06dc\u06d6\u06e8\u06dc\u06e2\u06e4\u06d7\u06e4\u06e2\u06e1\u06e7\u06e0\u06e2\u06e1\u06db\u06e0\u06d7\u06e0\u06e8\u06d8\u06d9\u06df\u06e7\u06df\u06df\u06eb\u06e7\u06d8\u06e5\u06d8\u06e2\u06d8\u06ec\u06da\u06e6\u06e5\u06d8\u06e6\u06d6\u06e7\u06d8\u06eb\u06da\u06d6\u06d8";
                    break;
                case -365348071:
                    s = "\u06db\u06d9\u06e1\u06db\u06e1\u06dc\u06d8\u06df\u06df\u06e1\u06d9\u06e2\u06e1\u06e0\u06dc\u06d8\u06d8\u06e4\u06d8\u06eb\u06db\u06e7\u06e2\u06e1\u06e5\u06d6\u06d8\u06d6\u06eb\u06e8\u06df\u06dc\u06e5\u06d8\u06ec\u06dc\u06eb\u06da\u06e6\u06d6\u06d8\u06e5\u06e1\u06e7\u06d8\u06d7\u06db\u06da\u06e7\u06da\u06d6\u06d6\u06d6\u06e8\u06d8";
                    break;
            }
        }
    }
}
