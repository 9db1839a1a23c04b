/*
 * Delivers chapter-list updates from a lifecycle Observer to ChapterSelectorDialog. Each observed
 * value is cast to a List and passed, with the dialog given at construction, to the dialog's
 * static onChaptersLoaded. The class mirrors the book-list observer but targets the chapter
 * dialog.
 */
package app.ui.chapter;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.common.dialog.ChapterSelectorDialog;

import java.util.List;

public final class ChapterSelectorChangeObserver implements Observer {

    /**
     * Receives every chapter list this observer sees. It is fixed for the observer's lifetime.
     */
    public final ChapterSelectorDialog dialog;

    public ChapterSelectorChangeObserver(ChapterSelectorDialog dialog) {
        this.dialog = dialog;

    }


    /**
     * Chooses its next step from the state string's hash XOR-ed with constants. Branches replace
     * the string, load chapters, or return. Unmatched keys loop again with nothing changed.
     */
    @Override
    public final void onChanged(Object obj) {


        // Flattened control flow: the hash of each state string selects the next step
        String s = "\u06e8\u06ec\u06e2\u06da\u06d6\u06d8\u06e7\u06d9\u06e5\u06d8\u06e1\u06d8\u06e2\u06d8\u06ec\u06df\u06e1\u06e6\u06db\u06db\u06e1\u06d8\u06e1\u06d9\u06e6\u06d8\u06e6\u06d7\u06d6\u06d8\u06eb\u06d8\u06e7\u06d6\u06dc\u06e1\u06d8\u06ec\u06e1\u06df\u06dc\u06e7\u06d6\u06d6\u06e5\u06e8\u06e4\u06e2\u06e8\u06d8\u06d6\u06e7\u06d8\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0x78 ^ 0x2ea ^ 0x19b ^ 0x315ef8de) {
                case -2058224853:
                    s = "\u06e7\u06da\u06e6\u06e4\u06e6\u06e8\u06d8\u06e8\u06df\u06d8\u06e7\u06da\u06d7\u06d6\u06eb\u06d6\u06db\u06e7\u06dc\u06d8\u06d7\u06da\u06ec\u06e4\u06df\u06d8\u06e0\u06e5\u06d9\u06ec\u06d8\u06e8";
                    continue;
                case 1295939938:
                    return;
                case -1765883517:
                    // A non-List value fails the cast with ClassCastException. A null value is
                    // passed through as null.
                    ChapterSelectorDialog.onChaptersLoaded(dialog, (List) obj);
                    s = "\u06e8\u06e0\u06d8\u06d6\u06e1\u06eb\u06e5\u06d6\u06d9\u06e1\u06d9\u06ec\u06d8\u06e7\u06e2\u06e5\u06d9\u06e7\u06e8\u06da\u06db\u06e8\u06e6\u06e6\u06ec\u06dc\u06e0\u06e2\u06d8\u06e6\u06d8\u06e4\u06e8\u06da\u06d7\u06ec\u06e1\u06d8";
                    continue;
                case 1154269130:
                    s = "\u06e4\u06df\u06dc\u06db\u06df\u06e7\u06e7\u06d7\u06d8\u06ec\u06da\u06e5\u06d8\u06e6\u06d8\u06d6\u06d8\u06e8\u06e7\u06e8\u06db\u06e2\u06e5\u06d8\u06d9\u06d7\u06e5\u06e2\u06e7\u06e4\u06eb\u06e5\u06da\u06eb\u06eb\u06e8\u06d8\u06e5\u06db\u06da";
                    continue;
                default:
                    continue;
            }
        }

    }
}
