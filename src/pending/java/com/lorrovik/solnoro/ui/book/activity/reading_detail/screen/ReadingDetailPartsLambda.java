/*
 * Two-argument composable callback that takes a Composer and an Integer and renders one of three
 * UIs chosen by kind: the reading-detail toolbar, the action buttons, or the login content of
 * LoginOrRegisterActivity. The three Object fields hold that UI's inputs under different types per
 * kind, and flags is forwarded as change bits.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorrovik.solnoro.ui.compose.components.ActionButtonsKt;
import com.lorrovik.solnoro.ui.vip.account.LoginOrRegisterActivity;

import core.CoroutineState;
import recompose.RecomposeFlags;

public final class ReadingDetailPartsLambda implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final Object password;
    public final Object username;
    public final Object activity;
    public final int flags;

    /**
     * obj goes to activity, obj2 to username, obj3 to password, i to flags and i2 to kind; for
     * example (activity, "u", "p", 0, 2) makes invoke call activity.loginContent("u", "p",
     * composer, ...).
     */
    public ReadingDetailPartsLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.activity = obj;
        this.username = obj2;
        this.password = obj3;
        this.flags = i;
    }

    /**
     * Fixes kind 1 and stores the actions so that case 1 reads them back in the order they were
     * passed.
     */
    public ReadingDetailPartsLambda(kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 thirdAction, int i) {
        this.kind = 1;
        this.username = firstAction;
        this.password = secondAction;
        this.activity = thirdAction;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.flags;
        Object obj4 = this.password;
        Object obj5 = this.username;
        Object obj6 = this.activity;
        // Kind 0 reads activity as a Modifier, kind 1 reads it as the third action, and other
        // kinds read it as the activity with username and password as Strings; a wrong type throws
        // ClassCastException.
        switch (i) {
            case 0: {
                Modifier modifier = (Modifier) obj6;
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) obj5;
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) obj4;
                // The Integer second argument is unboxed and its value is not used; a null there
                // throws NullPointerException.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit is ORed into the stored flags before
                // RecomposeFlags.updateChangedFlags, and each branch does the same.
                ReadingDetailScreenKt.ReadingDetailToolbar(modifier, firstAction, secondAction, composer, RecomposeFlags.updateChangedFlags(i2 | 1));
                return CoroutineState.INSTANCE;
            }
            case 1: {
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) obj5;
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) obj4;
                kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) obj6;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ActionButtonsKt.ActionButtons(firstAction, secondAction, thirdAction, composer2, RecomposeFlags.updateChangedFlags(i2 | 1));
                return CoroutineState.INSTANCE;
            }
            default: {
                LoginOrRegisterActivity loginOrRegisterActivity = (LoginOrRegisterActivity) obj6;
                String str = (String) obj5;
                String str2 = (String) obj4;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i3 = LoginOrRegisterActivity.DEFAULT_MODE;
                loginOrRegisterActivity.loginContent(str, str2, composer3, RecomposeFlags.updateChangedFlags(i2 | 1));
                return CoroutineState.INSTANCE;
            }
        }
    }

}
