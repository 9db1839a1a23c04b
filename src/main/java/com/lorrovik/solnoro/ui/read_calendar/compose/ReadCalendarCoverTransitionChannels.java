/*
 * Immutable set of four opacity values, one each for the backdrop, deck, ghost and chrome layers,
 * stored exactly as given. Equality and hashing follow the same Float.compare rules as the metrics
 * holder.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

public final class ReadCalendarCoverTransitionChannels {
    public final float backdropOpacity;
    public final float deckOpacity;
    public final float ghostOpacity;
    public final float chromeOpacity;

    /**
     * No clamping is done, so values outside 0 to 1 are kept as passed.
     */
    public ReadCalendarCoverTransitionChannels(float backdropOpacity, float deckOpacity, float ghostOpacity, float chromeOpacity) {
        this.backdropOpacity = backdropOpacity;
        this.deckOpacity = deckOpacity;
        this.ghostOpacity = ghostOpacity;
        this.chromeOpacity = chromeOpacity;
    }

    /**
     * Float.compare treats NaN as equal to NaN, but 0.0f and -0.0f as different.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReadCalendarCoverTransitionChannels)) {
            return false;
        }
        ReadCalendarCoverTransitionChannels other = (ReadCalendarCoverTransitionChannels) o;
        if (Float.compare(backdropOpacity, other.backdropOpacity) != 0) {
            return false;
        }
        if (Float.compare(deckOpacity, other.deckOpacity) != 0) {
            return false;
        }
        if (Float.compare(ghostOpacity, other.ghostOpacity) != 0) {
            return false;
        }
        return Float.compare(chromeOpacity, other.chromeOpacity) == 0;
    }

    /**
     * Combines the four hashes in field order with a multiplier of 31, matching equals field for
     * field.
     */
    @Override
    public final int hashCode() {
        int i = ((Float.hashCode(backdropOpacity)
                * 31 + Float.hashCode(deckOpacity)) * 31 + Float.hashCode(ghostOpacity)) * 31;
        return Float.hashCode(chromeOpacity) + i;
    }

    @Override
    public final String toString() {
        return "ReadCalendarCoverTransitionChannels(backdropOpacity=" + backdropOpacity
                + ", deckOpacity=" + deckOpacity + ", ghostOpacity="
                + ghostOpacity + ", chromeOpacity=" + chromeOpacity + ")";
    }
}
