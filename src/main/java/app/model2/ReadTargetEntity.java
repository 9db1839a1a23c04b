package app.model2;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import base.BaseModel2;

/** Row of the read_target table: a reading goal (target amount of a type for a time span). */
@Entity(tableName = "read_target")
public class ReadTargetEntity extends BaseModel2 {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public long time;
    public long target;
    public int type;
}
