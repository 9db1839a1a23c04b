/*
 * Immutable value holding three ints: titleRes, descriptionRes and iconRes. equals, hashCode and
 * toString are all derived from the three fields, so two specs are equal only when every field
 * matches.
 */
package com.lorrovik.solnoro.ui.setting.activity;

public final class CapabilitySpec {
    public final int descriptionRes;
    public final int iconRes;
    public final int titleRes;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CapabilitySpec)) {
            return false;
        }
        CapabilitySpec capabilitySpec = (CapabilitySpec) other;
        return this.titleRes == capabilitySpec.titleRes && this.descriptionRes == capabilitySpec.descriptionRes && this.iconRes == capabilitySpec.iconRes;
    }

    @Override
    public final int hashCode() {
        // Folds title, then description, then icon with multiplier 31, so swapping values changes
        // the hash: titleRes 1, descriptionRes 2, iconRes 3 gives (1*31+2)*31+3 = 1026.
        return (((Integer.hashCode(this.titleRes) * 31) + Integer.hashCode(this.descriptionRes)) * 31) + Integer.hashCode(this.iconRes);
    }

    @Override
    public final String toString() {
        return "CapabilitySpec(titleRes=" + this.titleRes + ", descriptionRes=" + this.descriptionRes + ", iconRes=" + this.iconRes + ")";
    }

    public CapabilitySpec(int titleRes, int descriptionRes, int iconRes) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.iconRes = iconRes;
    }
}
