package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import base.BaseModel2;

/** Row of the cos_config table: object-storage credentials for image upload; is_using marks the one in use. */
@Entity(tableName = "cos_config")
public class CosConfigEntity extends BaseModel2 {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "secret_id")
    public String secretId = "";
    @ColumnInfo(name = "secret_key")
    public String secretKey = "";
    public String region = "";
    public String bucket = "";
    @ColumnInfo(name = "is_using")
    public int isUsing;
}
