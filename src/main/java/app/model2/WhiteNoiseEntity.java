package app.model2;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import base.BaseModel2;

/** Row of the white_noise table: a background sound for reading. */
@Entity(tableName = "white_noise")
public class WhiteNoiseEntity extends BaseModel2 {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String name = "";
    public String cover = "";
    public String source = "";
    public long size;
    public int pro;
}
