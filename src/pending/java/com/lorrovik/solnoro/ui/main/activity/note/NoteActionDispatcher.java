/*
 * Turns a related note and a one-argument callback into a no-argument action, with the index
 * choosing what the callback receives. Indexes 0 and 8 pass the book id, 7, 10 and 17 pass the
 * URL, 19 and 20 wrap the note in EditRelevant or CopyRelevant, and any index not matched by a
 * case passes a DeleteRelevant. The remaining indexes from 1 to 18 pass the note itself. Each
 * invoke calls the callback exactly once and returns Unit.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import com.lorrovik.common.model.vo.RelatedNote;
import com.lorrovik.solnoro.ui.read_calendar.compose.CopyRelevant;
import com.lorrovik.solnoro.ui.read_calendar.compose.DeleteRelevant;
import com.lorrovik.solnoro.ui.read_calendar.compose.EditRelevant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NoteActionDispatcher implements Function0 {
    public final int index;
    public final Function1 callback;
    public final RelatedNote item;

    /**
     * The callback's generic type is not checked here, so it must accept whatever value its index
     * passes: a book id, a URL, the note, or one of the wrapper objects.
     */
    public NoteActionDispatcher(int i, RelatedNote relatedNote, Function1 function1) {
        this.index = i;
        this.callback = function1;
        this.item = relatedNote;
    }

    @Override
    public final Object invoke() {
        final int i = this.index;
        Unit unit = Unit.INSTANCE;
        final RelatedNote relatedNote = this.item;
        final Function1 function1 = this.callback;
        switch (i) {
            // Index 0 passes only the note's book id, not the note.
            case 0:
                int i2 = RelatedNoteListActivity.initialIndex;
                function1.invoke(relatedNote.getBookId());
                return unit;
            case 1:
                int i3 = RelatedNoteListActivity.initialIndex;
                function1.invoke(relatedNote);
                return unit;
            case 2:
                int i4 = RelatedNoteListActivity.initialIndex;
                function1.invoke(relatedNote);
                return unit;
            case 3:
                int i5 = RelatedNoteListActivity.initialIndex;
                function1.invoke(relatedNote);
                return unit;
            case 4:
                int i6 = RelatedNoteListActivity.initialIndex;
                function1.invoke(relatedNote);
                return unit;
            case 5:
                int i7 = RelatedNoteListActivity.initialIndex;
                function1.invoke(relatedNote);
                return unit;
            case 6:
                int i8 = RelatedNoteListActivity.initialIndex;
                function1.invoke(relatedNote);
                return unit;
            case 7:
                int i9 = RelatedNoteListActivity.initialIndex;
                // Index 7 passes the note's URL instead of the note.
                function1.invoke(relatedNote.getUrl());
                return unit;
            case 8:
                int i10 = RelatedNoteListActivity.initialIndex;
                function1.invoke(relatedNote.getBookId());
                return unit;
            case 9:
                int i11 = RelatedNoteListActivity.initialIndex;
                function1.invoke(relatedNote);
                return unit;
            // Indexes 10 to 18 use the same argument kinds: the URL for 10 and 17 and the note
            // itself for 11 to 16 and 18.
            case 10:
                function1.invoke(relatedNote.getUrl());
                return unit;
            case 11:
                function1.invoke(relatedNote);
                return unit;
            case 12:
                function1.invoke(relatedNote);
                return unit;
            case 13:
                function1.invoke(relatedNote);
                return unit;
            case 14:
                function1.invoke(relatedNote);
                return unit;
            case 15:
                function1.invoke(relatedNote);
                return unit;
            case 16:
                function1.invoke(relatedNote);
                return unit;
            case 17:
                function1.invoke(relatedNote.getUrl());
                return unit;
            case 18:
                function1.invoke(relatedNote);
                return unit;
            case 19:
                // Indexes 19 and 20 hand over a new wrapper object around the note, so the
                // callback can tell edit and copy apart.
                function1.invoke(new EditRelevant(relatedNote));
                return unit;
            case 20:
                function1.invoke(new CopyRelevant(relatedNote));
                return unit;
            // Reached by every unmatched index, including negatives and values above 20, so each
            // of these sends a DeleteRelevant.
            default:
                function1.invoke(new DeleteRelevant(relatedNote));
                return unit;
        }
    }
}
