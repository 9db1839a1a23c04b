/*
 * RxJava consumer that casts each value to Long and passes it, with the held state view, to
 * CloudBackupStateView.showSyncing. A value of another type throws ClassCastException.
 */
package app.feature.cloud.note;

import io.reactivex.functions.Consumer;

import com.lorrovik.solnoro.widget.CloudBackupStateView;

public final class SyncingConsumer implements Consumer {
    public final CloudBackupStateView stateView;

    public SyncingConsumer(CloudBackupStateView stateView) {
        this.stateView = stateView;
    }

    @Override
    public final void accept(Object instance) {
        CloudBackupStateView.showSyncing(stateView, (java.lang.Long) instance);
    }
}
