package com.lorrovik.solnoro.ui.compose.bottomsheet;

/**
 * Resume state for dismiss. It has no slots beyond label and result, so no extra locals are kept
 * here.
 */
public final class BookSheetDismissState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final SheetItemsState owner;

    public BookSheetDismissState(SheetItemsState sheetItemsState, oo.Continuation<? super BookSheetDismissState> continuation) {
        super(continuation);
        this.owner = sheetItemsState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dismiss(this);
    }
}
