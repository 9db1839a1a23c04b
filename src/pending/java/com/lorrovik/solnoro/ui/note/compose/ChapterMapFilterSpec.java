/*
 * Value holding nine float dimensions and one long text size for a chapter-map filter. Equality
 * compares each dimension with DimensionValue.dimensionEquals and the text size with
 * TextSizeValue.textSizeEquals. hashCode folds the floats in declaration order with a multiplier
 * of 31 and then adds the text size hash. toString renders every field through the same
 * DimensionValue and TextSizeValue helpers, so all three methods treat the fields alike.
 */
package com.lorrovik.solnoro.ui.note.compose;

import androidx.collection.HashAndStringSteps;
import measure.DimensionValue;
import measure.TextSizeUnit;
import measure.TextSizeValue;
import strings.BuilderHelper;

public final class ChapterMapFilterSpec {
    public final float minWidth;
    public final float maxWidth;
    public final float touchHeight;
    public final float visualHeight;
    public final float indicatorHeight;
    public final float indicatorInset;
    public final float itemHorizontalPadding;
    public final float itemVerticalPadding;
    public final float contentWidthBuffer;
    /**
     * Packed text size, compared and printed through TextSizeValue rather than as a raw long.
     */
    public final long textSize;

    /**
     * Arguments are stored in the same order as the fields are declared; none is checked, so no
     * relation such as minWidth not exceeding maxWidth is enforced here.
     */
    public ChapterMapFilterSpec(float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9, long j2) {
        this.minWidth = f;
        this.maxWidth = f2;
        this.touchHeight = f3;
        this.visualHeight = f4;
        this.indicatorHeight = f5;
        this.indicatorInset = f6;
        this.itemHorizontalPadding = f7;
        this.itemVerticalPadding = f8;
        this.contentWidthBuffer = f9;
        this.textSize = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChapterMapFilterSpec)) {
            return false;
        }
        ChapterMapFilterSpec filterSpec = (ChapterMapFilterSpec) obj;
        // Fields are compared in declaration order and the chain stops at the first mismatch;
        // floats go through dimensionEquals instead of ==, so float equality is whatever that
        // helper defines, and hashCode must stay consistent with it.
        return DimensionValue.dimensionEquals(this.minWidth, filterSpec.minWidth)
                && DimensionValue.dimensionEquals(this.maxWidth, filterSpec.maxWidth)
                && DimensionValue.dimensionEquals(this.touchHeight, filterSpec.touchHeight)
                && DimensionValue.dimensionEquals(this.visualHeight, filterSpec.visualHeight)
                && DimensionValue.dimensionEquals(this.indicatorHeight, filterSpec.indicatorHeight)
                && DimensionValue.dimensionEquals(this.indicatorInset, filterSpec.indicatorInset)
                && DimensionValue.dimensionEquals(this.itemHorizontalPadding, filterSpec.itemHorizontalPadding)
                && DimensionValue.dimensionEquals(this.itemVerticalPadding, filterSpec.itemVerticalPadding)
                && DimensionValue.dimensionEquals(this.contentWidthBuffer, filterSpec.contentWidthBuffer)
                && TextSizeValue.textSizeEquals(this.textSize, filterSpec.textSize);
    }

    @Override
    public final int hashCode() {
        // Built from the inside out: it starts from Float.hashCode(minWidth) * 31, and each
        // hashFloat call takes the running hash, the next field and 31, from maxWidth through
        // contentWidthBuffer; a new float field needs one more nested call in the same position as
        // in equals.
        int hash = HashAndStringSteps.hashFloat(HashAndStringSteps.hashFloat(HashAndStringSteps.hashFloat(HashAndStringSteps.hashFloat(HashAndStringSteps.hashFloat(HashAndStringSteps.hashFloat(HashAndStringSteps.hashFloat(HashAndStringSteps.hashFloat(Float.hashCode(this.minWidth) * 31, this.maxWidth, 31), this.touchHeight, 31), this.visualHeight, 31), this.indicatorHeight, 31), this.indicatorInset, 31), this.itemHorizontalPadding, 31), this.itemVerticalPadding, 31), this.contentWidthBuffer, 31);
        TextSizeUnit[] sizeUnits = TextSizeValue.UNITS;
        // The text size hash is added last, with no further multiply.
        return Long.hashCode(this.textSize) + hash;
    }

    @Override
    public final String toString() {
        // Every field is turned into text first, and the builder is then filled in declaration
        // order.
        String minWidthText = DimensionValue.dimensionToString(this.minWidth);
        String maxWidthText = DimensionValue.dimensionToString(this.maxWidth);
        String touchHeightText = DimensionValue.dimensionToString(this.touchHeight);
        String visualHeightText = DimensionValue.dimensionToString(this.visualHeight);
        String indicatorHeightText = DimensionValue.dimensionToString(this.indicatorHeight);
        String indicatorInsetText = DimensionValue.dimensionToString(this.indicatorInset);
        String itemHorizontalPaddingText = DimensionValue.dimensionToString(this.itemHorizontalPadding);
        String itemVerticalPaddingText = DimensionValue.dimensionToString(this.itemVerticalPadding);
        String contentWidthBufferText = DimensionValue.dimensionToString(this.contentWidthBuffer);
        String textSizeText = TextSizeValue.textSizeToString(this.textSize);
        // Labels and values alternate: this starts the builder with the class label, the first
        // value and the next label, and each later call continues from the label the previous call
        // ended with.
        StringBuilder builder = BuilderHelper.startBuilder("ChapterMapFilterSpec(minWidth=", minWidthText, ", maxWidth=",
                maxWidthText, ", touchHeight=");
        HashAndStringSteps.appendFour(builder, touchHeightText, ", visualHeight=", visualHeightText, ", indicatorHeight=");
        HashAndStringSteps.appendFour(builder, indicatorHeightText, ", indicatorInset=", indicatorInsetText,
                ", itemHorizontalPadding=");
        HashAndStringSteps.appendFour(builder, itemHorizontalPaddingText, ", itemVerticalPadding=", itemVerticalPaddingText,
                ", contentWidthBuffer=");
        // Appends the last value, the textSize label, its value and the closing parenthesis, then
        // returns the finished string.
        return BuilderHelper.appendAndBuild(builder, contentWidthBufferText, ", textSize=", textSizeText, ")");
    }
}
