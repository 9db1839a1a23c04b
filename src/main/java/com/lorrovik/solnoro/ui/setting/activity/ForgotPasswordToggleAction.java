/*
 * Wraps a one-argument callback, a boolean and a case index into a no-argument function that a UI
 * can pass around as a handler to flip a setting; whatever the index, invoking it calls the
 * callback with the negated boolean and returns Unit.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import com.lorrovik.solnoro.ui.vip.account.ForgotPasswordActivity;

/**
 * Invokes the callback with the inverse of the stored flag.
 */
public final class ForgotPasswordToggleAction implements kotlin.jvm.functions.Function0 {
    /**
     * Receives the boxed negated flag on each invoke; whatever it returns is ignored.
     */
    public final kotlin.jvm.functions.Function1 callback;
    public final boolean enabled;
    /**
     * Selects a switch branch in invoke, but every branch, including default for any other value,
     * ends in the same callback call, so the index never changes the outcome.
     */
    public final int caseIndex;

    public ForgotPasswordToggleAction(kotlin.jvm.functions.Function1 function1, boolean z, int i) {
        this.caseIndex = i;
        this.callback = function1;
        this.enabled = z;
    }

    @Override
    public final Object invoke() {
        final kotlin.jvm.functions.Function1 callback = this.callback;
        final boolean enabled = this.enabled;
        switch (this.caseIndex) {
            case 0: {
                // With enabled true the callback gets false, and with false it gets true; the
                // stored flag is final and never updated, so repeated invokes send the same value
                // each time.
                final boolean newValue = !enabled;
                callback.invoke(newValue);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final boolean newValue = !enabled;
                callback.invoke(newValue);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                final boolean newValue = !enabled;
                callback.invoke(newValue);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                int i = ForgotPasswordActivity.defaultStep;
                final boolean newValue = !enabled;
                callback.invoke(newValue);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                int i = ForgotPasswordActivity.defaultStep;
                final boolean newValue = !enabled;
                callback.invoke(newValue);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                final boolean newValue = !enabled;
                callback.invoke(newValue);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final boolean newValue = !enabled;
                callback.invoke(newValue);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
