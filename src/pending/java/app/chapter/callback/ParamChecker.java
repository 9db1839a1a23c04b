/*
 * Implements an RxJava Action whose run method calls the static
 * ChapterManagerPresenter.onTaskFinished with the presenter captured at construction. A loop
 * hashes a state string, XORs the hash with constants, and switches on the result. The matched
 * case replaces the string, makes the finish call, or returns.
 */
package app.chapter.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterManagerPresenter;
import io.reactivex.functions.Action;

/**
 * Notifies the chapter manager presenter when the task finishes.
 */
public final class ParamChecker implements Action {
    /**
     * Presenter passed to onTaskFinished; final, so it cannot change after construction.
     */
    public final ChapterManagerPresenter presenter;

    public ParamChecker(ChapterManagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // state machine keyed on the hash of the current state string
        String s = "\u06dc\u06dc\u06d6\u06e7\u06e8\u06df\u06e6\u06e6\u06d8\u06db\u06db\u06d7\u06d9\u06ec\u06e6\u06d8\u06db\u06db\u06ec\u06e4\u06e1\u06e2\u06e6\u06ec\u06d7\u06eb\u06d7\u06da\u06d7\u06d7\u06e1\u06e4\u06e6\u06e0\u06da\u06e7";
        while (true) {
            // The switch value depends only on s, so each case moves the loop on by reassigning s
            // or ends it by returning.
            switch (s.hashCode() ^ 0xb0 ^ 0xef ^ 0x18e ^ 0xaad96dd1) {
                case -1732740560:{
                    return;
                }
                case -300767647:{
                    // After the presenter call, s gets a new value so the loop does not re-enter
                    // this case on the next pass.
                    ChapterManagerPresenter.onTaskFinished(presenter);
                    s = "\u06db\u06e2\u06e1\u06e2\u06e6\u06e7\u06d8\u06ec\u06ec\u06e5\u06d8\u06ec\u06d8\u06df\u06d6\u06e5\u06e5\u06d8\u06e7\u06da\u06ec\u06eb\u06e7\u06e5\u06eb\u06df\u06eb\u06e8\u06e5\u06db\u06e7\u06dc\u06e1\u06e0\u06db\u06e8\u06e7\u06d8\u06e0\u06e6\u06d9\u06e7\u06d8\u06e0\u06e8";
                    continue;
                }
                case 1991010540:{
                    s = "\u06e0\u06e0\u06e8\u06e4\u06e4\u06db\u06df\u06eb\u06dc\u06d7\u06d6\u06e8\u06e1\u06e1\u06eb\u06eb\u06db\u06d8\u06d7\u06d8\u06d8\u06d8\u06e8\u06d7\u06e5\u06d6\u06e7\u06e4\u06e2\u06e4\u06e8\u06dc\u06e7\u06d8\u06ec\u06e1\u06e4\u06e8\u06e2\u06d6\u06d8\u06da\u06db\u06e5\u06d8\u06d9\u06e2\u06e1\u06e5\u06d6\u06d9";
                    continue;
                }
                default:
                    continue;
            }
        }
    }
}
