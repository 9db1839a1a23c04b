/*
 * Restartable body for one of two composables, letting Compose call the same function again with
 * the same arguments when its scope recomposes. The two constructors differ only in parameter
 * order; they fix kind to 0 or 1 and ignore the trailing int. invoke casts the first argument to
 * Composer, unboxes the second without using it, and passes on the stored list, handler and two
 * callbacks.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorrovik.solnoro.ui.vip.ActivatedDevicesDialogs;
import java.util.List;

public final class SettingSectionContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final List items;
    public final kotlin.jvm.functions.Function1 itemHandler;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;

    /**
     * This order (list, handler, first callback, second callback) yields kind 0. The other
     * constructor takes the first callback ahead of the list and yields kind 1.
     */
    public SettingSectionContent(List list, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 provider, kotlin.jvm.functions.Function0 provider2, int i) {
        this.kind = 0;
        this.items = list;
        this.itemHandler = function1;
        this.firstAction = provider;
        this.secondAction = provider2;
    }

    public SettingSectionContent(kotlin.jvm.functions.Function0 provider, List list, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 provider2, int i) {
        this.kind = 1;
        this.firstAction = provider;
        this.items = list;
        this.itemHandler = function1;
        this.secondAction = provider2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind selects which composable is called again on recomposition
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The callee takes flags and composer first, then items, the two callbacks and the
                // handler last, which differs from either constructor's order.
                SettingScreens.SettingsScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.items, this.firstAction, this.secondAction, this.itemHandler);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 1, and any value other than 0, reaches DeviceRemoveDialog with the same
                // argument layout as the settings screen.
                ActivatedDevicesDialogs.DeviceRemoveDialog(RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.items, this.firstAction, this.secondAction, this.itemHandler);
                return kotlin.Unit.INSTANCE;
        }
    }
}
