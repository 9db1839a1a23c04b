/*
 * BookResult2 subtype that holds an Exception in a public final field, which getException also
 * returns.
 */
package com.lorrovik.solnoro.viewmodel.book;

public final class ExceptionResult2 extends BookResult2 {
    public final Exception exception;

    public ExceptionResult2(Exception exception) {
        super();
        this.exception = exception;
    }

    public final Exception getException() {
        return this.exception;
    }
}
