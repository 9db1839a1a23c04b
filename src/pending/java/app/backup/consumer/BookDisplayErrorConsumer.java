/*
 * Takes a List emitted by an RxJava stream and hands it to the WebDav server presenter's static
 * refreshBackupServerList method. The presenter is set once in the constructor and shared by all
 * calls. accept moves through its steps in a loop keyed by a local state string, and a single
 * return case ends it after the refresh step has been reached.
 */
package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.WebDavServerManagerPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class BookDisplayErrorConsumer implements Consumer {
    /**
     * This presenter is passed as the first argument to the static refresh call, and the reference
     * never changes after construction.
     */
    public final WebDavServerManagerPresenter presenter;

    public BookDisplayErrorConsumer(WebDavServerManagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: the state string selects the next step
        String str = "\u06eb\u06d7\u06dc\u06d8\u06e5\u06d6\u06e7\u06d6\u06e6\u06e8\u06db\u06e8\u06e8\u06d8\u06d8\u06d9\u06d8\u06d8\u06da\u06d9\u06db\u06df\u06d8\u06d6\u06eb\u06e0\u06d8\u06d8\u06e4\u06da\u06e7\u06e1\u06e4\u06e1\u06d8\u06d7\u06e7\u06d9\u06dc\u06d6\u06dc\u06db\u06d8\u06d8\u06d6\u06dc\u06e8\u06d8\u06e6\u06e7\u06e1\u06d8\u06e0\u06e8\u06d8\u06d8\u06eb\u06d8\u06e8\u06da\u06eb\u06df";
        while (true) {
            // The case key is the state string's hashCode XORed with four constants, so the labels
            // below are valid only for exactly these strings and constants.
            switch (str.hashCode() ^ 0x2d2 ^ 0x282 ^ 0xbe ^ 0x44045a02) {
                case 327830753:
                    str = "\u06d7\u06d9\u06e1\u06d8\u06e4\u06e8\u06e1\u06d8\u06e2\u06e0\u06e6\u06d8\u06eb\u06e7\u06e1\u06d8\u06e2\u06e0\u06e1\u06d8\u06e2\u06db\u06d6\u06eb\u06e0\u06da\u06df\u06e2\u06e1\u06eb\u06df\u06e7\u06d9";
                    continue;
                case 524147085:
                    // accept exits normally only from this case; every other listed case assigns a
                    // new string and loops.
                    return;
                case 876400146:
                    str = "\u06df\u06da\u06eb\u06da\u06db\u06e1\u06dc\u06e7\u06e1\u06e6\u06d6\u06db\u06e0\u06d7\u06e8\u06d6\u06e8\u06dc\u06d8\u06e0\u06eb\u06d8\u06d8\u06e5\u06e5\u06e8\u06d8\u06e7\u06e7\u06e8\u06e0\u06da\u06d8\u06d8";
                    continue;
                case 1219420444:
                    // The raw List cast checks only that obj is a List or null, and element types
                    // are not checked here; any other object throws ClassCastException.
                    WebDavServerManagerPresenter.refreshBackupServerList(presenter, (List) obj);
                    str = "\u06e2\u06eb\u06e4\u06d6\u06ec\u06d9\u06d9\u06df\u06e5\u06d8\u06e4\u06e2\u06d9\u06e6\u06df\u06e6\u06d8\u06d9\u06d6\u06dc\u06d8\u06d8\u06d9\u06e2\u06df\u06e7\u06e8\u06e7\u06ec\u06e7\u06d9\u06df\u06dc\u06e8\u06ec\u06e2\u06ec\u06e8\u06e1\u06e5\u06d6\u06e4\u06d9\u06e2\u06e0\u06e7\u06e1\u06d8\u06db\u06d7\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }
}
