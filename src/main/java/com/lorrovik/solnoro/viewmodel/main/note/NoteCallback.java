/*
 * Declares an empty interface with no members, so implementing it adds only a type and no
 * behaviour.
 */
package com.lorrovik.solnoro.viewmodel.main.note;

public interface NoteCallback {
}
