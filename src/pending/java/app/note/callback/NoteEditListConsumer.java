/*
 * Receives a list from an RxJava stream and hands it to NoteEditPresenter.updateNoteList along
 * with the presenter captured at construction. accept runs a state loop whose switch key is the
 * state string's hash XORed with four constants. Its cases call the presenter, move to another
 * string, or return, and the method leaves only through the returning case.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter;

import java.util.List;

public final class NoteEditListConsumer implements io.reactivex.functions.Consumer {
    /**
     * Target of the update, passed as the first argument to the static updateNoteList call.
     */
    public final NoteEditPresenter presenter;

    public NoteEditListConsumer(NoteEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        // Control flow is driven by the hash of the current state string.
        String s = "\u06e2\u06e4\u06e2\u06ec\u06df\u06d6\u06d8\u06ec\u06d7\u06dc\u06d8\u06e7\u06dc\u06e8\u06e5\u06e2\u06e7\u06e4\u06e4\u06dc\u06e8\u06e4\u06d9\u06e7\u06e2\u06e4\u06db\u06d9\u06e6\u06d8\u06d6\u06e2\u06e1\u06d8";
        while (true) {
            // A key matching none of the four cases leaves s unchanged, so the loop would repeat
            // without end.
            switch (s.hashCode() ^ 0x125 ^ 0x23c ^ 0xa6 ^ 0xe0b044d3) {
                case -2094263616:
                    s = "\u06e7\u06dc\u06e7\u06e1\u06e8\u06e8\u06dc\u06eb\u06e8\u06e2\u06dc\u06e1\u06d7\u06e8\u06d8\u06df\u06e2\u06dc\u06d8\u06d9\u06eb\u06e8\u06d8\u06d6\u06dc\u06d6\u06eb\u06d6\u06df\u06d7\u06db\u06e8\u06eb\u06df\u06e1\u06d8\u06e0\u06e0\u06dc\u06dc\u06da\u06e5\u06e0\u06ec\u06e8\u06ec\u06e6\u06d8\u06e5\u06e7\u06e5\u06d8";
                    break;
                case -1403328018:
                    // The raw cast accepts any List without checking element types. A value that
                    // is not a List throws ClassCastException.
                    NoteEditPresenter.updateNoteList(this.presenter, (List) value);
                    s = "\u06e4\u06db\u06ec\u06d7\u06e6\u06e4\u06e8\u06d7\u06da\u06e4\u06d8\u06e1\u06df\u06e8\u06e8\u06e1\u06e1\u06e7\u06ec\u06eb\u06db\u06eb\u06e1\u06d8\u06db\u06eb\u06d8\u06d8\u06d8\u06db\u06e4\u06e0\u06eb\u06e1\u06d9\u06e6\u06d8";
                    break;
                case 131670180:
                    s = "\u06e5\u06d8\u06d7\u06e1\u06e4\u06d9\u06e1\u06e0\u06eb\u06db\u06db\u06eb\u06e6\u06dc\u06e5\u06d8\u06e8\u06e1\u06e7\u06d8\u06e5\u06d8\u06e6\u06d8\u06e0\u06d8\u06e1\u06ec\u06db\u06e6\u06d8\u06d7\u06dc\u06e4\u06e8\u06d9\u06e6\u06da\u06d8\u06d8\u06d8\u06d7\u06d6\u06e5\u06d8\u06d7\u06da\u06da\u06e0\u06e5\u06e1\u06d8\u06e5\u06e6\u06e2\u06df\u06da\u06eb\u06e7\u06eb\u06eb";
                    break;
                case 1388884634:
                    return;
            }
        }
    }
}
