/*
 * Turns a coroutine launch into a no-argument function, so invoking it starts either
 * SheetPrimaryActionLambda or SheetSecondaryActionLambda in the given scope with the same activity
 * and sheet state. The constructor picks the action: the scope, activity, state order sets task 0,
 * and the scope, state, activity order sets task 1.
 */
package com.lorrovik.solnoro.ui.book.author;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class AuthorEditLaunchTask implements Function0 {
    // Selects which coroutine is launched on invoke
    public final int taskId;
    public final CoroutineScope scope;
    public final SheetState state;
    public final AuthorEditActivity activity;

    public AuthorEditLaunchTask(CoroutineScope coroutineScope, SheetState zzzzzzz_2, AuthorEditActivity authorEditActivity) {
        this.taskId = 1;
        this.scope = coroutineScope;
        this.state = zzzzzzz_2;
        this.activity = authorEditActivity;
    }

    public AuthorEditLaunchTask(CoroutineScope coroutineScope, AuthorEditActivity authorEditActivity, SheetState zzzzzzz_2) {
        this.taskId = 0;
        this.scope = coroutineScope;
        this.activity = authorEditActivity;
        this.state = zzzzzzz_2;
    }

    @Override
    public final Object invoke() {
        switch (this.taskId) {
            case 0:
                // Invoke returns Unit as soon as the coroutine is launched, so callers cannot
                // assume the sheet action has finished.
                kotlinx.coroutines.BuildersKt.launch$default(this.scope, null, null, new SheetPrimaryActionLambda(this.activity, this.state, null), 3, null);
                return Unit.INSTANCE;
            // Any taskId other than 0 lands here; only the constructors set it, and they use just
            // 0 or 1.
            default:
                kotlinx.coroutines.BuildersKt.launch$default(this.scope, null, null, new SheetSecondaryActionLambda(this.state, this.activity, null), 3, null);
                return Unit.INSTANCE;
        }
    }
}
