/*
 * Adapts a WebDavServerManagerPresenter to a one-argument accept callback that forwards an event
 * object, with the stored presenter, to the static WebDavServerManagerPresenter.handleEvent. The
 * value is cast to the nested Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww type before the call. accept runs
 * as a loop over string states, and each state's derived switch key picks the next step: a state
 * change, the forwarding call, or the return.
 */
package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.WebDavServerManagerPresenter;

public final class WebDavEventConsumer
        implements Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    /**
     * Fixed at construction; handleEvent receives it as its first argument.
     */
    public final WebDavServerManagerPresenter presenter;

    public WebDavEventConsumer(WebDavServerManagerPresenter webDavServerManagerPresenter) {
        this.presenter = webDavServerManagerPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Initial state; its hash decides which case handles the first pass.
        String state = "\u06e1\u06e0\u06d6\u06d8\u06e6\u06da\u06e1\u06e6\u06ec\u06d8\u06d8\u06d9\u06df\u06d7\u06db\u06e0\u06e1\u06e1\u06eb\u06da\u06dc\u06da\u06df\u06df\u06ec\u06e1\u06e6\u06e5\u06ec\u06d9\u06e7\u06da\u06da\u06e1\u06d8\u06e6\u06e6";
        // Flattened control flow: the hash of the current state selects the next step.
        while (true) {
            switch (state.hashCode() ^ 0x35a ^ 0x2cb ^ 0xb9 ^ 0x908ba734) {
                case -850272818:
                    state = "\u06d8\u06dc\u06e6\u06d8\u06e6\u06d8\u06eb\u06e5\u06eb\u06d8\u06d8\u06d6\u06e4\u06e1\u06e7\u06e1\u06dc\u06e5\u06db\u06db\u06e7\u06db\u06d8\u06d8\u06e4\u06dc\u06d6\u06e1\u06e0\u06e5\u06d8\u06e7\u06d6\u06e8\u06d8\u06e1\u06eb\u06eb\u06d7\u06e8\u06e1\u06d8\u06e7\u06ec\u06df\u06d6\u06e0\u06dc\u06d8\u06d7\u06dc\u06dc\u06d8\u06e7\u06dc\u06e7\u06e2\u06d8\u06e4\u06e7\u06d9\u06e7";
                    continue;
                case 1188595579:
                    // Exit case: accept returns nothing, so this only ends the loop.
                    return;
                case 1456272048:
                    state = "\u06db\u06e4\u06e0\u06d9\u06df\u06e6\u06d6\u06d9\u06e5\u06d9\u06e6\u06e1\u06d8\u06eb\u06e5\u06e5\u06eb\u06df\u06d6\u06d6\u06da\u06e1\u06d8\u06df\u06e0\u06d8\u06d8\u06d6\u06d9\u06db\u06e5\u06d8\u06ec\u06e4\u06df\u06e6\u06e0\u06df\u06ec\u06e6\u06e2\u06e2\u06db\u06e2\u06ec";
                    continue;
                case 1540550703:
                    // The cast throws ClassCastException if obj has another type, while null
                    // passes through unchanged; after the call a new state is assigned before
                    // looping.
                    WebDavServerManagerPresenter.handleEvent(this.presenter,
                            (Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) obj);
                    state = "\u06db\u06e4\u06e2\u06d7\u06d9\u06e5\u06e8\u06db\u06e8\u06d8\u06da\u06d7\u06e7\u06e4\u06e2\u06e8\u06df\u06db\u06d9\u06e6\u06e0\u06eb\u06d8\u06dc\u06d6\u06d8\u06e1\u06e7\u06d8\u06d8\u06e7\u06df\u06ec";
                    continue;
            }
        }
    }
}
