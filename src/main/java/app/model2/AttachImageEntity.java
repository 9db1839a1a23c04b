package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import base.BaseModel2;

/** Row of the attach_image table: an image attached to a note. */
@Entity(tableName = "attach_image", foreignKeys = {
        @ForeignKey(entity = NoteEntity.class, parentColumns = "id", childColumns = "note_id")})
public class AttachImageEntity extends BaseModel2 {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "note_id")
    public long noteId;
    @ColumnInfo(name = "image_url")
    public String imageUrl = "";

    public AttachImageEntity() { }

    /** The image at [imageUrl] attached to the note [noteId]. */
    @androidx.room.Ignore
    public AttachImageEntity(long noteId, String imageUrl) {
        this.noteId = noteId;
        this.imageUrl = imageUrl;
    }
}
