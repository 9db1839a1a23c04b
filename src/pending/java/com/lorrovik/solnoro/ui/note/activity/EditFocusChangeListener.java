/*
 * On each focus change, posts a ToolbarFocusUpdater to the activity's text edit toolbar, so the
 * toolbar update runs later on that view's message queue and not inside the focus callback.
 */
package com.lorrovik.solnoro.ui.note.activity;

import android.view.View;

public final class EditFocusChangeListener implements View.OnFocusChangeListener {
    public final NotesMergeActivity activity;
    public final int mode;

    public EditFocusChangeListener(NotesMergeActivity notesMergeActivity, int mode) {
        this.mode = mode;
        this.activity = notesMergeActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Mode 0 forwards mode 0, and any other mode forwards mode 1.
        switch (this.mode) {
            case 0:
                this.activity.getBinding().textEditToolbar.post(new ToolbarFocusUpdater(hasFocus, this.activity, 0));
                return;
            default:
                this.activity.getBinding().textEditToolbar.post(new ToolbarFocusUpdater(hasFocus, this.activity, 1));
                return;
        }
    }
}
