/*
 * Hands each value the stream emits to the presenter's handleLatestVersion, cast to
 * LatestVersionDto, together with the flag captured at construction. The presenter and flag are
 * final fields set once in the constructor, and accept only reads them. Inside accept, a loop
 * keeps rewriting a local string and branches on a key derived from it until a branch returns.
 */
package app.feature.note.mvp.presenter.main;


import com.lorrovik.common.model.dto.pay.LatestVersionDto;
import com.lorrovik.solnoro.mvp.presenter.main.MainPresenter;

public final class HandleLatestVersionConsumer
implements io.reactivex.functions.Consumer {
    /**
     * Held by reference, so each call lands on whatever state this presenter has when accept runs.
     */
    public final MainPresenter presenter;
    /**
     * Passed unchanged as the first argument of handleLatestVersion on every call.
     */
    public final boolean flag;

    public HandleLatestVersionConsumer(MainPresenter mainPresenter, boolean flag) {
        this.presenter = mainPresenter;
        this.flag = flag;
    }

    @Override
    public final void accept(Object latestVersion) {
        String state = "\u06d6\u06eb\u06e5\u06e8\u06eb\u06da\u06e2\u06e4\u06d6\u06d8\u06eb\u06e6\u06e7\u06e6\u06ec\u06e8\u06d8\u06e6\u06da\u06e6\u06d8\u06eb\u06e0\u06e7\u06e6\u06db\u06df\u06dc\u06d7\u06db\u06e0\u06da\u06eb\u06e0\u06eb\u06da\u06d7\u06dc\u06e6\u06d8\u06da\u06df\u06e8\u06d8\u06eb\u06db\u06e5\u06e2\u06e4\u06e7\u06da\u06e4\u06e1\u06d8\u06d6\u06da\u06e1\u06d8\u06d7\u06d6\u06e0";
        // state machine: each step is picked by the hash of the current state string
        do {
            // XOR-ing several constants in a row folds them into one mask, so this expression just
            // remaps the string's hash onto the case labels below.
            switch (state.hashCode() ^ 0x3ac ^ 0x122 ^ 0x5e ^ 0xb7edf05b) {
                default: {
                    // When no label matches, state is left as it is and the loop goes round again.
                    continue;
                }
                case 1662715262: {
                    // Apart from an exception, this is the only way out of accept.
                    return;
                }
                case 2139913636: {
                    // The only branch with an effect outside this object. It sets a new state
                    // instead of returning, so accept finishes through the return branch.
                    this.presenter.handleLatestVersion(this.flag, (LatestVersionDto)latestVersion);
                    state = "\u06e1\u06da\u06e5\u06eb\u06dc\u06e7\u06d8\u06d7\u06da\u06d7\u06db\u06df\u06d8\u06d8\u06e1\u06db\u06dc\u06e7\u06e7\u06e1\u06d7\u06e7\u06e6\u06e4\u06e4\u06e7\u06df\u06e0\u06e8\u06d8\u06da\u06db\u06e4\u06ec\u06d7\u06e0\u06d6\u06d6\u06e2\u06eb\u06e8\u06e1\u06d7\u06db\u06e6\u06d8";
                    continue;
                }
                case 1839954969: {
                    // Only moves the loop to another state and does not touch the presenter.
                    state = "\u06ec\u06e5\u06d8\u06d8\u06e8\u06ec\u06e5\u06da\u06e8\u06d6\u06d8\u06d6\u06e4\u06e7\u06da\u06d9\u06dc\u06e5\u06d9\u06e0\u06e5\u06e7\u06df\u06e7\u06dc\u06e5\u06d7\u06e1\u06d6\u06d8\u06d8\u06e5\u06e4\u06e8\u06d9\u06d8\u06dc\u06e5\u06d7";
                    continue;
                }
                case 928352331: {
                    // Another pass-through branch that changes nothing but state.
                    state = "\u06d8\u06e4\u06d8\u06d8\u06e0\u06e0\u06e4\u06db\u06d8\u06e1\u06d8\u06e1\u06d8\u06e5\u06d6\u06da\u06e0\u06d7\u06e4\u06df\u06df\u06e4\u06e5\u06df\u06e1\u06e5\u06d8\u06d6\u06df\u06d6\u06db\u06e8\u06e0\u06eb\u06e6\u06e8\u06e6\u06e6\u06df\u06d8\u06da\u06e6\u06d8\u06df\u06e6\u06da\u06d6\u06d6\u06e1\u06da\u06d6\u06e5";
                    continue;
                }
            }
        } while (true);
    }
}
