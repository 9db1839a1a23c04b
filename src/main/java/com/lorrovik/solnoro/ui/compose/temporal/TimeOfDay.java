/*
 * Immutable hour, minute and second triple used as a temporal value and compared field by field.
 * The constructor stores the numbers without range checks.
 */
package com.lorrovik.solnoro.ui.compose.temporal;

import app.dispatch2.EmbeddingUtils;

public final class TimeOfDay implements TemporalValue {
    public final int hour;
    public final int minute;
    public final int second;

    public TimeOfDay(int i, int i2, int i3) {
        this.hour = i;
        this.minute = i2;
        this.second = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeOfDay)) {
            return false;
        }
        TimeOfDay timeOfDay = (TimeOfDay) obj;
        return this.hour == timeOfDay.hour && this.minute == timeOfDay.minute && this.second == timeOfDay.second;
    }

    @Override
    public final int hashCode() {
        // Same result as the usual 31-multiplier hash over hour, minute and second. For 1:02:03 it
        // is (1*31 + 2)*31 + 3 = 1026.
        return Integer.hashCode(this.second) + (Integer.hashCode(this.hour) * 31 + Integer.hashCode(this.minute)) * 31;
    }

    @Override
    public final String toString() {
        // Builds the text through EmbeddingUtils helpers, passing the label pieces and the three
        // fields in hour, minute, second order.
        return EmbeddingUtils.appendIntStr(EmbeddingUtils.newBuilderMixed("TimeOfDay(hour=", ", minute=", ", second=", this.hour, this.minute), this.second, ")");
    }
}
