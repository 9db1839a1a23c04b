/*
 * Maps a BackupSource to the value returned by BackupPresenter.createBackupListObservable, for use
 * as an RxJava Function. apply loops over a switch on the hash of a state string. Unlike the
 * consumers beside it, the case that calls the presenter is also the exit and returns that result
 * directly.
 */
package app.backup.presenter.rx.lambda.consumer;

import app.backup.data.remote.error.BackupException;
import app.backup.data.remote.source.BackupSource;

import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter;

import io.reactivex.functions.Function;

public final class CategoryContentDaoImpl implements Function {
    /**
     * This is the presenter passed as the first argument to createBackupListObservable.
     */
    public final BackupPresenter activity;

    public CategoryContentDaoImpl(BackupPresenter backupPresenter) {
        this.activity = backupPresenter;
    }

    @Override
    public final Object apply(Object obj) throws BackupException {
        // Control flow is driven by the hash code of the current state string.
        String str = "\u06e5\u06e7\u06e7\u06e5\u06e6\u06e5\u06df\u06df\u06e5\u06d6\u06d7\u06e2\u06eb\u06e4\u06e0\u06eb\u06e8\u06e6\u06e0\u06d6\u06e1\u06ec\u06e5\u06ec\u06e6\u06e1\u06d9\u06e0\u06e0\u06e6\u06db\u06e8\u06e1\u06eb\u06e4\u06db\u06e8\u06e2\u06e1\u06e6\u06e6\u06d6\u06d8";
        while (true) {
            // All XOR operands are constants, so each state string always selects the same case.
            // default keeps str unchanged for another pass.
            switch (str.hashCode() ^ 0x127 ^ 0x38c ^ 0x20e ^ 0xd93ba08c) {
                case -45773593:
                    // Cases without a return only swap str, so apply keeps looping until the
                    // creating case is selected.
                    str = "\u06e5\u06dc\u06dc\u06d8\u06da\u06d9\u06d7\u06e7\u06d8\u06ec\u06d8\u06e2\u06e8\u06d8\u06d7\u06ec\u06dc\u06d8\u06e4\u06df\u06eb\u06e4\u06e8\u06e4\u06e2\u06d6\u06d8\u06d7\u06da\u06e6\u06d8\u06d8\u06d8\u06e7\u06e8\u06eb\u06d8\u06ec\u06d6\u06d6\u06e2\u06da\u06d9\u06df\u06eb";
                    break;
                case 1793620039:
                    // obj must be a BackupSource, otherwise the cast throws ClassCastException.
                    // The presenter's result is returned without wrapping.
                    return BackupPresenter.createBackupListObservable(this.activity, (BackupSource) obj);
                case 1908948030:
                    str = "\u06e5\u06dc\u06dc\u06d8\u06df\u06e6\u06d6\u06d8\u06df\u06d8\u06d8\u06e7\u06dc\u06d6\u06d8\u06d7\u06e8\u06d8\u06d8\u06db\u06e0\u06df\u06dc\u06e8\u06da\u06e2\u06e8\u06e8\u06d6\u06eb\u06e2\u06e5\u06d9\u06e8\u06e8\u06eb\u06ec\u06dc\u06e4\u06e4\u06d8\u06d8\u06d7\u06e4\u06e8\u06e0\u06e7\u06e0\u06d8\u06d6\u06e7";
                    break;
                default:
                    break;
            }
        }
    }
}
