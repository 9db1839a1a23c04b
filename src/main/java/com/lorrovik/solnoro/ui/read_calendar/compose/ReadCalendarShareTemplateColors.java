/*
 * Holds the colour set for the read-calendar share template and derives ranking colours from it.
 * isDark measures how bright background is, and both ranking blend helpers and barColor consult it
 * so that dark backgrounds get different strengths. barColor takes a ranking item's ARGB bar
 * colour, pulls it toward accent, then toward visualBackground by an amount picked from the item's
 * ResolveState. Instances are immutable value objects, and equals, hashCode and toString cover all
 * thirteen fields.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import app.compose.internal.ColorCalls;
import app.calendar2.ReadCalendarDurationRankingItem;
import app.calendar2.ResolveState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ranges.RangesKt;

public final class ReadCalendarShareTemplateColors {

    /**
     * Colour fields are longs handled only through ColorCalls; background alone decides isDark,
     * and visualBackground is the surface that barColor blends bars into last.
     */
    public final long background;
    public final long visualBackground;
    public final long metricBackground;
    public final long title;
    public final long primaryText;
    public final long secondaryText;
    public final long accent;
    public final long divider;
    public final long emptyHeatColor;

    /**
     * barColor multiplies rankingRawBlendToAccent by 0.18 for resolved items, so a value of 2.0
     * gives a 0.36 blend toward accent.
     */
    public final float rankingRawBlendToAccent;
    public final float rankingBlendToSurface;
    public final float rankingBarAlpha;
    public final boolean useAppHeatmapColors;

    /**
     * Values are stored as given with no range checks; barColor clamps its own derived blend, so
     * an out-of-range rankingRawBlendToAccent is tolerated there.
     */
    public ReadCalendarShareTemplateColors(
            long background,
            long visualBackground,
            long metricBackground,
            long title,
            long primaryText,
            long secondaryText,
            long accent,
            long divider,
            long emptyHeatColor,
            float rankingRawBlendToAccent,
            float rankingBlendToSurface,
            float rankingBarAlpha,
            boolean useAppHeatmapColors
    ) {
        this.background = background;
        this.visualBackground = visualBackground;
        this.metricBackground = metricBackground;
        this.title = title;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.accent = accent;
        this.divider = divider;
        this.emptyHeatColor = emptyHeatColor;
        this.rankingRawBlendToAccent = rankingRawBlendToAccent;
        this.rankingBlendToSurface = rankingBlendToSurface;
        this.rankingBarAlpha = rankingBarAlpha;
        this.useAppHeatmapColors = useAppHeatmapColors;
    }

    // 深色背景下比例不低于 0.68，作用于次要文字色
    public long rankingBlendToAccent(float fraction) {
        // The floor applies only on dark backgrounds: fraction 0.5 becomes 0.68 when dark, 0.9
        // stays 0.9, and on a light background 0.5 is passed through unchanged.
        float blend = isDark() && fraction < 0.68F ? 0.68F : fraction;
        return ColorCalls.copyAlpha(blend, secondaryText);
    }

    // 深色背景下比例不低于 0.82，作用于主要文字色
    public long rankingBlendToSurface(float fraction) {
        // Same rule with a higher floor: on a dark background 0.6 becomes 0.82, while a light
        // background keeps 0.6.
        float blend = isDark() && fraction < 0.82F ? 0.82F : fraction;
        return ColorCalls.copyAlpha(blend, primaryText);
    }

    public long barColor(ReadCalendarDurationRankingItem item) {
        long rawColor = ColorCalls.fromArgb(item.getBarColor());
        // A null state passes the RESOLVED comparison below but makes the switch throw a
        // NullPointerException.
        ResolveState state = item.getColorState();
        // 依据结果状态决定混入强调色的比例，并按主题调整混入背景的比例。
        float accentBlend = state == ResolveState.RESOLVED
                ? rankingRawBlendToAccent * 0.18F
                : 0.54F;
        // Resolved bars get the lightest pull toward visualBackground and placeholders the
        // strongest, each a little lower on dark backgrounds, for example 0.30 dark versus 0.38
        // light when resolved.
        float alpha;
        switch (state) {
            case RESOLVED:
                alpha = isDark() ? 0.30F : 0.38F;
                break;
            case FALLBACK:
                alpha = isDark() ? 0.54F : 0.70F;
                break;
            case PLACEHOLDER:
                alpha = isDark() ? 0.66F : 0.78F;
                break;
            default:
                // Reached only if ResolveState gains a constant not listed here, so a new state
                // needs its own case.
                throw new NoWhenBranchMatchedException();
        }
        long resolvedBlend = ColorCalls.lerp(
                RangesKt.coerceIn(accentBlend, 0F, 1F), rawColor, accent);
        return ColorCalls.lerp(alpha, resolvedBlend, visualBackground);
    }

    // 按亮度加权判断背景是否为深色
    public boolean isDark() {
        // The weights sum to 1, so a grey whose three channels are all 0.3 has luminance 0.3 and
        // counts as dark, while 0.5 grey does not.
        float luminance = 0.299F * ColorCalls.red(background)
                + 0.587F * ColorCalls.green(background)
                + 0.114F * ColorCalls.blue(background);
        return luminance < 0.42F;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReadCalendarShareTemplateColors)) {
            return false;
        }
        ReadCalendarShareTemplateColors other = (ReadCalendarShareTemplateColors) o;
        if (!ColorCalls.equal(background, other.background)) {
            return false;
        }
        if (!ColorCalls.equal(visualBackground, other.visualBackground)) {
            return false;
        }
        if (!ColorCalls.equal(metricBackground, other.metricBackground)) {
            return false;
        }
        if (!ColorCalls.equal(title, other.title)) {
            return false;
        }
        if (!ColorCalls.equal(primaryText, other.primaryText)) {
            return false;
        }
        if (!ColorCalls.equal(secondaryText, other.secondaryText)) {
            return false;
        }
        if (!ColorCalls.equal(accent, other.accent)) {
            return false;
        }
        if (!ColorCalls.equal(divider, other.divider)) {
            return false;
        }
        if (!ColorCalls.equal(emptyHeatColor, other.emptyHeatColor)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator.
        if (Float.compare(rankingRawBlendToAccent, other.rankingRawBlendToAccent) != 0) {
            return false;
        }
        if (Float.compare(rankingBlendToSurface, other.rankingBlendToSurface) != 0) {
            return false;
        }
        if (Float.compare(rankingBarAlpha, other.rankingBarAlpha) != 0) {
            return false;
        }
        return useAppHeatmapColors == other.useAppHeatmapColors;
    }

    @Override
    public int hashCode() {
        // Combines the same thirteen fields in the same order as equals with multiplier 31; adding
        // a field means updating equals, hashCode and toString together.
        int result = Long.hashCode(background);
        result = 31 * result + Long.hashCode(visualBackground);
        result = 31 * result + Long.hashCode(metricBackground);
        result = 31 * result + Long.hashCode(title);
        result = 31 * result + Long.hashCode(primaryText);
        result = 31 * result + Long.hashCode(secondaryText);
        result = 31 * result + Long.hashCode(accent);
        result = 31 * result + Long.hashCode(divider);
        result = 31 * result + Long.hashCode(emptyHeatColor);
        result = 31 * result + Float.hashCode(rankingRawBlendToAccent);
        result = 31 * result + Float.hashCode(rankingBlendToSurface);
        result = 31 * result + Float.hashCode(rankingBarAlpha);
        result = 31 * result + Boolean.hashCode(useAppHeatmapColors);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ReadCalendarShareTemplateColors(background=");
        // Colours are formatted through ColorCalls.text, while the floats and the boolean are
        // appended directly.
        builder.append(ColorCalls.text(background));
        builder.append(", visualBackground=").append(ColorCalls.text(visualBackground));
        builder.append(", metricBackground=").append(ColorCalls.text(metricBackground));
        builder.append(", title=").append(ColorCalls.text(title));
        builder.append(", primaryText=").append(ColorCalls.text(primaryText));
        builder.append(", secondaryText=").append(ColorCalls.text(secondaryText));
        builder.append(", accent=").append(ColorCalls.text(accent));
        builder.append(", divider=").append(ColorCalls.text(divider));
        builder.append(", emptyHeatColor=").append(ColorCalls.text(emptyHeatColor));
        builder.append(", rankingRawBlendToAccent=").append(rankingRawBlendToAccent);
        builder.append(", rankingBlendToSurface=").append(rankingBlendToSurface);
        builder.append(", rankingBarAlpha=").append(rankingBarAlpha);
        builder.append(", useAppHeatmapColors=").append(useAppHeatmapColors);
        builder.append(")");
        return builder.toString();
    }
}
