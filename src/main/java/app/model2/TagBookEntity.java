package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import base.BaseModel2;

/** Row of the tag_book table: a tag put on a book. */
@Entity(tableName = "tag_book", foreignKeys = {
        @ForeignKey(entity = BookEntity.class, parentColumns = "id", childColumns = "book_id"),
        @ForeignKey(entity = TagEntity.class, parentColumns = "id", childColumns = "tag_id")})
public class TagBookEntity extends BaseModel2 {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "book_id")
    public long bookId;
    @ColumnInfo(name = "tag_id")
    public long tagId;
}
