/*
 * Immutable value of six floats: rotation in degrees, x and y offset factors, z-index, scale and
 * opacity. Two transforms are equal only when all six fields compare equal, and hashCode and
 * toString walk the fields in the same order.
 */
package app.calendar2;

public final class ReadCalendarCoverFanTransform {
    public final float rotationDegrees;
    public final float offsetXFactor;
    public final float offsetYFactor;
    public final float zIndex;
    public final float scale;
    public final float opacity;

    public ReadCalendarCoverFanTransform(float rotationDegrees, float offsetXFactor, float offsetYFactor, float zIndex, float scale, float opacity) {
        this.rotationDegrees = rotationDegrees;
        this.offsetXFactor = offsetXFactor;
        this.offsetYFactor = offsetYFactor;
        this.zIndex = zIndex;
        this.scale = scale;
        this.opacity = opacity;
    }

    /**
     * Float.compare is used instead of ==, so two NaN fields count as equal while 0.0f and -0.0f
     * count as different; this keeps equals consistent with the Float.hashCode values used in
     * hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ReadCalendarCoverFanTransform)) {
            return false;
        } else {
            ReadCalendarCoverFanTransform other = (ReadCalendarCoverFanTransform) obj;
            if (Float.compare(this.rotationDegrees, other.rotationDegrees) != 0) {
                return false;
            } else if (Float.compare(this.offsetXFactor, other.offsetXFactor) != 0) {
                return false;
            } else if (Float.compare(this.offsetYFactor, other.offsetYFactor) != 0) {
                return false;
            } else if (Float.compare(this.zIndex, other.zIndex) != 0) {
                return false;
            } else if (Float.compare(this.scale, other.scale) != 0) {
                return false;
            } else {
                return Float.compare(this.opacity, other.opacity) == 0;
            }
        }
    }

    /**
     * Folds the six fields in declaration order with the usual multiply-by-31 step; int overflow
     * wraps silently and does no harm to hashing. Changing the field order changes the hash of
     * every transform.
     */
    public int hashCode() {
        int result = Float.hashCode(this.rotationDegrees);
        result = (31 * result) + Float.hashCode(this.offsetXFactor);
        result = (31 * result) + Float.hashCode(this.offsetYFactor);
        result = (31 * result) + Float.hashCode(this.zIndex);
        result = (31 * result) + Float.hashCode(this.scale);
        result = (31 * result) + Float.hashCode(this.opacity);
        return result;
    }

    /**
     * Produces text such as ReadCalendarCoverFanTransform(rotationDegrees=-8.0, offsetXFactor=0.1,
     * ...), with each float printed by StringBuilder's float formatting.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("ReadCalendarCoverFanTransform(rotationDegrees=");
        builder.append(this.rotationDegrees);
        builder.append(", offsetXFactor=");
        builder.append(this.offsetXFactor);
        builder.append(", offsetYFactor=");
        builder.append(this.offsetYFactor);
        builder.append(", zIndex=");
        builder.append(this.zIndex);
        builder.append(", scale=");
        builder.append(this.scale);
        builder.append(", opacity=");
        builder.append(this.opacity);
        builder.append(")");
        return builder.toString();
    }
}
