/*
 * RxJava consumer that casts each value to Throwable and passes it, with the held state view, to
 * CloudBackupStateView.onBackupError. A value that is not a Throwable throws ClassCastException.
 */
package app.feature.cloud.note;

import io.reactivex.functions.Consumer;

import com.lorrovik.solnoro.widget.CloudBackupStateView;

public final class ErrorConsumer implements Consumer {
    public final CloudBackupStateView stateView;

    public ErrorConsumer(CloudBackupStateView stateView) {
        this.stateView = stateView;
    }

    @Override
    public final void accept(Object instance) {
        CloudBackupStateView.onBackupError(stateView, (java.lang.Throwable) instance);
    }
}
