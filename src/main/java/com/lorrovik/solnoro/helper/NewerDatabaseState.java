package com.lorrovik.solnoro.helper;

import app.dispatch2.EmbeddingUtils;

/**
 * Version state reporting that the database on the device is newer than the target version 49.
 */
public final class NewerDatabaseState extends DatabaseVersionState {

    /**
    * Database version currently present on the device.
    */
    public final int currentVersion;

    /**
     * @param currentVersion The database version found on the device.
     */
    public NewerDatabaseState(int currentVersion) {
        this.currentVersion = currentVersion;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewerDatabaseState)) {
            return false;
        }
        NewerDatabaseState that = (NewerDatabaseState) other;
        // Only currentVersion is compared, because the target version is always 49.
        if (this.currentVersion != that.currentVersion) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hash = Integer.hashCode(this.currentVersion);
        // Integer.hashCode returns its argument, so currentVersion 52 gives 52 * 31 + 49 = 1661.
        return (hash * 31) + Integer.hashCode(49);
    }

    public String toString() {
        return EmbeddingUtils.concatInt(this.currentVersion, "NewerDatabase(currentVersion=", ", targetVersion=49)");
    }
}
