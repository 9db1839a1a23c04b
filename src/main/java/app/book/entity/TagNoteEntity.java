/*
 * Links one tag to one note by their ids, and has an id of its own.
 */
package app.book.entity;

import base.BaseModel2;

public class TagNoteEntity extends BaseModel2 {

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

    /**
     * Leaves all three ids at 0.
     */
    public TagNoteEntity() {
    }


    /**
     * Sets only the two link ids, so id stays 0.
     */
    public TagNoteEntity(long tagId, long noteId) {
        this.tagId = tagId;
        this.noteId = noteId;
    }
}
