package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import base.BaseModel2;

/** Row of the read_plan table: a reading plan for a book (pages per day from a start date). */
@Entity(tableName = "read_plan", foreignKeys = {
        @ForeignKey(entity = BookEntity.class, parentColumns = "id", childColumns = "book_id")})
public class ReadPlanEntity extends BaseModel2 {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "book_id")
    public long bookId;
    @ColumnInfo(name = "total_page_number")
    public int totalPageNumber;
    @ColumnInfo(name = "read_page_number")
    public double readPageNumber;
    @ColumnInfo(name = "position_type")
    public int positionType;
    @ColumnInfo(name = "read_start_date")
    public long readStartDate;
    @ColumnInfo(name = "day_read_number")
    public double dayReadNumber;
    @ColumnInfo(name = "read_interval")
    public int readInterval;
    @ColumnInfo(name = "reminder_time")
    public long reminderTime;
    public String description = "";
}
