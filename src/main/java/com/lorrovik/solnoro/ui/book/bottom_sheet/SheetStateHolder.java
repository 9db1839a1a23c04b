package com.lorrovik.solnoro.ui.book.bottom_sheet;

/**
 * Wraps one dispose action (SheetDisposeAction, or the sheet's own hide callback), fixed at construction and
 * never reassigned.
 */
public final class SheetStateHolder {
    public final kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> state;

    public SheetStateHolder(kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> sheetDisposeAction) {
        this.state = sheetDisposeAction;
    }
}
