package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import androidx.collection.Wwwwwwwwwwwwwwwwwwwwww;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.input.pointer.Wwwwww_2;

import java.util.ArrayList;
import java.util.Map;

/**
 * This class is a value holder for the reading detail screen's colors, brushes and border width.
 * Its fields are final, but the lists and maps stay mutable through the references it holds.
 * Equality and hashing span every field.
 */
public final class BookReadingDetailScreenTheme {
    public final long textColor;
    public final long textSecondaryColor;
    public final long attributeBgColor;
    public final long liquidGlassBgColor;
    public final ArrayList bgColors;
    public final long bgMaskColor;
    public final long contentBgColor;
    public final long textButtonColor;
    public final Map readingStatusColorMap;
    public final long toolbarBgColor;
    public final long bottomSheetBgColor;
    public final long appIconBgColor;
    public final long appIconTintColor;
    public final long calendarHeatMapBgColor;
    public final long yearMonthTextColor;
    public final long noReadColor;
    public final long onNoReadTextColor;
    public final ArrayList levelColors;
    public final Map levelMapColors;
    public final long onLevelTextColor;
    public final long monthSummaryExpandedTextColor;
    public final long monthSummaryCollapsedTextColor;
    public final Brush monthBarProgressBrush;
    public final long monthBarBackground;
    public final long monthBarExpandArrowIconTint;
    public final long monthBarCollapsedArrowIconTint;
    public final long dailyBarDateTextColor;
    public final long dailyBarDurationTextColor;
    public final Brush dailyBarBackground;
    public final float borderWidth;

