package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import base.BaseModel2;

/** Row of the read_time_record table: one timed reading session of a book. */
@Entity(tableName = "read_time_record", foreignKeys = {
        @ForeignKey(entity = BookEntity.class, parentColumns = "id", childColumns = "book_id")})
public class ReadTimeRecordEntity extends BaseModel2 {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "book_id")
    public long bookId;
    @ColumnInfo(name = "start_time")
    public long startTime;
    @ColumnInfo(name = "end_time")
    public long endTime;
    @ColumnInfo(name = "interrupt_time")
    public long interruptTime;
    @ColumnInfo(name = "elapsed_seconds")
    public long elapsedSeconds;
    @ColumnInfo(name = "countdown_seconds")
    public long countdownSeconds;
    @ColumnInfo(name = "paused_duration_millis")
    public long pausedDurationMillis;
    public int paused;
    public double position;
    @ColumnInfo(name = "recorded_position_unit")
    public Integer recordedPositionUnit;
    public int status;
    @ColumnInfo(name = "fuzzy_read_date")
    public long fuzzyReadDate;
    @ColumnInfo(name = "weread_read_date")
    public long wereadReadDate;
    public String insight = "";

    // The DAO blocks write insight through this setter.
    public void setInsight(String insight) {
        this.insight = insight;
    }
}
