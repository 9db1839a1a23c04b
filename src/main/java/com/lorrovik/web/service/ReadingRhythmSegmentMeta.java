/*
 * Describes one time-of-day segment for reading rhythm: an id and label, a start and end hour, and
 * a rhythm type with its label and description. Segments are compared, hashed and printed by
 * value. The fields are set once in the constructor. Nothing here checks the hour range or that
 * startHour comes before endHour.
 */
package com.lorrovik.web.service;

public final class ReadingRhythmSegmentMeta {
    public final String id;
    public final String label;
    public final int startHour;
    public final int endHour;
    public final String rhythmType;
    public final String rhythmLabel;
    public final String rhythmDescription;

    /**
     * The five String arguments must be non-null. equals and hashCode call methods on them
     * directly and would throw NullPointerException otherwise. This constructor does not check
     * them.
     */
    public ReadingRhythmSegmentMeta(String id, String label, int startHour, int endHour,
                                    String rhythmType, String rhythmLabel, String rhythmDescription) {
        this.id = id;
        this.label = label;
        this.startHour = startHour;
        this.endHour = endHour;
        this.rhythmType = rhythmType;
        this.rhythmLabel = rhythmLabel;
        this.rhythmDescription = rhythmDescription;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReadingRhythmSegmentMeta)) return false;
        ReadingRhythmSegmentMeta that = (ReadingRhythmSegmentMeta) other;
        // Strings are compared by content with equals, the two hours with !=. Any single differing
        // field makes the segments unequal.
        if (!id.equals(that.id)) return false;
        if (!label.equals(that.label)) return false;
        if (this.startHour != that.startHour) return false;
        if (this.endHour != that.endHour) return false;
        if (!rhythmType.equals(that.rhythmType)) return false;
        if (!rhythmLabel.equals(that.rhythmLabel)) return false;
        if (!rhythmDescription.equals(that.rhythmDescription)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds all seven fields in declaration order with multiplier 31, using exactly the fields
        // equals checks, so equal segments share a hash.
        int result = id.hashCode();
        result = 31 * result + label.hashCode();
        result = 31 * result + Integer.hashCode(startHour);
        result = 31 * result + Integer.hashCode(endHour);
        result = 31 * result + rhythmType.hashCode();
        result = 31 * result + rhythmLabel.hashCode();
        result = 31 * result + rhythmDescription.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Strings are appended without quotes, so a label containing ", " reads ambiguously in the
        // output.
        return new StringBuilder()
                .append("ReadingRhythmSegmentMeta(")
                .append("id=")
                .append(id)
                .append(", ")
                .append("label=")
                .append(label)
                .append(", ")
                .append("startHour=")
                .append(startHour)
                .append(", ")
                .append("endHour=")
                .append(endHour)
                .append(", ")
                .append("rhythmType=")
                .append(rhythmType)
                .append(", ")
                .append("rhythmLabel=")
                .append(rhythmLabel)
                .append(", ")
                .append("rhythmDescription=")
                .append(rhythmDescription)
                .append(")")
                .toString();
    }
}
