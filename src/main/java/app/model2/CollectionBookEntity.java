package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import base.BaseModel2;

/** Row of the collection_book table: a book in a collection, with its recommendation text and order. */
@Entity(tableName = "collection_book", foreignKeys = {
        @ForeignKey(entity = CollectionEntity.class, parentColumns = "id", childColumns = "collection_id"),
        @ForeignKey(entity = BookEntity.class, parentColumns = "id", childColumns = "book_id")})
public class CollectionBookEntity extends BaseModel2 {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "collection_id")
    public long collectionId;
    @ColumnInfo(name = "book_id")
    public long bookId;
    public String recommend = "";
    public int order;
}
