/*
 * Supplies one of two parts of the activity's view-model setup on demand, selected by the id fixed
 * at construction.
 */
package com.lorrovik.solnoro.ui.book.press;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider implements Function0 {
    public final int $id$;
    public final PressManagementActivity activity;

    public ViewModelStoreProvider(PressManagementActivity pressManagementActivity, int i) {
        this.$id$ = i;
        this.activity = pressManagementActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.$id$;
        PressManagementActivity pressManagementActivity = this.activity;
        // Id 0 returns the activity's ViewModelStore; any other id, such as 1, falls to the
        // default branch and returns the default creation extras.
        switch (i) {
            case 0:
                return pressManagementActivity.getViewModelStore();
            default:
                return pressManagementActivity.getDefaultViewModelCreationExtras();
        }
    }
}
