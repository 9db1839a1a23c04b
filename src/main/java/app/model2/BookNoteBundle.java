/*
 * Pairs a book's progress with its text fields; both start null.
 */
package app.model2;

public final class BookNoteBundle {
    public BookProgress bookProgress;
    public TextFields textFields;
}
