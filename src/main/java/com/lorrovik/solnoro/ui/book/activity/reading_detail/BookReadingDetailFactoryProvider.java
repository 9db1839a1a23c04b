/*
 * Hands out the default ViewModel factory of the captured BookReadingDetailActivity, read only
 * when invoke is called and not when this provider is built.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail;

import kotlin.jvm.functions.Function0;

public final class BookReadingDetailFactoryProvider implements Function0 {
    public final BookReadingDetailActivity activity;

    public BookReadingDetailFactoryProvider(BookReadingDetailActivity bookReadingDetailActivity) {
        this.activity = bookReadingDetailActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
