/*
 * Holds an immutable shadow made of an elevation, a packed two-float offset and a brush. Spread,
 * alpha and blend mode are fixed values rather than stored fields. DEFAULT is built once in the
 * static initializer, and copy derives variants from a base shadow. equals, hashCode and toString
 * fold in the fixed spread 0, alpha 1 and blend mode 3, so two shadows match exactly when
 * elevation, brush and offset match.
 */
package app.ui.style;

import androidx.compose.ui.graphics.Brush;

public final class GlassShadow {
    public static final GlassShadow DEFAULT;
    public final float elevation;
    public final long offset;

    // spread = 0
    public final Brush brush;

    static {
        final Brush solidBrush = GlassShadowCalls.blackBrush(
                0.15F
        );

        DEFAULT = new GlassShadow(
                24.0F,
                // x = 0 in the high 32 bits, y = 4 in the low 32 bits
                (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(4.0F) & 0xffffffffL,
                solidBrush
        );
    }

    public GlassShadow(final float elevation, final long offset, final Brush brush) {
        this.elevation = elevation;
        this.brush = brush;
        this.offset = offset;
    }

    /**
     * Only elevation and brush are replaced; the offset is read from baseShadow, so a null
     * baseShadow fails on that read.
     */
    public static GlassShadow copy(final GlassShadow baseShadow,
                                   final float elevation,
                                   final Brush brush) {
        return new GlassShadow(
                elevation,
                baseShadow.offset,
                brush
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GlassShadow)) {
            return false;
        } else {
            final GlassShadow otherShadow = (GlassShadow) other;
            // Float.compare is used instead of == so NaN elevations equal each other and 0.0
            // differs from -0.0, which keeps equals consistent with Float.hashCode.
            if (Float.compare(this.elevation, otherShadow.elevation) != 0) {
                return false;
            } else if (!this.brush.equals(otherShadow.brush)) {
                return false;
            } else if (Float.compare(0.0F, 0.0F) != 0) {
                return false;
            } else {
                if (this.offset != otherShadow.offset)
                    return false;
                if (Float.compare(1.0f, 1.0f) == 0) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Terms are combined in the same field order as equals, so equal shadows hash alike; the
        // constant terms shift every hash by the same amount.
        int hash = Float.hashCode(this.elevation) * 31;
        hash = (((((this.brush.hashCode()
                + hash) * 31 + Float.hashCode(0.0F)) * 31 + Long.hashCode(this.offset)) * 31) + Float.hashCode(1.0F)) * 31;

        return Integer.hashCode(3) + hash;
    }

    @Override
    public final String toString() {
        String elevationText = GlassShadowCalls.formatDp(this.elevation);
        String spreadText = GlassShadowCalls.formatDp(0.0F);
        String offsetText = GlassShadowCalls.formatDpOffset(this.offset);
        String blendModeText = GlassShadowCalls.blendModeName(3);
        StringBuilder builder = (new StringBuilder()).append("GlassShadow(elevation=").append(elevationText);

        return builder.append(", brush=").append(this.brush).append(", spread=").append(spreadText).append(", offset=").append(offsetText).append(", alpha=1.0, blendMode=").append(blendModeText).append(")").toString();
    }
}
