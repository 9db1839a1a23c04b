/*
 * Forwards each received value, cast to Throwable, to the static handleError of the edit-or-add
 * book presenter, passing the presenter held since construction. accept loops over string states,
 * and one case makes that call while another returns.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter;
import io.reactivex.functions.Consumer;

public final class DeviceEntity implements Consumer {
    /**
     * This is the presenter the handler acts on. It is fixed by the constructor and reused for
     * every accepted value.
     */
    public final EditOrAddBookPresenter presenter;

    public DeviceEntity(EditOrAddBookPresenter activity) {
        presenter = activity;
    }

    @Override
    public final void accept(Object obj) {
		// flattened control flow: the hash of the state string picks the next step
		String s = "\u06e0\u06e4\u06e1\u06d8\u06eb\u06e8\u06d6\u06d8\u06e0\u06e4\u06e5\u06d8\u06d8\u06e0\u06da\u06d7\u06e6\u06d7\u06eb\u06d8\u06d8\u06e7\u06d6\u06e6\u06d8\u06da\u06e6\u06db\u06e1\u06e2\u06e7\u06e0\u06e1\u06e5\u06d8\u06eb\u06e2\u06d6\u06e7\u06df\u06df\u06df\u06db\u06d6\u06d8\u06dc\u06e6\u06e6";
		while (true) {
			// The hash of s, XORed with four constants, is the switch key. Each case either
			// reassigns s and breaks back into the loop or returns.
			switch (s.hashCode() ^ 0x2EA ^ 0x162 ^ 0x2A2 ^ 0x55ED5A5F) {
				case 1506169363:
					// This only moves the loop to another state, without touching obj or the
					// presenter.
					s = "\u06e2\u06da\u06eb\u06e2\u06dc\u06eb\u06e7\u06d6\u06d8\u06d8\u06db\u06e7\u06e7\u06d9\u06df\u06e7\u06e4\u06e1\u06e7\u06e0\u06db\u06d9\u06e4\u06dc\u06e6\u06d8\u06e7\u06df\u06e4\u06df\u06d8\u06d8\u06e1\u06da\u06d7\u06d6\u06e2\u06ec\u06e5\u06e5\u06da\u06d6\u06e4\u06e5\u06e4\u06e1\u06e8\u06e5\u06df\u06e7\u06e8\u06e2\u06e4\u06eb\u06da\u06dc\u06d8";
					break;
				case 399050661:
					s = "\u06da\u06db\u06df\u06eb\u06eb\u06e8\u06d8\u06e0\u06e5\u06ec\u06db\u06d6\u06d7\u06e6\u06e0\u06dc\u06d8\u06e6\u06e8\u06e1\u06ec\u06d6\u06e6\u06d7\u06d8\u06d9\u06da\u06ec\u06d6\u06e2\u06e2\u06db\u06d6\u06d9\u06d9\u06e7\u06d9\u06d6\u06d8\u06d7\u06d7\u06d7\u06d7\u06e6\u06e5\u06e5\u06eb\u06e1\u06d8\u06e8\u06db\u06e4\u06e8\u06e4\u06da\u06df\u06dc\u06db";
					break;
				case -482682224:
					// This is the single exit from the loop and from accept.
					return;
				case -1263284239:
                    // obj must be a Throwable, or ClassCastException is thrown before handleError
                    // runs. The assignment after the call keeps the loop running so it can later
                    // reach the return.
                    EditOrAddBookPresenter.handleError(presenter, (Throwable) obj);
					s = "\u06d9\u06e2\u06da\u06e7\u06da\u06d9\u06eb\u06e7\u06e4\u06e0\u06e2\u06e8\u06d8\u06e6\u06e6\u06e6\u06d8\u06d9\u06e1\u06da\u06e2\u06e5\u06e5\u06d9\u06e5\u06d8\u06d8\u06e6\u06d8\u06e5\u06d8\u06dc\u06e0\u06e1\u06d9\u06eb\u06e4\u06eb\u06db\u06e2";
					break;
			}
		}
	}
}
