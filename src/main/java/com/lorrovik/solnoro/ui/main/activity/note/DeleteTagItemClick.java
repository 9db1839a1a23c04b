package com.lorrovik.solnoro.ui.main.activity.note;

import com.lorrovik.common.model.vo.Note;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The delete item's click on the tag notes page: the confirmation of the note's deletion. */
public final class DeleteTagItemClick extends Lambda implements Function0 {
    public final NotesOfTagActivity activity;
    public final Note note;

    public DeleteTagItemClick(NotesOfTagActivity activity, Note note) {
        super(0);
        this.activity = activity;
        this.note = note;
    }

    @Override
    public Object invoke() {
        NotesOfTagActivity.confirmDelete(activity, note);
        return Unit.INSTANCE;
    }
}
