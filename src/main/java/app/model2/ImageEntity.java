package app.model2;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import base.BaseModel2;

/** Row of the image table: a picture from the built-in library. */
@Entity(tableName = "image")
public class ImageEntity extends BaseModel2 {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String url = "";
    public int type;
    public int pro;
}
