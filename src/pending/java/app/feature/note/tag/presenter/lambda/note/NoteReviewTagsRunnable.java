/*
 * Defers a call to NoteReviewPresenter.handleReviewTags. The presenter and list are captured when
 * the object is built and passed unchanged when RxJava invokes run as an Action. Unlike the
 * consumers, run takes no argument, so the data must be supplied up front.
 */
package app.feature.note.tag.presenter.lambda.note;

import com.lorrovik.solnoro.mvp.presenter.note.NoteReviewPresenter;

import java.util.List;

public final class NoteReviewTagsRunnable implements io.reactivex.functions.Action {

    public final NoteReviewPresenter presenter;

    /**
     * A raw List, kept as given and forwarded as is; its element type is not checked here.
     */
    public final List list;

    public NoteReviewTagsRunnable(NoteReviewPresenter noteReviewPresenterArg, List list) {
        this.presenter = noteReviewPresenterArg;
        this.list = list;
    }

    @Override
    public final void run() {
        // State-driven dispatch: each state string selects the next step until the return state
        String str2 = "\u06eb\u06e8\u06d9\u06da\u06eb\u06e4\u06d9\u06da\u06e4\u06d9\u06d6\u06eb\u06e4\u06dc\u06da\u06da\u06eb\u06e2\u06e4\u06d6\u06e8\u06d8\u06d8\u06dc\u06e2\u06ec\u06df\u06df\u06e1\u06e4\u06e8\u06e6\u06d6\u06e5\u06e1\u06d8\u06e5\u06d8\u06ec\u06e6\u06e4\u06db\u06e8\u06d8\u06d8";
        while (true) {
            // The step is chosen from str2's hash XORed with fixed constants; run has no input
            // that affects it.
            switch (str2.hashCode() ^ 0x223 ^ 0x94 ^ 0x34c ^ 0x9cb374dd) {
                case -1989626918:
                    str2 = "\u06db\u06dc\u06df\u06e4\u06e5\u06d6\u06d8\u06d9\u06e7\u06d8\u06d8\u06d8\u06db\u06e7\u06e5\u06d9\u06d8\u06e6\u06d9\u06d8\u06d8\u06e2\u06e7\u06ec\u06e8\u06d8\u06d6\u06e6\u06db\u06db\u06eb\u06e7\u06e8\u06d8\u06d9\u06df\u06da\u06e8\u06ec\u06e8\u06d8\u06db\u06ec\u06e2\u06d9\u06d8\u06db";
                    break;
                case 295553124:
                    NoteReviewPresenter.handleReviewTags(this.presenter, this.list);
                    str2 = "\u06da\u06d9\u06e7\u06e7\u06e8\u06e5\u06d8\u06eb\u06e1\u06dc\u06dc\u06e6\u06d9\u06e1\u06d9\u06e4\u06d7\u06d7\u06e0\u06df\u06d6\u06d6\u06dc\u06d7\u06e5\u06da\u06eb\u06d8\u06d9\u06eb\u06d7";
                    break;
                // Return state; run ends here when no exception was thrown.
                case 783634372:
                    return;
            }
        }
    }
}
