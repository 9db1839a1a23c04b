/*
 * Forwards a stored list, an enabled flag and six callbacks to one of two composables:
 * SettingScreens.ConfigBottomSheet for index 0 and RestoreDefaultScreens.RestoreDefaultContent for
 * any other index. Both get the arguments in the same order. invoke uses only its first argument,
 * as the Composer, and always returns Unit.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;

public final class SearchSettingScreenContent implements kotlin.jvm.functions.Function2 {
    // Selects which composable body invoke() runs.
    public final int arity;
    public final List firstArg;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 callback;
    public final kotlin.jvm.functions.Function0 callback1;
    public final kotlin.jvm.functions.Function0 callback2;
    public final kotlin.jvm.functions.Function2 callback3;
    public final kotlin.jvm.functions.Function2 callback4;
    public final kotlin.jvm.functions.Function0 callback5;

    public SearchSettingScreenContent(List list, boolean z,
                                      kotlin.jvm.functions.Function0 callback,
                                      kotlin.jvm.functions.Function0 callback1,
                                      kotlin.jvm.functions.Function0 callback2,
                                      kotlin.jvm.functions.Function2 callback3,
                                      kotlin.jvm.functions.Function2 callback4,
                                      kotlin.jvm.functions.Function0 callback5,
                                      int i, int i1) {
        // The last constructor argument selects the screen. The callbacks are stored in argument
        // order, so callers must pass them in the order both target composables expect.
        this.arity = i1;
        this.firstArg = list;
        this.enabled = z;
        this.callback = callback;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.callback4 = callback4;
        this.callback5 = callback5;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (arity) {
            case 0:
                Composer composer = (Composer) o;
                // Sends updateChangedFlags(1) instead of flags from the caller. All per-parameter
                // bits are zero, so the callee checks every one of its eight inputs for changes
                // itself.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SettingScreens.ConfigBottomSheet(firstArg, enabled, callback, callback1, callback2, callback3, callback4, callback5, composer, i);
                break;
            default:
                composer = (Composer) o;
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Any selector other than 0, including a negative one, renders the restore-default
                // content.
                RestoreDefaultScreens.RestoreDefaultContent(firstArg, enabled, callback, callback1, callback2, callback3, callback4, callback5, composer, i);
        }

        return Unit.INSTANCE;
    }
}
