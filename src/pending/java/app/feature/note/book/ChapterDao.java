/*
 * Wraps an EditCollectionPresenter as an RxJava Action whose run calls the static
 * EditCollectionPresenter.showLoading with the stored instance. run is a loop keyed on a state
 * string: one branch only changes the state, one makes the call, and one returns.
 */
package app.feature.note.book;

import com.lorrovik.solnoro.mvp.presenter.main.book.EditCollectionPresenter;

import io.reactivex.functions.Action;

public final class ChapterDao implements Action {
    /**
     * Final reference to the presenter passed to showLoading on every run.
     */
    public final EditCollectionPresenter database;

    public ChapterDao(EditCollectionPresenter database) {
        this.database = database;
    }

    @Override
    public final void run() {
        // Flattened control flow: the hash of each state string picks the next step.
        String state = "\u06e8\u06d8\u06e2\u06e2\u06d9\u06e5\u06d8\u06d6\u06e2\u06d7\u06dc\u06e5\u06e8\u06e7\u06e5\u06e1\u06d8\u06e2\u06e0\u06db\u06dc\u06db\u06ec\u06eb\u06e5\u06e6\u06d8\u06ec\u06e8\u06e8\u06eb\u06e5\u06e1";
        while (true) {
            // Branch selection matches the state's hashCode, XORed with the four constants,
            // against the labels.
            switch (state.hashCode() ^ 0x3b8 ^ 0x321 ^ 0x307 ^ 0x89c61555) {
                case 1853111543:
                    state = "\u06dc\u06ec\u06d7\u06df\u06d8\u06e6\u06e6\u06db\u06e8\u06dc\u06d8\u06e4\u06ec\u06ec\u06df\u06df\u06d7\u06d8\u06dc\u06eb\u06eb\u06da\u06d6\u06e8\u06da\u06ec\u06da\u06ec\u06da";
                    continue;
                // Makes the showLoading call, then sets a new state; run returns only through the
                // return case.
                case 586270657:
                    EditCollectionPresenter.showLoading(database);
                    state = "\u06da\u06e4\u06e2\u06e7\u06df\u06df\u06d7\u06db\u06e5\u06ec\u06d8\u06e0\u06e5\u06e6\u06e7\u06e2\u06dc\u06d8\u06df\u06e1\u06dc\u06d8\u06db\u06e5\u06e8\u06d8\u06e5\u06da\u06d8\u06d9\u06df\u06d6\u06d8\u06df\u06db\u06ec\u06e5\u06e0\u06d8\u06db\u06ec\u06e4\u06df\u06d8\u06d8\u06eb\u06d6\u06e5\u06d8\u06e2\u06e2\u06e1\u06d8\u06ec\u06eb\u06eb\u06ec\u06ec\u06e1";
                    continue;
                // The loop's only exit.
                case 912962775:
                    return;
                default:
                    continue;
            }
        }
    }
}
