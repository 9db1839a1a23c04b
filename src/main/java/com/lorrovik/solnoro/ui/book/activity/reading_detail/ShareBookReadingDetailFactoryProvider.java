/*
 * Lets a ViewModel lookup read the default ViewModel factory of a captured
 * ShareBookReadingDetailActivity only when invoke is called, not when the provider is built.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail;

import kotlin.jvm.functions.Function0;

public final class ShareBookReadingDetailFactoryProvider implements Function0 {
    public final ShareBookReadingDetailActivity activity;

    public ShareBookReadingDetailFactoryProvider(ShareBookReadingDetailActivity shareBookReadingDetailActivity) {
        this.activity = shareBookReadingDetailActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
