package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import base.BaseModel2;

/** Row of the check_in_record table: a reading check-in for a book with the position reached. */
@Entity(tableName = "check_in_record", foreignKeys = {
        @ForeignKey(entity = BookEntity.class, parentColumns = "id", childColumns = "book_id")})
public class CheckInRecordEntity extends BaseModel2 {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "book_id")
    public long bookId;
    public int amount;
    public String position = "";
    @ColumnInfo(name = "position_unit")
    public int positionUnit;
    public String remark = "";
    @ColumnInfo(name = "checkin_date")
    public long checkinDate;
}
