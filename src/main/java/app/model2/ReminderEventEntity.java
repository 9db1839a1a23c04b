package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import base.BaseModel2;

/** Row of the reminder_event table: a calendar reminder of a reading plan. */
@Entity(tableName = "reminder_event", foreignKeys = {
        @ForeignKey(entity = ReadPlanEntity.class, parentColumns = "id", childColumns = "read_plan_id")})
public class ReminderEventEntity extends BaseModel2 {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "event_id")
    public long eventId;
    @ColumnInfo(name = "read_plan_id")
    public long readPlanId;
    @ColumnInfo(name = "day_read_number")
    public double dayReadNumber;
    @ColumnInfo(name = "reminder_date_time")
    public long reminderDateTime;
    @ColumnInfo(name = "is_done")
    public int isDone;
}
