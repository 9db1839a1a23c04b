package app.book.entity;

import app.book.data.base.BaseTableEntity;

public final class NoteEntity extends BaseTableEntity {

    public long id;

    public long chapterId;

    public int startOffset;

    public int endOffset;


    public NoteEntity() {
    }

    /**
     * Offsets are stored as given, without any ordering or range check.
     */
    public NoteEntity(long id, long chapterId, int startOffset, int endOffset) {
        this.id = id;
        this.chapterId = chapterId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }
}
