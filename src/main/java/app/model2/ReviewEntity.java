/*
 * Room entity for table review: a book's review title and content, keyed by a generated id.
 */
package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import base.BaseModel2;

@Entity(tableName = "review", foreignKeys = {
        @ForeignKey(entity = BookEntity.class, parentColumns = "id", childColumns = "book_id")})
public final class ReviewEntity extends BaseModel2 {

    public String title = "";

    @PrimaryKey(autoGenerate = true)
    public long id;

    // author is @Ignore, so it is not stored and a loaded row keeps the empty default.
    @Ignore
    public String author = "";

    public String content = "";

    // Must name an existing book row for the foreign key to hold.
    @ColumnInfo(name = "book_id")
    public long bookId;
}
