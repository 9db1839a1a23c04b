/*
 * Passes each value an RxJava stream emits to the WebDav server presenter as an error, through the
 * static showWebDavError method. The presenter is stored once at construction and shared by every
 * accept call. Inside accept, a loop drives a local state string from one step to the next, and
 * that step sequence decides whether the presenter call runs before the method returns.
 */
package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.WebDavServerManagerPresenter;

import io.reactivex.functions.Consumer;

public final class AboutActivityRunnable implements Consumer {
    public final WebDavServerManagerPresenter presenter;

    public AboutActivityRunnable(WebDavServerManagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: the state string selects the next step
        String str = "\u06e7\u06da\u06e8\u06e2\u06e1\u06db\u06e2\u06e8\u06e6\u06ec\u06e6\u06d9\u06d7\u06e0\u06d6\u06e5\u06e7\u06e6\u06df\u06e0\u06e8\u06d8\u06d6\u06d7\u06e8\u06e5\u06ec\u06db\u06df\u06e8\u06e6\u06dc\u06db\u06dc\u06e6";
        while (true) {
            // The key is the current string's hashCode XORed with four fixed constants, so each
            // case label only matches while those constants stay unchanged.
            switch (str.hashCode() ^ 0x35f ^ 0x63 ^ 0x186 ^ 0xd1230b64) {
                case -1424428357:
                    // obj must be a Throwable or null, otherwise the cast throws
                    // ClassCastException out of accept before the presenter is called.
                    WebDavServerManagerPresenter.showWebDavError(this.presenter, (Throwable) obj);
                    // Setting a new state here makes the next pass choose its case from the new
                    // string's key.
                    str = "\u06e2\u06e0\u06d9\u06e7\u06db\u06e7\u06d7\u06eb\u06df\u06e7\u06df\u06d6\u06e8\u06dc\u06d6\u06d6\u06e2\u06e0\u06e6\u06e4\u06e1\u06e7\u06d8\u06eb\u06da\u06e0\u06e6\u06e2\u06db\u06e6\u06d8\u06d6\u06e2\u06d6\u06df\u06eb\u06eb\u06e0\u06e7\u06e5\u06e0\u06d6\u06e2";
                    continue;
                case -882391193:
                    str = "\u06e8\u06ec\u06d6\u06e7\u06da\u06e4\u06e7\u06e4\u06eb\u06d6\u06e7\u06e8\u06eb\u06db\u06e8\u06dc\u06ec\u06e1\u06e5\u06d7\u06e1\u06d8\u06eb\u06e1\u06e5\u06d8\u06e5\u06e0\u06e6\u06e6\u06e7\u06eb\u06d6\u06e8\u06db\u06e1\u06d6\u06e5\u06d8\u06db\u06e5\u06db\u06db\u06e8\u06e6\u06d8\u06da\u06d9\u06ec\u06e8\u06e8\u06e1";
                    continue;
                // The only place the loop ends without an exception; the steps that just reassign
                // str only route the flow here.
                case -535764892:
                    return;
                case 1067986453:
                    str = "\u06e0\u06d7\u06e1\u06d8\u06e5\u06d8\u06e5\u06d8\u06e5\u06e1\u06ec\u06e1\u06eb\u06d6\u06d8\u06dc\u06e7\u06e8\u06d8\u06d6\u06d8\u06df\u06e8\u06d9\u06d8\u06d8\u06eb\u06da\u06d6\u06da\u06da\u06df\u06eb\u06d8\u06e1\u06ec\u06e0\u06e6\u06da\u06d9\u06ec\u06e5\u06d9\u06e1\u06e7\u06e8\u06e8\u06d8\u06ec\u06d8\u06d8\u06d8\u06d9\u06e8\u06e6\u06d8\u06da\u06e5\u06e6\u06d8\u06e6\u06dc\u06eb";
                    continue;
                default:
                    continue;
            }
        }
    }
}
