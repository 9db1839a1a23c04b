/*
 * Sends each received value, cast to Throwable, to the static handleError of the
 * books-of-collection presenter, along with the presenter stored at construction. accept is driven
 * by a loop that steps through string states until its returning case is reached.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.BooksOfCollectionPresenter;
import io.reactivex.functions.Consumer;

public final class BookSourceManagerClickListener implements Consumer {
    /**
     * The presenter instance whose handleError is invoked. It is public and final, and is assigned
     * once from the constructor argument.
     */
    public final BooksOfCollectionPresenter presenter;

    public BookSourceManagerClickListener(BooksOfCollectionPresenter activity) {
        presenter = activity;
    }

    @Override
    public final void accept(Object obj) {
		// flattened control flow: the hash of the state string picks the next step
		String s = "\u06d8\u06d9\u06d8\u06d8\u06d8\u06e1\u06d8\u06ec\u06e6\u06d6\u06d8\u06e4\u06df\u06e1\u06e5\u06d9\u06e1\u06d8\u06eb\u06e6\u06d6\u06dc\u06e0\u06e1\u06e8\u06dc\u06e6\u06d8\u06e4\u06e7\u06da\u06e7\u06e6\u06e5";
		while (true) {
			// Each pass takes the state string's hash and XORs it with four constants to select a
			// case. The cases that only reassign s do no work of their own.
			switch (s.hashCode() ^ 0x311 ^ 0x147 ^ 0x2B6 ^ 0xA2096973) {
				case 654336034:
                    // The cast needs a Throwable; anything else throws ClassCastException out of
                    // accept. The next assignment keeps the loop going after the call.
                    BooksOfCollectionPresenter.handleError(presenter, (Throwable) obj);
					s = "\u06df\u06db\u06d9\u06e2\u06e2\u06da\u06e5\u06db\u06d7\u06d7\u06e6\u06d9\u06e1\u06e0\u06e6\u06db\u06dc\u06d6\u06e8\u06d8\u06e6\u06ec\u06e4\u06d8\u06d8\u06ec\u06da\u06db\u06da\u06da\u06e1\u06d8\u06ec\u06df\u06d6\u06eb\u06eb\u06e2\u06d6\u06d8\u06d7\u06ec\u06da\u06d7\u06d8\u06e1\u06ec\u06e0\u06da\u06e0\u06e6\u06e4\u06e8\u06d8\u06d8\u06eb\u06e6\u06d8";
					break;
				case -2064075120:
					s = "\u06e6\u06e5\u06e0\u06ec\u06da\u06e8\u06df\u06ec\u06e2\u06e1\u06d8\u06d9\u06eb\u06e4\u06da\u06df\u06d6\u06e1\u06da\u06dc\u06d8\u06e0\u06da\u06e1\u06d8\u06e5\u06eb\u06e5\u06d8\u06e4\u06dc\u06db\u06e0\u06eb\u06e1\u06d8\u06db\u06e5\u06dc\u06ec\u06e2\u06eb\u06e6\u06e6\u06e8";
					break;
				case -1280210707:
					s = "\u06e7\u06da\u06df\u06d9\u06d6\u06d6\u06d8\u06e6\u06df\u06d8\u06e1\u06e2\u06e1\u06d8\u06d8\u06e8\u06d8\u06db\u06d9\u06da\u06e1\u06e1\u06df\u06db\u06d9\u06e5\u06d8\u06e5\u06e8\u06d7\u06db\u06e0\u06ec";
					break;
				case -1773617984:
					// This exits accept; no other case leaves the loop.
					return;
			}
		}
	}
}
