/*
 * Takes a Throwable as an RxJava Consumer and passes it to the static
 * WebDavServerManagerPresenter.onError, with the presenter given when the consumer was built.
 * Control runs through a loop that matches a mixed hash of a state string against case labels.
 * Most cases set a new string; one makes the call before moving on, and one returns to stop the
 * loop.
 */
package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.WebDavServerManagerPresenter;
import io.reactivex.functions.Consumer;

public final class BookListConsumer implements Consumer {
    /**
     * Presenter handed to onError on each accept; it is assigned only in the constructor.
     */
    public final WebDavServerManagerPresenter presenter;

    public BookListConsumer(WebDavServerManagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object th) {
        // State machine: the hash of the current state string picks the next step.
        String state = "\u06e2\u06d6\u06e0\u06d6\u06db\u06ec\u06d9\u06e5\u06e7\u06ec\u06dc\u06da\u06ec\u06df\u06da\u06e7\u06d9\u06d9\u06e1\u06ec\u06da\u06eb\u06e8\u06df\u06db\u06e2\u06d6\u06e6\u06ec\u06db\u06d7\u06e6\u06e2\u06e7\u06e1\u06e1\u06d8\u06d6\u06db\u06d9\u06d7\u06d7\u06ec\u06d9\u06e7\u06e7\u06e5\u06e6\u06e5\u06d8\u06da\u06d8\u06e1\u06e4\u06e6\u06e1";
        while (true) {
            // Four constants are XORed into the hashCode before matching, so a case acts only when
            // the combined value equals its label.
            switch (state.hashCode() ^ 0x1e7 ^ 0x26a ^ 0xc1 ^ 0xc888df98) {
                case -883392547:
                    return;
                case -177060438:
                    // The parameter is cast to Throwable, so any other type throws
                    // ClassCastException, while null is passed on as null.
                    WebDavServerManagerPresenter.onError(this.presenter, (Throwable) th);
                    state = "\u06e2\u06e7\u06db\u06ec\u06e0\u06d8\u06d8\u06e8\u06ec\u06df\u06e8\u06d6\u06e0\u06db\u06d6\u06dc\u06e2\u06e1\u06e5\u06d9\u06e8\u06da\u06e8\u06e8\u06da\u06ec\u06e7\u06e2\u06dc\u06e1\u06e8\u06d8\u06eb\u06e0\u06d8\u06d8\u06dc\u06da\u06dc\u06e8\u06d8\u06e1\u06e7\u06eb\u06e8\u06d8\u06e4\u06e4\u06e5\u06d8\u06da\u06db\u06d8\u06d8\u06e4\u06e1\u06e1\u06d8\u06e0\u06e4\u06d8";
                    break;
                case 251329769:
                    state = "\u06dc\u06e4\u06e5\u06d8\u06eb\u06e2\u06e5\u06d8\u06e5\u06eb\u06e8\u06d8\u06e4\u06e4\u06dc\u06e0\u06e6\u06da\u06d6\u06e6\u06e1\u06df\u06e8\u06e5\u06e5\u06e2\u06d6\u06e6\u06e6\u06e7\u06d8\u06df\u06d6\u06df\u06da\u06e8\u06e6\u06e8\u06e6\u06d8";
                    break;
                case 1482025924:
                    state = "\u06d6\u06d7\u06e6\u06e4\u06ec\u06d8\u06df\u06d9\u06d7\u06e8\u06e4\u06e6\u06d8\u06db\u06e8\u06d7\u06df\u06e6\u06d6\u06d8\u06e6\u06d9\u06d8\u06d8\u06dc\u06dc\u06e6\u06d8\u06da\u06d8\u06e8\u06d8\u06d8\u06e0\u06e5\u06d8\u06da\u06e8\u06dc\u06d8\u06db\u06dc\u06d8\u06d8\u06e0\u06e8\u06e7\u06db\u06df\u06d6\u06e0\u06d7\u06e0\u06db\u06df\u06eb";
                    break;
            }
        }
    }
}
