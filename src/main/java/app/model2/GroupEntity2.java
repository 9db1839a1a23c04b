/*
 * Room entity for table group: a book group owned by a user through the user_id foreign key, with
 * group_order and pin columns.
 */
package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import base.BaseModel2;

/**
 * 书籍分组 (row of the group table; groupId and bookId are not columns)
 */
@Entity(tableName = "group", foreignKeys = {
        @ForeignKey(entity = UserEntity.class, parentColumns = "id", childColumns = "user_id")})
public final class GroupEntity2 extends BaseModel2 {
    @PrimaryKey(autoGenerate = true)
    public long id;
    // groupId and bookId are @Ignore, so they exist only in memory. The two-argument constructor
    // sets only these and leaves userId 0 and name null.
    @Ignore
    public long groupId;
    @Ignore
    public long bookId;

    // Must name an existing user row for the foreign key to hold.
    @ColumnInfo(name = "user_id")
    public long userId;

    public String name;

    @ColumnInfo(name = "group_order")
    public int groupOrder;

    public int pinned;

    @ColumnInfo(name = "pin_order")
    public int pinOrder;

    // Prints only id, groupId and bookId; the stored name, order and pin columns do not appear.
    @Override
    public String toString() {
        return "GroupBookEntity{" +
                "id=" + id +
                ", groupId=" + groupId +
                ", bookId=" + bookId +
                '}';
    }

    public GroupEntity2() { }

    public GroupEntity2(long groupId, long bookId) {
        this.groupId = groupId;
        this.bookId = bookId;
    }
}
