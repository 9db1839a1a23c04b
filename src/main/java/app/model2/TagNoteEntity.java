/*
 * Room entity for table tag_note, linking one tag to one note per row. Both ids must match
 * existing rows under the foreign keys.
 */
package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import base.BaseModel2;

@Entity(tableName = "tag_note", foreignKeys = {
        @ForeignKey(entity = TagEntity.class, parentColumns = "id", childColumns = "tag_id"),
        @ForeignKey(entity = NoteEntity.class, parentColumns = "id", childColumns = "note_id")})
public final class TagNoteEntity extends BaseModel2 {
    // Each link row has its own generated id; no unique index on the pair is declared.
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "tag_id")
    public long tagId;
    @ColumnInfo(name = "note_id")
    public long noteId;

    @Override
    public String toString() {
        return "TagNoteEntity{" +
                "id=" + id +
                ", tagId=" + tagId +
                ", noteId=" + noteId +
                '}';
    }

    // Leaves id 0 so an insert gets a generated key; Room can use the no-argument constructor when
    // reading rows.
    public TagNoteEntity(long tagId, long noteId) {
        this.tagId = tagId;
        this.noteId = noteId;
    }

    public TagNoteEntity() { }
}
