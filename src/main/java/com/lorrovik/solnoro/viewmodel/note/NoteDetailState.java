/*
 * ViewModel holding one note's title, content, saved and dirty flags and a draft Card, all as
 * public mutable fields.
 */
package com.lorrovik.solnoro.viewmodel.note;

import androidx.lifecycle.ViewModel;

import app.card.Card;

public final class NoteDetailState extends ViewModel {
    public String title = "";
    public String content = "";
    public boolean isSaved;
    public boolean isDirty;
    public Card draft;
}
