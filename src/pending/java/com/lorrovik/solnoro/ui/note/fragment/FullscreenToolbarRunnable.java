/*
 * Runs one of two deferred toolbar updates for a ReviewEditActivity, chosen by the mode the
 * constructor fixes. Mode 0 picks which toolbar actions are visible and then refreshes or hides
 * menus, while mode 1 shows or hides menus directly.
 */
package com.lorrovik.solnoro.ui.note.fragment;

import com.lorrovik.common.widget.TextEditToolbarView;

public final class FullscreenToolbarRunnable implements Runnable {
    public final int mode;
    public final boolean setFocus;
    public final ReviewEditActivity activity;

    public FullscreenToolbarRunnable(ReviewEditActivity reviewEditActivity, boolean z10) {
        // This constructor, with the activity first, selects mode 0; the other overload, with the
        // flag first, selects mode 1.
        this.mode = 0;
        this.activity = reviewEditActivity;
        this.setFocus = z10;
    }

    @Override
    public final void run() {
        int i10 = this.mode;
        ReviewEditActivity reviewEditActivity = this.activity;
        boolean z10 = this.setFocus;
        switch (i10) {
            case 0:
                // The preference defaults to true when unset, so OCR is shown alongside FULLSCREEN
                // unless it is explicitly turned off.
                if (reviewEditActivity.preferences.prefs.getBoolean("use_single_ocr_review", true)) {
                    reviewEditActivity.getBinding().toolbar.setVisibleActions(TextEditToolbarView.ToolbarAction.OCR, TextEditToolbarView.ToolbarAction.FULLSCREEN);
                } else {
                    reviewEditActivity.getBinding().toolbar.setVisibleActions(TextEditToolbarView.ToolbarAction.FULLSCREEN);
                }
                // With the flag set, the actions are refreshed after the visible set changes;
                // otherwise the menus are hidden.
                if (z10) {
                    TextEditToolbarView toolbar = reviewEditActivity.getBinding().toolbar;
                    int i11 = TextEditToolbarView.DEFAULT_VALUE;
                    toolbar.updateActions(null);
                    return;
                }
                reviewEditActivity.getBinding().toolbar.hideMenus();
                return;
            // Every mode other than 0 lands here, and the flag chooses between showMenus and
            // hideMenusInstant.
            default:
                int i12 = ReviewEditActivity.DEFAULT_INDEX;
                if (z10) {
                    reviewEditActivity.getBinding().toolbar.showMenus();
                    return;
                } else {
                    reviewEditActivity.getBinding().toolbar.hideMenusInstant();
                    return;
                }
        }
    }

    public FullscreenToolbarRunnable(boolean z10, ReviewEditActivity reviewEditActivity) {
        this.mode = 1;
        this.setFocus = z10;
        this.activity = reviewEditActivity;
    }
}
