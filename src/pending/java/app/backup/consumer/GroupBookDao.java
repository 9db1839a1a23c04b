/*
 * Passes each Integer from an RxJava stream to the WebDav server presenter's static
 * notifyServerChanged method. The presenter is captured by the constructor and reused for every
 * value. Inside accept, a loop over a local state string chooses each step, and the notify call
 * runs only when that loop reaches its case before the returning case.
 */
package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.WebDavServerManagerPresenter;

import io.reactivex.functions.Consumer;

public final class GroupBookDao implements Consumer {
    /**
     * Final field, so the target presenter cannot be swapped after construction.
     */
    public final WebDavServerManagerPresenter presenter;

    public GroupBookDao(WebDavServerManagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: the state string selects the next step
        String str = "\u06d8\u06e2\u06e4\u06eb\u06e5\u06db\u06eb\u06ec\u06e8\u06dc\u06e2\u06e4\u06d6\u06ec\u06db\u06d9\u06e0\u06d8\u06d8\u06da\u06e7\u06e2\u06d8\u06e2\u06dc\u06d8\u06d9\u06dc\u06e6\u06d8\u06e6\u06da\u06e6\u06e0\u06e0\u06e8\u06e8\u06e6\u06dc\u06dc\u06d6\u06eb\u06d6\u06d6\u06d6";
        while (true) {
            // Each key is the string's hashCode XORed with four fixed constants; the case values
            // only make sense together with these constants.
            switch (str.hashCode() ^ 0x135 ^ 0x53 ^ 0x1bf ^ 0x4e9e4d77) {
                case -1757287131:
                    // These routing steps change only str, so they have no effect other than
                    // choosing the next pass.
                    str = "\u06e5\u06e7\u06e2\u06e4\u06db\u06df\u06e5\u06d9\u06da\u06eb\u06e5\u06dc\u06d8\u06e0\u06d8\u06eb\u06e8\u06e2\u06d7\u06eb\u06d6\u06dc\u06d7\u06df\u06eb\u06df\u06df\u06e5\u06d8\u06d8\u06da\u06ec";
                    continue;
                case -1188971628:
                    return;
                case -908585239:
                    str = "\u06e4\u06ec\u06d6\u06e4\u06dc\u06d8\u06d8\u06eb\u06df\u06e0\u06dc\u06e2\u06e8\u06e8\u06dc\u06e6\u06d8\u06e6\u06e7\u06ec\u06db\u06e4\u06d6\u06d8\u06d9\u06e6\u06d8\u06d8\u06d7\u06dc\u06e0\u06e8\u06d8\u06db\u06e6\u06dc\u06d9\u06e1\u06da\u06da\u06dc\u06db\u06d8\u06d8\u06e6";
                    continue;
                case 903479766:
                    // obj must be an Integer or null; any other type makes the cast throw
                    // ClassCastException before the presenter sees it.
                    WebDavServerManagerPresenter.notifyServerChanged(presenter, (Integer) obj);
                    str = "\u06da\u06eb\u06e4\u06d6\u06e1\u06e4\u06e2\u06d9\u06d6\u06d9\u06e0\u06e8\u06d8\u06e7\u06e2\u06d6\u06d6\u06da\u06e8\u06d8\u06e2\u06e4\u06e8\u06d8\u06e6\u06e1\u06df\u06d6\u06e4\u06ec\u06e4\u06d6\u06e7\u06d8\u06db\u06dc\u06dc\u06d8\u06d7\u06da\u06e0\u06e8\u06e4\u06d8\u06d8\u06ec\u06eb\u06e1\u06e4\u06e4\u06e7\u06e1\u06eb\u06d7";
                    continue;
                default:
                    continue;
            }
        }
    }
}
