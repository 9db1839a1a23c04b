/*
 * No-argument Kotlin supplier bound to a CloudBackupStateView whose kind picks the result. Kind 0
 * returns a new BackupStateTasks.ViewTask built from 2 and the view without touching the view,
 * while any other kind refreshes the view's state and returns Unit.
 */
package com.lorrovik.solnoro.ui.common.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloudBackupStateSupplier implements Function0 {
    // Selects which supplier body runs
    public final int kind;
    public final CloudBackupStateView view;

    public CloudBackupStateSupplier(CloudBackupStateView cloudBackupStateView, int i) {
        this.kind = i;
        this.view = cloudBackupStateView;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CloudBackupStateView cloudBackupStateView = this.view;
        switch (i) {
            case 0:
                int i2 = CloudBackupStateView.DEFAULT_STATE;
                // A new task object is built on each call, so two calls never return the same
                // instance.
                return new BackupStateTasks.ViewTask(2, cloudBackupStateView);
            default:
                int i3 = CloudBackupStateView.DEFAULT_STATE;
                cloudBackupStateView.refreshState();
                return unit;
        }
    }
}
