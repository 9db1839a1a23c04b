/*
 * Carries one parsed record: the constructor sets its starting line number, field values, comment
 * flag and header into final fields, and toString prints all four, expanding both arrays with
 * Arrays.toString.
 */
package parse.csv;

import java.util.Arrays;
import java.util.StringJoiner;

public final class ParsedRecord {
    /**
     * the record start location
     */
    public final long startingLineNumber;
    /**
     * the parsed fields [ordinal value]
     */
    public final String[] fields;
    /**
     * a flag that marks this value as comment or not
     */
    public final boolean comment;

    public final String[] header;

    /**
     * The arrays are stored as passed, so later changes made to them by the caller show through
     * fields and header.
     */
    public ParsedRecord(final long startingLineNumber, final String[] fields, final boolean comment, final String[] header) {
        this.startingLineNumber = startingLineNumber;
        this.fields = fields;
        this.comment = comment;
        this.header = header;
    }

    @Override
    public String toString() {
        return new StringJoiner(", ", ParsedRecord.class.getSimpleName() + "[", "]")
                .add("startingLineNumber=" + startingLineNumber)
                .add("fields=" + Arrays.toString(fields))
                .add("comment=" + comment)
                .add("header=" + Arrays.toString(header))
                .toString();
    }
}
