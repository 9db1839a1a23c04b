/*
 * Supplies a value from a DesktopClientActivity each time it is invoked as a Kotlin Function0,
 * choosing between the activity's ViewModel store and its default creation extras by the kind
 * fixed at construction.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelSource implements Function0 {
    public final int kind;
    public final DesktopClientActivity activity;

    /**
     * The activity comes first and the kind second, the reverse of the field order.
     */
    public ActivityViewModelSource(DesktopClientActivity desktopClientActivity, int i) {
        this.kind = i;
        this.activity = desktopClientActivity;
    }

    /** 0 取 ViewModelStore，其余取默认的 CreationExtras */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
