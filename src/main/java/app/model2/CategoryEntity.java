package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import base.BaseModel2;

/** Row of the category table: a titled section of a book's content (is_hide hides it). */
@Entity(tableName = "category", foreignKeys = {
        @ForeignKey(entity = BookEntity.class, parentColumns = "id", childColumns = "book_id")})
public class CategoryEntity extends BaseModel2 {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "book_id")
    public long bookId;
    public String title;
    public int order;
    @ColumnInfo(name = "is_hide")
    public long isHide;
}
