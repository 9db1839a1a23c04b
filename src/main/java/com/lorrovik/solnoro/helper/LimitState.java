/*
 * Immutable snapshot of a daily image limit: whether a limit applies, the limit itself, how many
 * images were saved today, how many new images the current draft holds, and how many remain. All
 * five public fields are set once in the constructor. Equality, hashing and the text form each
 * cover every field, so two snapshots holding the same numbers are interchangeable as map keys or
 * when checking for a change.
 */
package com.lorrovik.solnoro.helper;

public final class LimitState {
    public final int currentDraftNewImageCount;
    public final int dailyLimit;
    public final boolean isLimited;
    public final int remainingCount;
    public final int todaySavedCount;

    /**
     * Values are stored as given, so nothing checks that remainingCount agrees with the other
     * counts or that any count is non-negative.
     */
    public LimitState(boolean isLimited, int dailyLimit, int todaySavedCount, int currentDraftNewImageCount, int remainingCount) {
        this.isLimited = isLimited;
        this.dailyLimit = dailyLimit;
        this.todaySavedCount = todaySavedCount;
        this.currentDraftNewImageCount = currentDraftNewImageCount;
        this.remainingCount = remainingCount;
    }

    @Override
    public final String toString() {
        return "LimitState(isLimited=" + this.isLimited + ", dailyLimit=" + this.dailyLimit + ", todaySavedCount=" + this.todaySavedCount + ", currentDraftNewImageCount=" + this.currentDraftNewImageCount + ", remainingCount=" + this.remainingCount + ')';
    }

    @Override
    public final int hashCode() {
        return (((((((Boolean.hashCode(this.isLimited) * 31) + Integer.hashCode(this.dailyLimit)) * 31) + Integer.hashCode(this.todaySavedCount)) * 31) + Integer.hashCode(this.currentDraftNewImageCount)) * 31) + Integer.hashCode(this.remainingCount);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LimitState)) {
            return false;
        }
        LimitState limitState = (LimitState) other;
        return this.isLimited == limitState.isLimited && this.dailyLimit == limitState.dailyLimit && this.todaySavedCount == limitState.todaySavedCount && this.currentDraftNewImageCount == limitState.currentDraftNewImageCount && this.remainingCount == limitState.remainingCount;
    }
}
