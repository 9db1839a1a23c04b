/*
 * Holds the full argument list of a ForgotPasswordActivity.submitAccount call (email, password,
 * checked flag, focus requester and two callbacks) and repeats that call whenever it is invoked
 * with a Composer and an integer. The integer is unboxed but not used, and the result is always
 * BookNameFormatter.INSTANCE.
 */
package com.lorrovik.solnoro.ui.vip.account;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import compose.ComposerKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import util.BookNameFormatter;

public final class ForgotPasswordContentLambda implements Function2 {
    public final ForgotPasswordActivity this$0;
    public final String $email;
    public final String $password;
    public final boolean $isChecked;
    public final FocusRequester $focusRequester;
    public final Function1 $callback;
    public final Function1 $onClick;
    /**
     * Changed mask from the original call; invoke ORs in 0x1 before passing it through
     * ComposerKt.updateChangedFlags, so a stored mask of 0 is forwarded as the result for 1.
     */
    public final int $$changed;
    /**
     * Defaults bitmask, forwarded to submitAccount untouched.
     */
    public final int $$default;

    public ForgotPasswordContentLambda(ForgotPasswordActivity forgotPasswordActivity, String email, String password, boolean isChecked, FocusRequester focusRequester, Function1 callback, Function1 onClick, int changed, int defaults) {
        this.this$0 = forgotPasswordActivity;
        this.$email = email;
        this.$password = password;
        this.$isChecked = isChecked;
        this.$focusRequester = focusRequester;
        this.$callback = callback;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Composer currentComposer = (Composer) composer;
        ((Integer) value).intValue();
        // value is not used
        int stable = ForgotPasswordActivity.stable;
        this.this$0.submitAccount(
            this.$email, this.$password, this.$isChecked, this.$focusRequester, this.$callback, this.$onClick, 
            currentComposer, 
            ComposerKt.updateChangedFlags($$changed | 0x1), 
            $$default);
        return BookNameFormatter.INSTANCE;
    }
}
