/*
 * Marker interface with no members, implemented by note-list entries such as ImagesItem.
 */
package com.lorrovik.solnoro.ui.note.compose;

public interface NoteListItem {
}
