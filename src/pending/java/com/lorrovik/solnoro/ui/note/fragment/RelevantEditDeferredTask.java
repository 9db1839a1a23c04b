/*
 * Runnable for deferred toolbar work in RelevantEditActivity, selected by caseId. Ids 0 and 2 hide
 * the toolbar. Id 5 and every id without a case show it. Ids 1 and 4 post an
 * EditToolbarActionRunnable to the toolbar view with false and true, and id 3 picks which toolbar
 * actions to hide from a preference. RelevantEditFocusListener posts ids 4, 5 and 6 here; 6 has no
 * case and shows the toolbar through the default.
 */
package com.lorrovik.solnoro.ui.note.fragment;

import com.lorrovik.common.widget.TextEditToolbarView;

public final class RelevantEditDeferredTask implements Runnable {
    public final int caseId;
    public final RelevantEditActivity activity;

    public RelevantEditDeferredTask(RelevantEditActivity relevantEditActivity, int caseId) {
        this.caseId = caseId;
        this.activity = relevantEditActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int caseId = this.caseId;
        RelevantEditActivity relevantEditActivity = this.activity;
        switch (caseId) {
            case 0: {
                int flag = RelevantEditActivity.DEFAULT_FLAG;
                relevantEditActivity.setToolbarVisible(false);
                return;
            }
            case 1: {
                int flag = RelevantEditActivity.DEFAULT_FLAG;
                // Posting again rather than running the action directly makes it run on a later
                // pass of the toolbar view's queue, after the work already waiting there.
                relevantEditActivity.getBinding().toolbarView.post(new EditToolbarActionRunnable(relevantEditActivity, false));
                return;
            }
            case 2: {
                int flag = RelevantEditActivity.DEFAULT_FLAG;
                relevantEditActivity.setToolbarVisible(false);
                return;
            }
            case 3:
                // An unset preference reads as true, which hides both OCR and fullscreen; a stored
                // false hides only fullscreen.
                if (relevantEditActivity.settings.preferences.getBoolean("use_single_ocr_relevant", true)) {
                    relevantEditActivity.getBinding().toolbarView.setHiddenActions(TextEditToolbarView.ToolbarAction.OCR, TextEditToolbarView.ToolbarAction.FULLSCREEN);
                    return;
                }
                relevantEditActivity.getBinding().toolbarView.setHiddenActions(TextEditToolbarView.ToolbarAction.FULLSCREEN);
                return;
            case 4: {
                int flag = RelevantEditActivity.DEFAULT_FLAG;
                relevantEditActivity.getBinding().toolbarView.post(new EditToolbarActionRunnable(relevantEditActivity, true));
                return;
            }
            case 5: {
                int flag = RelevantEditActivity.DEFAULT_FLAG;
                relevantEditActivity.setToolbarVisible(true);
                return;
            }
            // Reached by id 6 from the focus listener and by any id above 5 or below 0.
            default: {
                int flag = RelevantEditActivity.DEFAULT_FLAG;
                relevantEditActivity.setToolbarVisible(true);
                return;
            }
        }
    }
}
