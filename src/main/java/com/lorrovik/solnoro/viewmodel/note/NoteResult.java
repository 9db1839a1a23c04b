/*
 * Empty abstract base for note outcomes; NoteFailure extends it.
 */
package com.lorrovik.solnoro.viewmodel.note;

public abstract class NoteResult {
}
