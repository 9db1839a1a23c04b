/*
 * Captures the arguments of one forgotPasswordScreen call on a ForgotPasswordActivity so the call
 * can be made again: invoke takes the composer as its first argument and replays the call with the
 * stored account, password, callback and modifier.
 */
package com.lorrovik.solnoro.ui.vip.account;

import dm.CoroutineState;

import om.SuspendTwoArgFunction;

public final class ForgotPasswordScreenRestart implements SuspendTwoArgFunction {
    public final ForgotPasswordActivity activity;
    public final String account;
    public final String password;
    public final om.Callback callback;
    public final int modifier;

    public ForgotPasswordScreenRestart(ForgotPasswordActivity activity, String account, String password, om.Callback callback, int modifier) {
        this.activity = activity;
        this.account = account;
        this.password = password;
        this.callback = callback;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2 composer = (androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2) arg0;
        ((Integer) arg1).intValue();
        // Re-runs the screen with the stored flags, marked as forced.
        activity.forgotPasswordScreen(account, password, callback, composer, runtime.ChangedFlags.update(modifier | 1));
        return CoroutineState.INSTANCE;
    }
}
