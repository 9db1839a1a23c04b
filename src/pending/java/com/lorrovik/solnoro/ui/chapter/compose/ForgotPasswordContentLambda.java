/*
 * Holds the arguments for one of two composable calls and runs that call when invoked as a
 * Function2 with a Composer. With $r8$classId 0 it renders ChapterCapsuleCard from two flags,
 * three strings, a provider, a list state, a modifier and a composable lambda. With 1 it calls
 * PasswordContent on a stored ForgotPasswordActivity with two flags, two strings, three Function1
 * callbacks and a provider. The Object fields f$0, f$6, f$7 and f$8 hold different types for each
 * id and are cast back in invoke, so the id and the field contents must stay matched.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import com.lorrovik.solnoro.ui.vip.account.ForgotPasswordActivity;
import app.compose.ui.ChapterListState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ForgotPasswordContentLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ boolean f$4;
    public final /* synthetic */ Object f$6;
    public final /* synthetic */ Object f$7;
    public final /* synthetic */ Object f$8;
    public final /* synthetic */ Function0 f$9;

    /**
     * str3 goes into the Object field f$0 and is cast back to String as the card's fourth
     * argument, after str and str2.
     */
    public /* synthetic */ ForgotPasswordContentLambda(boolean z, String str, String str2, String str3, boolean z2, Function0 provider, ChapterListState chapterListState, Modifier modifier, ComposableLambda composableLambda, int i) {
        this.$r8$classId = 0;
        this.f$1 = z;
        this.f$2 = str;
        this.f$3 = str2;
        this.f$0 = str3;
        this.f$4 = z2;
        this.f$9 = provider;
        this.f$6 = chapterListState;
        this.f$7 = modifier;
        this.f$8 = composableLambda;
    }

    /**
     * f$0 holds the activity whose PasswordContent is called, and the three Function1 values fill
     * f$6 to f$8 in argument order.
     */
    public /* synthetic */ ForgotPasswordContentLambda(ForgotPasswordActivity forgotPasswordActivity, boolean z, String str, String str2, boolean z2, Function1 function1, Function1 function12, Function1 function13, Function0 provider, int i) {
        this.$r8$classId = 1;
        this.f$0 = forgotPasswordActivity;
        this.f$1 = z;
        this.f$2 = str;
        this.f$3 = str2;
        this.f$4 = z2;
        this.f$6 = function1;
        this.f$7 = function12;
        this.f$8 = function13;
        this.f$9 = provider;
    }

    @Override // xo.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // The Integer argument is only checked with getClass(), so a null throws
                // NullPointerException before any call.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed value is always the constant 918552577 passed through
                // updateChangedFlags, not a value stored at construction.
                ChapterCapsuleKt.ChapterCapsuleCard(this.f$1, this.f$2, this.f$3, (String) this.f$0, this.f$4, this.f$9, (ChapterListState) this.f$6, (Modifier) this.f$7, (ComposableLambda) this.f$8, composer, RecomposeScopeImplKt.updateChangedFlags(918552577));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) this.f$0;
                int i = ForgotPasswordActivity.defaultStep;
                // The casts must match the id 1 constructor; the changed value is always 1 passed
                // through updateChangedFlags.
                forgotPasswordActivity.PasswordContent(this.f$1, this.f$2, this.f$3, this.f$4, (Function1) this.f$6, (Function1) this.f$7, (Function1) this.f$8, this.f$9, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
