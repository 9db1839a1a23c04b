/*
 * Empty abstract base; NoteResultError extends it to carry an exception.
 */
package com.lorrovik.solnoro.viewmodel.note;

public abstract class ResultWrapper {
}
