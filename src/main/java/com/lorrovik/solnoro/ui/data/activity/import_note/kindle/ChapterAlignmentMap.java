/*
 * Member-free interface; ShowMessage implements it, which gives its values this common type.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle;

public interface ChapterAlignmentMap {
}
