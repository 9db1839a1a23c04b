package com.lorrovik.solnoro.viewmodel.note;

import androidx.lifecycle.ViewModel;

/**
 * Text starts empty and index at 0 until a caller sets them.
 */
public final class NoteEditState extends ViewModel {
    public String text = "";
    public int index;

    /** The text under the name the full-screen editor reads and writes it by (its HTML content). */
    public String getContent() {
        return text;
    }

    public void setContent(String content) {
        text = content;
    }
}
