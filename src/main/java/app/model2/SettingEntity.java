package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import base.BaseModel2;

@Entity(tableName = "setting", foreignKeys = {
        @ForeignKey(entity = UserEntity.class, parentColumns = "id", childColumns = "user_id")})
public final class SettingEntity extends BaseModel2 {
    /**
     * The only field; it stays null until assigned.
     */
    public String value;

    @PrimaryKey(autoGenerate = true)
    public long id;

    public String key;

    @ColumnInfo(name = "user_id")
    public long userId;
}
