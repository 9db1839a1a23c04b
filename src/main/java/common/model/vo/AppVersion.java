/*
 * Value object for an app release: a version name, its update text and its date. equals compares
 * all three strings, hashCode mixes them in the same order, and toString prints them. The
 * no-argument constructor delegates with empty strings for every field.
 */
package common.model.vo;

import kotlin.jvm.internal.Intrinsics;

public final class AppVersion {
    public String versionName;
    public String updateContent;
    public String updateDate;

    public AppVersion() {
        this("", "", "");
    }

    public AppVersion(String versionName, String updateContent, String updateDate) {
        this.versionName = versionName;
        this.updateContent = updateContent;
        this.updateDate = updateDate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppVersion)) {
            return false;
        }
        AppVersion appVersion = (AppVersion) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so each field
        // is compared by value.
        return Intrinsics.areEqual(this.versionName, appVersion.versionName) && Intrinsics.areEqual(this.updateContent, appVersion.updateContent) && Intrinsics.areEqual(this.updateDate, appVersion.updateDate);
    }

    @Override
    public int hashCode() {
        return (((this.versionName.hashCode() * 31) + this.updateContent.hashCode()) * 31) + this.updateDate.hashCode();
    }

    @Override
    public String toString() {
        return "Version(versionName=" + this.versionName + ", updateContent=" + this.updateContent + ", updateDate=" + this.updateDate + ')';
    }
}
