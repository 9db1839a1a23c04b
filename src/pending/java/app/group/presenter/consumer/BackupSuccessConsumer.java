package app.group.presenter.consumer;

import com.lorrovik.solnoro.mvp.presenter.group.GroupSheetPresenter;

import io.reactivex.functions.Action;

public final class BackupSuccessConsumer implements Action {
    /**
     * Presenter whose reload is triggered; it is assigned once and shared by every run of this
     * instance.
     */
    public final GroupSheetPresenter database;

    public BackupSuccessConsumer(GroupSheetPresenter presenter) {
        this.database = presenter;
    }

    @Override
    public final void run() {
        String str = "\u06db\u06e4\u06e2\u06e4\u06dc\u06d8\u06e0\u06e6\u06da\u06e8\u06df\u06e0\u06e4\u06e4\u06e6\u06e5\u06d6\u06dc\u06d8\u06e2\u06e7\u06eb\u06e5\u06d8\u06e1\u06da\u06d7\u06db\u06eb\u06e2\u06d9\u06d7\u06dc\u06e1\u06e6\u06eb\u06d6\u06d7\u06dc\u06d8\u06d8\u06d6\u06e6\u06e0\u06e8\u06df\u06e4\u06da\u06e4\u06d6\u06df\u06d8\u06d6";
        // state machine keyed on the hash of the current state string
        while (true) {
            // Case labels come from the state string's hash XORed with these constants, so editing
            // a literal or a constant changes which branch runs.
            switch (str.hashCode() ^ 0x53 ^ 0x2e7 ^ 0x36d ^ 0x66198dd9) {
                case -1573881365:
                    str = "\u06e2\u06e6\u06d6\u06d9\u06d8\u06e4\u06db\u06e0\u06dc\u06d8\u06d6\u06d9\u06e8\u06d8\u06e4\u06d9\u06e6\u06d8\u06eb\u06df\u06db\u06e5\u06ec\u06e2\u06dc\u06e5\u06db\u06df\u06d7\u06eb\u06e2\u06e1\u06dc\u06ec\u06ec\u06eb\u06e1\u06d8\u06e6\u06eb\u06e4\u06e2\u06e7\u06d7";
                    break;
                case 1048292557:
                    return;
                case 1852040283:
                    // Any exception from reload leaves run at once and skips both the state update
                    // and the return branch.
                    GroupSheetPresenter.reload(this.database);
                    str = "\u06e1\u06e5\u06e0\u06e8\u06d9\u06e6\u06ec\u06e4\u06e4\u06e5\u06e7\u06e5\u06d8\u06ec\u06da\u06da\u06d9\u06e8\u06e7\u06e8\u06e0\u06e5\u06eb\u06e1\u06d6\u06e0\u06ec\u06e4\u06e8\u06ec\u06e5\u06d8\u06e7\u06e8\u06d9\u06e4\u06d9\u06d9\u06e6\u06ec\u06dc\u06e8\u06d8\u06dc\u06e5\u06db\u06d9\u06e6";
                    break;
                default:
                    break;
            }
        }
    }
}
