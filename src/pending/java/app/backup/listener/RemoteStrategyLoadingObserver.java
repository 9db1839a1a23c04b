/*
 * Relays each value emitted by the observed source to RemoteBackupStrategyActivity.showLoading as
 * a Boolean, together with the activity stored at construction.
 */
package app.backup.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.backup.activity.RemoteBackupStrategyActivity;

public final class RemoteStrategyLoadingObserver implements Observer {

    /**
     * 活动
     */
    public final RemoteBackupStrategyActivity activity;

    /**
     * 远程备份修改策略加载观察者
     *
     * @param activity 活动
     */
    public RemoteStrategyLoadingObserver(RemoteBackupStrategyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object values) {
        // Observer is raw, so the value arrives as Object; a non-Boolean value throws
        // ClassCastException here, while null passes the cast as null.
        RemoteBackupStrategyActivity.showLoading(activity, (Boolean) values);
    }

}
