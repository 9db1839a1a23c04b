/*
 * Wraps a nullable message as a NoteCallback value, so the message text may be absent.
 */
package com.lorrovik.solnoro.viewmodel.main.note

data class Error(val message: String?) : NoteCallback
