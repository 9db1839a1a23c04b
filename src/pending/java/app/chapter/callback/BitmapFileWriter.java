/*
 * Implements an RxJava Action that reports completion by calling the static
 * ChapterManagerPresenter.onTaskCompleted with the presenter stored at construction. run takes no
 * input. Its loop hashes a state string, mixes the hash with constants, and switches on the
 * result. Each matched case either replaces the string, performs the completion call, or returns.
 */
package app.chapter.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterManagerPresenter;
import io.reactivex.functions.Action;

/**
 * Notifies the chapter manager presenter when the task completes.
 */
public final class BitmapFileWriter implements Action {
    /**
     * Presenter handed to onTaskCompleted; it is final and fixed by the constructor.
     */
    public final ChapterManagerPresenter presenter;

    public BitmapFileWriter(ChapterManagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // state machine keyed on the hash of the current state string
        String s = "\u06e7\u06d9\u06e6\u06dc\u06e6\u06ec\u06d6\u06e1\u06eb\u06da\u06d6\u06d8\u06d8\u06ec\u06e5\u06d7\u06db\u06e2\u06dc\u06e7\u06ec\u06d8\u06d8\u06dc\u06e7\u06db\u06dc\u06ec\u06e8\u06d6\u06e1\u06d7\u06ec\u06e8\u06d8\u06df\u06da\u06dc\u06d8\u06d9\u06e0\u06e8\u06eb\u06e6\u06e5\u06d8\u06d9\u06df\u06e8\u06d8\u06e6\u06eb\u06e5\u06d8\u06e1\u06e1\u06df\u06e6\u06d9\u06e1\u06d8";
        while (true) {
            // Only the contents of s decide which case runs, because the XOR constants never
            // change between passes.
            switch (s.hashCode() ^ 0x25e ^ 0x34c ^ 0x2ba ^ 0x7362c0f9) {
                case -1702471635:{
                    // The call is followed by a new value for s, so the next iteration dispatches
                    // on a different hash.
                    ChapterManagerPresenter.onTaskCompleted(presenter);
                    s = "\u06e8\u06e6\u06dc\u06d8\u06d9\u06e4\u06e8\u06e5\u06d7\u06e8\u06d8\u06d7\u06e5\u06e0\u06e8\u06d6\u06e5\u06e7\u06eb\u06e7\u06e1\u06eb\u06e8\u06d8\u06dc\u06e6\u06e7\u06ec\u06e2\u06db\u06d8\u06e4\u06e1\u06dc\u06e7\u06d8\u06d6\u06da\u06e0\u06df\u06d6\u06e1\u06d8\u06db\u06e6\u06d8\u06d8\u06db\u06d9\u06da\u06d9\u06d6\u06df\u06df\u06e1\u06e1\u06d8\u06ec\u06da\u06e8";
                    continue;
                }
                case 56119380:{
                    s = "\u06d7\u06df\u06dc\u06d8\u06e1\u06e2\u06da\u06e7\u06d8\u06dc\u06d7\u06df\u06e1\u06d8\u06e5\u06e7\u06ec\u06e5\u06ec\u06e8\u06dc\u06ec\u06e1\u06d8\u06dc\u06dc\u06e5\u06d8\u06d8\u06d7\u06d7\u06d8\u06d6\u06e1\u06d6\u06eb\u06e5\u06d9\u06e1\u06dc\u06e6\u06e8\u06e2\u06df\u06df\u06e7";
                    continue;
                }
                case 442556712:{
                    return;
                }
                default:
                    continue;
            }
        }
    }
}
