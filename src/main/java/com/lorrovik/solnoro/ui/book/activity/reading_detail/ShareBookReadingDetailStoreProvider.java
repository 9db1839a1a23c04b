/*
 * Mirrors the reading-detail store provider for ShareBookReadingDetailActivity: one class,
 * selected by an int, lazily returns either the ViewModelStore or the creation extras.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail;

import kotlin.jvm.functions.Function0;

public final class ShareBookReadingDetailStoreProvider implements Function0 {
    public final int caseIndex;
    public final ShareBookReadingDetailActivity activity;

    public ShareBookReadingDetailStoreProvider(ShareBookReadingDetailActivity shareBookReadingDetailActivity, int i) {
        this.caseIndex = i;
        this.activity = shareBookReadingDetailActivity;
    }

    @Override
    public final Object invoke() {
        // Case 0 returns getViewModelStore(), and every other index falls through to
        // getDefaultViewModelCreationExtras().
        switch (this.caseIndex) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
