/*
 * Zero-argument click handler bound to one Note. It forwards the note to either the plain click
 * callback or the long-click callback held by a NotesListActions, chosen by index.
 */
package com.lorrovik.solnoro.ui.note.compose;

import com.lorrovik.common.model.vo.Note;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoteItemClickAction implements Function0 {
    public final int index;
    public final /* synthetic */ NotesListActions actions;
    public final /* synthetic */ Note item;

    public NoteItemClickAction(NotesListActions notesListActions, Note note, int index) {
        this.index = index;
        this.actions = notesListActions;
        this.item = note;
    }

    @Override
    public final Object invoke() {
        // Only index 0 selects onNoteClick, and every other value, negative ones included, falls
        // to onNoteLongClick. Both callbacks are read from actions when invoke runs, not at
        // construction.
        switch (this.index) {
            case 0:
                {
                    Note note = this.item;
                    this.actions.onNoteClick.invoke(note);
                    break;
                }
            default:
                {
                    Note note = this.item;
                    this.actions.onNoteLongClick.invoke(note);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
