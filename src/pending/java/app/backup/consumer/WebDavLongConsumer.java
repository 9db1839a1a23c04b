/*
 * Feeds a Long result into a WebDavServerManagerPresenter: accept casts its argument to Long and
 * passes it, with the presenter captured at construction, to the static handleLongResult. The
 * method body is a loop in which a string state, through its hashCode and a fixed XOR mask,
 * selects a case. Two cases only move to another state, one makes the call and one returns.
 */
package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.WebDavServerManagerPresenter;

public final class WebDavLongConsumer
        implements Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    /**
     * Final reference passed as the first argument of handleLongResult.
     */
    public final WebDavServerManagerPresenter presenter;

    public WebDavLongConsumer(WebDavServerManagerPresenter webDavServerManagerPresenter) {
        this.presenter = webDavServerManagerPresenter;
    }

    @Override
    public final void accept(Object obj) {
        String state = "\u06dc\u06e6\u06e1\u06e5\u06dc\u06ec\u06d8\u06e2\u06d6\u06d8\u06ec\u06e4\u06ec\u06d7\u06d6\u06e7\u06d8\u06e5\u06df\u06e2\u06d9\u06d6\u06e4\u06e7\u06e5\u06e6\u06d8\u06eb\u06e8\u06e4\u06e4\u06da\u06ec\u06e7\u06db\u06eb\u06e5\u06db\u06eb\u06e5\u06e8\u06d8\u06d6\u06e8\u06e5\u06d8";
        // Flattened control flow: the hash of the current state selects the next step.
        while (true) {
            // The four constants fold into one XOR mask, so each state maps to a single case key.
            switch (state.hashCode() ^ 0x270 ^ 0x17 ^ 0x3e3 ^ 0x654f6cca) {
                case -1658887345:
                    return;
                case -557921103:
                    // ClassCastException if obj is not a Long; a null passes the cast unchanged
                    // and is not unboxed here.
                    WebDavServerManagerPresenter.handleLongResult(this.presenter, (Long) obj);
                    state = "\u06e8\u06e1\u06e4\u06df\u06e7\u06d6\u06eb\u06d8\u06e1\u06d8\u06e0\u06e5\u06dc\u06df\u06da\u06e5\u06e5\u06e8\u06e0\u06e1\u06e5\u06dc\u06d8\u06eb\u06e6\u06e1\u06d9\u06e8\u06e5\u06d8\u06d6\u06d8\u06d8\u06d8\u06ec\u06da\u06e2\u06db\u06d8\u06dc\u06d8\u06e7\u06e6\u06e5\u06d8\u06e1\u06e8\u06da\u06e8\u06e0\u06ec\u06df\u06e7";
                    continue;
                case 73744362:
                    state = "\u06df\u06e2\u06d6\u06d8\u06ec\u06e8\u06df\u06e1\u06df\u06d8\u06e0\u06d8\u06dc\u06e1\u06e8\u06d8\u06e8\u06da\u06e8\u06d8\u06dc\u06e0\u06e6\u06db\u06e6\u06e1\u06d7\u06e1\u06e6\u06d8\u06ec\u06e0\u06df";
                    continue;
                case 103864926:
                    state = "\u06e2\u06e4\u06e8\u06d8\u06df\u06d7\u06eb\u06eb\u06e7\u06dc\u06d7\u06e8\u06e7\u06d8\u06d9\u06d8\u06e5\u06d8\u06d9\u06d9\u06d9\u06d6\u06d8\u06e8\u06d8\u06df\u06ec\u06dc\u06d8\u06d7\u06e4\u06e4\u06e2\u06e4\u06d8\u06d8\u06da\u06d8\u06da\u06e6\u06e0\u06e5\u06e0\u06e4\u06d7\u06eb\u06e0\u06df\u06dc\u06d6\u06e6\u06d8\u06e4\u06dc\u06e1";
                    continue;
            }
        }
    }
}
