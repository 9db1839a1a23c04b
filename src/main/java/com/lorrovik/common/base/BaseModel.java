/*
 * Holds a creation time, an update time and a deletion flag as plain fields, with final accessors,
 * so models that extend it keep these values. It is Serializable and carries the GsonContract
 * annotation. The class gives the two times no unit and gives the flag no meaning beyond the int
 * that callers store.
 */
package com.lorrovik.common.base;

import com.lorrovik.common.serialization.GsonContract;

import java.io.Serializable;

@GsonContract
public class BaseModel implements Serializable {


    /**
     * Both times stay 0 until a setter runs; nothing here fills them in.
     */
    private long createdDateTime;
    private long updatedDateTime;
    /**
     * An int flag rather than a boolean, read through both isDeleted and getDeleted.
     */
    private int isDeleted;

    public final long getCreatedDateTime() {
        return createdDateTime;
    }

    public final long getUpdatedDateTime() {
        return updatedDateTime;
    }

    /**
     * Returns the same field as getDeleted; both are final, so subclasses cannot change either
     * one.
     */
    public final int isDeleted() {
        return isDeleted;
    }

    public final void setCreatedDateTime(long createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public final void setUpdatedDateTime(long updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    // Read under the name the Kotlin callers use (deleted), beside setDeleted.
    public final int getDeleted() {
        return isDeleted;
    }

    public final void setDeleted(int deleted) {
        isDeleted = deleted;
    }

    @Override
    public String toString() {
        return "BaseViewModel(" +
                "createdDateTime=" + createdDateTime +
                ", updatedDateTime=" + updatedDateTime +
                ", isDeleted=" + isDeleted +
                ")";
    }
}
