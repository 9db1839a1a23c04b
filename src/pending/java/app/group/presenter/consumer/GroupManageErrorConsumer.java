/*
 * Passes errors from an RxJava stream to GroupManagePresenter. Each accept call casts the item to
 * Throwable and hands it, with the stored presenter, to the static handleError method. Control
 * stays in a loop whose string state selects the next case. Only one case does real work, and only
 * one leaves the method.
 */
package app.group.presenter.consumer;

import com.lorrovik.solnoro.mvp.presenter.group.GroupManagePresenter;

public final class GroupManageErrorConsumer implements io.reactivex.functions.Consumer {
    /**
     * Final and assigned once in the constructor. It is the first argument of the static
     * handleError call in accept.
     */
    public final GroupManagePresenter presenter;

    public GroupManageErrorConsumer(GroupManagePresenter groupManagePresenter) {
        this.presenter = groupManagePresenter;
    }

    @Override
    public final void accept(Object obj) {
        // The initial state value. Only its hash affects which case runs.
        String str = "\u06e7\u06e4\u06df\u06db\u06df\u06d6\u06e8\u06d8\u06d8\u06d8\u06e0\u06d9\u06e5\u06dc\u06d8\u06e0\u06d9\u06eb\u06d6\u06df\u06db\u06da\u06e2\u06d8\u06d8\u06d6\u06df\u06dc\u06d8\u06da\u06e4\u06d6\u06d8\u06e4\u06ec\u06d6\u06d8\u06e1\u06e6\u06e7\u06d8\u06e8\u06df\u06df\u06e0\u06d7\u06e6\u06d8\u06eb\u06df\u06e7\u06e5\u06da\u06da\u06e6\u06d8\u06d6\u06d8\u06df\u06e1";
        // State machine: the next step is chosen from the hash of the current state string
        while (true) {
            // The XOR constants combine into one mask, so each case label is compared against the
            // string's hashCode with that mask applied.
            switch ((((str.hashCode() ^ 230) ^ 675) ^ 864) ^ 2107980678) {
                case -20464709:
                    // A pure state change. It calls nothing and only sets the hash for the next
                    // pass of the loop.
                    str = "\u06d7\u06e4\u06d8\u06d8\u06e4\u06e8\u06e1\u06d8\u06e0\u06e4\u06ec\u06e0\u06e2\u06eb\u06eb\u06dc\u06e8\u06d8\u06e5\u06e6\u06e8\u06d8\u06d7\u06dc\u06df\u06db\u06da\u06d6\u06d8\u06e7\u06d9\u06e1\u06d8\u06d9\u06df\u06e4";
                    break;
                case 1212858006:
                    str = "\u06e6\u06dc\u06e1\u06d8\u06ec\u06e7\u06d8\u06ec\u06d6\u06da\u06e5\u06e4\u06e8\u06d8\u06e6\u06dc\u06d9\u06e4\u06df\u06d6\u06df\u06db\u06d8\u06d8\u06e0\u06d8\u06e4\u06e6\u06e7\u06d9\u06eb\u06e5\u06e1\u06e8\u06d8\u06e8\u06ec\u06eb\u06dc\u06d8\u06da\u06e8\u06d9\u06ec\u06d7\u06e6";
                    break;
                case 1875667372:
                    // The only normal exit from accept. The loop keeps running until the hash
                    // matches this label.
                    return;
                case 1910277544:
                    // The cast requires a Throwable. A non-null item of any other type throws
                    // ClassCastException before handleError runs.
                    GroupManagePresenter.handleError(this.presenter, (Throwable) obj);
                    str = "\u06e8\u06e5\u06e7\u06ec\u06d6\u06dc\u06e4\u06df\u06e6\u06d8\u06e5\u06eb\u06d9\u06ec\u06e6\u06e2\u06d9\u06d6\u06df\u06e7\u06d8\u06dc\u06da\u06d8\u06e6\u06e1\u06eb\u06df\u06eb\u06eb\u06e5\u06dc\u06ec\u06e8\u06eb\u06da\u06dc\u06e1\u06d8\u06d6\u06e0\u06ec\u06ec\u06db\u06e1\u06d8\u06d8\u06df\u06d6\u06e5\u06d8\u06e1\u06e4\u06db\u06e2\u06ec\u06e6";
                    break;
                default:
                    break;
            }
        }
    }
}
