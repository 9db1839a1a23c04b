/*
 * Room entity for table setting: one key-value string pair per row, owned by a user through the
 * user_id foreign key.
 */
package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import base.BaseModel2;

@Entity(tableName = "setting", foreignKeys = {
        @ForeignKey(entity = UserEntity.class, parentColumns = "id", childColumns = "user_id")})
public final class SettingEntity extends BaseModel2 {
    // value and key map to columns of the same names, as no @ColumnInfo renames them.
    public String value;

    @PrimaryKey(autoGenerate = true)
    public long id;

    public String key;

    @ColumnInfo(name = "user_id")
    public long userId;

    public SettingEntity() {
    }

    /** A new setting row of the user: the key with its value. */
    public SettingEntity(String key, String value, long userId) {
        // Leaves id 0 so an insert gets a generated key; setId gives a known id, so the row
        // targets that key.
        this.key = key;
        this.value = value;
        this.userId = userId;
    }

    public void setId(long id) {
        this.id = id;
    }
}
