/*
 * Single substitution that swaps a covered glyph for the entry at its coverage index in
 * substituteGlyphIDs and passes uncovered glyphs through unchanged.
 */
package app.io;

import java.util.Arrays;

public final class SingleSubstFormat2 extends SubstitutionSubtable {
    public int[] substituteGlyphIDs;

    @Override
    public final int substitute(int glyphID, int coverageIndex) {
        // Any negative index counts as uncovered, which includes the negative results
        // CoverageTableFormat.indexOf returns on a miss; index 2 returns substituteGlyphIDs[2].
        return coverageIndex < 0 ? glyphID : substituteGlyphIDs[coverageIndex];
    }

    @Override
    public final String toString() {
        String format = "LookupTypeSingleSubstFormat2[substFormat=%d,substituteGlyphIDs=%s]";
        Integer substFormat = this.substituteFormat;
        String substituteGlyphIDs = Arrays.toString(this.substituteGlyphIDs);
        return String.format(format, substFormat, substituteGlyphIDs);
    }
}
