/*
 * Value pair of a chapter id and a token, compared and hashed on both fields, so two registrations
 * for one chapter differ when their tokens differ.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

public final class GeometryRegistration {
    public final long chapterId;
    public final long token;

    public GeometryRegistration(long j, long j2) {
        this.chapterId = j;
        this.token = j2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeometryRegistration)) {
            return false;
        }
        GeometryRegistration geometryRegistration = (GeometryRegistration) obj;
        return this.chapterId == geometryRegistration.chapterId && this.token == geometryRegistration.token;
    }

    public int hashCode() {
        // chapterId's hash is scaled by 31 before token's is added, so swapping the two values
        // usually changes the hash.
        return (Long.hashCode(this.chapterId) * 31) + Long.hashCode(this.token);
    }

    public String toString() {
        return "ChapterOrganizerGeometryRegistration(chapterId=" + this.chapterId + ", token=" + this.token + ")";
    }
}
