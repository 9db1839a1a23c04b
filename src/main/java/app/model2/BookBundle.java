package app.model2;

/**
 * Pairs a note with the book it belongs to, as the note-with-book queries fill it; both start null.
 */
public final class BookBundle {
    public NoteEntity note;
    public BookEntity book;
}
