package com.lorrovik.solnoro.helper;

import app.dispatch2.EmbeddingUtils;

/**
 * Version state reporting that the database has to be upgraded from its current version to version 49.
 */
public final class UpgradeRequiredState extends DatabaseVersionState {

    /**
    * Database version currently present on the device.
    */
    public final int currentVersion;

    /**
     * @param currentVersion Database version currently present on the device.
     */
    public UpgradeRequiredState(int currentVersion) {
        this.currentVersion = currentVersion;
    }

    public final int getCurrentVersion() {
        return this.currentVersion;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpgradeRequiredState)) {
            return false;
        }
        UpgradeRequiredState that = (UpgradeRequiredState) other;
        // Only currentVersion is compared, because the target version is always 49.
        if (this.currentVersion != that.currentVersion) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hash = Integer.hashCode(this.currentVersion);
        // Integer.hashCode returns its argument, so currentVersion 40 gives 40 * 31 + 49 = 1289.
        // Large versions wrap without error.
        return (hash * 31) + Integer.hashCode(49);
    }

    public String toString() {
        return EmbeddingUtils.concatInt(this.currentVersion, "UpgradeRequired(currentVersion=", ", targetVersion=49)");
    }
}
