/*
 * Holds three packed colour values (background, accent and on-representative) as an immutable
 * value object. It gives them field-by-field equality, a hash built from all three, and a readable
 * string form.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import androidx.collection.HashAndStringSteps;
import androidx.compose.ui.graphics.Wwwwwwwwww_2;
import app.dispatch2.EmbeddingUtils;

public final class ReadingDetailCoverColorScheme {
    public final long backgroundColor;
    public final long accentColor;
    public final long onRepresentativeColor;

    public ReadingDetailCoverColorScheme(long backgroundColor, long accentColor, long onRepresentativeColor) {
        this.backgroundColor = backgroundColor;
        this.accentColor = accentColor;
        this.onRepresentativeColor = onRepresentativeColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadingDetailCoverColorScheme)) {
            return false;
        }
        ReadingDetailCoverColorScheme other = (ReadingDetailCoverColorScheme) obj;
        // Fields are compared one at a time with Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww in
        // the order background, accent, on-representative, and the comparison stops at the first
        // mismatch.
        if (!Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.backgroundColor, other.backgroundColor)) {
            return false;
        }
        if (!Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.accentColor, other.accentColor)) {
            return false;
        }
        if (!Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.onRepresentativeColor, other.onRepresentativeColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int ignored = Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww;
        // All three fields feed the hash. The background hash times 31 and the accent value go
        // through HashAndStringSteps.hashLong with multiplier 31, and the on-representative hash
        // is added to that result.
        return Long.hashCode(this.onRepresentativeColor) + HashAndStringSteps.hashLong(Long.hashCode(this.backgroundColor) * 31, this.accentColor, 31);
    }

    @Override
    public final String toString() {
        // Each colour is first turned into text with Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww, so
        // the output holds those strings rather than the raw longs.
        String backgroundStr = Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.backgroundColor);
        String accentStr = Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.accentColor);
        String onRepresentativeStr = Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.onRepresentativeColor);
        // The label written is BookReadingDetailCoverColorScheme, not the class name, so anything
        // that parses this text must expect that prefix.
        return EmbeddingUtils.finishString(EmbeddingUtils.startBuilder("BookReadingDetailCoverColorScheme(backgroundColor=",
                backgroundStr, ", accentColor=", accentStr, ", onRepresentativeColor="), onRepresentativeStr, ")");
    }
}
