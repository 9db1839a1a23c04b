/*
 * Resizes parts of the note editor from sizes measured after layout, chosen by mode. A negative
 * mode comes from the NoteEditActivity constructor and pads the bottom of editorContainer by the
 * height of textEditToolbar. Mode 0 or 1 sets mainEditor or secondEditor to its own width divided
 * by scale, and any other mode does nothing. Every path casts binding to NoteEditActivity, so that
 * cast must hold.
 */
package com.lorrovik.solnoro.ui.note.activity;

import android.view.View;
import android.view.ViewGroup;

import app.base.BaseBookLinkActivity;

public final class ToolbarHeightRunnable implements Runnable {
    public final int mode;
    public final BaseBookLinkActivity binding;
    public final float scale;

    public ToolbarHeightRunnable(BaseBookLinkActivity binding, float scale, int mode) {
        this.mode = mode;
        this.binding = binding;
        this.scale = scale;
    }

    /**
     * The note editor's toolbar step ([step] tells where it was posted from): keeps the bottom of
     * the editor's scrolling content clear of the text edit toolbar, whose height changes with
     * focus and the keyboard.
     */
    public ToolbarHeightRunnable(NoteEditActivity activity, int step) {
        // For any step of zero or more this gives a negative mode: step 0 becomes -1, step 1
        // becomes -2. Scale stays zero because the negative path never divides by it.
        this.mode = -1 - step;
        this.binding = activity;
        this.scale = 0f;
    }

    @Override
    public final void run() {
        if (this.mode < 0) {
            NoteEditActivity activity = (NoteEditActivity) this.binding;
            View content = activity.getBinding().editorContainer;
            int toolbarHeight = activity.getBinding().textEditToolbar.getHeight();
            // Only the bottom padding changes; the other three sides are read back and kept.
            content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), toolbarHeight);
            return;
        }
        switch (this.mode) {
            case 0: {
                NoteEditActivity noteEditActivity = (NoteEditActivity) this.binding;
                NoteEditNavigator navigator = NoteEditActivity.navigator;
                // Height follows the editor's current width divided by the scale
                float height = noteEditActivity.getBinding().mainEditor.getWidth() / this.scale;
                View view = noteEditActivity.getBinding().mainEditor;
                ViewGroup.LayoutParams layoutParams = noteEditActivity.getBinding().mainEditor.getLayoutParams();
                layoutParams.height = (int) height;
                view.setLayoutParams(layoutParams);
                return;
            }
            case 1: {
                NoteEditActivity noteEditActivity = (NoteEditActivity) this.binding;
                NoteEditNavigator navigator = NoteEditActivity.navigator;
                float height = noteEditActivity.getBinding().secondEditor.getWidth() / this.scale;
                View view = noteEditActivity.getBinding().secondEditor;
                ViewGroup.LayoutParams layoutParams = noteEditActivity.getBinding().secondEditor.getLayoutParams();
                layoutParams.height = (int) height;
                view.setLayoutParams(layoutParams);
                return;
            }
        }
    }
}
