package app.book.entity;

import app.book.data.base.BaseTableEntity;

public class TagNoteEntity extends BaseTableEntity {

    public long id;

    public long tagId;

    public long noteId;

    @Override
    public String toString() {
        return "TagNoteEntity{" +
                "id=" + id +
                ", tagId=" + tagId +
                ", noteId=" + noteId +
                '}';
    }

    public TagNoteEntity() {
    }


    /**
     * Leaves id at 0; only the tag and note link are set.
     */
    public TagNoteEntity(long tagId, long noteId) {
        this.tagId = tagId;
        this.noteId = noteId;
    }
}
