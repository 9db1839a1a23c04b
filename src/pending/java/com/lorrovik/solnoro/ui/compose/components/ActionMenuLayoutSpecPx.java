/*
 * Holds the pixel form of the popup menu item layout as ten ints that match the dp measurements
 * one for one in name and order. It is a plain value type. equals, hashCode and toString all visit
 * the fields in declaration order, and two instances are equal exactly when all ten ints match.
 */
package com.lorrovik.solnoro.ui.compose.components;

import outline.StringBuilderOutline;

/**
 * Compose 弹层菜单项布局的像素尺寸。
 */
public final class ActionMenuLayoutSpecPx {
    public final int itemHorizontalPaddingPx;
    public final int leadingIconSlotWidthPx;
    public final int textPaddingAfterIconPx;
    public final int textPaddingBeforeTrailingPx;
    public final int trailingIconSlotWidthPx;
    public final int minItemWidthPx;
    public final int headerHorizontalPaddingPx;
    public final int headerBackIconWidthPx;
    public final int headerBackIconGapPx;
    public final int menuWidthBufferPx;

    /**
     * Stores the values as given; nothing checks sign or range, so zero or negative sizes are
     * kept.
     */
    public ActionMenuLayoutSpecPx(int itemHorizontalPaddingPx,
                                  int leadingIconSlotWidthPx,
                                  int textPaddingAfterIconPx,
                                  int textPaddingBeforeTrailingPx,
                                  int trailingIconSlotWidthPx,
                                  int minItemWidthPx,
                                  int headerHorizontalPaddingPx,
                                  int headerBackIconWidthPx,
                                  int headerBackIconGapPx,
                                  int menuWidthBufferPx) {
        this.itemHorizontalPaddingPx = itemHorizontalPaddingPx;
        this.leadingIconSlotWidthPx = leadingIconSlotWidthPx;
        this.textPaddingAfterIconPx = textPaddingAfterIconPx;
        this.textPaddingBeforeTrailingPx = textPaddingBeforeTrailingPx;
        this.trailingIconSlotWidthPx = trailingIconSlotWidthPx;
        this.minItemWidthPx = minItemWidthPx;
        this.headerHorizontalPaddingPx = headerHorizontalPaddingPx;
        this.headerBackIconWidthPx = headerBackIconWidthPx;
        this.headerBackIconGapPx = headerBackIconGapPx;
        this.menuWidthBufferPx = menuWidthBufferPx;
    }

    /**
     * Returns at the first field that differs, so the check makes at most ten comparisons; a null
     * or foreign-type argument fails the instanceof test and gives false.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionMenuLayoutSpecPx)) {
            return false;
        }
        ActionMenuLayoutSpecPx other = (ActionMenuLayoutSpecPx) o;
        if (itemHorizontalPaddingPx != other.itemHorizontalPaddingPx) {
            return false;
        }
        if (leadingIconSlotWidthPx != other.leadingIconSlotWidthPx) {
            return false;
        }
        if (textPaddingAfterIconPx != other.textPaddingAfterIconPx) {
            return false;
        }
        if (textPaddingBeforeTrailingPx != other.textPaddingBeforeTrailingPx) {
            return false;
        }
        if (trailingIconSlotWidthPx != other.trailingIconSlotWidthPx) {
            return false;
        }
        if (minItemWidthPx != other.minItemWidthPx) {
            return false;
        }
        if (headerHorizontalPaddingPx != other.headerHorizontalPaddingPx) {
            return false;
        }
        if (headerBackIconWidthPx != other.headerBackIconWidthPx) {
            return false;
        }
        if (headerBackIconGapPx != other.headerBackIconGapPx) {
            return false;
        }
        return menuWidthBufferPx == other.menuWidthBufferPx;
    }

    @Override
    public final int hashCode() {
        // Starts from the first field times 31; Integer.hashCode returns the int itself, so a
        // padding of 16 starts the result at 496.
        int result = Integer.hashCode(itemHorizontalPaddingPx) * 31;
        // Each step folds one more field into the running result with multiplier 31, keeping
        // declaration order, so instances that are equal by equals get equal hashes.
        result = androidx.collection.HashAndStringSteps.hashInt(leadingIconSlotWidthPx, result, 31);
        result = androidx.collection.HashAndStringSteps.hashInt(textPaddingAfterIconPx, result, 31);
        result = androidx.collection.HashAndStringSteps.hashInt(textPaddingBeforeTrailingPx, result, 31);
        result = androidx.collection.HashAndStringSteps.hashInt(trailingIconSlotWidthPx, result, 31);
        result = androidx.collection.HashAndStringSteps.hashInt(minItemWidthPx, result, 31);
        result = androidx.collection.HashAndStringSteps.hashInt(headerHorizontalPaddingPx, result, 31);
        result = androidx.collection.HashAndStringSteps.hashInt(headerBackIconWidthPx, result, 31);
        result = androidx.collection.HashAndStringSteps.hashInt(headerBackIconGapPx, result, 31);
        // The last field is added without a further multiply, the same fold-then-add shape as the
        // dp class's hash.
        return Integer.hashCode(menuWidthBufferPx) + result;
    }

    @Override
    public final String toString() {
        // Builds the same Name(field=value, ...) form as the dp class; the opening call takes the
        // prefix, the next two labels and the first two values.
        StringBuilder builder = StringBuilderOutline.startBuilder("ActionMenuLayoutSpecPx(itemHorizontalPaddingPx=",
                ", leadingIconSlotWidthPx=", ", textPaddingAfterIconPx=", itemHorizontalPaddingPx,
                leadingIconSlotWidthPx);
        // Each appendPair call takes the next two values together with the labels that follow
        // them, so labels and values stay in field order.
        StringBuilderOutline.appendPair(textPaddingAfterIconPx, textPaddingBeforeTrailingPx,
                ", textPaddingBeforeTrailingPx=", ", trailingIconSlotWidthPx=", builder);
        StringBuilderOutline.appendPair(trailingIconSlotWidthPx, minItemWidthPx,
                ", minItemWidthPx=", ", headerHorizontalPaddingPx=", builder);
        StringBuilderOutline.appendPair(headerHorizontalPaddingPx, headerBackIconWidthPx,
                ", headerBackIconWidthPx=", ", headerBackIconGapPx=", builder);
        // The final call adds the last two values and the closing parenthesis, then returns the
        // finished string.
        return StringBuilderOutline.appendPairAndBuild(headerBackIconGapPx, menuWidthBufferPx,
                ", menuWidthBufferPx=", ")", builder);
    }
}
