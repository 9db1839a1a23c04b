/*
 * Bridges a List delivered to an RxJava Consumer into
 * BookSourceManagerPresenter.handleBookSourceList, passing the presenter supplied at construction.
 * accept produces no value; its only effect is whatever the presenter does with the list.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.BookSourceManagerPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

public final

class CollectionBookViewModel implements Consumer {



    @Override
    public final void accept(Object obj) {
        // Each case moves to the next state string until the terminal case returns.
        String state = "\u06d7\u06d6\u06db\u06db\u06e0\u06e1\u06d6\u06df\u06d7\u06e6\u06e5\u06d6\u06e2\u06e4\u06dc\u06e2\u06e8\u06d7\u06db\u06d6\u06e7\u06d8\u06d8\u06d7\u06db\u06e7\u06e8\u06eb\u06e1\u06dc\u06d8\u06e8\u06e8\u06e6\u06d8\u06da\u06d8\u06ec";
        // Only the case with the bare return leaves the loop. The case that calls the presenter
        // assigns a further state and continues, so when that case runs, its call completes before
        // the loop can reach the return.
        while (true) {
            switch (state.hashCode() ^ 0x11f ^ 0xeb ^ 0x3ae ^ 0xb772430b) {
                case -1701172856:
                    state = "\u06e2\u06e4\u06d9\u06e8\u06ec\u06ec\u06e2\u06d8\u06e0\u06dc\u06e0\u06db\u06d8\u06d8\u06dc\u06dc\u06eb\u06d7\u06e2\u06eb\u06da\u06eb\u06e0\u06ec\u06d8\u06d6\u06d8\u06e4\u06e5\u06e8\u06d8";
                    continue;
                case -496007638:
                    state = "\u06e0\u06db\u06e2\u06e4\u06d8\u06e1\u06d8\u06e6\u06e1\u06e1\u06d8\u06d9\u06eb\u06e8\u06db\u06dc\u06eb\u06e6\u06ec\u06e8\u06d6\u06e5\u06d6\u06d8\u06db\u06eb\u06e1\u06e1\u06d8\u06e6\u06d8\u06e8\u06eb\u06d8\u06d6\u06d9\u06dc\u06d6\u06d7\u06d8\u06d8";
                    continue;
                case 173310332:
                    return;
                case 906161525:
                    // The raw List cast checks only that obj is a List, not the type of its
                    // elements. A null obj passes through to the presenter.
                    BookSourceManagerPresenter.handleBookSourceList(presenter, (List) obj);
                    state = "\u06e4\u06d9\u06db\u06d7\u06ec\u06e1\u06d9\u06d7\u06e0\u06db\u06e6\u06e8\u06d6\u06e8\u06d6\u06d8\u06e8\u06d6\u06d6\u06d8\u06e7\u06e1\u06e7\u06e7\u06db\u06db\u06df\u06d7\u06dc\u06dc\u06e1\u06d7";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Set once in the constructor and final, so it cannot be swapped after creation.
     */
    public final BookSourceManagerPresenter presenter;

    public CollectionBookViewModel(BookSourceManagerPresenter bookSourceManagerPresenter) {
        this.presenter = bookSourceManagerPresenter;
    }

}
