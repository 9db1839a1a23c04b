package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import base.BaseModel2;

/** Row of the source table: where a book came from, with its order in lists and on the shelf. */
@Entity(tableName = "source")
public class SourceEntity extends BaseModel2 {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String name = "";
    @ColumnInfo(name = "source_order")
    public int sourceOrder;
    @ColumnInfo(name = "bookshelf_order")
    public int bookshelfOrder;
    @ColumnInfo(name = "is_hide")
    public long isHide;
}
