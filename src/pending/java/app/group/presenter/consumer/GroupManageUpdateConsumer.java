/*
 * Sends each successful emission of an RxJava stream to GroupManagePresenter. accept casts the
 * item to a raw List and gives it, together with the stored presenter, to the static
 * onGroupListUpdated method. A string state chosen by hash controls the order of steps, and a
 * single case returns from the method.
 */
package app.group.presenter.consumer;

import com.lorrovik.solnoro.mvp.presenter.group.GroupManagePresenter;

import java.util.List;

public final class GroupManageUpdateConsumer implements io.reactivex.functions.Consumer {
    /**
     * Assigned only in the constructor. It is the receiver passed explicitly to
     * onGroupListUpdated.
     */
    public final GroupManagePresenter presenter;

    public GroupManageUpdateConsumer(GroupManagePresenter groupManagePresenter) {
        this.presenter = groupManagePresenter;
    }

    @Override
    public final void accept(Object obj) {
        // The initial state. Its hashCode picks the first case that runs.
        String str = "\u06e0\u06da\u06d8\u06d8\u06df\u06e6\u06e7\u06d9\u06da\u06e5\u06e1\u06e2\u06e6\u06d8\u06e8\u06db\u06e4\u06df\u06df\u06e6\u06d6\u06d8\u06d9\u06dc\u06e6\u06e2\u06ec\u06db\u06d9\u06e8\u06e8\u06d6\u06e5\u06e7\u06d9\u06eb\u06e5\u06e8\u06d8\u06eb\u06d6\u06d9\u06e1\u06db\u06dc";
        // State machine: the next step is chosen from the hash of the current state string
        while (true) {
            // All four XORs fold into a single mask that is applied to the hash before the case
            // labels are checked.
            switch ((((str.hashCode() ^ 573) ^ 532) ^ 975) ^ 1143257280) {
                case -1855441980:
                    str = "\u06dc\u06e5\u06df\u06eb\u06d6\u06e5\u06d8\u06ec\u06e7\u06d6\u06d8\u06ec\u06e1\u06e7\u06d8\u06db\u06db\u06d6\u06d8\u06e8\u06d7\u06db\u06d7\u06e6\u06dc\u06d6\u06d7\u06e5\u06e8\u06e5\u06e0\u06e6\u06e7\u06df\u06db\u06e1\u06d8\u06e0\u06d7\u06e5\u06e8\u06e2\u06e2\u06df\u06d7\u06ec";
                    break;
                case -977784309:
                    str = "\u06e0\u06d8\u06df\u06eb\u06e1\u06e2\u06d6\u06e2\u06e5\u06d8\u06e4\u06df\u06d7\u06e8\u06df\u06d6\u06df\u06e6\u06da\u06db\u06eb\u06e6\u06db\u06d7\u06dc\u06eb\u06d6\u06d8\u06e4\u06e4\u06d6\u06d8";
                    break;
                case 1089094948:
                    // The only normal way out of the loop.
                    return;
                case 1089680959:
                    // The raw List cast checks only the container type, so the element types are
                    // not checked at this point. A non-list item throws ClassCastException.
                    GroupManagePresenter.onGroupListUpdated(this.presenter, (List) obj);
                    str = "\u06d7\u06e8\u06d6\u06da\u06db\u06da\u06dc\u06e2\u06ec\u06e7\u06dc\u06e2\u06eb\u06e6\u06d6\u06e4\u06e7\u06d6\u06d8\u06df\u06e8\u06d9\u06d9\u06e5\u06db\u06e8\u06e7\u06d8\u06dc\u06e0\u06db";
                    break;
                default:
                    break;
            }
        }
    }
}
