/*
 * Holds five integer counts for a month as an immutable value, with equality, hashing and text all
 * built from the same five fields.
 */
package com.lorrovik.solnoro.ui;

import androidx.collection.HashAndStringSteps;
import app.dispatch2.EmbeddingUtils;

public final class NumericTextMonthStats {
    public final int month;
    public final int readDays;
    public final int longestStreak;
    public final int books;
    public final int excerptCount;

    public NumericTextMonthStats(int month, int readDays, int longestStreak, int books, int excerptCount) {
        this.month = month;
        this.readDays = readDays;
        this.longestStreak = longestStreak;
        this.books = books;
        this.excerptCount = excerptCount;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares every field. The class is final, so a plain instanceof check is enough and no
        // subclass can break symmetry.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumericTextMonthStats)) {
            return false;
        }
        NumericTextMonthStats numericTextMonthStats = (NumericTextMonthStats) obj;
        return this.month == numericTextMonthStats.month && this.readDays == numericTextMonthStats.readDays && this.longestStreak == numericTextMonthStats.longestStreak && this.books == numericTextMonthStats.books && this.excerptCount == numericTextMonthStats.excerptCount;
    }

    @Override
    public final int hashCode() {
        // Seeds with the month hash times 31, threads that through hashInt for readDays,
        // longestStreak and books in turn, then adds the hash of excerptCount. The result
        // therefore depends on the field order, not just on the set of values.
        return Integer.hashCode(this.excerptCount) + HashAndStringSteps.hashInt(this.books, HashAndStringSteps.hashInt(this.longestStreak, HashAndStringSteps.hashInt(this.readDays, Integer.hashCode(this.month) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Labels come before values in appendStart, but appendMiddle takes its values first and
        // the builder last. Keep each helper's argument order when adding a field.
        StringBuilder sb = EmbeddingUtils.appendStart("NumericTextMonthStats(month=", ", readDays=", ", longestStreak=", this.month, this.readDays);
        EmbeddingUtils.appendMiddle(this.longestStreak, this.books, ", books=", ", excerptCount=", sb);
        return EmbeddingUtils.appendEnd(sb, this.excerptCount, ")");
    }
}
