/*
 * Takes twelve header measurements and, in the constructor, derives from them the widest column,
 * the combined cover-and-rating height, the height of the top bars, the total header height and
 * the top offsets of the cover and the rating. Every field is final and set once, so an instance
 * is a fixed snapshot. equals, hashCode and toString look only at the twelve inputs, because each
 * derived field is computed from them.
 */
package com.lorrovik.solnoro.ui.note.activity;


public final class NoteManagerHeaderLayoutSpec {
    public final int columnGap;

    public final int contentVerticalPadding;

    public final int coverAndRatingHeight;

    public final int coverHeight;

    public final int coverTop;

    public final int coverWidth;

    public final int headerHeight;

    public final int headerTabHeight;

    /**
     * Lower bound for the content band, whose height is the larger of this and
     * textColumnRequiredHeight.
     */
    public final int legacyContentBandHeight;

    public final int maxCoverWidth;

    public final int outerHorizontalPadding;

    public final int ratingReservedHeight;

    public final int ratingReservedWidth;

    public final int ratingTop;

    public final int statusBarHeight;

    public final int tabHeight;

    /**
     * Height the text column needs: the other candidate for the band height, and the height that
     * gets centered in the band to place the rating.
     */
    public final int textColumnRequiredHeight;

    public final int toolbarHeight;

    public final int totalHeight;

    public NoteManagerHeaderLayoutSpec(int statusBarHeight, int toolbarHeight, int tabHeight, int coverWidth, int coverHeight, int legacyContentBandHeight, int ratingReservedHeight, int ratingReservedWidth, int textColumnRequiredHeight, int outerHorizontalPadding, int columnGap, int contentVerticalPadding) {
        this.statusBarHeight = statusBarHeight;
        this.toolbarHeight = toolbarHeight;
        this.tabHeight = tabHeight;
        this.coverWidth = coverWidth;
        this.coverHeight = coverHeight;
        this.legacyContentBandHeight = legacyContentBandHeight;
        this.ratingReservedHeight = ratingReservedHeight;
        this.ratingReservedWidth = ratingReservedWidth;
        this.textColumnRequiredHeight = textColumnRequiredHeight;
        this.outerHorizontalPadding = outerHorizontalPadding;
        this.columnGap = columnGap;
        this.contentVerticalPadding = contentVerticalPadding;
        // Wider of the cover and the reserved rating width, e.g. coverWidth 100 and
        // ratingReservedWidth 120 give 120.
        int widestColumn = Math.max(coverWidth, ratingReservedWidth);
        this.maxCoverWidth = widestColumn;
        this.coverAndRatingHeight = coverHeight + ratingReservedHeight;
        int contentBandHeight = Math.max(legacyContentBandHeight, textColumnRequiredHeight);
        // The top gap is at least the reserved rating height, then comes the padding again, then
        // the band: padding 16, ratingReservedHeight 24 and band 200 give 24 + 16 + 200 = 240.
        int contentAreaHeight = Math.max(contentVerticalPadding, ratingReservedHeight) + contentVerticalPadding + contentBandHeight;
        int topBarsHeight = toolbarHeight + statusBarHeight;
        // Continuing the example with statusBar 24, toolbar 56 and tab 48 gives 80 + 240 + 48 =
        // 368, while headerHeight below keeps only the 80 of the two top bars.
        this.totalHeight = topBarsHeight + contentAreaHeight + tabHeight;
        this.headerHeight = topBarsHeight;
        this.headerTabHeight = tabHeight;
        // Centers the cover in the band, rounded to the nearest int: band 200 and cover 150 give
        // 25, so coverTop is 16 + 25 = 41. There is no floor here, so a cover taller than the band
        // gives a negative offset and a coverTop below the padding.
        int coverOffset = kotlin.math.MathKt.roundToInt((contentBandHeight - coverHeight) / 2.0f);
        this.coverTop = contentVerticalPadding + coverOffset;
        // Centers the text column in the band: a legacy band of 200 and text 160 give 20, so
        // ratingTop is 16 + 20 = 36.
        int ratingOffset = kotlin.math.MathKt.roundToInt((contentBandHeight - textColumnRequiredHeight) / 2.0f);
        if (ratingOffset < 0) {
            ratingOffset = 0;
        }
        this.ratingTop = contentVerticalPadding + ratingOffset;
    }

    /**
     * Lists only the twelve constructor inputs and leaves out the derived fields.
     */
    @Override
    public final String toString() {
        return "NoteManagerHeaderLayoutSpec(statusBarHeight=" + this.statusBarHeight + ", toolbarHeight=" + this.toolbarHeight + ", tabHeight=" + this.tabHeight + ", coverWidth=" + this.coverWidth + ", coverHeight=" + this.coverHeight + ", legacyContentBandHeight=" + this.legacyContentBandHeight + ", ratingReservedHeight=" + this.ratingReservedHeight + ", ratingReservedWidth=" + this.ratingReservedWidth + ", textColumnRequiredHeight=" + this.textColumnRequiredHeight + ", outerHorizontalPadding=" + this.outerHorizontalPadding + ", columnGap=" + this.columnGap + ", contentVerticalPadding=" + this.contentVerticalPadding + ")";
    }

    /**
     * Folds the twelve inputs in constructor order with multiplier 31, matching the fields equals
     * compares; int overflow just wraps.
     */
    @Override
    public final int hashCode() {
        return (((((((((((((((((((((Integer.hashCode(this.statusBarHeight) * 31) + Integer.hashCode(this.toolbarHeight)) * 31) + Integer.hashCode(this.tabHeight)) * 31) + Integer.hashCode(this.coverWidth)) * 31) + Integer.hashCode(this.coverHeight)) * 31) + Integer.hashCode(this.legacyContentBandHeight)) * 31) + Integer.hashCode(this.ratingReservedHeight)) * 31) + Integer.hashCode(this.ratingReservedWidth)) * 31) + Integer.hashCode(this.textColumnRequiredHeight)) * 31) + Integer.hashCode(this.outerHorizontalPadding)) * 31) + Integer.hashCode(this.columnGap)) * 31) + Integer.hashCode(this.contentVerticalPadding);
    }

    /**
     * Compares only the twelve inputs, because equal inputs always produce equal derived fields.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteManagerHeaderLayoutSpec)) {
            return false;
        }
        NoteManagerHeaderLayoutSpec noteManagerHeaderLayoutSpec = (NoteManagerHeaderLayoutSpec) obj;
        return this.statusBarHeight == noteManagerHeaderLayoutSpec.statusBarHeight && this.toolbarHeight == noteManagerHeaderLayoutSpec.toolbarHeight && this.tabHeight == noteManagerHeaderLayoutSpec.tabHeight && this.coverWidth == noteManagerHeaderLayoutSpec.coverWidth && this.coverHeight == noteManagerHeaderLayoutSpec.coverHeight && this.legacyContentBandHeight == noteManagerHeaderLayoutSpec.legacyContentBandHeight && this.ratingReservedHeight == noteManagerHeaderLayoutSpec.ratingReservedHeight && this.ratingReservedWidth == noteManagerHeaderLayoutSpec.ratingReservedWidth && this.textColumnRequiredHeight == noteManagerHeaderLayoutSpec.textColumnRequiredHeight && this.outerHorizontalPadding == noteManagerHeaderLayoutSpec.outerHorizontalPadding && this.columnGap == noteManagerHeaderLayoutSpec.columnGap && this.contentVerticalPadding == noteManagerHeaderLayoutSpec.contentVerticalPadding;
    }
}
