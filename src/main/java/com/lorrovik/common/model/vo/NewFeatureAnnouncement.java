/*
 * Immutable value describing a feature announcement tied to an app version: version code and name,
 * title, description, image URL and an action type. Equality, hashing and the text form all cover
 * the same six fields, so two announcements built from the same values behave as one in sets and
 * as map keys.
 */
package com.lorrovik.common.model.vo;

import app.dispatch2.EmbeddingUtils;

public final class NewFeatureAnnouncement {

    public final int actionType;
    public final String description;
    public final String imageUrl;
    public final String title;
    public final int versionCode;
    public final String versionName;

    /**
     * Arguments in order are versionCode, versionName, title, description, imageUrl and
     * actionType; the four strings must be non-null because equals calls their own equals
     * directly.
     */
    public NewFeatureAnnouncement(int i, String str, String str2, String str3, String str4, int i2) {
        this.versionCode = i;
        this.versionName = str;
        this.title = str2;
        this.description = str3;
        this.imageUrl = str4;
        this.actionType = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewFeatureAnnouncement)) {
            return false;
        }
        NewFeatureAnnouncement newFeatureAnnouncement = (NewFeatureAnnouncement) obj;
        // Ints are compared first, so announcements with different version codes are rejected
        // before any string comparison runs.
        return this.versionCode == newFeatureAnnouncement.versionCode
            && this.versionName.equals(newFeatureAnnouncement.versionName)
            && this.title.equals(newFeatureAnnouncement.title)
            && this.description.equals(newFeatureAnnouncement.description)
            && this.imageUrl.equals(newFeatureAnnouncement.imageUrl)
            && this.actionType == newFeatureAnnouncement.actionType;
    }

    public final int hashCode() {
        // Starts from versionCode times 31, feeds versionName, title, description and imageUrl in
        // that order through EmbeddingUtils.hashStringMix with multiplier 31, then adds
        // actionType's hash last; a change to any field used by equals changes this input.
        return Integer.hashCode(actionType) + EmbeddingUtils.hashStringMix(EmbeddingUtils.hashStringMix( EmbeddingUtils.hashStringMix(EmbeddingUtils.hashStringMix(
            Integer.hashCode(versionCode) * 31, 31, versionName), 31, title), 31, description), 31, imageUrl);
    }

    public final String toString() {
        int i = this.versionCode;
        String str = this.versionName;
        String str2 = this.title;
        String str3 = this.description;
        String str4 = this.imageUrl;
        int i2 = this.actionType;
        StringBuilder sb = new StringBuilder("NewFeatureAnnouncement(versionCode=");
        sb.append(i);
        sb.append(", versionName=");
        sb.append(str);
        sb.append(", title=");
        sb.append(str2);
        sb.append(", description=");
        sb.append(str3);
        sb.append(", imageUrl=");
        sb.append(str4);
        sb.append(", actionType=");
        sb.append(i2);
        sb.append(")");
        return sb.toString();
    }
}
