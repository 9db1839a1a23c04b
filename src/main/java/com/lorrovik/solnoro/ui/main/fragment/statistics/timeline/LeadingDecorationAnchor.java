/*
 * Immutable value that holds two pixel offsets, one for a line top and one for a decoration top,
 * plus a flag for the sticky viewport anchor. Its fields are public and final, and the getters
 * return them unchanged. equals, hashCode and toString are each built from all three fields.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

import text.StringBuilders;

/**
 * 时间线前导修饰的布局锚点。
 */
public final class LeadingDecorationAnchor {

    public final boolean usesStickyViewportAnchor;
    public final float lineTopPx;
    public final float decorationTopPx;

    public LeadingDecorationAnchor(float lineTopPx, float decorationTopPx,
            boolean usesStickyViewportAnchor
    ) {
        this.usesStickyViewportAnchor = usesStickyViewportAnchor;
        this.lineTopPx = lineTopPx;
        this.decorationTopPx = decorationTopPx;
    }

    /**
     * 是否使用吸顶视口锚点。
     */
    public final boolean getUsesStickyViewportAnchor() {
        return usesStickyViewportAnchor;
    }

    /**
     * 线段顶部偏移（像素）。
     */
    public final float getLineTopPx() {
        return lineTopPx;
    }

    /**
     * 修饰顶部偏移（像素）。
     */
    public final float getDecorationTopPx() {
        return decorationTopPx;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LeadingDecorationAnchor) {
                LeadingDecorationAnchor other = (LeadingDecorationAnchor) o;
                // Float.compare is used instead of ==, so two NaN offsets count as equal, while
                // 0.0 and -0.0 do not.
                if (usesStickyViewportAnchor == other.usesStickyViewportAnchor
                        && Float.compare(lineTopPx, other.lineTopPx) == 0
                        && Float.compare(decorationTopPx, other.decorationTopPx) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flag's hash is multiplied by 31 and passed with lineTopPx into hashFloat, and
        // decorationTopPx's hash is then added, so every field feeds the result.
        int i = androidx.collection.HashAndStringSteps.hashFloat(Boolean.hashCode(usesStickyViewportAnchor)
                * 31, lineTopPx, 31);
        return Float.hashCode(decorationTopPx) + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LeadingDecorationAnchor(usesStickyViewportAnchor=")
                .append(usesStickyViewportAnchor).append(", lineTopPx=")
                .append(lineTopPx).append(", decorationTopPx=");
        return StringBuilders.appendWithSuffix(decorationTopPx, ")", builder);
    }
}
