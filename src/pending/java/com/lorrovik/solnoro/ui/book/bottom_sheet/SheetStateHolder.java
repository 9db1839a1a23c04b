package com.lorrovik.solnoro.ui.book.bottom_sheet;

/**
 * Wraps one SheetDisposeAction, fixed at construction and never reassigned.
 */
public final class SheetStateHolder {
    public final SheetDisposeAction state;

    public SheetStateHolder(SheetDisposeAction sheetDisposeAction) {
        this.state = sheetDisposeAction;
    }
}
