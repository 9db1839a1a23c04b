/*
 * Holds the resume state of SheetItemsState.refreshItems: invokeSuspend stores the incoming result
 * and calls refreshItems again, with this object as the continuation.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

public final class BookSheetSuspendStateAlt extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    boolean Z$0;
    int label;
    Object result;
    final SheetItemsState owner;

    public BookSheetSuspendStateAlt(SheetItemsState sheetItemsState, oo.Continuation<? super BookSheetSuspendStateAlt> continuation) {
        super(continuation);
        this.owner = sheetItemsState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // The first argument is the constant false on every resumption, whatever value the
        // original call was given.
        return this.owner.refreshItems(false, this);
    }
}
