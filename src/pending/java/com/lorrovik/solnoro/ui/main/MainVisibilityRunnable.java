/*
 * Switches the main screen between its two views when the action fires. Index 0 shows the primary
 * view and hides the secondary one, and any other index does the reverse. GONE, unlike INVISIBLE,
 * also frees the hidden view's layout space.
 */
package com.lorrovik.solnoro.ui.main;

import android.view.View;

import callback.ActionCallback;

public final class MainVisibilityRunnable implements ActionCallback {
    public final int index;
    public final MainActivity activity;

    public MainVisibilityRunnable(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final void onAction() {
        int index = this.index;
        MainActivity mainActivity = this.activity;
        switch (index) {
            case 0:
                // Both views are set in each branch, so exactly one ends up visible whatever their
                // earlier state.
                mainActivity.getBinding().primaryView.setVisibility(View.VISIBLE);
                mainActivity.getBinding().secondaryView.setVisibility(View.GONE);
                return;
            default:
                mainActivity.getBinding().primaryView.setVisibility(View.GONE);
                mainActivity.getBinding().secondaryView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
