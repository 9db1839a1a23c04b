/*
 * Adapts several Compose calls from the account screens to the two-argument function shape, taking
 * a Composer and an Integer and returning Unit. Each constructor records a lambdaId and places up
 * to four arguments in the generic arg slots. invoke() then switches on lambdaId, casts the slots
 * back to the types that call expects, and forwards them with the Composer. Most branches ignore
 * the incoming Integer and pass the stored changedFlags with bit 0 set. The default branch instead
 * reads the Integer to decide whether to run or skip.
 */
package com.lorrovik.solnoro.ui.vip.account;

import padding.CalendarPadding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.Wwwwww_2;

import com.lorrovik.data.repository.StarredChapterGroup;

import java.util.List;

import kotlin.Unit;

public final class AccountScreenLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable call invoke() forwards to.
    public final int lambdaId;
    /**
     * The four generic slots hold the forwarded arguments, and which type sits in which slot
     * depends on lambdaId. A constructor and its matching case in invoke() must therefore agree on
     * placement, or the cast in invoke() throws ClassCastException.
     */
    public final Object arg$0;
    public final Object arg$1;
    public final Object arg$2;
    public final Object arg$3;
    /**
     * This is the caller's changed bitmask, fixed at construction. Most cases OR it with 1 before
     * passing it on; the default case passes it unchanged as an ordinary argument.
     */
    public final int changedFlags;

    /**
     * The id comes from i2 rather than being fixed, and the Modifier always lands in arg$1. That
     * matches cases 0 and 5, which read arg$1 as a Modifier.
     */
    public AccountScreenLambda(int i, int i2, androidx.compose.ui.Modifier modifier, Object obj, Object obj2, Object obj3) {
        this.lambdaId = i2;
        this.arg$0 = obj;
        this.arg$1 = modifier;
        this.arg$2 = obj2;
        this.arg$3 = obj3;
        this.changedFlags = i;
    }

    /**
     * The id is fixed at 7, which no case label matches, so invoke() runs the default branch. That
     * branch expects three Function1 values in arg$0..arg$2 and the MutableState in arg$3.
     */
    public AccountScreenLambda(int i, kotlin.jvm.functions.Function1 onGroupClick, kotlin.jvm.functions.Function1 resetImportParserState, kotlin.jvm.functions.Function1 onGroupToggle, MutableState state) {
        this.lambdaId = 7;
        this.changedFlags = i;
        this.arg$0 = onGroupClick;
        this.arg$1 = resetImportParserState;
        this.arg$2 = onGroupToggle;
        this.arg$3 = state;
    }

    /**
     * This builds case 6. The Modifier goes in arg$1 and the group in arg$0, the reverse of the
     * parameter order, to match the casts in that case.
     */
    public AccountScreenLambda(androidx.compose.ui.Modifier modifier, StarredChapterGroup starredChapterGroup, String str, kotlin.jvm.functions.Function1 callback, int i) {
        this.lambdaId = 6;
        this.arg$1 = modifier;
        this.arg$0 = starredChapterGroup;
        this.arg$2 = str;
        this.arg$3 = callback;
        this.changedFlags = i;
    }

    /**
     * This builds case 1. The verification state is stored in arg$1 and the String in arg$2,
     * matching how case 1 reads them back.
     */
    public AccountScreenLambda(DeleteAccountActivity deleteAccountActivity, String str, verification.VerificationCodeState verificationCodeState, kotlin.jvm.functions.Function1 callback, int i) {
        this.lambdaId = 1;
        this.arg$0 = deleteAccountActivity;
        this.arg$2 = str;
        this.arg$1 = verificationCodeState;
        this.arg$3 = callback;
        this.changedFlags = i;
    }

    /**
     * This builds case 4. The focus object goes in arg$0 and the callback in arg$1, while the two
     * Strings occupy arg$2 and arg$3.
     */
    public AccountScreenLambda(String str, String str2, Wwwwww_2 focus, kotlin.jvm.functions.Function1 callback, int i) {
        this.lambdaId = 4;
        this.arg$2 = str;
        this.arg$3 = str2;
        this.arg$0 = focus;
        this.arg$1 = callback;
        this.changedFlags = i;
    }

    /**
     * The id comes from i2, with the callback stored in arg$1 and the Strings in arg$2 and arg$3.
     * That layout is the one cases 2 and 3 read.
     */
    public AccountScreenLambda(app.ui3.BaseActivity baseActivity, String str, String str2, kotlin.jvm.functions.Function1 callback, int i, int i2) {
        this.lambdaId = i2;
        this.arg$0 = baseActivity;
        this.arg$2 = str;
        this.arg$3 = str2;
        this.arg$1 = callback;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ids 0 through 6 each map to one forwarded call. Any other value, including the 7 set by
        // the four-function constructor, falls through to the default branch.
        switch (this.lambdaId) {
            case 0: {
                AccountInfoActivity activity = (AccountInfoActivity) this.arg$0;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.arg$1;
                String str = (String) this.arg$2;
                String str2 = (String) this.arg$3;
                // The second argument is cast to Integer only, and its value is discarded. A
                // non-Integer throws, but the incoming flags never reach the forwarded call.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int stable = AccountInfoActivity.$stable;
                // The flags passed on are the stored changedFlags with bit 0 forced on, e.g.
                // stored 4 becomes 5. The same rule applies in every numbered case.
                activity.InfoItem(modifier, str, str2, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            }
            case 1: {
                DeleteAccountActivity activity = (DeleteAccountActivity) this.arg$0;
                String str = (String) this.arg$2;
                verification.VerificationCodeState verificationCodeState = (verification.VerificationCodeState) this.arg$1;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.arg$3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int stable = DeleteAccountActivity.$stable;
                activity.VerificationStep(str, verificationCodeState, callback, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            }
            case 2: {
                DeleteAccountActivity activity = (DeleteAccountActivity) this.arg$0;
                String str = (String) this.arg$2;
                String str2 = (String) this.arg$3;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.arg$1;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int stable = DeleteAccountActivity.$stable;
                activity.DeleteAccountForm(str, str2, callback, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            }
            case 3: {
                ForgotPasswordActivity activity = (ForgotPasswordActivity) this.arg$0;
                String str = (String) this.arg$2;
                String str2 = (String) this.arg$3;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.arg$1;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int stable = ForgotPasswordActivity.$stable;
                activity.ForgotPasswordForm(str, str2, callback, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            }
            case 4: {
                String str = (String) this.arg$2;
                String str2 = (String) this.arg$3;
                Wwwwww_2 focus = (Wwwwww_2) this.arg$0;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.arg$1;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AccountComposables.VerificationCodeField(str, str2, focus, callback, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            }
            case 5: {
                // Case 5 forwards the menu state, Modifier, CalendarPadding and MenuContent in the
                // order they were stored. It uses the same flag rule as the other cases.
                me.saket.cascade.Wwwwwwwwwwwwwwwwww_2 menuState = (me.saket.cascade.Wwwwwwwwwwwwwwwwww_2) this.arg$0;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.arg$1;
                CalendarPadding calendarPadding = (CalendarPadding) this.arg$2;
                menu.MenuContent menuContent = (menu.MenuContent) this.arg$3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(menuState, modifier, calendarPadding,
                        menuContent, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.arg$1;
                StarredChapterGroup starredChapterGroup = (StarredChapterGroup) this.arg$0;
                String str = (String) this.arg$2;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.arg$3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The operands are written as changedFlags | 1 here, but the result equals 1 |
                // changedFlags in the other cases.
                app.label.SqlUtil.ChapterGroupItem(modifier, starredChapterGroup, str, callback, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                kotlin.jvm.functions.Function1 onGroupClick = (kotlin.jvm.functions.Function1) this.arg$0;
                kotlin.jvm.functions.Function1 resetImportParserState = (kotlin.jvm.functions.Function1) this.arg$1;
                kotlin.jvm.functions.Function1 onGroupToggle = (kotlin.jvm.functions.Function1) this.arg$2;
                MutableState state = (MutableState) this.arg$3;
                Composer composer = (Composer) obj;
                // Unlike the numbered cases, this branch uses the incoming flags. A null here
                // would throw on unboxing.
                int flags = (Integer) obj2;
                // This is true unless the low two bits are exactly 2. For example, flags 2 gives
                // false, while flags 0, 1 or 3 give true.
                boolean changed = (flags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The Composer decides from these inputs whether this group's body runs. If not,
                // the group is skipped as a whole in the else branch.
                if (composerImpl.shouldExecute(changed, flags & 1)) {
                    // The stored state must hold a Boolean, and a null value would throw when
                    // unboxed.
                    boolean booleanValue = (Boolean) state.getValue();
                    // The group list is rebuilt from the three callbacks on every execution, not
                    // cached in the composition.
                    List groups = app.label.SqlUtil.buildChapterGroups(onGroupClick, resetImportParserState, onGroupToggle);
                    // On the first execution the slot reports Composer.Companion.getEmpty(), so a
                    // VipScreenLambda over the same state is created and stored. Later executions
                    // at this position reuse that stored instance.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new com.lorrovik.solnoro.ui.vip.VipScreenLambda(state, 4);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The stored changedFlags is passed here as a regular argument, and the
                    // literal 3072 is passed as-is for the flags parameter.
                    app.ui.util3.ComposeHelpers.StarredChapters(booleanValue, this.changedFlags, groups,
                            (kotlin.jvm.functions.Function1) remembered, composer, 3072);
                } else {
                    // When skipped, nothing is read or built, and the Composer moves past the
                    // group's existing content.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
