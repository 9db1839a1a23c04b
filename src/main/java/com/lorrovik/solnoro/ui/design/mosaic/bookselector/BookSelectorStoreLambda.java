/*
 * Supplies one of two values from the book selector activity on demand: its ViewModelStore when
 * tabIndex is 0, otherwise its default ViewModel creation extras.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector;

public final class BookSelectorStoreLambda implements kotlin.jvm.functions.Function0 {
    public final int tabIndex;
    public final BookSelectorActivity activity;

    public BookSelectorStoreLambda(BookSelectorActivity activity, int tabIndex) {
        this.tabIndex = tabIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Every index other than 0 returns the creation extras.
        switch (tabIndex) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
