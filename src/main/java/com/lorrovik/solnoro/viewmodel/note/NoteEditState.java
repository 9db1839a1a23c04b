package com.lorrovik.solnoro.viewmodel.note;

import androidx.lifecycle.ViewModel;

/**
 * Text starts empty and index at 0 until a caller sets them.
 */
public final class NoteEditState extends ViewModel {
    public String text = "";
    public int index;
}
