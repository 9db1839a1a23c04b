/*
 * Acts as the error callback for remote chapter sync. accept casts the received object to
 * Throwable and hands it, with the ChapterRemoteSyncPresenter stored at construction, to the
 * static handleSyncError method. Dispatch runs through a switch on the string's hash XORed with
 * constants, repeated in a loop until the return case is hit.
 */
package app.chapter.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterRemoteSyncPresenter;

public final class ChapterRemoteSyncErrorHandler implements io.reactivex.functions.Consumer {

    /**
     * Final and assigned only by the constructor. The static handleSyncError needs it passed in.
     */
    public final ChapterRemoteSyncPresenter chapterRemoteSyncPresenter;

    public ChapterRemoteSyncErrorHandler(ChapterRemoteSyncPresenter presenter) {
        this.chapterRemoteSyncPresenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // State machine keyed on the string's hash: forwards the error once, then returns.
        String s = "\u06d7\u06df\u06d8\u06db\u06d8\u06dc\u06d8\u06dc\u06d8\u06d7\u06e4\u06e5\u06e8\u06d8\u06e8\u06da\u06e1\u06d7\u06eb\u06e8\u06d9\u06e6\u06d7\u06d6\u06ec\u06eb\u06e8\u06e0\u06e8\u06d8\u06df\u06d8\u06eb\u06eb\u06dc\u06d8\u06df\u06df\u06df";
        while (true) {
            // After each reassignment of s, break returns control to the while loop, which
            // recomputes the key. No case other than the return one stops the loop.
            switch (s.hashCode() ^ 0x2d6 ^ 0x30d ^ 0x393 ^ 0xa7e66c88) {
                case -1573205990:
                    // A non-Throwable argument makes this cast throw ClassCastException before the
                    // presenter is called.
                    ChapterRemoteSyncPresenter.handleSyncError(this.chapterRemoteSyncPresenter, (Throwable) obj);
                    s = "\u06e0\u06dc\u06dc\u06ec\u06e8\u06d6\u06dc\u06e7\u06df\u06d6\u06eb\u06d9\u06e7\u06e0\u06d8\u06d8\u06e4\u06eb\u06d9\u06d7\u06ec\u06dc\u06d8\u06d7\u06e6\u06e8\u06e7\u06df\u06e6\u06df\u06da\u06e1\u06eb\u06e2\u06e5\u06e7\u06d8\u06d6\u06d9\u06d9\u06d9\u06e5\u06e4\u06e6\u06d8\u06dc\u06d8\u06e6\u06d8\u06d8\u06d6\u06d6\u06e1\u06e4\u06e6\u06e0\u06e1\u06dc";
                    break;
                case -1206135881:
                    s = "\u06e5\u06ec\u06dc\u06e8\u06e2\u06e1\u06e5\u06e0\u06d8\u06d8\u06d9\u06df\u06eb\u06db\u06e4\u06e1\u06e8\u06df\u06e0\u06eb\u06ec\u06e6\u06eb\u06e0\u06d9\u06d9\u06e0\u06dc\u06e5\u06e4\u06dc\u06e2\u06df\u06df\u06e6\u06d6\u06d6\u06d6\u06e5\u06d9\u06d9\u06e8\u06df";
                    break;
                case -287338225:
                    s = "\u06dc\u06d7\u06db\u06eb\u06eb\u06e4\u06e2\u06db\u06df\u06dc\u06e8\u06d8\u06e4\u06dc\u06e8\u06d8\u06e2\u06e6\u06d8\u06d7\u06db\u06d8\u06d8\u06e7\u06e2\u06e5\u06d8\u06e8\u06e0\u06d6\u06d8\u06e5\u06e2\u06e2";
                    break;
                case 1116674880:
                    return;
            }
        }
    }
}
