/*
 * Wraps one of two composable calls as a Function2 that Compose runs with a Composer and a
 * changed-flags integer. The constructor that runs sets state. The first captures a GroupUiState
 * and sixteen callbacks for GroupManageComposables.GroupPage. The second captures five strings and
 * twelve callbacks for BackupPathScreen. Both share the same loosely typed fields, and invoke
 * casts them back according to state, so what each field means depends on which constructor ran.
 */
package com.lorrovik.solnoro.ui.group.activity;

import com.lorrovik.solnoro.ui.setting.activity.BackupPathScreenKt;
import com.lorrovik.solnoro.viewmodel.group.GroupUiState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import PairHolder.DelegateFunction;
import callbacks.Action;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GroupPageComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the group page, 1 for the backup path screen. It is
     * final and set only by the constructors, so it holds no other value.
     */
    public final int state;
    /**
     * Holds the GroupUiState in state 0 or the first string in state 1.
     */
    public final Object captured0;
    public final Function0 captured1;
    public final Function0 captured2;
    public final Function0 captured3;
    /**
     * It is declared Object because it holds a Function1 callback in state 0 and the fifth string
     * in state 1; captured13, captured14 and captured16 are reused the same way for Function0
     * callbacks and strings.
     */
    public final Object captured4;
    /**
     * The DelegateFunction fields take Function1 callbacks in state 0 and Action callbacks in
     * state 1, so Action must be assignable to DelegateFunction, and also to Function2 since
     * captured9 takes one.
     */
    public final DelegateFunction captured5;
    public final DelegateFunction captured6;
    public final Function0 captured7;
    public final Function0 captured8;
    public final Function2 captured9;
    public final Function0 captured10;
    public final DelegateFunction captured11;
    public final Function0 captured12;
    public final Object captured13;
    public final Object captured14;
    public final DelegateFunction captured15;
    public final Object captured16;

    /**
     * The changed argument is accepted but not stored, because invoke computes flags from the
     * constant 1.
     */
    public GroupPageComposableLambda(GroupUiState uiState,
                                     Function0 captured1, Function0 captured2, Function0 captured3, Function1 captured4,
                                     Function1 captured5, Function1 captured6, Function0 captured7, Function0 captured8,
                                     Function2 captured9, Function0 captured10, Function1 captured11, Function0 captured12,
                                     Function0 captured13, Function0 captured14, Function1 captured15, Function0 captured16, int changed) {
        this.state = 0;
        this.captured0 = uiState;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        // These casts require the Function1 arguments 5, 6, 11 and 15 to be DelegateFunction
        // instances at runtime, or construction throws ClassCastException; null passes the cast.
        this.captured5 = (DelegateFunction) captured5;
        this.captured6 = (DelegateFunction) captured6;
        this.captured7 = captured7;
        this.captured8 = captured8;
        this.captured9 = captured9;
        this.captured10 = captured10;
        this.captured11 = (DelegateFunction) captured11;
        this.captured12 = captured12;
        this.captured13 = captured13;
        this.captured14 = captured14;
        this.captured15 = (DelegateFunction) captured15;
        this.captured16 = captured16;
    }

    /**
     * Puts the five strings into captured0, captured13, captured14, captured16 and captured4,
     * which the default branch reads back in that order as text0 to text4; changed is not stored
     * here either.
     */
    public GroupPageComposableLambda(String text0, String text1, String text2, String text3, String text4, Function0 captured1, Function0 captured2, Function0 captured3, Function0 captured7, Function0 captured8, Function0 captured10, Function0 captured12, Action captured5, Action captured6, Action captured11, Action captured15, Action captured9, int changed) {
        this.state = 1;
        this.captured0 = text0;
        this.captured13 = text1;
        this.captured14 = text2;
        this.captured16 = text3;
        this.captured4 = text4;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured7 = captured7;
        this.captured8 = captured8;
        this.captured10 = captured10;
        this.captured12 = captured12;
        this.captured5 = captured5;
        this.captured6 = captured6;
        this.captured11 = captured11;
        this.captured15 = captured15;
        this.captured9 = captured9;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // state 0 renders the group page, state 1 the backup path screen
        switch (this.state) {
            case 0:
                {
                    GroupUiState uiState = (GroupUiState) captured0;
                    // Each cast reverses how the first constructor stored its arguments; because
                    // state is set together with the fields, these casts only see values of the
                    // expected kinds.
                    Function1 action4 = (Function1) captured4;
                    Function1 action5 = (Function1) captured5;
                    Function1 action6 = (Function1) captured6;
                    Function1 action11 = (Function1) captured11;
                    Function0 action13 = (Function0) captured13;
                    Function0 action14 = (Function0) captured14;
                    Function1 action15 = (Function1) captured15;
                    Function0 action16 = (Function0) captured16;
                    // The changed argument must be a non-null Integer, since the cast and getClass
                    // on the next line throw otherwise; its value is never read.
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Flags come from the constant 1 instead of changedArg, so every invocation
                    // passes the same value to GroupPage.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    GroupManageComposables.GroupPage(uiState,
                            captured1, captured2, captured3, action4,
                            action5, action6, captured7, captured8,
                            captured9, captured10, action11, captured12,
                            action13, action14,
                            action15, action16,
                            composer, changed);
                    break;
                }
            // This branch is reached only for state 1, the only other value the constructors
            // assign.
            default:
                {
                    // Reads the strings back from the fields the second constructor filled, so
                    // text0 to text4 reach BackupPathScreen in their constructor order.
                    String text0 = (String) captured0;
                    String text1 = (String) captured13;
                    String text2 = (String) captured14;
                    String text3 = (String) captured16;
                    String text4 = (String) captured4;
                    // The Action values were stored in DelegateFunction and Function2 fields and
                    // are cast back to Action for the call.
                    Action action5 = (Action) captured5;
                    Action action6 = (Action) captured6;
                    Action action11 = (Action) captured11;
                    Action action15 = (Action) captured15;
                    Action action9 = (Action) captured9;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    BackupPathScreenKt.BackupPathScreen(text0, text1, text2, text3, text4, captured1, captured2,
                            captured3, captured7, captured8, captured10, captured12, action5,
                            action6, action11, action15,
                            action9, composer, changed);
                    break;
                }
        }
        // Both branches fall through to return Unit.INSTANCE as the Function2 result.
        return Unit.INSTANCE;
    }
}
