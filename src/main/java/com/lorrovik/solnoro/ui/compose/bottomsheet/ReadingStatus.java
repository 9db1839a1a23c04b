/*
 * Immutable value for one reading-status option: an icon id, its tint as a packed long color, a
 * status code, and whether it is selected. Equality, hashing and the text form cover all four
 * fields, so instances in a list compare by content.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import app.compose.internal.ColorCalls;

public final class ReadingStatus {
    public final int icon;
    public final long iconTint;
    public final int status;
    public final boolean isSelected;

    public ReadingStatus(long iconTint, int icon, int status, boolean isSelected) {
        this.icon = icon;
        this.iconTint = iconTint;
        this.status = status;
        this.isSelected = isSelected;
    }

    /**
     * Returns a new instance with only isSelected replaced. Icon, tint and status are carried
     * over, so toggling selection never changes the other fields.
     */
    public static ReadingStatus copy$default(ReadingStatus readingStatus, boolean isSelected) {
        int icon = readingStatus.icon;
        long iconTint = readingStatus.iconTint;
        int status = readingStatus.status;
        readingStatus.getClass();
        return new ReadingStatus(iconTint, icon, status, isSelected);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadingStatus)) {
            return false;
        }
        ReadingStatus readingStatus = (ReadingStatus) obj;
        return this.icon == readingStatus.icon && ColorCalls.equal(this.iconTint, readingStatus.iconTint) && this.status == readingStatus.status && this.isSelected == readingStatus.isSelected;
    }

    @Override
    public final int hashCode() {
        int colorConstant = ColorCalls.STABLE;
        // Folds icon, tint and status together with multiplier 31, then adds the hash of the
        // selection flag, so equal objects always hash equally.
        return Boolean.hashCode(this.isSelected) + androidx.collection.HashAndStringSteps.hashInt(this.status, androidx.collection.HashAndStringSteps.hashLong(Integer.hashCode(this.icon) * 31, this.iconTint, 31), 31);
    }

    @Override
    public final String toString() {
        // Produces text of the form ReadingStatus(icon=…, iconTint=…, status=…, isSelected=…),
        // with the tint formatted by ColorCalls.text.
        return app.lockfree.LockFreeOps.buildWithInt(this.icon, "ReadingStatus(icon=", ", iconTint=", ColorCalls.text(this.iconTint), ", status=").append(this.status).append(", isSelected=").append(this.isSelected).append(")").toString();
    }
}
