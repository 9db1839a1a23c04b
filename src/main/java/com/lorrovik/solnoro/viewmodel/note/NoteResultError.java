/*
 * ResultWrapper subtype that carries one exception in its public error field.
 */
package com.lorrovik.solnoro.viewmodel.note;

public final class NoteResultError extends ResultWrapper {

    public final Exception error;

    public NoteResultError(Exception error) {
        super();
        this.error = error;
    }

}
