/*
 * Plain holder pairing a NoteEntity reference with an Entry value; both fields start null.
 */
package app.book.entity;

public class Holder {
    public NoteEntity next;
    public Entry value;

    public Holder() {
    }
}
