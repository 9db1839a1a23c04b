/*
 * Room entity for table tag: a user's note tag with name, color, tag_order and type columns.
 */
package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import base.BaseModel2;

/**
 * 笔记标签
 */
@Entity(tableName = "tag", foreignKeys = {
        @ForeignKey(entity = UserEntity.class, parentColumns = "id", childColumns = "user_id")})
public final class TagEntity extends BaseModel2 {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "user_id")
    public long userId;
    public String name;
    // level, order and sortKey are @Ignore: not columns, so each is 0 on a loaded row.
    @Ignore
    public int level;
    @Ignore
    public int order;
    @Ignore
    public int sortKey;

    public int color;

    // The stored order is tag_order, separate from the in-memory order field.
    @ColumnInfo(name = "tag_order")
    public int tagOrder;

    public int type;

    // Prints order rather than tagOrder, and leaves out color and type.
    @Override
    public String toString() {
        return "TagEntity{" +
                "id=" + id +
                ", userId=" + userId +
                ", name='" + name + '\'' +
                ", order=" + order +
                '}';
    }
}
