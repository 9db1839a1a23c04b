/*
 * Binds one note and a one-argument callback into a no-argument function. Each invoke builds the
 * value for the stored index afresh, hands it to the callback and returns Unit.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import com.lorrovik.common.model.vo.Note;
import com.lorrovik.solnoro.ui.read_calendar.compose.CopyNote;
import com.lorrovik.solnoro.ui.read_calendar.compose.DeleteNote;
import com.lorrovik.solnoro.ui.read_calendar.compose.EditNote;
import com.lorrovik.solnoro.ui.read_calendar.compose.OpenWeReadOriginal;
import com.lorrovik.solnoro.ui.read_calendar.compose.SendNoteToFlomo;
import com.lorrovik.solnoro.ui.read_calendar.compose.SendNoteToInBox;
import com.lorrovik.solnoro.ui.read_calendar.compose.SendNoteToWriteathon;
import com.lorrovik.solnoro.ui.read_calendar.compose.ShareNote;
import com.lorrovik.solnoro.ui.read_calendar.compose.TagNote;

// Passes the note, its book id or an action wrapping it to the callback; the index picks which.
public final class TagNoteSelectionAction implements kotlin.jvm.functions.Function0 {
    /**
     * 0 sends the book id, 1 the bare note, 2 to 9 one wrapper type each, and any other value,
     * including negatives, a DeleteNote.
     */
    public final int actionIndex;
    public final kotlin.jvm.functions.Function1 callback;
    public final Note note;

    public TagNoteSelectionAction(kotlin.jvm.functions.Function1 callback, Note note, int actionIndex) {
        this.actionIndex = actionIndex;
        this.callback = callback;
        this.note = note;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Note note = this.note;
        kotlin.jvm.functions.Function1 callback = this.callback;
        switch (this.actionIndex) {
            case 0:
                int i = TagNoteListActivity.DEFAULT_FLAG;
                // The callback is raw and takes Object, so here it gets the book id, while index 1
                // gives it the Note itself and later indices a wrapper around it.
                callback.invoke(note.getBookId());
                return unit;
            case 1:
                int i2 = TagNoteListActivity.DEFAULT_FLAG;
                callback.invoke(note);
                return unit;
            case 2:
                // Each wrapper is created new on every invoke, so repeated calls pass distinct
                // objects that all hold the same note.
                callback.invoke(new EditNote(note));
                return unit;
            case 3:
                callback.invoke(new TagNote(note));
                return unit;
            case 4:
                callback.invoke(new CopyNote(note));
                return unit;
            case 5:
                callback.invoke(new OpenWeReadOriginal(note));
                return unit;
            case 6:
                callback.invoke(new ShareNote(note));
                return unit;
            case 7:
                callback.invoke(new SendNoteToFlomo(note));
                return unit;
            case 8:
                callback.invoke(new SendNoteToWriteathon(note));
                return unit;
            case 9:
                callback.invoke(new SendNoteToInBox(note));
                return unit;
            default:
                // The default catches every index not listed above, so an out-of-range index leads
                // to a delete request rather than an error.
                callback.invoke(new DeleteNote(note));
                return unit;
        }
    }
}
