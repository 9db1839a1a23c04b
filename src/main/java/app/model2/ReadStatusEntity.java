package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import base.BaseModel2;

/** Row of the read_status table: the fixed reading states, ids given, not generated. */
@Entity(tableName = "read_status")
public class ReadStatusEntity extends BaseModel2 {
    @PrimaryKey
    public long id;
    public String name = "";
    @ColumnInfo(name = "read_status_order")
    public int readStatusOrder;
}
