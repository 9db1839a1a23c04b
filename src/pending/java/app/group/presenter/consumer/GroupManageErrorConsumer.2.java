/*
 * Wraps a GroupManagePresenter as an RxJava Consumer. The constructor stores the presenter, and
 * accept casts its argument to Throwable and passes both to the static
 * GroupManagePresenter.logError. Inside accept, a loop picks each step from the hash of a local
 * string.
 */
package app.group.presenter.consumer;

import com.lorrovik.solnoro.mvp.presenter.group.GroupManagePresenter;
import io.reactivex.functions.Consumer;

public final class GroupManageErrorConsumer implements Consumer {
    public final GroupManagePresenter presenter;

    public GroupManageErrorConsumer(GroupManagePresenter groupManagePresenter) {
        this.presenter = groupManagePresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: passes the error to the presenter once, then returns.
        String str = "\u06db\u06e4\u06d7\u06e5\u06e8\u06d8\u06e0\u06d6\u06e7\u06d8\u06db\u06e8\u06e8\u06d8\u06d6\u06e1\u06df\u06df\u06e5\u06d8\u06e7\u06e6\u06e4\u06e2\u06e1\u06e1\u06db\u06d7\u06e2\u06d6\u06e4\u06d9\u06e6\u06e1\u06d7\u06e1\u06e8\u06df\u06e2\u06e0\u06e6\u06d8\u06db\u06d7\u06e7\u06d9\u06e6\u06e4\u06eb\u06e6";
        while (true) {
            // Each pass builds the case key from str's hashCode XORed with four constants, so the
            // step taken depends only on the current value of str.
            switch ((((str.hashCode() ^ 823) ^ 751) ^ 559) ^ 0x20bf9b38) {
                case -722878715:
                    // The cast makes Throwable a precondition, so any other argument fails with
                    // ClassCastException before logError runs.
                    GroupManagePresenter.logError(this.presenter, (Throwable) obj);
                    // Assigning a new str after the call moves the loop to a different case
                    // instead of repeating this one.
                    str = "\u06eb\u06e8\u06db\u06d7\u06d9\u06e8\u06d8\u06eb\u06e5\u06e2\u06e6\u06d8\u06e7\u06e0\u06d6\u06e1\u06da\u06e0\u06e5\u06d8\u06e8\u06e0\u06dc\u06d8\u06e7\u06d7\u06d8\u06ec\u06e0\u06dc\u06d8\u06e5\u06eb\u06d7\u06e7\u06e2\u06dc\u06d8\u06e2\u06d9\u06e6\u06e5\u06db\u06ec\u06d9\u06e6";
                    continue;
                case -201096655:
                    str = "\u06e1\u06e5\u06e7\u06e4\u06e0\u06eb\u06e1\u06dc\u06d6\u06e7\u06e2\u06e8\u06e8\u06e6\u06e1\u06d8\u06ec\u06e4\u06e0\u06df\u06d8\u06d7\u06e2\u06e5\u06e0\u06e2\u06dc\u06d8\u06da\u06dc\u06e7\u06e7\u06e2\u06e0\u06eb\u06ec\u06e5\u06d8";
                    continue;
                case 800701648:
                    // This is the only way out of the loop and the method.
                    return;
                case 868346897:
                    str = "\u06e8\u06e6\u06d9\u06e1\u06e8\u06e0\u06d7\u06e6\u06ec\u06df\u06ec\u06d6\u06d8\u06d8\u06e4\u06e4\u06d7\u06d7\u06d9\u06db\u06d6\u06ec\u06ec\u06e8\u06e1\u06e6\u06ec\u06e8\u06d8\u06d6\u06d9\u06e4\u06e8\u06d7\u06d8\u06df\u06d8\u06e4";
                    continue;
                default:
                    continue;
            }
        }
    }
}