    /**
     * The constructor stores every list, map and brush reference as given, with no copy and no
     * null check. Changing a list or map after construction changes this theme's equals and
     * hashCode. A theme kept as a map key or as remembered state must not have its collections
     * mutated.
     */
    public BookReadingDetailScreenTheme(
            long textColor, long textSecondaryColor, long attributeBgColor, long liquidGlassBgColor, ArrayList bgColors,
            long bgMaskColor, long contentBgColor, long textButtonColor, Map readingStatusColorMap, long toolbarBgColor,
            long bottomSheetBgColor, long appIconBgColor, long appIconTintColor, long calendarHeatMapBgColor,
            long yearMonthTextColor, long noReadColor, long onNoReadTextColor, ArrayList levelColors,
            Map levelMapColors, long onLevelTextColor, long monthSummaryExpandedTextColor,
            long monthSummaryCollapsedTextColor, Brush monthBarProgressBrush,
            long monthBarBackground, long monthBarExpandArrowIconTint, long monthBarCollapsedArrowIconTint,
            long dailyBarDateTextColor, long dailyBarDurationTextColor, Brush dailyBarBackground,
            float borderWidth) {
        this.textColor = textColor;
        this.textSecondaryColor = textSecondaryColor;
        this.attributeBgColor = attributeBgColor;
        this.liquidGlassBgColor = liquidGlassBgColor;
        this.bgColors = bgColors;
        this.bgMaskColor = bgMaskColor;
        this.contentBgColor = contentBgColor;
        this.textButtonColor = textButtonColor;
        this.readingStatusColorMap = readingStatusColorMap;
        this.toolbarBgColor = toolbarBgColor;
        this.bottomSheetBgColor = bottomSheetBgColor;
        this.appIconBgColor = appIconBgColor;
        this.appIconTintColor = appIconTintColor;
        this.calendarHeatMapBgColor = calendarHeatMapBgColor;
        this.yearMonthTextColor = yearMonthTextColor;
        this.noReadColor = noReadColor;
        this.onNoReadTextColor = onNoReadTextColor;
        this.levelColors = levelColors;
        this.levelMapColors = levelMapColors;
        this.onLevelTextColor = onLevelTextColor;
        this.monthSummaryExpandedTextColor = monthSummaryExpandedTextColor;
        this.monthSummaryCollapsedTextColor = monthSummaryCollapsedTextColor;
        this.monthBarProgressBrush = monthBarProgressBrush;
        this.monthBarBackground = monthBarBackground;
        this.monthBarExpandArrowIconTint = monthBarExpandArrowIconTint;
        this.monthBarCollapsedArrowIconTint = monthBarCollapsedArrowIconTint;
        this.dailyBarDateTextColor = dailyBarDateTextColor;
        this.dailyBarDurationTextColor = dailyBarDurationTextColor;
        this.dailyBarBackground = dailyBarBackground;
        this.borderWidth = borderWidth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookReadingDetailScreenTheme)) {
            return false;
        }
        BookReadingDetailScreenTheme other = (BookReadingDetailScreenTheme) obj;
        // Fields are checked in declaration order and the first difference returns false. bgColors
        // and levelColors are ArrayLists, so their order counts: the same colors in another order
        // make two themes unequal. The maps are compared by entries, whatever their order. If any
        // list, map or brush on this side is null, equals throws NullPointerException.
        if (!Color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.textColor, other.textColor) ||
                !Color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.textSecondaryColor, other.textSecondaryColor) ||
                !Color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.attributeBgColor, other.attributeBgColor) ||
                !Color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.liquidGlassBgColor, other.liquidGlassBgColor) ||
                !this.bgColors.equals(other.bgColors) ||
                !Color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.bgMaskColor, other.bgMaskColor) ||
                !Color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.contentBgColor, other.contentBgColor) ||
                !Color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.textButtonColor, other.textButtonColor) ||
                !this.readingStatusColorMap.equals(other.readingStatusColorMap) ||
                !Color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.toolbarBgColor, other.toolbarBgColor) ||
                !Color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.bottomSheetBgColor, other.bottomSheetBgColor) ||
                !Color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.appIconBgColor, other.appIconBgColor) ||
                !Color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.appIconTintColor, other.appIconTintColor) ||
                !Color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.calendarHeatMapBgColor, other.calendarHeatMapBgColor) ||
                !Color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.yearMonthTextColor, other.yearMonthTextColor) ||
                !Color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.noReadColor, other.noReadColor) ||
                !Color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.onNoReadTextColor, other.onNoReadTextColor) ||
                !this.levelColors.equals(other.levelColors) ||
                !this.levelMapColors.equals(other.levelMapColors) ||
                !Color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.onLevelTextColor, other.onLevelTextColor) ||
                !Color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.monthSummaryExpandedTextColor, other.monthSummaryExpandedTextColor) ||
                !Color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.monthSummaryCollapsedTextColor, other.monthSummaryCollapsedTextColor) ||
                !this.monthBarProgressBrush.equals(other.monthBarProgressBrush) ||
                !Color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.monthBarBackground, other.monthBarBackground) ||
                !Color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.monthBarExpandArrowIconTint, other.monthBarExpandArrowIconTint) ||
                !Color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.monthBarCollapsedArrowIconTint, other.monthBarCollapsedArrowIconTint) ||
                !Color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.dailyBarDateTextColor, other.dailyBarDateTextColor) ||
                !Color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.dailyBarDurationTextColor, other.dailyBarDurationTextColor)) {
            return false;
        }
        // dailyBarBackground is checked after all the colors. A null brush here throws only when
        // every earlier field matched.
        if (!this.dailyBarBackground.equals(other.dailyBarBackground)) {
            return false;
        }
        // Float.compare decides borderWidth instead of ==, so a NaN width equals another NaN and
        // 0.0f differs from -0.0f. The 2.0f pair compares two constants, so the result is the same
        // for every pair of themes.
        return Float.compare(this.borderWidth, other.borderWidth) == 0 && Float.compare(2.0f, 2.0f) == 0;
    }

    /**
     * hashCode must stay consistent with equals, so it covers the same fields in the same order.
     * Each stage's result seeds the next stage, so moving a field changes every hash value,
     * although equal themes still hash alike. Any field added to the constructor needs a term
     * here, in equals and in toString.
     */
    @Override
    public final int hashCode() {
        // Each helper call folds one more property into the running hash.
        int headHash = Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                Long.hashCode(this.textColor) * 31, this.textSecondaryColor, 31),
                        this.attributeBgColor, 31),
                this.liquidGlassBgColor, 31);
        int backgroundHash = Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.bgColors, headHash, 31),
                                this.bgMaskColor, 31),
                        this.contentBgColor, 31),
                this.textButtonColor, 31);
        // readingStatusColorMap.hashCode() is called directly, so a null map throws here. Worked
        // example: a map hash of 2 plus a backgroundHash of 1 gives (2 + 1) * 31 = 93 before the
        // toolbar color is folded in.
        int statusHash = Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                        Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                                Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                                        Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                                                Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                                                        (this.readingStatusColorMap.hashCode() + backgroundHash) * 31,
                                                                        this.toolbarBgColor, 31),
                                                                this.bottomSheetBgColor, 31),
                                                        this.appIconBgColor, 31),
                                                this.appIconTintColor, 31),
                                        this.calendarHeatMapBgColor, 31),
                                this.yearMonthTextColor, 31),
                        this.noReadColor, 31),
                this.onNoReadTextColor, 31);
        int levelColorsHash = Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.levelColors, statusHash, 31);
        int levelHash = Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                (this.levelMapColors.hashCode() + levelColorsHash) * 31, this.onLevelTextColor, 31),
                        this.monthSummaryExpandedTextColor, 31),
                this.monthSummaryCollapsedTextColor, 31);
        // monthBarProgressBrush is hashed the same way as the maps, so it must be non-null and its
        // hashCode must agree with its equals.
        int barHash = Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                        Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                                (this.monthBarProgressBrush.hashCode() + levelHash) * 31,
                                                this.monthBarBackground, 31),
                                        this.monthBarExpandArrowIconTint, 31),
                                this.monthBarCollapsedArrowIconTint, 31),
                        this.dailyBarDateTextColor, 31),
                this.dailyBarDurationTextColor, 31);
        // 2131165416 and 2131165483 are the constants toString prints as innerCornerShapeSize and
        // as outerCornerShapeSize and bottomSheetCornerSize. The 2.0f term matches
        // calendarHeatBorderWidth. None of them come from a field, so they shift every theme's
        // hash by the same steps.
        int tailHash = Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(2131165416,
                Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(2131165483,
                        Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                        (this.dailyBarBackground.hashCode() + barHash) * 31, this.borderWidth, 31),
                                2.0f, 31),
                        31),
                31);
        // Integer.hashCode returns its argument, so 2131165483 is added unchanged. Int overflow
        // wraps silently here, as it does everywhere in this chain.
        return Integer.hashCode(2131165483) + tailHash;
    }

    /**
     * Packed color longs are turned into strings through the Color helper before they are
     * appended. Lists, maps and brushes are printed with their own toString.
     */
    @Override
    public final String toString() {
        String textColorStr = Color.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.textColor);
        String textSecondaryColorStr = Color.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.textSecondaryColor);
        String attributeBgColorStr = Color.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.attributeBgColor);
        String liquidGlassBgColorStr = Color.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.liquidGlassBgColor);
        String bgMaskColorStr = Color.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.bgMaskColor);
        String contentBgColorStr = Color.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.contentBgColor);
        String textButtonColorStr = Color.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.textButtonColor);
        String toolbarBgColorStr = Color.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.toolbarBgColor);
        String bottomSheetBgColorStr = Color.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.bottomSheetBgColor);
        String appIconBgColorStr = Color.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.appIconBgColor);
        String appIconTintColorStr = Color.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.appIconTintColor);
        String calendarHeatMapBgColorStr = Color.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.calendarHeatMapBgColor);
        String yearMonthTextColorStr = Color.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.yearMonthTextColor);
        String noReadColorStr = Color.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.noReadColor);
        String onNoReadTextColorStr = Color.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.onNoReadTextColor);
        String onLevelTextColorStr = Color.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.onLevelTextColor);
        String monthSummaryExpandedTextColorStr = Color.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.monthSummaryExpandedTextColor);
        String monthSummaryCollapsedTextColorStr = Color.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.monthSummaryCollapsedTextColor);
        String monthBarBackgroundStr = Color.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.monthBarBackground);
        String monthBarExpandArrowIconTintStr = Color.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.monthBarExpandArrowIconTint);
        String monthBarCollapsedArrowIconTintStr = Color.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.monthBarCollapsedArrowIconTint);
        String dailyBarDateTextColorStr = Color.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.dailyBarDateTextColor);
        String dailyBarDurationTextColorStr = Color.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.dailyBarDurationTextColor);
        StringBuilder sb = new StringBuilder("BookReadingDetailScreenTheme(textColor=");
        sb.append(textColorStr).append(", textSecondaryColor=").append(textSecondaryColorStr).append(", attributeBgColor=");
        sb.append(attributeBgColorStr).append(", liquidGlassBgColor=").append(liquidGlassBgColorStr).append(", bgColors=");
        sb.append(this.bgColors).append(", bgMaskColor=").append(bgMaskColorStr).append(", contentBgColor=");
        sb.append(contentBgColorStr).append(", textButtonColor=").append(textButtonColorStr).append(", readingStatusColorMap=");
        sb.append(this.readingStatusColorMap).append(", toolbarBgColor=").append(toolbarBgColorStr).append(", bottomSheetBgColor=");
        sb.append(bottomSheetBgColorStr).append(", appIconBgColor=").append(appIconBgColorStr).append(", appIconTintColor=");
        sb.append(appIconTintColorStr).append(", calendarHeatMapBgColor=").append(calendarHeatMapBgColorStr).append(", yearMonthTextColor=");
        sb.append(yearMonthTextColorStr).append(", noReadColor=").append(noReadColorStr).append(", onNoReadTextColor=");
        sb.append(onNoReadTextColorStr).append(", levelColors=").append(this.levelColors).append(", levelMapColors=");
        sb.append(this.levelMapColors).append(", onLevelTextColor=").append(onLevelTextColorStr).append(", monthSummaryExpandedTextColor=");
        sb.append(monthSummaryExpandedTextColorStr).append(", monthSummaryCollapsedTextColor=").append(monthSummaryCollapsedTextColorStr).append(", monthBarProgressBrush=");
        sb.append(this.monthBarProgressBrush).append(", monthBarBackground=").append(monthBarBackgroundStr).append(", monthBarExpandArrowIconTint=");
        sb.append(monthBarExpandArrowIconTintStr).append(", monthBarCollapsedArrowIconTint=").append(monthBarCollapsedArrowIconTintStr).append(", dailyBarDateTextColor=");
        sb.append(dailyBarDateTextColorStr).append(", dailyBarDurationTextColor=").append(dailyBarDurationTextColorStr).append(", dailyBarBackground=");
        // calendarHeatBorderWidth and the three size entries that follow are literals, not fields.
        // They must be kept in step with the constants used in equals and hashCode, or the printed
        // theme will not describe what is compared.
        sb.append(this.dailyBarBackground).append(", borderWidth=").append(this.borderWidth).append(", calendarHeatBorderWidth=2.0");
        sb.append(", outerCornerShapeSize=").append(2131165483);
        sb.append(", innerCornerShapeSize=").append(2131165416);
        sb.append(", bottomSheetCornerSize=").append(2131165483);
        sb.append(')');
        return sb.toString();
    }
}
