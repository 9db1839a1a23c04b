package app.common.presenter.main.note.tag.callback;

import kotlin.jvm.internal.Ref;

/**
 * The tag page's list after a note is read again (NotesOfTagLambda): kept in the holder that the lambda shares with
 * its mapper.
 */
public final class NotesOfTagNextAction implements io.reactivex.functions.Consumer {
    public final Ref.ObjectRef notesRef;

    public NotesOfTagNextAction(Ref.ObjectRef notesRef) {
        this.notesRef = notesRef;
    }

    @Override
    public void accept(Object notes) {
        notesRef.element = notes;
    }
}
