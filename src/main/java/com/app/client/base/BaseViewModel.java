/*
 * Serializable record of a creation time, a last-update time and an int deleted marker. It offers
 * final getters and setters that subclasses cannot override, and a toString that prints all three
 * values.
 */
package com.app.client.base;

import java.io.Serializable;

public class BaseViewModel implements Serializable {
    // Creation time
    public long createdDateTime;
    // Last update time
    public long updatedDateTime;
    // Is marked as 'deleted'
    public int isDeleted;

    public final long getCreatedDateTime() {
        return this.createdDateTime;
    }

    /**
     * Returns the raw int rather than a boolean, so callers compare it against a value instead of
     * testing it directly.
     */
    public final int isDeleted() {
        return this.isDeleted;
    }

    public final long getUpdatedDateTime() {
        return this.updatedDateTime;
    }

    public final void setCreatedDateTime(long createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public final void setDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public final void setUpdatedDateTime(long updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    @Override
    public String toString() {
        return "BaseViewModel(createdDateTime=" + this.createdDateTime + ", updatedDateTime=" + this.updatedDateTime + ", isDeleted=" + this.isDeleted + ')';
    }
}
