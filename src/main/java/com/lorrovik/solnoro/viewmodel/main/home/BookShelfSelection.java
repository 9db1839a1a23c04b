/*
 * Wraps one integer book type as a home selection; equality, hashing and text all come from that
 * integer alone. Two instances with the same type are therefore interchangeable as keys.
 */
package com.lorrovik.solnoro.viewmodel.main.home;

public final class BookShelfSelection implements HomeSelection {
    public final int bookType;

    public BookShelfSelection(int bookType) {
        this.bookType = bookType;
    }

    public final int bookType() {
        return bookType;
    }

    /** The index of this list in its tab, as the main screen keeps it. */
    public final int topLevel() {
        // Returns the same field as bookType(), so the two accessors always agree.
        return bookType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookShelfSelection)) {
            return false;
        }
        BookShelfSelection other = (BookShelfSelection) o;
        // The class is final, so only another BookShelfSelection can match; a
        // NoteCollectionSelection holding the same number is never equal.
        return bookType == other.bookType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(bookType);
    }

    @Override
    public final String toString() {
        return "BookShelf(bookType=" + bookType + ")";
    }
}
