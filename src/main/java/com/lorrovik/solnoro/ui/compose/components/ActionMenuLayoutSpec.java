/*
 * Describes the dp measurements of a Compose popup menu item as fixed values. The class declares
 * no fields, so equals, hashCode and toString each work from the same ten constants, and every
 * instance behaves the same as every other.
 */
package com.lorrovik.solnoro.ui.compose.components;

/**
 * Compose 弹层菜单项的布局规格（dp）。
 */
public final class ActionMenuLayoutSpec {
    @Override
    public final boolean equals(Object o) {
        // Each Float.compare here compares a constant with itself and yields 0, so the result
        // depends only on whether o is an ActionMenuLayoutSpec.
        return this == o || o instanceof ActionMenuLayoutSpec && Float.compare(12.0F, 12.0F) == 0
                && Float.compare(24.0F, 24.0F) == 0 && Float.compare(12.0F, 12.0F) == 0
                && Float.compare(12.0F, 12.0F) == 0 && Float.compare(24.0F, 24.0F) == 0
                && Float.compare(112.0F, 112.0F) == 0 && Float.compare(10.5F, 10.5F) == 0
                && Float.compare(11.0F, 11.0F) == 0 && Float.compare(10.5F, 10.5F) == 0
                && Float.compare(8.0F, 8.0F) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the ten constants with multiplier 31, in the same order that equals and toString
        // list them, giving one fixed hash shared by all instances.
        int result = androidx.collection.HashAndStringSteps.hashFloat(
                androidx.collection.HashAndStringSteps.hashFloat(
                androidx.collection.HashAndStringSteps.hashFloat(
                androidx.collection.HashAndStringSteps.hashFloat(
                androidx.collection.HashAndStringSteps.hashFloat(
                androidx.collection.HashAndStringSteps.hashFloat(
                androidx.collection.HashAndStringSteps.hashFloat(
                androidx.collection.HashAndStringSteps.hashFloat(
                Float.hashCode(12.0F) * 31, 24.0F, 31), 12.0F, 31), 12.0F, 31), 24.0F, 31), 112.0F, 31),
                10.5F, 31), 11.0F, 31), 10.5F, 31);
        return Float.hashCode(8.0F) + result;
    }

    @Override
    public final String toString() {
        return "ActionMenuLayoutSpec(itemHorizontalPaddingDp=12.0, leadingIconSlotWidthDp=24.0, textPaddingAfterIconDp=12.0, textPaddingBeforeTrailingDp=12.0, trailingIconSlotWidthDp=24.0, minItemWidthDp=112.0, headerHorizontalPaddingDp=10.5, headerBackIconWidthDp=11.0, headerBackIconGapDp=10.5, menuWidthBufferDp=8.0)";
    }
}
