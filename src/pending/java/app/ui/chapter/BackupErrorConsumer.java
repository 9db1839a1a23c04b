/*
 * Runnable that passes a captured list and dialog to the static BookSelectorDialog.setBooks when
 * run. The run method uses the same string-state loop: the state's hash, XORed with constants,
 * picks a case. One case makes the call and moves to a new state, one returns, and the others only
 * change the state.
 */
package app.ui.chapter;

import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog;

import java.util.List;

public final class BackupErrorConsumer implements Runnable {
    public final BookSelectorDialog dialog;
    /**
     * Raw List; it is passed to setBooks as is, with no copy or type check.
     */
    public final List activity2;

    public BackupErrorConsumer(List activity2, BookSelectorDialog bookSelectorDialog) {
        this.activity2 = activity2;
        this.dialog = bookSelectorDialog;
    }

    @Override
    public final void run() {
        String string = "\u06d9\u06d7\u06d8\u06d6\u06e2\u06e2\u06d7\u06d9\u06e7\u06eb\u06e5\u06e5\u06d8\u06df\u06e7\u06dc\u06d7\u06e8\u06d8\u06d8\u06dc\u06e0\u06d9\u06df\u06e5\u06d8\u06e1\u06ec\u06ec\u06dc\u06e5\u06d6\u06df\u06e1\u06d8\u06d8\u06d6\u06eb\u06e8\u06e8\u06d6\u06d9\u06e2\u06e2\u06e2";
        while (true) {
            switch (string.hashCode() ^ 0x2aa ^ 0x87 ^ 0x331 ^ 0xeb008301) {
                case 231121994: {
                    // The list goes in as the first argument and the dialog as the second; both
                    // are the references fixed at construction, so every run reuses them.
                    BookSelectorDialog.setBooks(this.activity2, this.dialog);
                    string = "\u06e7\u06d8\u06e0\u06dc\u06da\u06e8\u06d8\u06e4\u06ec\u06e8\u06db\u06ec\u06d8\u06e2\u06e8\u06e7\u06d6\u06d8\u06d8\u06d6\u06db\u06e8\u06d8\u06d9\u06d8\u06db\u06df\u06dc\u06d6\u06d8\u06d9\u06da\u06d9";
                    continue;
                }
                case 816157485: {
                    string = "\u06e0\u06e6\u06d7\u06e7\u06dc\u06ec\u06d6\u06e2\u06e5\u06d9\u06da\u06db\u06eb\u06e7\u06dc\u06d8\u06e0\u06e1\u06e6\u06d8\u06d9\u06d9\u06e5\u06d8\u06da\u06df\u06e8\u06d8\u06d6\u06e4\u06e8\u06d7\u06e1\u06e7\u06df\u06df\u06e8\u06d8\u06e7\u06d9\u06df\u06e0\u06e6\u06d8\u06d8\u06e2\u06e5\u06d6\u06d8\u06db\u06d6\u06e7\u06d8\u06db\u06d6\u06d6\u06e4\u06dc\u06eb\u06e5\u06db\u06dc";
                    continue;
                }
                case 1340008406: {
                    return;
                }
                default: {
                    continue;
                }
            }
        }
    }
}
