/*
 * Runs after a focus change. When focus was gained, it shows the activity's text edit toolbar, in
 * OCR mode if the note settings enable OCR and in its default mode otherwise, and then clears the
 * toolbar's callback. Both modes take the same steps, and losing focus changes nothing.
 */
package com.lorrovik.solnoro.ui.note.activity;

import com.lorrovik.common.widget.TextEditToolbarView;

public final class ToolbarFocusUpdater implements Runnable {
    public final boolean hasFocus;
    public final NotesMergeActivity activity;
    public final int mode;

    public ToolbarFocusUpdater(boolean hasFocus, NotesMergeActivity notesMergeActivity, int mode) {
        this.mode = mode;
        this.hasFocus = hasFocus;
        this.activity = notesMergeActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // When focus is lost the runnable returns without touching the toolbar, so hiding
                // it is left to other code.
                if (this.hasFocus) {
                    TextEditToolbarView toolbar = this.activity.getBinding().textEditToolbar;
                    // The OCR setting is read when the runnable runs, not when focus changed.
                    if (this.activity.noteSettings.isOcrEnabled()) {
                        toolbar.show(TextEditToolbarView.Mode.OCR);
                    } else {
                        toolbar.show();
                    }
                    // Runs after show, so whatever callback the toolbar held is cleared once it is
                    // visible.
                    toolbar.setCallback(null);
                }
                return;
            }
            default: {
                if (this.hasFocus) {
                    TextEditToolbarView toolbar = this.activity.getBinding().textEditToolbar;
                    if (this.activity.noteSettings.isOcrEnabled()) {
                        toolbar.show(TextEditToolbarView.Mode.OCR);
                    } else {
                        toolbar.show();
                    }
                    toolbar.setCallback(null);
                }
                return;
            }
        }
    }
}
