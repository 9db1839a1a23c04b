/*
 * Defers one of two edit-toolbar updates on a RelevantEditActivity until the Runnable is run. The
 * constructor chosen fixes which update runs: argument order (activity, show) selects the
 * settings-driven path, and (show, activity) selects the plain show-or-hide path.
 */
package com.lorrovik.solnoro.ui.note.fragment;

public final class EditToolbarActionRunnable implements Runnable {
    /**
     * 0 means only show or hide the toolbar menus. 1 means first pick the hidden actions from
     * settings, then update the actions or hide the menus.
     */
    public final int mode;
    public final boolean show;
    public final RelevantEditActivity activity;

    public EditToolbarActionRunnable(RelevantEditActivity activity, boolean show) {
        this.mode = 1;
        this.activity = activity;
        this.show = show;
    }

    public EditToolbarActionRunnable(boolean show, RelevantEditActivity activity) {
        this.mode = 0;
        this.show = show;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.mode;
        boolean z = this.show;
        RelevantEditActivity activity = this.activity;
        switch (i) {
            case 0:
                int requestCode = RelevantEditActivity.REQUEST_CODE;
                // Shows the menus when show is true; otherwise hides them with hideMenusInstant
                // rather than hideMenus.
                if (z) {
                    activity.getBinding().editToolbar.showMenus();
                    return;
                } else {
                    activity.getBinding().editToolbar.hideMenusInstant();
                    return;
                }
            default:
                // If the use_single_ocr_relevant preference is true, or absent since true is the
                // default, OCR is hidden along with FULLSCREEN; if it is false, only FULLSCREEN is
                // hidden.
                if (activity.settings.sharedPreferences.getBoolean("use_single_ocr_relevant", true)) {
                    activity.getBinding().editToolbar.setHiddenActions(com.lorrovik.common.widget.TextEditToolbarView.ToolbarAction.OCR, com.lorrovik.common.widget.TextEditToolbarView.ToolbarAction.FULLSCREEN);
                } else {
                    activity.getBinding().editToolbar.setHiddenActions(com.lorrovik.common.widget.TextEditToolbarView.ToolbarAction.FULLSCREEN);
                }
                // When show is true, the actions are refreshed through updateActions(null);
                // otherwise the menus are hidden with hideMenus.
                if (z) {
                    com.lorrovik.common.widget.TextEditToolbarView textEditToolbarView = activity.getBinding().editToolbar;
                    int defaultValue = com.lorrovik.common.widget.TextEditToolbarView.DEFAULT_VALUE;
                    textEditToolbarView.updateActions(null);
                    return;
                } else {
                    activity.getBinding().editToolbar.hideMenus();
                    return;
                }
        }
    }
}
