/*
 * Hands an event object to a WebDavServerManagerPresenter through the static handleObjectEvent,
 * together with the presenter that was supplied to the constructor. accept casts its argument to
 * the nested Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww type, as WebDavEventConsumer does, but calls
 * handleObjectEvent instead of handleEvent. Control runs through a loop whose switch key comes
 * from the current state string. Three cases reassign the state, one of them also making the call,
 * while another returns.
 */
package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.WebDavServerManagerPresenter;

public final class WebDavObjectConsumer
        implements Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    /**
     * Set once; passed first to handleObjectEvent.
     */
    public final WebDavServerManagerPresenter presenter;

    public WebDavObjectConsumer(WebDavServerManagerPresenter webDavServerManagerPresenter) {
        this.presenter = webDavServerManagerPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Starting state for the loop below; its hash picks the first case.
        String state = "\u06df\u06e1\u06eb\u06da\u06e5\u06e7\u06d8\u06eb\u06e2\u06eb\u06e8\u06e1\u06e2\u06df\u06e2\u06db\u06df\u06db\u06dc\u06d8\u06d9\u06e5\u06e4\u06d8\u06db\u06dc\u06d9\u06db\u06da\u06e6\u06d9\u06d6\u06d8\u06e4\u06ec\u06e1\u06d8\u06e0\u06e6\u06e7\u06d8\u06e2\u06e5\u06df\u06db\u06e4\u06e2\u06e8\u06dc\u06e6\u06e8\u06d9\u06e0\u06e8\u06e8\u06dc\u06d8\u06db\u06d6\u06e4";
        // Flattened control flow: the hash of the current state selects the next step.
        while (true) {
            switch (state.hashCode() ^ 0x2ba ^ 0x335 ^ 0x324 ^ 0x6ffa9e26) {
                case -1593243833:
                    return;
                case 83516237:
                    // ClassCastException if obj has another type; null passes the cast and reaches
                    // the presenter.
                    WebDavServerManagerPresenter.handleObjectEvent(this.presenter,
                            (Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) obj);
                    // New state after the call, ready for the next pass of the loop.
                    state = "\u06e4\u06d6\u06d9\u06df\u06e2\u06d8\u06d8\u06e4\u06dc\u06d9\u06e4\u06e7\u06df\u06e5\u06df\u06e7\u06ec\u06dc\u06d8\u06e6\u06dc\u06da\u06db\u06df\u06eb\u06d8\u06d8\u06e1\u06e4\u06e0\u06d8\u06d8\u06e0\u06da\u06e7\u06df\u06e1\u06df";
                    continue;
                case 571637034:
                    state = "\u06d6\u06e7\u06e6\u06d8\u06d9\u06e7\u06ec\u06d7\u06e8\u06ec\u06e6\u06e2\u06e8\u06db\u06d8\u06d6\u06ec\u06dc\u06d6\u06eb\u06df\u06e8\u06e5\u06da\u06e0\u06d8\u06e7\u06e1\u06d8\u06da\u06eb\u06e5\u06ec\u06d6\u06e0\u06d6\u06e0\u06e5\u06d8\u06e5\u06e2\u06da\u06db\u06da\u06da";
                    continue;
                case 1662830462:
                    state = "\u06d8\u06e2\u06e4\u06eb\u06e6\u06d9\u06e2\u06e5\u06e8\u06da\u06e6\u06db\u06df\u06d8\u06e2\u06e8\u06d6\u06d8\u06e4\u06df\u06e5\u06d8\u06e1\u06dc\u06e6\u06d8\u06db\u06e1\u06eb\u06d9\u06eb\u06e5\u06d9\u06dc\u06d9\u06df\u06dc\u06e1\u06e2\u06ec\u06db\u06e6\u06e2\u06e7";
                    continue;
            }
        }
    }
}
