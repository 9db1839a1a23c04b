/*
 * Adapts a BookDisplayPresenter into an RxJava Consumer of Throwable, so each error passed to
 * accept is handed to the static BookDisplayPresenter.handleError along with the stored presenter.
 * The presenter is fixed in the constructor and shared by every call. accept runs a loop keyed on
 * a state string, in which one branch forwards the error and another returns.
 */
package app.feature.note.book;

import com.lorrovik.solnoro.mvp.presenter.main.book.BookDisplayPresenter;

import io.reactivex.functions.Consumer;

public final class ReportErrorConsumer implements Consumer<Throwable> {

    /**
     * Passed as the first argument to handleError on each call. It is final, so it stays the
     * instance given to the constructor.
     */
    public final BookDisplayPresenter presenter;

    public ReportErrorConsumer(BookDisplayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable it) {
        // Flattened control flow: the hash of each state string picks the next step.
        String state = "\u06d7\u06d9\u06e1\u06d7\u06df\u06e5\u06d8\u06e7\u06e8\u06e1\u06e1\u06dc\u06dc\u06d8\u06df\u06dc\u06d8\u06ec\u06d6\u06d7\u06e0\u06d7\u06e8\u06e0\u06e1\u06db\u06d7\u06d6\u06df\u06ec\u06df\u06d8\u06d8\u06e8\u06ec\u06d6\u06d8\u06d9\u06df\u06e5\u06d8";
        while (true) {
            // The state's hashCode, XORed with the four constants, is matched against the case
            // labels. Changing any constant or state literal changes which branch runs.
            switch (state.hashCode() ^ 0x24 ^ 0xb ^ 0x22b ^ 0xc017a9a6) {
                // Transition only: it replaces the state and does no work.
                case -1633256124:
                    state = "\u06e2\u06df\u06d8\u06d8\u06e2\u06df\u06e0\u06e4\u06db\u06d7\u06e4\u06eb\u06db\u06e1\u06db\u06e0\u06e6\u06e6\u06d6\u06e5\u06e8\u06e2\u06d7\u06df\u06e6\u06eb\u06e7\u06d6\u06da\u06dc\u06e8\u06d8\u06d7\u06e8\u06e8\u06d8\u06e6\u06d7\u06da\u06eb\u06e2\u06d6\u06d8\u06ec\u06d8\u06d6\u06d8";
                    continue;
                case 1784433912:
                    state = "\u06e5\u06e5\u06ec\u06d9\u06e0\u06e5\u06eb\u06eb\u06e0\u06e2\u06e0\u06eb\u06e6\u06e2\u06d8\u06e2\u06e6\u06e2\u06df\u06d6\u06d8\u06d8\u06ec\u06e2\u06e6\u06d8\u06d8\u06ec\u06e7\u06e2\u06e4\u06dc\u06e5\u06e7\u06d7\u06e0\u06d6\u06d8\u06da\u06e8\u06e0\u06d6\u06ec\u06da";
                    continue;
                // The only branch with an effect. It forwards the error and then picks another
                // state rather than returning, so accept ends only when a later state reaches the
                // return case.
                case 541960622:
                    BookDisplayPresenter.handleError(presenter, it);
                    state = "\u06e5\u06e1\u06d8\u06d8\u06df\u06e1\u06d8\u06e6\u06e2\u06d9\u06d8\u06df\u06e5\u06d7\u06e8\u06db\u06e6\u06d8\u06d8\u06d8\u06d9\u06e7\u06e7\u06e4\u06e4\u06e5\u06e0\u06d8\u06d8\u06e6\u06d7\u06e6\u06e2\u06e2\u06d9\u06e7\u06eb\u06dc\u06d9\u06d8\u06d8\u06df\u06e1\u06db\u06dc\u06d7\u06e6\u06e1\u06db\u06e5\u06d8";
                    continue;
                // The loop's only exit; accept returns normally from here.
                case 1539935861:
                    return;
                default:
                    continue;
            }
        }
    }
}
