package base;

import androidx.room.ColumnInfo;

/**
 * Sync columns that every synced table carries (created_date, updated_date, last_sync_date,
 * is_deleted); the Room entities extend it.
 */
public class BaseModel2 {
    @ColumnInfo(name = "created_date")
    public long createdDate;

    @ColumnInfo(name = "updated_date")
    public long updatedDate;

    @ColumnInfo(name = "last_sync_date")
    public long lastSyncDate;

    @ColumnInfo(name = "is_deleted")
    public int isDeleted;

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public long getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(long updatedDate) {
        this.updatedDate = updatedDate;
    }

    public long getLastSyncDate() {
        return lastSyncDate;
    }

    public void setLastSyncDate(long lastSyncDate) {
        this.lastSyncDate = lastSyncDate;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    // The same columns under the names the Kotlin mappers and repositories read and write
    // (createdDateTime, updatedDateTime, deleted), as the view models' BaseModel names them.
    public long getCreatedDateTime() {
        return createdDate;
    }

    public void setCreatedDateTime(long createdDateTime) {
        this.createdDate = createdDateTime;
    }

    public long getUpdatedDateTime() {
        return updatedDate;
    }

    public void setUpdatedDateTime(long updatedDateTime) {
        this.updatedDate = updatedDateTime;
    }

    public int getDeleted() {
        return isDeleted;
    }

    public void setDeleted(int deleted) {
        this.isDeleted = deleted;
    }
}
