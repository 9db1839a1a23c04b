/*
 * Relays each change of an observed lifecycle value to RemoteBackupStrategyActivity.onLongChanged,
 * together with the stored activity.
 */
package app.backup.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.backup.activity.RemoteBackupStrategyActivity;

public final class RemoteBackupLongObserver implements Observer {


    public final RemoteBackupStrategyActivity activity;

    public RemoteBackupLongObserver(RemoteBackupStrategyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object aLong) {
        // The raw Observer delivers an Object, so it is cast to Long. A null passes through, and a
        // non-Long value throws ClassCastException.
        RemoteBackupStrategyActivity.onLongChanged(activity, (Long) aLong);
    }
}
