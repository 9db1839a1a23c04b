/*
 * Packages a GroupManagePresenter as an RxJava Action, so running the action calls the static
 * GroupManagePresenter.refreshGroups with the stored presenter. run takes no input. Its single
 * call sits in a loop that selects each step by switching on a hash-derived value of a local
 * string.
 */
package app.group.presenter.consumer;

import com.lorrovik.solnoro.mvp.presenter.group.GroupManagePresenter;
import io.reactivex.functions.Action;

public final class RefreshGroupsRunnable implements Action {
    /**
     * Assigned once in the constructor and passed unchanged to refreshGroups.
     */
    public final GroupManagePresenter presenter;

    public RefreshGroupsRunnable(GroupManagePresenter groupManagePresenter) {
        this.presenter = groupManagePresenter;
    }

    @Override
    public final void run() {
        // Flattened control flow: refreshes the groups once, then returns.
        String str = "\u06eb\u06eb\u06e1\u06dc\u06e5\u06d8\u06d8\u06e2\u06eb\u06dc\u06d8\u06da\u06d9\u06e1\u06d8\u06e5\u06e7\u06da\u06db\u06e7\u06ec\u06e0\u06eb\u06e2\u06e1\u06e5\u06db\u06e0\u06d6\u06e6\u06e2\u06d9\u06e0\u06db\u06e8\u06e7\u06e8\u06e8\u06e6\u06d8\u06df\u06ec\u06da\u06e8\u06e4\u06e6\u06e1\u06d6\u06d8\u06db\u06e0\u06e5\u06d8\u06d7\u06e7\u06df\u06d9\u06e4\u06e4";
        while (true) {
            // The switch value comes from str.hashCode() XORed with four constants, so only the
            // current str decides the branch.
            switch ((((str.hashCode() ^ 635) ^ 954) ^ 753) ^ 0x97805ecb) {
                case -840427974:
                    // The presenter is passed explicitly because refreshGroups is static.
                    GroupManagePresenter.refreshGroups(this.presenter);
                    // A new str after the call sends the next pass to another case.
                    str = "\u06d7\u06e7\u06e0\u06d8\u06df\u06da\u06eb\u06e7\u06da\u06e6\u06d9\u06df\u06d6\u06e8\u06e0\u06e2\u06da\u06e2\u06da\u06df\u06e1\u06d8\u06df\u06d6\u06d7\u06eb\u06e2\u06dc\u06e0\u06eb\u06e0\u06e5\u06dc\u06eb\u06db\u06e8\u06e6\u06d8\u06da\u06d9\u06db\u06d7\u06e1\u06e7\u06e6\u06e4\u06e1\u06d8\u06eb\u06dc\u06db\u06e0\u06e6\u06e7\u06da\u06d7\u06e1\u06d8";
                    continue;
                case 883969238:
                    // The only exit from run.
                    return;
                case 1155531417:
                    str = "\u06d7\u06d9\u06df\u06e1\u06e2\u06e6\u06d8\u06e8\u06e1\u06d6\u06d8\u06e8\u06ec\u06d7\u06d6\u06d8\u06d8\u06eb\u06db\u06e6\u06d9\u06d8\u06e0\u06d8\u06ec\u06dc\u06d9\u06e7\u06e6\u06d8\u06e7\u06e7\u06eb\u06ec\u06df\u06e5\u06da\u06db\u06eb\u06e6\u06d7\u06eb\u06e2\u06e6\u06df\u06e0\u06dc\u06e6\u06dc\u06ec\u06e6";
                    continue;
                default:
                    continue;
            }
        }
    }
}
