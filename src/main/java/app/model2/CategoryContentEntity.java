package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import base.BaseModel2;

/** Row of the category_content table: an entry under a category, possibly pointing at another book. */
@Entity(tableName = "category_content", foreignKeys = {
        @ForeignKey(entity = CategoryEntity.class, parentColumns = "id", childColumns = "category_id"),
        @ForeignKey(entity = BookEntity.class, parentColumns = "id", childColumns = "book_id"),
        @ForeignKey(entity = BookEntity.class, parentColumns = "id", childColumns = "content_book_id")})
public class CategoryContentEntity extends BaseModel2 {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "category_id")
    public long categoryId;
    @ColumnInfo(name = "book_id")
    public long bookId;
    public String title;
    public String content;
    @ColumnInfo(name = "content_book_id")
    public long contentBookId;
    public String url;

    // Bean setters, as the raw-query mappers (pelrebex.ContentMapper) fill the row.
    public void setId(long id) { this.id = id; }

    public void setCategoryId(long categoryId) { this.categoryId = categoryId; }

    public void setBookId(long bookId) { this.bookId = bookId; }

    public void setTitle(String title) { this.title = title; }

    public void setContent(String content) { this.content = content; }

    public void setContentBookId(long contentBookId) { this.contentBookId = contentBookId; }

    public void setUrl(String url) { this.url = url; }
}
