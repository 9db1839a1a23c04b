/*
 * Takes a list emitted by an RxJava stream and hands it to the NotesOfTagPresenter given at
 * construction, through the presenter's static handleTags. Unlike NoteReviewTagsRunnable, it
 * receives the list as the accept argument rather than capturing it up front. The call is wrapped
 * in a string-keyed state loop that ends at its return state.
 */
package app.feature.note.tag.presenter.lambda.note;

import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter;

import java.util.List;

public final class NotesOfTagTagsConsumer implements io.reactivex.functions.Consumer {

    public final NotesOfTagPresenter presenter;

    public NotesOfTagTagsConsumer(NotesOfTagPresenter notesOfTagPresenterArg) {
        this.presenter = notesOfTagPresenterArg;
    }

    /**
     * obj must be a List, or the cast throws ClassCastException; the raw cast leaves element types
     * unchecked.
     */
    @Override
    public final void accept(Object obj) {
        // State-driven dispatch: each state string selects the next step until the return state
        String str2 = "\u06d6\u06dc\u06e0\u06e1\u06dc\u06e5\u06e4\u06df\u06e5\u06e6\u06e4\u06e4\u06df\u06e1\u06e1\u06e6\u06db\u06e4\u06e4\u06da\u06d7\u06eb\u06e5\u06eb\u06d9\u06ec\u06e2\u06d7\u06db\u06dc\u06d6\u06d8\u06e0\u06eb\u06d6\u06da\u06e8\u06d8\u06e5\u06ec\u06d7";
        while (true) {
            // Cases are matched against the state string's hashCode XORed with fixed constants,
            // not against obj.
            switch (str2.hashCode() ^ 0x1b7 ^ 0x1e ^ 0x69 ^ 0x5647d2d) {
                case -1710831516:
                    NotesOfTagPresenter.handleTags(this.presenter, (List) obj);
                    str2 = "\u06ec\u06d7\u06df\u06d8\u06dc\u06e1\u06e4\u06e4\u06e5\u06e5\u06e8\u06e7\u06e1\u06e4\u06d8\u06dc\u06e2\u06d6\u06d8\u06e0\u06e8\u06e4\u06e5\u06e7\u06e7\u06e8\u06e7\u06d8\u06d8\u06d8\u06e5\u06e1\u06e0\u06e1\u06e7\u06d8\u06dc\u06e1\u06e1\u06d8\u06e1\u06e5\u06e5\u06e0\u06e8\u06e5\u06d8";
                    break;
                // Transition step: only str2 changes, and the break exits the switch, so the loop
                // runs again.
                case -578563977:
                    str2 = "\u06e5\u06d8\u06db\u06eb\u06e2\u06df\u06e0\u06ec\u06eb\u06eb\u06e8\u06dc\u06d8\u06e0\u06e8\u06e0\u06ec\u06d9\u06eb\u06e0\u06df\u06e5\u06e1\u06e7\u06d8\u06d8\u06da\u06d7\u06e0\u06df\u06e6\u06da";
                    break;
                case 579029043:
                    str2 = "\u06e8\u06eb\u06ec\u06ec\u06e2\u06e5\u06e6\u06da\u06d8\u06d8\u06d8\u06e2\u06d8\u06d7\u06e4\u06e8\u06d9\u06df\u06d6\u06ec\u06ec\u06d8\u06d8\u06eb\u06e0\u06d9\u06e8\u06e6\u06d7\u06dc\u06ec\u06d7";
                    break;
                case 706117114:
                    return;
            }
        }
    }
}
