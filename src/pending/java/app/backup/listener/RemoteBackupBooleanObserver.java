/*
 * Relays each change of an observed lifecycle value to
 * RemoteBackupStrategyActivity.onBooleanChanged, together with the stored activity.
 */
package app.backup.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.backup.activity.RemoteBackupStrategyActivity;

public final class RemoteBackupBooleanObserver implements Observer {


    public final RemoteBackupStrategyActivity activity;

    public RemoteBackupBooleanObserver(RemoteBackupStrategyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object booleanObject) {
        // The raw Observer type hands over an Object, so it is cast to Boolean. A null passes
        // through, and any other type throws ClassCastException.
        RemoteBackupStrategyActivity.onBooleanChanged(activity, (Boolean) booleanObject);
    }
}
