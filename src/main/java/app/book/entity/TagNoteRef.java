/*
 * Tag-to-note pair of ids with no id of its own.
 */
package app.book.entity;

import base.BaseModel2;

public final class TagNoteRef extends BaseModel2 {

    public long tagId;

    public long noteId;
}
