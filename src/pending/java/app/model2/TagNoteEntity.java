package app.model2;

import base.BaseModel2;

public final class TagNoteEntity extends BaseModel2 {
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

    public TagNoteEntity(long tagId, long noteId) {
        this.tagId = tagId;
        this.noteId = noteId;
    }

    /**
     * Explicit because the two-argument constructor removes the implicit no-argument one.
     */
    public TagNoteEntity() { }
}
