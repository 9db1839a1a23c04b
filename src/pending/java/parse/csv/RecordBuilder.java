/*
 * Collects one record's field strings, doubling the fields array up to ParserSettings.maxFields
 * and capping total characters at ParserSettings.maxRecordChars; fields must be non-empty before
 * the first append.
 */
package parse.csv;

import nm.ParserSettings;

public final class RecordBuilder {
    public static final String[] EMPTY_FIELDS = new String[0];
    public String[] headers;
    public boolean blank;
    public boolean quoted;
    public int fieldCount;
    public int recordChars;
    public String[] fields;
    public long lineNumber;

    public void appendChars(final char[] chars, final int offset, final int length, final boolean cleanField) {
        // This check runs before any state changes, so a rejected chunk leaves the record as it
        // was.
        if (recordChars + length > ParserSettings.maxRecordChars) {
            throw new LimitException("Record starting at line %d has surpassed the maximum limit of %d characters".formatted(lineNumber, ParserSettings.maxRecordChars));
        }

        // blank stays true only while no field exists yet, the chunk is empty and cleanField is
        // false.
        this.blank = blank && fieldCount == 0 && length == 0 && !cleanField;

        final String e = new String(chars, offset, length);

        // Capacity doubles when full, capped at maxFields; exceeding maxFields throws.
        if (fieldCount == fields.length) {
            // With maxFields 5 and four full slots, newSize is 5; with five full, min(10, 5) is
            // not above fieldCount, so it throws.
            final int newSize = Math.min(fields.length * 2, ParserSettings.maxFields);
            if (newSize <= fieldCount) {
                throw new LimitException("Maximum number of fields exceeded: " + ParserSettings.maxFields);
            }
            final String[] tmp = new String[newSize];
            System.arraycopy(fields, 0, tmp, 0, fieldCount);
            fields = tmp;
        }
        fields[fieldCount++] = e;
        recordChars += e.length();
    }
}
