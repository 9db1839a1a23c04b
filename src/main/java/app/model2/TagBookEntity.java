package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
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

    public TagBookEntity() {
    }

    /** A link with the given id; 0 for a new row, which the database numbers (as the tag cleanup builds it). */
    @Ignore
    public TagBookEntity(long id) {
        this.id = id;
    }

    /** The link's creation time, kept in created_date, under the name the tag cleanup sets it by. */
    public long getCreateTime() {
        return createdDate;
    }

    public void setCreateTime(long createTime) {
        this.createdDate = createTime;
    }

    /** The link's update time, kept in updated_date, under the name the tag replace route sets it by. */
    public long getUpdateTime() {
        return updatedDate;
    }

    public void setUpdateTime(long updateTime) {
        this.updatedDate = updateTime;
    }
}
