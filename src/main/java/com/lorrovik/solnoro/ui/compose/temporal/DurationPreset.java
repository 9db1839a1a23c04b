/*
 * Immutable value holding a duration as a whole number of minutes. Equality and hashing use only
 * that count, so two presets with equal minutes act as one key in sets and maps.
 */
package com.lorrovik.solnoro.ui.compose.temporal;

import app.dispatch2.EmbeddingUtils;

public final class DurationPreset {
    public final int minutes;

    public DurationPreset(int minutes) {
        this.minutes = minutes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false without a cast.
        if (!(o instanceof DurationPreset)) {
            return false;
        }
        DurationPreset other = (DurationPreset) o;
        return minutes == other.minutes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(minutes);
    }

    @Override
    public final String toString() {
        return EmbeddingUtils.concatInt(minutes, "DurationPreset(minutes=", ")");
    }
}
