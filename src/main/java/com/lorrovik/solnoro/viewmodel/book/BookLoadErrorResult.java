/*
 * BookLoadResult holding an Exception, readable through the public error field or getError; a null
 * argument is stored unchanged.
 */
package com.lorrovik.solnoro.viewmodel.book;

public final class BookLoadErrorResult extends BookLoadResult {
    public final Exception error;

    public BookLoadErrorResult(Exception error) {
        this.error = error;
    }

    public final Exception getError() {
        return this.error;
    }
}
