/*
 * Records how a drop was resolved: the organizer event, the depth asked for, the depth actually
 * used, and whether that depth was capped. It is compared and hashed by all four fields.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

public final class DropResolution {
    public final ChapterOrganizerEvent resolution;
    public final int requestedDepth;
    public final int effectiveDepth;
    public final boolean isDepthCapped;

    public DropResolution(ChapterOrganizerEvent event, int requestedDepth, int effectiveDepth, boolean isDepthCapped) {
        this.resolution = event;
        this.requestedDepth = requestedDepth;
        this.effectiveDepth = effectiveDepth;
        this.isDepthCapped = isDepthCapped;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DropResolution)) return false;
        DropResolution that = (DropResolution) other;
        // resolution must be non-null, because equals and hashCode both call methods on it.
        return resolution.equals(that.resolution)
                && requestedDepth == that.requestedDepth
                && effectiveDepth == that.effectiveDepth
                && isDepthCapped == that.isDepthCapped;
    }

    public final int hashCode() {
        int result = resolution.hashCode() * 31;
        result = (result + requestedDepth) * 31;
        result = (result + effectiveDepth) * 31;
        // Example: resolution hash 0, requested 3, effective 2 and capped true give
        // (3*31+2)*31+1231 = 4176.
        return Boolean.hashCode(isDepthCapped) + result;
    }

    public final String toString() {
        // Prints under the label ChapterOrganizerSnappedDropResolution instead of the class name.
        return "ChapterOrganizerSnappedDropResolution(" +
                "resolution=" + resolution + ", " +
                "requestedDepth=" + requestedDepth + ", " +
                "effectiveDepth=" + effectiveDepth + ", " +
                "isDepthCapped=" + isDepthCapped +
                ")";
    }
}
