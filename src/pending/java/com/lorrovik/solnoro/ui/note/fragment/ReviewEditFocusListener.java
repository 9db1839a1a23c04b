/*
 * Listens for focus changes on ReviewEditActivity views and queues a toolbar update on the
 * toolbar's message queue, but only when focus is gained. Id 0 queues the menu-showing runnable,
 * and any other id queues the action-refresh runnable.
 */
package com.lorrovik.solnoro.ui.note.fragment;

import android.view.View;

public final class ReviewEditFocusListener implements View.OnFocusChangeListener {
    public final int listenerId;
    public final ReviewEditActivity activity;

    public ReviewEditFocusListener(ReviewEditActivity reviewEditActivity, int i10) {
        this.listenerId = i10;
        this.activity = reviewEditActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z10) {
        int i10 = this.listenerId;
        ReviewEditActivity reviewEditActivity = this.activity;
        switch (i10) {
            case 0:
                int i11 = ReviewEditActivity.DEFAULT_INDEX;
                if (z10) {
                    // Posting defers the update until after the focus callback returns; losing
                    // focus does nothing.
                    reviewEditActivity.getBinding().toolbar.post(new FullscreenToolbarRunnable(true, reviewEditActivity));
                    return;
                }
                return;
            default:
                int i12 = ReviewEditActivity.DEFAULT_INDEX;
                if (z10) {
                    // The argument order picks the runnable's mode: putting the activity first
                    // means mode 0.
                    reviewEditActivity.getBinding().toolbar.post(new FullscreenToolbarRunnable(reviewEditActivity, true));
                    return;
                }
                return;
        }
    }
}
