/*
 * Adapts NoteEditPresenter to an RxJava Action. run takes no input and calls the static
 * NoteEditPresenter.onComplete with the stored presenter.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter;

public final class NoteEditTask implements io.reactivex.functions.Action {
    /**
     * Presenter handed to onComplete. It is final, so one instance serves this Action for its
     * whole lifetime.
     */
    public final NoteEditPresenter database;

    public NoteEditTask(NoteEditPresenter presenter) {
        this.database = presenter;
    }

    @Override
    public final void run() {
        // State machine keyed on string hashes; only one state calls the presenter.
        String str = "\u06e1\u06e6\u06e7\u06d8\u06df\u06d8\u06e5\u06d8\u06db\u06e7\u06d6\u06d8\u06df\u06eb\u06e6\u06d8\u06e4\u06eb\u06ec\u06d7\u06d8\u06da\u06e1\u06d6\u06dc\u06e8\u06e1\u06dc\u06d8\u06e0\u06db\u06e1\u06eb\u06d7\u06e8\u06eb\u06dc\u06e7\u06d8\u06e4\u06ec\u06d9\u06e7\u06db\u06eb\u06eb\u06e4\u06da";
        while (true) {
            // The four XOR constants fold into one mask, so the switch steers by str alone. A hash
            // that matches no case leaves str unchanged, so the loop would not end.
            switch (str.hashCode() ^ 0x180 ^ 0x2e9 ^ 0x11b ^ 0xb8e9a440) {
                case -1948238588:
                    // This is the only way out of run. Nothing is returned or thrown here.
                    return;
                case 1378808123:
                    str = "\u06e7\u06e5\u06e5\u06d8\u06eb\u06da\u06e1\u06d9\u06dc\u06d8\u06db\u06ec\u06e6\u06e0\u06ec\u06d7\u06e4\u06df\u06df\u06d8\u06e7\u06d6\u06d8\u06e4\u06e2\u06e7\u06e4\u06db\u06e8\u06ec\u06dc\u06d8";
                    break;
                case 1969376231:
                    str = "\u06d7\u06e4\u06eb\u06e7\u06e0\u06d7\u06d9\u06e6\u06dc\u06e1\u06d8\u06e6\u06da\u06d6\u06e1\u06d7\u06e4\u06e0\u06db\u06da\u06e8\u06d8\u06d9\u06da\u06d9\u06e0\u06eb\u06da\u06e8\u06d9\u06e8\u06d8\u06e0\u06dc\u06d6\u06d8\u06dc\u06da\u06e7";
                    NoteEditPresenter.onComplete(this.database);
                    break;
            }
        }
    }
}
