package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import base.BaseModel2;

/** Row of the press table: a publisher. */
@Entity(tableName = "press")
public class PressEntity extends BaseModel2 {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "logo_url")
    public String logoUrl = "";
    public String name = "";
    public String introduction = "";
}
