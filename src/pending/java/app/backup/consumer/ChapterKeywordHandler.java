/*
 * Passes each Boolean it receives, as an RxJava Consumer, to the static
 * WebDavServerManagerPresenter.handleResult. It sends it along with a presenter, an EditorStore
 * and two ints fixed at construction. accept runs a loop keyed on a mixed hash of a state string:
 * two cases only replace the string, one makes the call and replaces it, and one returns to leave
 * the loop.
 */
package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.WebDavServerManagerPresenter;
import common.model.vo.EditorStore;
import io.reactivex.functions.Consumer;

public final class ChapterKeywordHandler implements Consumer {
    public final WebDavServerManagerPresenter presenter;
    public final EditorStore store;
    /**
     * Passed unchanged as the third argument of handleResult.
     */
    public final int first;
    /**
     * Passed unchanged as the fourth argument of handleResult.
     */
    public final int second;

    /**
     * All four values are captured here so that a later accept can pass them on; the consumer
     * holds no other state.
     */
    public ChapterKeywordHandler(WebDavServerManagerPresenter presenter, EditorStore store,
                                 int i, int i2) {
        this.presenter = presenter;
        this.store = store;
        this.first = i;
        this.second = i2;
    }

    @Override
    public final void accept(Object obj) {
        // State machine: the hash of the current state string picks the next step.
        String state = "\u06e8\u06d8\u06d6\u06e2\u06d7\u06e0\u06df\u06d9\u06db\u06e8\u06ec\u06d6\u06d8\u06df\u06e4\u06eb\u06df\u06dc\u06d8\u06e6\u06db\u06e8\u06d6\u06db\u06e1\u06d8\u06d7\u06df\u06db\u06ec\u06e2\u06e4";
        while (true) {
            // The hashCode XORed with four fixed constants must equal a case label exactly for
            // that step to run.
            switch (state.hashCode() ^ 0x1d7 ^ 0x36c ^ 0x48 ^ 0x783d208b) {
                case -1433040823:
                    // The cast admits only a Boolean or null; any other value throws
                    // ClassCastException before handleResult is called.
                    WebDavServerManagerPresenter.handleResult(this.presenter, this.store,
                            this.first, this.second, (Boolean) obj);
                    state = "\u06df\u06df\u06e7\u06e4\u06e8\u06e6\u06d8\u06e1\u06d6\u06e5\u06df\u06db\u06e1\u06d8\u06da\u06df\u06d8\u06e7\u06db\u06e2\u06d9\u06d7\u06dc\u06d8\u06dc\u06dc\u06e7\u06d8\u06dc\u06d9\u06d6\u06d8\u06e8\u06e4\u06e6\u06d7\u06d8\u06e5\u06d8\u06e5\u06d8\u06e1\u06d8\u06e5\u06d7\u06e8\u06e0\u06da\u06e4\u06dc\u06d9\u06d6\u06d8\u06e8\u06dc\u06d6\u06d8\u06d7\u06e5\u06e1\u06e5\u06e4\u06e5\u06d8";
                    break;
                case 242875687:
                    return;
                case 304395107:
                    state = "\u06e6\u06df\u06e6\u06d6\u06e4\u06e8\u06d8\u06df\u06e5\u06df\u06d9\u06da\u06d7\u06ec\u06d9\u06e8\u06eb\u06da\u06e6\u06ec\u06e6\u06e6\u06d9\u06e6\u06ec\u06e6\u06e0\u06eb\u06d7\u06d6\u06d8\u06ec\u06d7\u06d9\u06df\u06e7\u06e0\u06da\u06d8\u06e1\u06d8\u06e1\u06eb\u06d9";
                    break;
                case 601130507:
                    state = "\u06d8\u06e5\u06e5\u06d8\u06ec\u06e1\u06e8\u06d8\u06e2\u06e6\u06d9\u06e8\u06e7\u06dc\u06d8\u06ec\u06e0\u06dc\u06d8\u06dc\u06e0\u06ec\u06db\u06ec\u06da\u06d9\u06eb\u06e8\u06eb\u06e2\u06ec\u06d9\u06d9";
                    break;
            }
        }
    }

}
