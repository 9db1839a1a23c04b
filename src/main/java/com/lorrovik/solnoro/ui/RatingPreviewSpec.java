/*
 * Immutable value holding a label, a size and a spacing, compared field by field. Size and spacing
 * are treated as Dp values through DpValues for both equality and printing.
 */
package com.lorrovik.solnoro.ui;

import app.dispatch2.EmbeddingUtils;
import units.DpValues;

public final class RatingPreviewSpec {
    public final String label;
    public final float size;
    public final float spaceBetween;

    public RatingPreviewSpec(String str, float f, float f2) {
        this.label = str;
        this.size = f;
        this.spaceBetween = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingPreviewSpec)) {
            return false;
        }
        RatingPreviewSpec ratingPreviewSpec = (RatingPreviewSpec) obj;
        // The label uses String equality, while both floats go through DpValues.isEqual rather
        // than plain ==.
        return this.label.equals(ratingPreviewSpec.label) && DpValues.isEqual(this.size, ratingPreviewSpec.size) && DpValues.isEqual(this.spaceBetween, ratingPreviewSpec.spaceBetween);
    }

    @Override
    public final int hashCode() {
        // Folds the label hash and size together with multiplier 31 through hashFloat, then adds
        // the spacing's hash.
        return Float.hashCode(this.spaceBetween) + androidx.collection.HashAndStringSteps.hashFloat(this.label.hashCode() * 31, this.size, 31);
    }

    @Override
    public final String toString() {
        // Both floats are printed in Dp form inside the label=, size=, spaceBetween= text.
        String str2 = DpValues.format(this.size);
        String str3 = DpValues.format(this.spaceBetween);
        return EmbeddingUtils.finish(EmbeddingUtils.builderOf("RatingPreviewSpec(label=", this.label, ", size=", str2, ", spaceBetween="), str3, ")");
    }
}
