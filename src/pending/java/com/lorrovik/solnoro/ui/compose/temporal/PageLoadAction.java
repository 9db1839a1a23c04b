/*
 * Wraps TemporalComposables.runAction as a no-argument Kotlin function returning Unit, forwarding
 * a captured coroutine scope, mutable state, sheet state and callback in that order.
 */
package com.lorrovik.solnoro.ui.compose.temporal;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

public final class PageLoadAction implements kotlin.jvm.functions.Function0 {
    public final int branch;
    public final kotlin.jvm.functions.Function0 onAction;
    public final kotlinx.coroutines.CoroutineScope dispatcher;
    public final MutableState uiState;
    /**
     * Holds a SheetState, passed as the third argument to runAction.
     */
    public final SheetState snackbarHostState;

    /**
     * The content lambda builds this with its onSelect callback as onAction and branch 1.
     */
    public PageLoadAction(kotlin.jvm.functions.Function0 onAction, kotlinx.coroutines.CoroutineScope dispatcher, MutableState mutableState, SheetState snackbarHostState, int branch) {
        this.branch = branch;
        this.onAction = onAction;
        this.dispatcher = dispatcher;
        this.uiState = mutableState;
        this.snackbarHostState = snackbarHostState;
    }

    @Override // xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    public final Object invoke() {
        // Both cases make the same call, so the branch value changes nothing about what runs.
        switch (this.branch) {
            case 0:
                TemporalComposables.runAction(this.dispatcher, this.uiState, this.snackbarHostState, this.onAction);
                return kotlin.Unit.INSTANCE;
            default:
                TemporalComposables.runAction(this.dispatcher, this.uiState, this.snackbarHostState, this.onAction);
                return kotlin.Unit.INSTANCE;
        }
    }
}
