/*
 * Adapts a BookDisplayPresenter into an RxJava Consumer of Throwable, passing each received error
 * to the static BookDisplayPresenter.showErrorMessage along with the presenter stored at
 * construction. accept steps through a loop keyed on a state string. One branch shows the error,
 * other branches only swap the state, and a single branch returns. The presenter reference is
 * shared by every call and never changes.
 */
package app.feature.note.book;

import com.lorrovik.solnoro.mvp.presenter.main.book.BookDisplayPresenter;

import io.reactivex.functions.Consumer;

public final class ShowErrorConsumer implements Consumer<Throwable> {

    /**
     * Final, so every call forwards to the same presenter that was given to the constructor.
     */
    public final BookDisplayPresenter presenter;

    public ShowErrorConsumer(BookDisplayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable it) {
        // Flattened control flow: the hash of each state string picks the next step.
        String state = "\u06ec\u06d6\u06d6\u06ec\u06eb\u06d9\u06e8\u06e8\u06dc\u06d6\u06d9\u06dc\u06e6\u06e0\u06e8\u06d8\u06e6\u06ec\u06d7\u06d8\u06da\u06df\u06e2\u06dc\u06d6\u06dc\u06e5\u06db\u06e6\u06d8\u06e8\u06d9\u06e8\u06d8\u06d6\u06e8";
        while (true) {
            // The next branch is chosen by matching the state's hashCode, XORed with the four
            // constants, against the case labels. The literals and constants must stay paired.
            switch (state.hashCode() ^ 0x44 ^ 0x298 ^ 0x22b ^ 0x76c0a20b) {
                case -1260740352:
                    state = "\u06df\u06df\u06d6\u06db\u06e6\u06d6\u06d8\u06e7\u06dc\u06eb\u06dc\u06e5\u06d8\u06d8\u06df\u06d9\u06da\u06db\u06dc\u06e0\u06eb\u06e1\u06da\u06e1\u06d7\u06e6\u06d8\u06df\u06e6\u06d8\u06e7\u06d8\u06e1\u06e2\u06d6\u06d8\u06db\u06e7\u06d8\u06d8\u06db\u06d8\u06d8\u06d8\u06e5\u06dc\u06e5\u06d8\u06e4\u06d6\u06d6\u06e6\u06db\u06e5\u06e4\u06d7\u06e2\u06db\u06e1\u06e0";
                    continue;
                // The error goes to showErrorMessage here. The branch then moves to a new state
                // instead of returning, so the method exits only through the return case.
                case 1386532972:
                    BookDisplayPresenter.showErrorMessage(presenter, it);
                    state = "\u06eb\u06db\u06ec\u06e2\u06d7\u06d7\u06dc\u06e1\u06dc\u06e5\u06e7\u06d9\u06eb\u06e6\u06e8\u06d8\u06d9\u06d8\u06e8\u06df\u06e4\u06e8\u06da\u06e4\u06d8\u06e8\u06e4\u06e1\u06d8\u06e0\u06d6\u06e7\u06e7\u06d7\u06d6\u06d8\u06e5\u06e6\u06d8";
                    continue;
                case 193240258:
                    state = "\u06e5\u06ec\u06dc\u06d8\u06e5\u06df\u06e6\u06d8\u06e2\u06ec\u06db\u06d7\u06da\u06d6\u06ec\u06da\u06e1\u06da\u06df\u06e7\u06e1\u06e7\u06d8\u06d7\u06dc\u06e6\u06e4\u06ec\u06e0\u06df\u06e6\u06e1\u06dc\u06d6\u06e7\u06e5\u06e1\u06d9\u06ec\u06e7\u06e2\u06d8\u06e2";
                    continue;
                // The loop's only exit.
                case 1888175158:
                    return;
                default:
                    continue;
            }
        }
    }
}
