package app.book.entity;

import app.book.data.base.BaseTableEntity;

/**
 * Tag-note pair with no id field, unlike TagNoteEntity.
 */
public final class TagNoteRef extends BaseTableEntity {

    public long tagId;

    public long noteId;
}
