package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import base.BaseModel2;

/** Row of the backup_server table: a WebDAV server the backup goes to; is_using marks the one in use. */
@Entity(tableName = "backup_server")
public class BackupServerEntity extends BaseModel2 {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String title = "";
    @ColumnInfo(name = "server_address")
    public String serverAddress = "";
    public String account = "";
    public String password = "";
    @ColumnInfo(name = "is_using")
    public int isUsing;
}
