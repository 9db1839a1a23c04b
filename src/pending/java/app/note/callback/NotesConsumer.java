/*
 * Adapts NotesPresenter to a raw RxJava Consumer. accept casts its argument to Disposable and
 * forwards it, with the stored presenter, to the static NotesPresenter.onSubscribe.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NotesPresenter;

public final class NotesConsumer implements io.reactivex.functions.Consumer {
    public final NotesPresenter notesPresenter;

    public NotesConsumer(NotesPresenter presenter) {
        this.notesPresenter = presenter;
    }

    @Override
    public final void accept(java.lang.Object obj) {
        // State machine keyed on string hashes; only one state forwards the value.
        String str = "\u06ec\u06e8\u06d9\u06e2\u06ec\u06dc\u06d8\u06da\u06ec\u06e8\u06d8\u06d6\u06e7\u06d8\u06d8\u06e2\u06e0\u06eb\u06e6\u06d9\u06e2\u06dc\u06e5\u06e1\u06d8\u06d8\u06d6\u06da\u06e6\u06e5\u06e5\u06dc\u06d9\u06d8\u06e6\u06d6\u06d7\u06e8\u06d8";
        while (true) {
            // There are four cases: one returns, one calls the presenter, and two only replace
            // str. Each break re-enters the loop with the new key.
            switch (str.hashCode() ^ 0x390 ^ 0x3f0 ^ 0x2bf ^ 0x1b289ac5) {
                case -39319568:
                    // Sole exit from the loop.
                    return;
                case 1407909405:
                    str = "\u06dc\u06e2\u06e4\u06e4\u06e8\u06df\u06e2\u06dc\u06e1\u06da\u06e1\u06eb\u06d9\u06dc\u06df\u06d8\u06e8\u06e1\u06d8\u06e7\u06df\u06d7\u06dc\u06e6\u06db\u06eb\u06d8\u06eb\u06e1\u06e0\u06df\u06df\u06e0\u06dc\u06dc\u06ec\u06d8";
                    // Throws ClassCastException here if obj is not a Disposable.
                    NotesPresenter.onSubscribe(this.notesPresenter, (io.reactivex.disposables.Disposable) obj);
                    break;
                case 1476731620:
                    str = "\u06ec\u06da\u06e4\u06dc\u06dc\u06e5\u06e5\u06d7\u06d8\u06d8\u06da\u06d6\u06e1\u06e6\u06d7\u06d6\u06d8\u06d6\u06e0\u06e8\u06d8\u06e4\u06ec\u06e7\u06e0\u06d7\u06d8\u06d9\u06e4\u06d7\u06e0\u06e7\u06da";
                    break;
                case 1925901440:
                    str = "\u06e2\u06e0\u06d9\u06e4\u06eb\u06d6\u06e2\u06e5\u06d8\u06d7\u06e5\u06e7\u06d8\u06db\u06e2\u06ec\u06e8\u06d8\u06e5\u06e5\u06d8\u06e4\u06d7\u06d6\u06d8\u06e5\u06e6\u06eb\u06ec\u06d6\u06eb\u06da\u06e2\u06e8\u06d8\u06e6\u06e6";
                    break;
            }
        }
    }
}
