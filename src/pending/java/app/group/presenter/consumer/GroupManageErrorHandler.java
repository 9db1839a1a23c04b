/*
 * Stores a GroupManagePresenter so it can be handed to RxJava wherever a Consumer is accepted.
 * Each accept call casts the received object to Throwable and forwards it, with the stored
 * presenter, to the static GroupManagePresenter.handleError. That call sits inside a hash-driven
 * loop whose cases either swap the local string, make the call or return.
 */
package app.group.presenter.consumer;

import com.lorrovik.solnoro.mvp.presenter.group.GroupManagePresenter;
import io.reactivex.functions.Consumer;

public final class GroupManageErrorHandler implements Consumer {
    /**
     * Set once in the constructor and never reassigned; it is passed on without any null check.
     */
    public final GroupManagePresenter presenter;

    public GroupManageErrorHandler(GroupManagePresenter groupManagePresenter) {
        this.presenter = groupManagePresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: passes the error to the presenter once, then returns.
        String str = "\u06d7\u06d7\u06df\u06eb\u06df\u06ec\u06e4\u06d6\u06d6\u06e5\u06dc\u06d8\u06dc\u06e7\u06e1\u06d8\u06d8\u06d9\u06dc\u06d8\u06e7\u06e7\u06e6\u06d8\u06df\u06e8\u06e7\u06df\u06ec\u06dc\u06e0\u06e2\u06df\u06df\u06d6\u06db\u06dc\u06e5\u06e4\u06d9\u06dc\u06e6\u06d9\u06e6\u06d8\u06e1\u06eb\u06eb\u06e8\u06e4\u06ec";
        while (true) {
            // The switch key is derived fresh on every pass from str.hashCode() and four XOR
            // constants, so str alone decides which case runs.
            switch ((((str.hashCode() ^ 653) ^ 689) ^ 835) ^ 0xe15188a6) {
                case -1866269643:
                    str = "\u06e6\u06dc\u06e0\u06e7\u06db\u06e8\u06d8\u06e8\u06e6\u06db\u06db\u06e1\u06e5\u06d8\u06e0\u06e8\u06e2\u06db\u06d9\u06e2\u06e6\u06e0\u06e2\u06df\u06d6\u06db\u06da\u06df\u06d9\u06e4\u06df\u06df\u06e5\u06d8\u06e5\u06d8\u06e1\u06d8\u06da\u06e1\u06d8\u06e5\u06d8\u06d6\u06d8\u06db\u06e4\u06d6\u06df";
                    continue;
                case -1632397330:
                    // Returning here is the only exit, and the loop keeps running until a pass
                    // reaches this case.
                    return;
                case -882832342:
                    str = "\u06e7\u06dc\u06e5\u06d8\u06eb\u06d6\u06d8\u06e2\u06e1\u06d9\u06eb\u06e5\u06e6\u06d6\u06eb\u06e7\u06e7\u06da\u06e1\u06e1\u06e6\u06e8\u06d7\u06df\u06e4\u06ec\u06e8\u06d8\u06da\u06e8\u06e0\u06d9\u06e1\u06e8\u06e7\u06eb\u06db\u06e8\u06dc\u06d6\u06da\u06d6\u06d8\u06ec\u06d6\u06d8\u06db\u06e7\u06df\u06e4\u06e8\u06d6\u06d8\u06eb\u06e6\u06e5";
                    continue;
                case 337773796:
                    // handleError takes the presenter explicitly as its first argument. A
                    // non-Throwable argument throws ClassCastException here instead.
                    GroupManagePresenter.handleError(this.presenter, (Throwable) obj);
                    str = "\u06e7\u06e8\u06e6\u06ec\u06e1\u06d9\u06dc\u06df\u06e1\u06d7\u06dc\u06db\u06e0\u06e4\u06e4\u06e4\u06e5\u06d8\u06da\u06e0\u06d6\u06e2\u06d8\u06d7\u06d6\u06da\u06db\u06e1\u06d9\u06d9\u06ec\u06e0\u06df\u06df\u06e4\u06d8\u06d8\u06d9\u06e1\u06dc\u06df\u06df\u06e0\u06e4\u06d9\u06e1\u06e0\u06d8\u06e8\u06dc\u06d8\u06e8\u06d6\u06e4\u06da";
                    continue;
                default:
                    // If the key matches no case, the loop runs again with str unchanged.
                    continue;
            }
        }
    }
}
