/*
 * Lazily supplies ViewModel plumbing from a captured BookReadingDetailActivity, with one class
 * serving two roles chosen by the int given to the constructor.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail;

import kotlin.jvm.functions.Function0;

public final class BookReadingDetailStoreProvider implements Function0 {
    public final int caseIndex;
    public final BookReadingDetailActivity activity;

    public BookReadingDetailStoreProvider(BookReadingDetailActivity bookReadingDetailActivity, int i) {
        this.caseIndex = i;
        this.activity = bookReadingDetailActivity;
    }

    @Override
    public final Object invoke() {
        // Case 0 yields the ViewModelStore, and any other value, such as 1, yields the default
        // CreationExtras.
        switch (this.caseIndex) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
