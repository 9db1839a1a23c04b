/*
 * One-argument Kotlin callback bound to a CloudBackupStateView that ignores its argument, asks the
 * view to refresh its state and returns Unit. The kind chosen at construction is stored but leads
 * to the same work.
 */
package com.lorrovik.solnoro.ui.common.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CloudBackupStateCallback implements Function1 {
    // Selects which callback body runs
    public final int kind;
    public final CloudBackupStateView view;

    public CloudBackupStateCallback(CloudBackupStateView cloudBackupStateView, int i) {
        this.kind = i;
        this.view = cloudBackupStateView;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CloudBackupStateView cloudBackupStateView = this.view;
        // Both case 0 and every other kind call refreshState, so any kind value gives the same
        // result.
        switch (this.kind) {
            case 0:
                int i = CloudBackupStateView.DEFAULT_STATE;
                cloudBackupStateView.refreshState();
                break;
            default:
                int i2 = CloudBackupStateView.DEFAULT_STATE;
                cloudBackupStateView.refreshState();
                break;
        }
        return unit;
    }
}
