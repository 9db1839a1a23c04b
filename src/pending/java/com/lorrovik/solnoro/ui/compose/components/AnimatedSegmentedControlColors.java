/*
 * Immutable holder for five colours of a segmented control, each stored as a long. The constructor
 * takes them in the order track, indicator, border, selected content, unselected content, which
 * differs from the field declaration order, so callers must pass the track colour first. equals,
 * hashCode and toString all walk the colours in that constructor order.
 */
package com.lorrovik.solnoro.ui.compose.components;

import app.dispatch2.EmbeddingUtils;

public final class AnimatedSegmentedControlColors {
    public final long indicatorColor;
    public final long trackColor;
    public final long borderColor;
    public final long selectedContentColor;
    public final long unselectedContentColor;

    /**
     * Positional mapping: j is trackColor and j2 is indicatorColor, so swapping the first two
     * arguments silently exchanges the track and indicator colours.
     */
    public AnimatedSegmentedControlColors(long j, long j2, long j3, long j4, long j5) {
        this.trackColor = j;
        this.indicatorColor = j2;
        this.borderColor = j3;
        this.selectedContentColor = j4;
        this.unselectedContentColor = j5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimatedSegmentedControlColors)) {
            return false;
        }
        AnimatedSegmentedControlColors animatedSegmentedControlColors = (AnimatedSegmentedControlColors) obj;
        // Each colour pair is tested with the Wwwwwwwwww_2 helper rather than ==, starting with
        // trackColor and returning false at the first mismatch.
        if (!androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.trackColor, animatedSegmentedControlColors.trackColor)) {
            return false;
        }
        if (!androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.indicatorColor, animatedSegmentedControlColors.indicatorColor)) {
            return false;
        }
        if (!androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.borderColor, animatedSegmentedControlColors.borderColor)) {
            return false;
        }
        if (!androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.selectedContentColor, animatedSegmentedControlColors.selectedContentColor)) {
            return false;
        }
        if (!androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.unselectedContentColor, animatedSegmentedControlColors.unselectedContentColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int ignored = androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww;
        // Seeds with trackColor's Long.hashCode times 31, folds in the indicator, border and
        // selected content colours while passing 31 at each step, then adds
        // unselectedContentColor's hash last without multiplying; any colour added to equals must
        // be folded in here too.
        int hashWithSelected = androidx.collection.HashAndStringSteps.hashLong(androidx.collection.HashAndStringSteps.hashLong(androidx.collection.HashAndStringSteps.hashLong(Long.hashCode(this.trackColor) * 31, this.indicatorColor, 31), this.borderColor, 31), this.selectedContentColor, 31);
        return Long.hashCode(this.unselectedContentColor) + hashWithSelected;
    }

    @Override
    public final String toString() {
        // Each colour is first turned into text by the Wwwwwwwwww_2 helper, then the labelled
        // values are joined in constructor order and closed with a parenthesis.
        String trackColorText = androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.trackColor);
        String indicatorColorText = androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.indicatorColor);
        String borderColorText = androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.borderColor);
        String selectedContentColorText = androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.selectedContentColor);
        String unselectedContentColorText = androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.unselectedContentColor);
        StringBuilder sbStartLabeledValues = EmbeddingUtils.startLabeledValues("AnimatedSegmentedControlColors(trackColor=", trackColorText, ", indicatorColor=", indicatorColorText, ", borderColor=");
        androidx.collection.HashAndStringSteps.appendFour(sbStartLabeledValues, borderColorText, ", selectedContentColor=", selectedContentColorText, ", unselectedContentColor=");
        return EmbeddingUtils.finishLabeledValues(sbStartLabeledValues, unselectedContentColorText, ")");
    }
}
