package com.lorrovik.solnoro.ui.main.activity.note;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.core.content.ContextCompat;

import com.lorrovik.common.model.vo.Note;
import com.ui.widget.popmenu.PopMenuBuilder;

/**
 * Sets up the delete item of the menu: red text, the delete title and its click handler.
 */
public final class DeleteTagItemInit extends Lambda implements Function1 {
    public final Note $note;
    public final NotesOfTagActivity outer;

    public DeleteTagItemInit(NotesOfTagActivity activity, Note noteEntry) {
        // Arity 1 matches Function1, which takes the single menu item being configured.
        super(1);
        this.outer = activity;
        this.$note = noteEntry;
    }

    @Override
    public Object invoke(Object o) {
        // Callers reach this through Function1, so the argument must be a PopMenuBuilder.MenuItem or the
        // cast throws; Unit is returned since nothing is produced.
        invoke((PopMenuBuilder.MenuItem) o);
        return Unit.INSTANCE;
    }

    public final void invoke(PopMenuBuilder.MenuItem item) {
        NotesOfTagActivity activity = this.outer;
        item.title = this.outer.getString(com.lorrovik.solnoro.R.string.text_delete);
        item.textColor = ContextCompat.getColor(activity, com.lorrovik.solnoro.R.color.errorColor);
        // The click handler gets the same activity and note captured at construction.
        item.onClick(new DeleteTagItemClick(this.outer, this.$note));
    }
}
