/*
 * BookActionResult holding an Exception, readable through the public error field or getError.
 */
package com.lorrovik.solnoro.viewmodel.book;

public final class BookErrorResult extends BookActionResult {

    public final Exception error;

    /**
     * Null is stored as given; nothing here checks it.
     */
    public BookErrorResult(Exception exc) {
        this.error = exc;
    }

    public final Exception getError() {
        return this.error;
    }
}
