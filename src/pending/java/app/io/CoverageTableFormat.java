/*
 * Coverage table whose glyphs field holds a sorted int array when format is 0 and a RangeRecord
 * array for any other format. indexOf and toString both switch on that format and cast glyphs to
 * match. The format field is separate from the inherited coverageFormat, which the no-arg super
 * constructor leaves at 0 unless set elsewhere.
 */
package app.io;

import java.util.Arrays;

public final class CoverageTableFormat extends CoverageTable {
    public final int    format;
    public Object glyphs;

    public CoverageTableFormat(int format) {
        super();
        this.format = format;
    }

    @Override
    public final int indexOf(int glyphID) {
        int result;
        switch (this.format) {
            case 0:
                // Arrays.binarySearch needs the array sorted ascending; a miss yields a negative
                // value, which substitute treats as uncovered.
                return Arrays.binarySearch((int[]) this.glyphs, glyphID);
            default:
                RangeRecord[] rangeRecords = (RangeRecord[]) this.glyphs;
                int length = rangeRecords.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        result = -1;
                        break;
                    }
                    RangeRecord rangeRecord = rangeRecords[index];
                    int start = rangeRecord.startGlyphID;
                    if (start > glyphID || glyphID > rangeRecord.endGlyphID) {
                        index++;
                    } else {
                        // Adds the glyph's offset within the range to the range's first coverage
                        // index; range 10..20 starting at index 5 maps glyph 13 to 5 + 3 = 8.
                        result = (glyphID + rangeRecord.startCoverageIndex) - start;
                        break;
                    }
                }
                return result;
        }
    }

    @Override
    public final String toString() {
        String format;
        Object valueOf;
        Object valueOf2;
        switch (this.format) {
            case 0:
                format = "CoverageTableFormat1[coverageFormat=%d,glyphArray=%s]";
                valueOf = Integer.valueOf(this.coverageFormat);
                valueOf2 = Arrays.toString((int[]) this.glyphs);
                break;
            default:
                format = "CoverageTableFormat2[coverageFormat=%d]";
                valueOf = Integer.valueOf(this.coverageFormat);
                valueOf2 = null;
                break;
        }
        return String.format(format, valueOf, valueOf2);
    }
}
