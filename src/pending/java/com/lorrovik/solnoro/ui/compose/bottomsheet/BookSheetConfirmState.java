/*
 * Holds the resume state of SheetItemsState.confirm: invokeSuspend stores the incoming result and
 * calls confirm again, passing itself as the continuation.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

public final class BookSheetConfirmState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final SheetItemsState owner;

    public BookSheetConfirmState(SheetItemsState sheetItemsState, oo.Continuation<? super BookSheetConfirmState> continuation) {
        super(continuation);
        this.owner = sheetItemsState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.confirm(this);
    }
}
