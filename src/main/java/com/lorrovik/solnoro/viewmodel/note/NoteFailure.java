/*
 * NoteResult for a failed outcome, keeping the Exception passed to its constructor.
 */
package com.lorrovik.solnoro.viewmodel.note;

public final class NoteFailure extends NoteResult {

    public final Exception exception;

    public NoteFailure(Exception exception) {
        this.exception = exception;
    }
}
