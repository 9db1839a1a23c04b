/*
 * Routes an error item from an RxJava stream to the notes presenter. The Consumer casts the item
 * to Throwable and hands it, together with the presenter captured at construction, to the static
 * NotesPresenter.showErrorMessage2. Inside accept(), control runs through a loop whose branch
 * comes from a mixed hash of a local state string. The call and the return sit in separate cases,
 * and unmatched keys repeat the loop.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NotesPresenter;

public final class BookDisplayLambdaKt
implements io.reactivex.functions.Consumer {
    /**
     * Assigned only in the constructor and read by accept() when the error is forwarded.
     */
    public final NotesPresenter presenter;

    public BookDisplayLambdaKt(NotesPresenter notesPresenter) {
        this.presenter = notesPresenter;
    }

    @Override
    public final void accept(Object value) {
        String state = "\u06df\u06e4\u06d9\u06e1\u06d6\u06e1\u06d8\u06eb\u06d6\u06e8\u06d7\u06e4\u06e1\u06da\u06e2\u06dc\u06da\u06e5\u06d8\u06d8\u06e7\u06e4\u06df\u06e7\u06d8\u06d8\u06e8\u06eb\u06e0\u06e4\u06d7\u06e4\u06e8\u06db\u06e7\u06eb\u06e4\u06d9\u06e2\u06e1\u06d7\u06e1\u06df\u06e4\u06e5\u06e8\u06e4\u06da\u06e0\u06d8";
        // Steps are selected by the hash of the current state string
        while (true) {
            // The key is hashCode() of the state XORed with four constants, so both the literals
            // and the constants fix which case runs.
            switch (state.hashCode() ^ 0x3C1 ^ 0x3CD ^ 0x2BB ^ 0xCEA6F3D) {
                case -1940298522: {
                    state = "\u06d6\u06e7\u06d8\u06e6\u06e2\u06d7\u06e2\u06e1\u06dc\u06d8\u06e1\u06e2\u06e0\u06e5\u06d9\u06ec\u06eb\u06e6\u06e5\u06d8\u06dc\u06df\u06e7\u06d9\u06e7\u06e5\u06e8\u06e7\u06dc\u06d8\u06e2\u06db\u06e1\u06eb\u06d9\u06e4\u06e6\u06eb\u06e1\u06d7\u06d6\u06e6\u06eb\u06d8\u06e5\u06e6\u06d7\u06dc\u06e1\u06e4\u06d6\u06d8\u06d8\u06ec\u06e1\u06d8\u06df\u06db\u06d6";
                    continue;
                }
                case -1125608048: {
                    state = "\u06e7\u06e0\u06e4\u06eb\u06da\u06e8\u06d8\u06e0\u06dc\u06da\u06ec\u06ec\u06d6\u06e6\u06d8\u06e7\u06df\u06e5\u06e1\u06dc\u06d7\u06e2\u06d9\u06e6\u06d9\u06e1\u06df\u06e7\u06e0\u06e0\u06d7\u06d9\u06df\u06d7\u06e4\u06d7\u06d9\u06eb\u06d6\u06d9\u06e2\u06d6\u06d8";
                    continue;
                }
                case 1664101388: {
                    // The cast throws ClassCastException if the item is not a Throwable, so this
                    // consumer only fits a stream that delivers Throwables.
                    NotesPresenter.showErrorMessage2(this.presenter, (Throwable)value);
                    state = "\u06ec\u06e0\u06d9\u06d7\u06e1\u06e7\u06e0\u06e4\u06df\u06eb\u06e8\u06da\u06e5\u06e4\u06da\u06dc\u06db\u06e1\u06e2\u06e8\u06ec\u06d7\u06dc\u06db\u06d6\u06e4\u06e2\u06e4\u06e8\u06d8\u06dc\u06e6\u06d8\u06d8\u06e8\u06e4\u06e4\u06d6\u06dc\u06e1\u06d6\u06d6\u06dc\u06eb\u06d6\u06d8\u06e5\u06d8\u06dc";
                    continue;
                }
                case -1244794400: {
                    return;
                }
                default: {
                    // State is not changed here, so the same key comes round on the next pass.
                    continue;
                }
            }
        }
    }
}
