package app.group.presenter.consumer;

import com.lorrovik.solnoro.mvp.presenter.group.GroupManagePresenter;

import io.reactivex.functions.Consumer;

public final class BackupRunnable implements Consumer {
    /**
     * Set once in the constructor, so every deleteGroup call from this consumer targets this
     * presenter.
     */
    public final GroupManagePresenter activity;

    public BackupRunnable(GroupManagePresenter presenter) {
        this.activity = presenter;
    }

    @Override
    public final void accept(Object obj) {
        String str = "\u06e8\u06d6\u06e5\u06e7\u06d7\u06df\u06e1\u06e2\u06e7\u06e8\u06d8\u06d9\u06e0\u06db\u06e1\u06df\u06e5\u06e0\u06df\u06e6\u06d8\u06d8\u06dc\u06e1\u06e6\u06d8\u06eb\u06da\u06df\u06e6\u06d8\u06d9\u06d6\u06d8\u06e8\u06d8\u06db\u06db\u06d7\u06d6\u06df\u06d7\u06e8\u06d9\u06e5\u06d8\u06d6\u06eb\u06d9\u06d6\u06e1\u06d8";
        // state machine keyed on the hash of the current state string
        while (true) {
            // The XOR constants are part of the mapping from state string to case label, so
            // changing any constant or any string literal reroutes the flow.
            switch (str.hashCode() ^ 0x44 ^ 0x51 ^ 0x196 ^ 0xb2305aea) {
                case -2076951588:
                    // A non-Long value fails the cast with ClassCastException before deleteGroup
                    // runs, while a null passes the cast and reaches the presenter unchanged.
                    GroupManagePresenter.deleteGroup(this.activity, (Long) obj);
                    str = "\u06df\u06d7\u06d6\u06e6\u06d7\u06db\u06d8\u06eb\u06d7\u06e0\u06ec\u06e4\u06dc\u06e2\u06ec\u06d7\u06e1\u06d8\u06d8\u06eb\u06db\u06ec\u06e2\u06e8\u06e0\u06e4\u06dc\u06d6\u06d8\u06db\u06e5\u06dc\u06d6\u06dc\u06dc\u06dc\u06d7\u06e7";
                    break;
                case -1327347938:
                    str = "\u06e6\u06d8\u06e4\u06eb\u06e4\u06e6\u06eb\u06da\u06e7\u06e7\u06eb\u06e2\u06ec\u06e6\u06e4\u06d8\u06db\u06ec\u06eb\u06ec\u06e5\u06e5\u06d6\u06e0\u06e1\u06e5\u06d6\u06e5\u06e5\u06eb\u06d6\u06ec\u06e1\u06d8\u06e4\u06d7\u06d7\u06e5\u06e5\u06e5\u06d8\u06ec\u06e4\u06e1\u06d8";
                    break;
                case 180412083:
                    str = "\u06e2\u06df\u06df\u06df\u06e2\u06d6\u06d8\u06e4\u06e7\u06e2\u06d7\u06e1\u06e5\u06d7\u06e2\u06e8\u06d8\u06e0\u06dc\u06e7\u06e7\u06dc\u06df\u06e8\u06d6\u06e8\u06d7\u06eb\u06ec\u06ec\u06db\u06e7\u06e1\u06d6\u06e8\u06e0\u06e5\u06e7\u06eb\u06dc\u06da\u06eb\u06d7\u06e0";
                    break;
                case 539173577:
                    return;
                default:
                    break;
            }
        }
    }
}
