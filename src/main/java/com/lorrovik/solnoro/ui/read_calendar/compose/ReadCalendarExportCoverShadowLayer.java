/*
 * Holds one layer of a cover shadow as five float settings fixed at construction. equals, hashCode
 * and toString are each derived from all five fields in declaration order, so two layers built
 * with the same numbers compare equal and hash alike.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;


/**
 * 封面阴影层配置。
 */
public final class ReadCalendarExportCoverShadowLayer {

    public final float blurFactor;

    public final float offsetXFactor;

    public final float offsetYFactor;

    public final float alpha;

    public final float paddingFactor;

    /**
     * Stores the arguments as given, with no range checks, so negative or NaN values are kept.
     */
    public ReadCalendarExportCoverShadowLayer(float blurFactor, float offsetXFactor, float offsetYFactor, float alpha, float paddingFactor) {
        this.blurFactor = blurFactor;
        this.offsetXFactor = offsetXFactor;
        this.offsetYFactor = offsetYFactor;
        this.alpha = alpha;
        this.paddingFactor = paddingFactor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReadCalendarExportCoverShadowLayer)) return false;
        ReadCalendarExportCoverShadowLayer that = (ReadCalendarExportCoverShadowLayer) other;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
        // matches hashCode, where 0.0f hashes to 0 but -0.0f hashes to Integer.MIN_VALUE.
        if (Float.compare(blurFactor, that.blurFactor) != 0) return false;
        if (Float.compare(offsetXFactor, that.offsetXFactor) != 0) return false;
        if (Float.compare(offsetYFactor, that.offsetYFactor) != 0) return false;
        if (Float.compare(alpha, that.alpha) != 0) return false;
        return Float.compare(paddingFactor, that.paddingFactor) == 0;
    }

    @Override
    public final int hashCode() {
        // Multiplies the running result by 31 after each of the first four fields and adds the
        // last field without a multiply, giving
        // ((((h(blur)*31+h(x))*31+h(y))*31+h(alpha))*31)+h(padding); int overflow simply wraps.
        int result = Float.hashCode(blurFactor) * 31;
        result = (result + Float.hashCode(offsetXFactor)) * 31;
        result = (result + Float.hashCode(offsetYFactor)) * 31;
        result = (result + Float.hashCode(alpha)) * 31;
        return Float.hashCode(paddingFactor) + result;
    }

    @Override
    public final String toString() {
        // Produces text such as ReadCalendarExportCoverShadowLayer(blurFactor=1.0,
        // offsetXFactor=0.0, ...), using the default float formatting.
        StringBuilder builder = new StringBuilder();
        builder.append("ReadCalendarExportCoverShadowLayer(");
        builder.append("blurFactor=");
        builder.append(blurFactor);
        builder.append(", offsetXFactor=");
        builder.append(offsetXFactor);
        builder.append(", offsetYFactor=");
        builder.append(offsetYFactor);
        builder.append(", alpha=");
        builder.append(alpha);
        builder.append(", paddingFactor=");
        builder.append(paddingFactor);
        builder.append(")");
        return builder.toString();
    }
}
