/*
 * Hands back the book selector activity's default ViewModelProvider factory, read from the
 * activity each time invoke runs.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector;

public final class BookSelectorViewModelFactory implements kotlin.jvm.functions.Function0 {
    public final BookSelectorActivity activity;

    public BookSelectorViewModelFactory(BookSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
