/*
 * RxJava Consumer for Throwables: each received value is cast to Throwable and passed with the
 * stored presenter to the static NoteManagerPresenter.handleError, with the steps ordered by a
 * switch on a key derived from a string's hash.
 */
package app.feature.note.manager.presenter.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerPresenter;

// 把收到的异常交给 NoteManagerPresenter.reportError2
public final class ErrorConsumer implements io.reactivex.functions.Consumer {

    /**
     * Presenter handed to handleError on every call; fixed at construction because it is final.
     */
    public final NoteManagerPresenter noteManager;

    public ErrorConsumer(NoteManagerPresenter noteManager) {
        this.noteManager = noteManager;
    }

    @Override
    public final void accept(Object value) {
        // 控制流被打乱：按字符串哈希值在各分支间跳转
        String encryptNum = "\u06e8\u06db\u06dc\u06d8\u06db\u06eb\u06da\u06d8\u06e8\u06e7\u06e6\u06e5\u06dc\u06d8\u06e6\u06e4\u06dc\u06d8\u06db\u06e0\u06d9\u06e2\u06e4\u06dc\u06d8\u06e5\u06e5\u06e5\u06eb\u06d6\u06d6\u06d8\u06d6\u06dc\u06dc\u06d7\u06d9\u06e5\u06d8\u06dc\u06eb\u06e1\u06e7\u06e7\u06dc\u06d8\u06db\u06db\u06ec";
        while (true) {
            // Key is encryptNum's hashCode XOR four constants; reassigning the string in a case
            // selects the case for the next pass, and only the return case ends accept without an
            // exception.
            switch ((((encryptNum.hashCode() ^ 0x1a3) ^ 0x181) ^ 0xb9) ^ 0xaeb9c7f1) {
                case -1099080405:
                    // A value that is not a Throwable fails the cast with ClassCastException
                    // before handleError is reached; the presenter goes in as an explicit argument
                    // because the method is static.
                    NoteManagerPresenter.handleError(noteManager, (Throwable)value);
                    encryptNum = "\u06d6\u06da\u06e8\u06d8\u06e6\u06d9\u06e2\u06e0\u06e0\u06e5\u06e2\u06e5\u06db\u06eb\u06df\u06d6\u06d8\u06e1\u06d8\u06dc\u06d8\u06dc\u06dc\u06e6\u06d8\u06e2\u06e6\u06ec\u06e2\u06e0\u06dc\u06db\u06e7\u06e2\u06d9\u06e5\u06df\u06da\u06e5";
                    continue;
                case 297018317:
                    return;
                // Transition case: it swaps the key string and does no other work.
                case 679219849:
                    encryptNum = "\u06e0\u06d8\u06dc\u06e5\u06e7\u06e8\u06df\u06e4\u06e1\u06e6\u06df\u06df\u06e4\u06d8\u06d8\u06ec\u06e0\u06d6\u06e2\u06d6\u06eb\u06e2\u06db\u06e4\u06da\u06e4\u06e1\u06d8\u06d8\u06d8\u06e8\u06d8\u06d7\u06e1\u06e7\u06ec\u06d7\u06e8\u06e0\u06ec\u06e2\u06e8\u06e0\u06e8\u06e0\u06eb\u06dc\u06d8\u06e4\u06d7\u06ec\u06dc\u06e4\u06e8\u06d8\u06e2\u06e7\u06e7";
                    continue;
                case 1860827698:
                    encryptNum = "\u06e6\u06e6\u06eb\u06e0\u06df\u06df\u06e1\u06d7\u06e2\u06da\u06df\u06e0\u06e4\u06d7\u06d9\u06e2\u06eb\u06da\u06da\u06eb\u06d6\u06d8\u06e2\u06db\u06d7\u06dc\u06d6\u06eb\u06d6\u06db\u06ec\u06d9\u06d8\u06e1\u06e2\u06e2\u06e7\u06e1\u06e6\u06e6\u06e0\u06d9";
                    continue;
            }
        }
    }
}
