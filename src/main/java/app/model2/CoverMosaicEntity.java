package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import base.BaseModel2;

/** Row of the cover_mosaic table: a saved cover mosaic design as JSON. */
@Entity(tableName = "cover_mosaic")
public class CoverMosaicEntity extends BaseModel2 {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String title = "";
    @ColumnInfo(name = "cover_url")
    public String coverUrl = "";
    @ColumnInfo(name = "struct_data_json")
    public String structDataJson = "";
}
