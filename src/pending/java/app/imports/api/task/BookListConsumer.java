/*
 * Defers a call to BraroVexActivity.handleBookList until some executor or handler runs this
 * object. run moves a local state string through a switch until it reaches the case that returns.
 */
package app.imports.api.task;

import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

/**
 * Runnable that calls BraroVexActivity.handleBookList on the held activity, on whatever thread
 * executes it.
 */
public final class BookListConsumer implements Runnable {
    /**
     * Set only in the constructor, and the same instance is passed on every run.
     */
    public final BraroVexActivity activity2;

    public BookListConsumer(BraroVexActivity braroVexActivity) {
        this.activity2 = braroVexActivity;
    }

    @Override
    public final void run() {
        // Flattened control flow: the state string's hash selects the next step until the return state.
        String str = "\u06e8\u06e4\u06e6\u06d8\u06e6\u06e1\u06d7\u06e8\u06e2\u06dc\u06d6\u06e8\u06dc\u06e1\u06d6\u06d8\u06e8\u06e5\u06e5\u06d8\u06db\u06e5\u06e7\u06d8\u06d9\u06eb\u06e8\u06d8\u06e7\u06dc\u06d6\u06d8\u06e0\u06ec\u06db";
        while (true) {
            // 0x75 ^ 0x11b ^ 0x364 folds to 0x20a, so the labels are matched against the hash
            // XORed with 0xebf29b20.
            switch (str.hashCode() ^ 0x75 ^ 0x11b ^ 0x364 ^ 0xebf2992a) {
                case -1648141474:
                    str = "\u06ec\u06d7\u06e7\u06e0\u06e8\u06dc\u06d8\u06eb\u06e6\u06dc\u06d8\u06e8\u06e7\u06e0\u06e5\u06eb\u06eb\u06e1\u06e4\u06d7\u06da\u06d8\u06e1\u06e1\u06d8\u06d8\u06e5\u06e1\u06df\u06e5\u06db\u06e2\u06df\u06dc\u06ec\u06e2\u06d6\u06db";
                    continue;
                case -420023834:
                    return;
                case -304057576:
                    str = "\u06da\u06e6\u06e6\u06d8\u06e4\u06e6\u06e0\u06eb\u06eb\u06d9\u06d6\u06e7\u06ec\u06d9\u06e1\u06eb\u06e7\u06e5\u06e5\u06e7\u06da\u06e5\u06e7\u06d7\u06ec\u06d9\u06eb\u06e2\u06e4\u06da\u06e0\u06e6\u06dc\u06d8\u06e8\u06e2\u06e8\u06d8\u06da\u06e8\u06dc\u06d8\u06d6\u06e6\u06da\u06d8\u06df\u06e5\u06d8\u06db\u06d8\u06e7\u06d8";
                    // This is the only side effect of run. No result comes back, so the handler's
                    // effects stay inside the activity.
                    BraroVexActivity.handleBookList(this.activity2);
                    continue;
            }
        }
    }
}
