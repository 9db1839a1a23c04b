package app.group.presenter.consumer;

import com.lorrovik.solnoro.mvp.presenter.group.GroupManagePresenter;

import io.reactivex.functions.Consumer;

public final class BatchScanItemChildClickListener implements Consumer {
    /**
     * Presenter that receives reported errors; it is final and set by the only constructor.
     */
    public final GroupManagePresenter activity;

    public BatchScanItemChildClickListener(GroupManagePresenter presenter) {
        this.activity = presenter;
    }

    @Override
    public final void accept(Object obj) {
        String str = "\u06e0\u06db\u06df\u06e6\u06e6\u06db\u06d6\u06ec\u06e8\u06e7\u06e8\u06db\u06e7\u06e4\u06da\u06da\u06e6\u06e5\u06ec\u06dc\u06e6\u06dc\u06d9\u06e1\u06d8\u06e0\u06df\u06dc\u06e6\u06e6\u06d8\u06e8\u06da\u06d6\u06e4\u06e2\u06dc\u06dc\u06e4\u06e8\u06d7\u06e2\u06d8\u06eb\u06e1\u06e5\u06e8\u06d9";
        // state machine keyed on the hash of the current state string
        while (true) {
            // Editing any literal or any of these XOR constants changes which case label a state
            // hashes to.
            switch (str.hashCode() ^ 0x75 ^ 0x1c0 ^ 0xc1 ^ 0x8f8f4eb4) {
                case -1528329067:
                    // A value that is not a Throwable fails the cast with ClassCastException
                    // before reportError is called.
                    GroupManagePresenter.reportError(this.activity, (Throwable) obj);
                    str = "\u06dc\u06e0\u06d9\u06e8\u06e1\u06e4\u06db\u06d7\u06e1\u06e8\u06e1\u06d8\u06d8\u06e2\u06dc\u06d6\u06e1\u06db\u06e6\u06e7\u06e6\u06df\u06e7\u06d6\u06e2\u06e6\u06df\u06e0\u06e7\u06e0\u06e8\u06d8\u06d7\u06e0\u06e4\u06eb\u06eb\u06d6\u06e8\u06e0\u06e8\u06d8\u06eb\u06e6\u06e1";
                    break;
                case -451781442:
                    return;
                case -292134961:
                    str = "\u06e8\u06d6\u06dc\u06d8\u06e5\u06df\u06e8\u06d8\u06e2\u06da\u06e1\u06e2\u06e7\u06ec\u06e4\u06d6\u06d8\u06d8\u06dc\u06da\u06d8\u06d8\u06eb\u06e8\u06d8\u06e5\u06dc\u06e7\u06d8\u06e6\u06db\u06dc\u06d8\u06df\u06da\u06e1\u06d8\u06e0\u06e2\u06dc\u06dc\u06e1\u06e6";
                    break;
                case 929499307:
                    str = "\u06d7\u06dc\u06e7\u06e7\u06e0\u06e6\u06d8\u06ec\u06e0\u06e0\u06da\u06e8\u06d6\u06e2\u06d7\u06ec\u06e1\u06e2\u06da\u06e0\u06ec\u06e2\u06db\u06d6\u06ec\u06e5\u06df\u06dc\u06d8\u06da\u06e1\u06d8";
                    break;
                default:
                    break;
            }
        }
    }
}
