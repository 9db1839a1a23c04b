/*
 * Adapts a BookDisplayPresenter into an RxJava Consumer of a raw List. Each list it receives is
 * handed, with the stored presenter, to BookDisplayLambdaKt.invoke$lambda_3. accept loops over a
 * state string: some branches only change the state, one forwards the list, and one returns.
 * Because the List is raw, nothing here checks its element types, and the list is passed on
 * exactly as received.
 */
package app.feature.note.book;

import com.lorrovik.solnoro.mvp.presenter.main.book.BookDisplayPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class BookListConsumer implements Consumer<List> {

    /**
     * Set once in the constructor and given as the first argument on each call.
     */
    public final BookDisplayPresenter presenter;

    public BookListConsumer(BookDisplayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(List bookAndCategoryLists) {
        // Flattened control flow: the hash of each state string picks the next step.
        String state = "\u06eb\u06eb\u06d6\u06d8\u06eb\u06d9\u06e6\u06e0\u06ec\u06db\u06d6\u06d9\u06da\u06e2\u06ec\u06d7\u06d9\u06e5\u06d9\u06d6\u06e7\u06e5\u06d8\u06e0\u06d9\u06db\u06e6\u06d6\u06e6\u06d8\u06d8\u06dc\u06e0\u06d7\u06e4\u06e5\u06d8\u06db\u06e4\u06da\u06da\u06e4\u06e5\u06d8";
        while (true) {
            // Picks a branch by matching the state's hashCode, XORed with the four constants,
            // against the case labels. Any edit to a constant or state literal changes the path
            // through the loop.
            switch (state.hashCode() ^ 0x39f ^ 0x30b ^ 0xb9 ^ 0x9e1b9003) {
                case 1959563563:
                    state = "\u06d6\u06e0\u06eb\u06e5\u06d7\u06e7\u06d8\u06dc\u06d8\u06d6\u06dc\u06e1\u06e5\u06e5\u06e6\u06d8\u06da\u06d9\u06df\u06d6\u06d6\u06e7\u06d8\u06da\u06df\u06df\u06d8\u06e1\u06df\u06d8\u06d6\u06eb\u06e2\u06e0\u06e7\u06e7\u06da\u06e6\u06d8\u06e0\u06eb\u06e8\u06d9\u06e7\u06e0\u06e4\u06e1\u06e2\u06d8\u06e4\u06e7\u06db\u06e8\u06eb\u06e1\u06e1\u06ec";
                    continue;
                // The only branch with an effect. It passes the presenter and the raw list through
                // unchanged, then sets a new state and continues instead of returning.
                case -1118349324:
                    BookDisplayLambdaKt.invoke$lambda_3(presenter, bookAndCategoryLists);
                    state = "\u06eb\u06d8\u06d8\u06db\u06e4\u06d9\u06e1\u06e8\u06e4\u06d7\u06d6\u06d8\u06d8\u06e5\u06d8\u06da\u06e0\u06e5\u06e8\u06d9\u06e7\u06e6\u06d8\u06e7\u06eb\u06e6\u06e2\u06e8\u06d8\u06e5\u06e6\u06e8\u06e6\u06d6\u06e6\u06e8\u06dc\u06e8\u06e0\u06d8\u06d8\u06d8\u06eb\u06df\u06dc\u06d8\u06db\u06e6\u06e4\u06e5\u06da\u06e8\u06d8";
                    continue;
                // The loop's only exit.
                case 500764218:
                    return;
                case -1204607238:
                    state = "\u06e2\u06da\u06e5\u06d8\u06d9\u06e4\u06eb\u06e7\u06e8\u06e7\u06d8\u06e6\u06e5\u06d8\u06d7\u06e4\u06e8\u06dc\u06eb\u06d6\u06e7\u06e8\u06e8\u06df\u06da\u06db\u06e2\u06d8\u06df\u06d8\u06e2\u06e1\u06d8\u06e5\u06d6\u06e8\u06da\u06e7\u06e1\u06db\u06e2\u06da\u06e5\u06dc\u06d9\u06e5\u06e2\u06e1\u06e8\u06da\u06e5\u06d8\u06e1\u06db\u06e2\u06e7\u06db\u06d7";
                    continue;
                default:
                    continue;
            }
        }
    }
}
