package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import base.BaseModel2;

/** Row of the book_read_status_record table: a book's reading status and when it changed to it. */
@Entity(tableName = "book_read_status_record", foreignKeys = {
        @ForeignKey(entity = BookEntity.class, parentColumns = "id", childColumns = "book_id"),
        @ForeignKey(entity = ReadStatusEntity.class, parentColumns = "id", childColumns = "read_status_id")})
public class BookReadStatusRecordEntity extends BaseModel2 {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "book_id")
    public long bookId;
    @ColumnInfo(name = "read_status_id")
    public int readStatusId;
    @ColumnInfo(name = "changed_date")
    public long changedDate;
}
