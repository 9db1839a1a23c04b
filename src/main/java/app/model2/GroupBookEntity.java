/*
 * Room entity for table group_book, linking one group to one book. Each link is its own row with a
 * generated id, and both ids must name existing rows under the two foreign keys.
 */
package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import base.BaseModel2;

@Entity(tableName = "group_book", foreignKeys = {
        @ForeignKey(entity = GroupEntity2.class, parentColumns = "id", childColumns = "group_id"),
        @ForeignKey(entity = BookEntity.class, parentColumns = "id", childColumns = "book_id")})
public final class GroupBookEntity extends BaseModel2 {

    // The @Ignore fields are not columns, so a loaded row keeps their empty-string defaults.
    @Ignore
    public String name = "";

    @Ignore
    public String tag = "";

    @Ignore
    public String extra = "";

    @PrimaryKey(autoGenerate = true)
    public long id;

    @Ignore
    public String note = "";

    @ColumnInfo(name = "group_id")
    public long groupId;

    @ColumnInfo(name = "book_id")
    public long bookId;

    public GroupBookEntity() { }

    // Leaves id 0 so an insert gets a generated key.
    public GroupBookEntity(long groupId, long bookId) {
        this.groupId = groupId;
        this.bookId = bookId;
    }
}
