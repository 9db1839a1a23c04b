/*
 * Member-free interface that only serves as a shared type.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle;

public interface ImportState {
}
