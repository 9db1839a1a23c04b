/*
 * Passes each value it receives from an RxJava stream, as a Throwable, to the static handleError
 * of the edit-collection book presenter, together with the presenter given at construction. accept
 * runs a state loop until it reaches the case that returns.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.EditCollectionBookPresenter;
import io.reactivex.functions.Consumer;

public final class ActivityObserver implements Consumer {
    /**
     * The static handler needs this to know which presenter instance to act on. It is set once by
     * the constructor and cannot change after that.
     */
    public final EditCollectionBookPresenter presenter;

    public ActivityObserver(EditCollectionBookPresenter activity) {
        presenter = activity;
    }

    @Override
    public final void accept(Object obj) {
		// flattened control flow: the hash of the state string picks the next step
		String s = "\u06d7\u06d9\u06df\u06dc\u06df\u06d8\u06db\u06e0\u06eb\u06df\u06db\u06e6\u06d9\u06e6\u06da\u06eb\u06da\u06da\u06d8\u06e4\u06e1\u06d8\u06e7\u06da\u06e7\u06db\u06d7\u06eb\u06ec\u06eb\u06e6\u06d8";
        while (true) {
			// Each pass combines the state string's hash with fixed XOR masks. The result picks
			// one case, and every case except the returning one stores a new state and loops
			// again.
			switch (s.hashCode() ^ 0x168 ^ 0x27A ^ 0x2c3 ^ 0xE0155EC1) {
				case 1825405496:
                    // The cast needs obj to be a Throwable. Any other type throws
                    // ClassCastException out of accept to the calling stream code.
                    EditCollectionBookPresenter.handleError(presenter, (Throwable) obj);
					s = "\u06dc\u06ec\u06e8\u06e6\u06d7\u06d8\u06e1\u06e8\u06d7\u06e4\u06db\u06db\u06e1\u06ec\u06e8\u06d8\u06d7\u06d7\u06e6\u06d7\u06db\u06ec\u06da\u06d9\u06d6\u06d8\u06df\u06e6\u06e4\u06e4\u06e5\u06d8\u06d8\u06da\u06e4\u06d8\u06d8\u06e5\u06da\u06d7\u06e7\u06e1\u06db\u06d6\u06e1\u06d7";
					break;
                case -654707719:
					s = "\u06d9\u06e1\u06e7\u06d8\u06e8\u06e7\u06db\u06eb\u06dc\u06d6\u06d8\u06dc\u06d6\u06d9\u06e1\u06e6\u06d7\u06da\u06e4\u06ec\u06e1\u06da\u06df\u06df\u06e1\u06d8\u06e4\u06e8\u06e7\u06d8\u06e4\u06df\u06d8";
					break;
				case -115754:
					// This is the only way out of the loop. accept is void, so nothing is handed
					// back to the stream.
					return;
                case -372251569:
					s = "\u06e1\u06d7\u06e5\u06d7\u06db\u06e8\u06e4\u06e5\u06e5\u06d8\u06e6\u06df\u06e1\u06d8\u06e0\u06d6\u06e7\u06da\u06d6\u06d8\u06eb\u06e6\u06ec\u06e0\u06e6\u06d8\u06da\u06eb\u06d6\u06e1\u06df\u06e0\u06e8\u06e5\u06e8\u06d8\u06db\u06e0\u06dc\u06e8\u06da\u06e7\u06da\u06e5\u06e8\u06d8";
					break;
			}
		}
	}
}
