/*
 * Feeds errors to a NotesPresenter as an RxJava Consumer. The constructor keeps the presenter in a
 * final field. accept runs a loop that hashes a String state to choose a switch case; cases move
 * to another state, forward the error through NotesPresenter.handleError, or return.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NotesPresenter;

/**
 * Passes a received {@link Throwable} on to the {@link NotesPresenter}.
 */
public final class BookDisplayErrorConsumer implements io.reactivex.functions.Consumer {

    /**
     * Holds the presenter used by every accept call; fixed after construction.
     */
    public final NotesPresenter presenter;

    public BookDisplayErrorConsumer(NotesPresenter notesPresenter) {

        presenter = notesPresenter;
    }

    @Override
    public final void accept(Object obj) {

        // First state of the loop; compared only by its mixed hashCode.
        String s = "\u06e6\u06dc\u06dc\u06d7\u06e2\u06e1\u06e5\u06e6\u06e6\u06d8\u06dc\u06d8\u06d8\u06d8\u06e1\u06e7\u06d7\u06d6\u06e6\u06e5\u06d8\u06d7\u06e6\u06e4\u06d9\u06df\u06e4\u06ec\u06d8\u06e8\u06dc\u06e1\u06e6\u06da\u06e2\u06e5\u06d9\u06dc\u06d6";
        while (true) {
            // The constants XOR-ed into the hash are part of every case match; changing one breaks
            // the pairing of states and labels.
            switch (s.hashCode() ^ 0x311 ^ 0x6d ^ 0x21f ^ 0x52bd85ec) {
                case -1893932337:
                    // Cast to Throwable first, so a wrong argument type throws ClassCastException
                    // before the presenter is reached.
                    NotesPresenter.handleError(this.presenter, (Throwable) obj);
                    s = "\u06db\u06ec\u06d9\u06db\u06e1\u06d9\u06e4\u06e2\u06d9\u06d6\u06d7\u06d7\u06d8\u06e7\u06dc\u06d8\u06dc\u06e5\u06e7\u06e4\u06e8\u06d8\u06d8\u06e2\u06df\u06e1\u06e8\u06da\u06ec\u06d6\u06d7\u06e4";
                    continue;
                // The only exit.
                case -531312077:
                    return;
                case 842878685:
                    s = "\u06e7\u06d7\u06dc\u06d8\u06e5\u06e7\u06e2\u06ec\u06da\u06df\u06e0\u06db\u06e2\u06e7\u06e5\u06e0\u06d9\u06e6\u06e7\u06da\u06db\u06d9\u06d9\u06e4\u06d6\u06e5\u06d8\u06dc\u06e7\u06d9\u06e1\u06d7\u06e7\u06e8\u06e5\u06e1\u06e8\u06e2\u06db\u06e7\u06e1\u06e8\u06e1\u06e6\u06e7\u06d8\u06e5\u06e0\u06d7";
                    continue;
                case 1437267734:
                    s = "\u06d7\u06d8\u06eb\u06da\u06d9\u06d6\u06d8\u06e6\u06ec\u06dc\u06df\u06ec\u06dc\u06d8\u06e2\u06e1\u06d7\u06e0\u06d8\u06e1\u06d8\u06e6\u06e7\u06d8\u06e0\u06eb\u06d6\u06e6\u06d8\u06db\u06e8\u06ec\u06d6\u06d8\u06dc\u06df\u06e0\u06d8\u06e5\u06e8\u06d8";
                    continue;
                // Any unmatched value loops again without changing the state.
                default:
                    continue;
            }
        }
    }
}
