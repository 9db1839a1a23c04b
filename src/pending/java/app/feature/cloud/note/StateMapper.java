/*
 * RxJava mapping function that casts each value to BackupState and returns the result of
 * CloudBackupStateView.updateState for the held state view. A BackupException from that call
 * reaches the stream as an error, and a value of another type throws ClassCastException.
 */
package app.feature.cloud.note;

import io.reactivex.functions.Function;

import app.feature.sync.backup.error.BackupException;
import app.feature.sync.backup.state.BackupState;

import com.lorrovik.solnoro.widget.CloudBackupStateView;

public final class StateMapper implements Function {
    public final CloudBackupStateView stateView;

    public StateMapper(CloudBackupStateView stateView) {
        this.stateView = stateView;
    }

    @Override
    public final Object apply(Object instance) throws BackupException {
        return CloudBackupStateView.updateState(stateView, (BackupState) instance);
    }
}
