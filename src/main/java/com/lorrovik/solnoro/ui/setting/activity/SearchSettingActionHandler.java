/*
 * Re-runs one of the activity's login composables with the stored LoginState: index 0 runs
 * LoginStateBadge and any other index runs LoginButton. invoke takes the Composer as its first
 * argument and does not read the second, which matches the two-argument shape Compose uses to
 * restart a composable. The stored int is the caller's changed flags, which are sent back on every
 * run.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class SearchSettingActionHandler implements kotlin.jvm.functions.Function2 {
    // Selects which composable body invoke() runs.
    public final int arity;
    public final BookSearchSettingActivity firstArg;
    public final com.lorrovik.solnoro.viewmodel.book.BookSearchViewModel.LoginState state;
    public final int callback;

    public SearchSettingActionHandler(BookSearchSettingActivity activity,
                                      com.lorrovik.solnoro.viewmodel.book.BookSearchViewModel.LoginState loginState,
                                      int i, int i1) {
        // The last constructor argument is the selector and the one before it is the changed
        // flags, so swapping them at a call site changes which composable runs.
        this.arity = i1;
        this.firstArg = activity;
        this.state = loginState;
        this.callback = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        BookSearchSettingActivity activity = firstArg;
        com.lorrovik.solnoro.viewmodel.book.BookSearchViewModel.LoginState loginState = state;
        int i = callback;

        switch (arity) {
            case 0:
                Composer composer = (Composer) o;
                int i1 = BookSearchSettingActivity.DEFAULT_FLAG;
                // ORs the low bit into the saved changed flags and converts them with
                // updateChangedFlags, so a restart sends the callee flags based on its first call.
                activity.LoginStateBadge(loginState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            default:
                composer = (Composer) o;
                i1 = BookSearchSettingActivity.DEFAULT_FLAG;
                activity.LoginButton(loginState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
        }

        return unit;
    }
}
