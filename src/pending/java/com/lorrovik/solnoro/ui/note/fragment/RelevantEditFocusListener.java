/*
 * Focus listener for RelevantEditActivity that acts only when a view gains focus, posting a
 * RelevantEditDeferredTask to the toolbar view; losing focus does nothing. Case 0 posts task 6 and
 * the default posts task 5, and both of these show the toolbar. Case 1 posts task 4, which queues
 * an EditToolbarActionRunnable with true.
 */
package com.lorrovik.solnoro.ui.note.fragment;

import android.view.View;

public final class RelevantEditFocusListener implements View.OnFocusChangeListener {
    public final int caseId;
    public final RelevantEditActivity activity;

    public RelevantEditFocusListener(RelevantEditActivity relevantEditActivity, int caseId) {
        this.caseId = caseId;
        this.activity = relevantEditActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int caseId = this.caseId;
        RelevantEditActivity relevantEditActivity = this.activity;
        switch (caseId) {
            case 0: {
                int flag = RelevantEditActivity.DEFAULT_FLAG;
                if (hasFocus) {
                    // Posting to the toolbar view runs the change after the current focus callback
                    // returns instead of inside it.
                    relevantEditActivity.getBinding().toolbarView.post(new RelevantEditDeferredTask(relevantEditActivity, 6));
                    return;
                }
                return;
            }
            case 1: {
                int flag = RelevantEditActivity.DEFAULT_FLAG;
                if (hasFocus) {
                    relevantEditActivity.getBinding().toolbarView.post(new RelevantEditDeferredTask(relevantEditActivity, 4));
                    return;
                }
                return;
            }
            default: {
                int flag = RelevantEditActivity.DEFAULT_FLAG;
                if (hasFocus) {
                    relevantEditActivity.getBinding().toolbarView.post(new RelevantEditDeferredTask(relevantEditActivity, 5));
                    return;
                }
                return;
            }
        }
    }
}
