/*
 * A row in a sectioned note list, either a header carrying a title or an item wrapping one Note,
 * optionally tagged with the Book it belongs to.
 */
package com.lorrovik.common.model.vo;

import com.chad.library.adapter.base.entity.SectionEntity;

public class NoteSection extends SectionEntity<Note> {

  /**
   * Null until set; not printed by toString.
   */
  private Book noteBelongBook;

  public NoteSection(boolean isHeader, String header) {
    super(isHeader, header);
  }

  public NoteSection(Note note) {
    super(note);
  }

  public Book getNoteBelongBook() {
    return noteBelongBook;
  }

  public void setNoteBelongBook(Book noteBelongBook) {
    this.noteBelongBook = noteBelongBook;
  }

  @Override
  public String toString() {
    return "NoteSection{" +
        "isHeader=" + isHeader +
        ", header='" + header + '\'' +
        '}';
  }
}
