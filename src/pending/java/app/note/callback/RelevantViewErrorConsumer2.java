/*
 * Reports an error value from an RxJava stream through RelevantViewPresenter.reportError, using
 * the presenter kept from the constructor. accept loops over a local state string whose hash,
 * XORed with four constants, selects a case. The cases invoke the presenter, replace the string,
 * or return to end the call.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.RelevantViewPresenter;

public final class RelevantViewErrorConsumer2 implements io.reactivex.functions.Consumer {
    /**
     * Final reference fixed at construction. accept reads it and hands it to the static
     * reportError.
     */
    public final RelevantViewPresenter presenter;

    public RelevantViewErrorConsumer2(RelevantViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        // Control flow is driven by the hash of the current state string.
        String s = "\u06e6\u06e2\u06e5\u06eb\u06e2\u06db\u06ec\u06db\u06e1\u06e1\u06e8\u06eb\u06e7\u06d6\u06db\u06d6\u06e5\u06d8\u06d7\u06e7\u06e5\u06e7\u06d6\u06d6\u06e6\u06e0\u06dc\u06d8\u06d9\u06dc\u06db\u06e0\u06e7\u06e1\u06e6\u06d6\u06e5\u06e2\u06d8\u06e7\u06d8\u06df\u06db\u06df\u06d9\u06e4\u06e1\u06eb\u06eb\u06e1";
        while (true) {
            // Because the switch has no default, a key outside the four case values would keep s
            // as it is and loop indefinitely.
            switch (s.hashCode() ^ 0x1f9 ^ 0x1bd ^ 0x27d ^ 0xf38a62b7) {
                case -1374755166:
                    // The value must be a Throwable, or this cast throws ClassCastException.
                    RelevantViewPresenter.reportError(this.presenter, (Throwable) value);
                    s = "\u06d9\u06e2\u06e5\u06d8\u06e6\u06e5\u06e6\u06d8\u06d6\u06d8\u06e6\u06d8\u06dc\u06e0\u06e2\u06eb\u06d8\u06dc\u06db\u06da\u06e6\u06d8\u06e6\u06df\u06d6\u06d8\u06e1\u06d6\u06df\u06e6\u06d9\u06e6\u06d8\u06df\u06d7\u06db\u06da\u06db\u06e5\u06df\u06df\u06e8";
                    break;
                case -1170096504:
                    s = "\u06e7\u06db\u06d8\u06d8\u06e1\u06dc\u06d8\u06e1\u06d6\u06df\u06d7\u06df\u06e2\u06d6\u06eb\u06e5\u06d8\u06df\u06e4\u06e8\u06e1\u06d8\u06d8\u06e8\u06d9\u06d9\u06e2\u06e5\u06e8\u06df\u06d6\u06dc\u06eb\u06dc\u06da\u06dc\u06ec\u06df";
                    break;
                case -503275944:
                    return;
                case 568373249:
                    s = "\u06ec\u06e6\u06dc\u06da\u06eb\u06e6\u06d7\u06e8\u06d8\u06d6\u06e5\u06d6\u06d6\u06e8\u06ec\u06e4\u06d9\u06e6\u06e8\u06e0\u06e1\u06db\u06d6\u06e8\u06ec\u06e0\u06db\u06ec\u06df";
                    break;
            }
        }
    }
}
