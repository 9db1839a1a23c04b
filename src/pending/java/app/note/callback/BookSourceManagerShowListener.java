/*
 * Feeds values from an RxJava stream into a NoteReviewSettingPresenter. The Consumer casts each
 * item to the type named in the cast and passes it, with the presenter stored at construction, to
 * the static NoteReviewSettingPresenter.applyBackupParams. accept() is driven by a loop whose case
 * is chosen by a mixed hash of a local state string. One case makes the call, one returns, two
 * only swap the state, and any other key loops again.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NoteReviewSettingPresenter;

public final class BookSourceManagerShowListener
implements io.reactivex.functions.Consumer {
    /**
     * Held in a final field set by the constructor and read on each call to applyBackupParams.
     */
    public final NoteReviewSettingPresenter presenter;

    public BookSourceManagerShowListener(NoteReviewSettingPresenter noteReviewSettingPresenter) {
        this.presenter = noteReviewSettingPresenter;
    }

    @Override
    public final void accept(Object value) {
        String state = "\u06e6\u06eb\u06e6\u06e6\u06d6\u06e2\u06df\u06e1\u06dc\u06d8\u06dc\u06e8\u06e6\u06e6\u06d7\u06e5\u06d8\u06db\u06eb\u06e5\u06d8\u06e8\u06e7\u06d8\u06d7\u06e8\u06e6\u06d7\u06d6\u06d9\u06d8\u06d6\u06d9\u06e1\u06eb\u06d8\u06d8\u06e0\u06e0\u06e7\u06e1\u06dc\u06e5\u06e1\u06e6\u06dc\u06e2\u06eb\u06e6\u06d8\u06db\u06e4\u06e5";
        // Steps are selected by the hash of the current state string
        while (true) {
            // The key is hashCode() XORed with four constants, so the literals and constants
            // together decide the branch.
            switch (state.hashCode() ^ 0x2C ^ 0x2A1 ^ 0x94 ^ 0xB3F69FDE) {
                case -1749758367: {
                    state = "\u06d8\u06e2\u06e7\u06d6\u06d6\u06d6\u06d8\u06e2\u06e7\u06d6\u06d6\u06eb\u06e0\u06e7\u06d7\u06e6\u06e1\u06e7\u06e6\u06d8\u06e1\u06e2\u06d8\u06d6\u06eb\u06eb\u06db\u06d9\u06e0\u06df\u06d6\u06d7\u06e7\u06d7\u06e1\u06e5\u06e6\u06d6\u06e2\u06e2\u06df\u06d7\u06d7\u06e6\u06e5\u06e7\u06d8\u06e4\u06dc\u06e6\u06d8";
                    continue;
                }
                case -1696156: {
                    state = "\u06e0\u06e0\u06e0\u06e4\u06d6\u06e8\u06dc\u06dc\u06e5\u06e8\u06d9\u06dc\u06eb\u06e2\u06e8\u06e8\u06e7\u06ec\u06d8\u06e8\u06e1\u06d8\u06df\u06e6\u06e0\u06d7\u06e2\u06e5\u06d8\u06ec\u06da\u06e1\u06d8\u06e8\u06d6\u06e4\u06dc\u06db\u06e0";
                    continue;
                }
                case -186559409: {
                    // The cast throws ClassCastException when the item is not of the named type,
                    // so the upstream stream must emit that type.
                    NoteReviewSettingPresenter.applyBackupParams(this.presenter, (Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)value);
                    // The next branch depends on this new state's key.
                    state = "\u06d9\u06ec\u06e1\u06d8\u06db\u06ec\u06d6\u06d8\u06d8\u06d7\u06e2\u06e2\u06db\u06ec\u06e1\u06d8\u06d8\u06d6\u06e1\u06d8\u06d9\u06d8\u06e4\u06e5\u06eb\u06e8\u06e2\u06e5\u06d8\u06d6\u06d7\u06e1\u06d8\u06e2\u06da\u06eb\u06d7\u06d7\u06db\u06d8\u06e5\u06e0\u06d9\u06ec\u06e8\u06d8\u06e7\u06db\u06d6\u06dc\u06e6\u06e8";
                    continue;
                }
                case 250507444: {
                    return;
                }
                default: {
                    // An unmatched key repeats the loop without changing state.
                    continue;
                }
            }
        }
    }
}
