/*
 * Passes a List emitted by an RxJava stream to BackupPresenter.bindBackupList, together with the
 * presenter and a BackupState both fixed at construction. accept loops over a switch on the hash
 * of a state string. Two cases only replace the string, one performs the bind and then replaces
 * it, and one returns.
 */
package app.backup.presenter.rx.lambda.consumer;

import app.backup.data.model.entity.BackupState;

import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ApiImportClickListener implements Consumer {
    public final BackupPresenter activity;
    /**
     * This reference is set once and passed unchanged into the bind call. A caller that needs a
     * different BackupState has to build a new listener.
     */
    public final BackupState backupState;

    public ApiImportClickListener(BackupPresenter backupPresenter, BackupState backupState) {
        this.activity = backupPresenter;
        this.backupState = backupState;
    }

    @Override
    public final void accept(Object obj) {
        // Control flow is driven by the hash code of the current state string.
        String str = "\u06e7\u06d7\u06e8\u06e7\u06e8\u06e5\u06d8\u06e2\u06e8\u06d9\u06e6\u06dc\u06e1\u06d9\u06ec\u06e4\u06e1\u06dc\u06e5\u06eb\u06e8\u06db\u06e5\u06e7\u06dc\u06d8\u06e2\u06e4\u06e0\u06e2\u06da\u06e4\u06e7\u06e6\u06eb\u06e5\u06eb\u06e0\u06d9\u06db\u06ec\u06e6\u06e2\u06db";
        while (true) {
            // The XOR operands are constants, so the case picked for a given str never varies.
            // default keeps str as it is and repeats the switch.
            switch (str.hashCode() ^ 0x105 ^ 0x64 ^ 0x2c6 ^ 0xe745ff90) {
                case -475123097:
                    str = "\u06e8\u06d8\u06db\u06e4\u06da\u06d6\u06e8\u06d7\u06d8\u06db\u06e7\u06e7\u06d9\u06da\u06d8\u06d8\u06e4\u06eb\u06dc\u06e6\u06e0\u06e2\u06db\u06ec\u06d6\u06db\u06e7\u06eb\u06d6\u06e1\u06d8\u06da\u06e4\u06dc\u06d8\u06e8\u06e1\u06d8\u06d8";
                    break;
                case -437959179:
                    // The method's single exit ends accept after the loop.
                    return;
                case 1924934304:
                    str = "\u06e7\u06d7\u06da\u06dc\u06e5\u06ec\u06da\u06e4\u06e8\u06d8\u06db\u06e5\u06d6\u06d8\u06d9\u06e5\u06dc\u06e5\u06e1\u06d6\u06d8\u06e6\u06e0\u06e0\u06e0\u06e7\u06e7\u06e1\u06da\u06ec\u06d6\u06e1\u06d8\u06e7\u06e7\u06e4\u06da\u06e2\u06e2\u06d7\u06e0\u06d6\u06d8\u06d6\u06d8";
                    break;
                case 2008215793:
                    // The presenter and state come from the fields, while the list comes from the
                    // emitted value.
                    BackupPresenter.bindBackupList(this.activity, this.backupState, (List) obj);
                    // str is replaced after binding, so the following pass dispatches on a new
                    // value.
                    str = "\u06e7\u06e4\u06dc\u06e0\u06df\u06e5\u06d8\u06df\u06e8\u06d9\u06d7\u06e8\u06e7\u06d8\u06e2\u06e0\u06e8\u06d8\u06da\u06df\u06dc\u06d8\u06e7\u06e1\u06e5\u06df\u06d9\u06dc\u06e0\u06ec\u06da\u06e2\u06df\u06e5\u06d8\u06d6\u06e8\u06d8\u06d8\u06d7\u06e5\u06e8\u06df\u06e2\u06e5\u06d8\u06d6\u06e2\u06d6\u06d8\u06e7\u06d8\u06da\u06d8\u06e6";
                    break;
                default:
                    break;
            }
        }
    }
}
