/*
 * Holds the four color ints of a reminder chip as an immutable value with equality, hashing and a
 * readable string. Two styles are equal only when the background, stroke, text and ripple colors
 * all match. hashCode mixes the same four fields, so equal styles hash alike.
 */
package com.lorrovik.solnoro.ui.main.container;

import app.dispatch2.EmbeddingUtils;

public final class ReminderChipStyle {
    public final int backgroundColor;
    public final int strokeColor;
    public final int textColor;
    public final int rippleColor;

    public ReminderChipStyle(int backgroundColor, int strokeColor, int textColor, int rippleColor) {
        this.backgroundColor = backgroundColor;
        this.strokeColor = strokeColor;
        this.textColor = textColor;
        this.rippleColor = rippleColor;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderChipStyle)) {
            return false;
        }
        ReminderChipStyle reminderChipStyle = (ReminderChipStyle) obj;
        if (this.backgroundColor != reminderChipStyle.backgroundColor) {
            return false;
        }
        if (this.strokeColor != reminderChipStyle.strokeColor) {
            return false;
        }
        if (this.textColor != reminderChipStyle.textColor) {
            return false;
        }
        return this.rippleColor == reminderChipStyle.rippleColor;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order background, stroke, text, ripple with multiplier 31.
        // Integer.hashCode returns the int itself, so background 1 contributes 31 before the other
        // fields are mixed in.
        return Integer.hashCode(this.rippleColor) + androidx.collection.HashAndStringSteps.hashInt(this.textColor, androidx.collection.HashAndStringSteps.hashInt(this.strokeColor, Integer.hashCode(this.backgroundColor) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Builds text of the form ReminderChipStyle(backgroundColor=…, strokeColor=…, textColor=…,
        // rippleColor=…) from the label strings passed to the two helpers, with the colors written
        // as plain ints.
        StringBuilder builder = EmbeddingUtils.startToString("ReminderChipStyle(backgroundColor=", ", strokeColor=", ", textColor=", this.backgroundColor, this.strokeColor);
        return EmbeddingUtils.finishToString(this.textColor, this.rippleColor, ", rippleColor=", ")", builder);
    }
}
