package app.model2;

/**
 * Pairs a note with text fields; both start null.
 */
public final class BookBundle {
    public NoteEntity noteEntity;
    public TextFields textFields;
}
