package app.overview;

import java.util.Objects;

/**
 * Data transfer object representing an overview item with a title, emoji,
 * a date range, and a textual value.
 * Only value is mutable; title, emoji and dateRange stay fixed after construction.
 */
public final class DataOverview {
    /** The short human-readable title of the overview block. */
    public final String title;

    /** The emoji used as an icon for the overview block. */
    public final String emoji;

    /** A label describing the time period. */
    public final String dateRange;

    /** The main textual value displayed for this overview. */
    public String value;

    /**
     * Constructs a new {@code DataOverview}.
     *
     * @param title     the display title
     * @param emoji     a string emoji associated with the overview
     * @param dateRange a label for the date range represented by this value
     * @param value     the textual value to display (initially)
     */
    public DataOverview(String title, String emoji, String dateRange, String value) {
        this.title = title;
        this.emoji = emoji;
        this.dateRange = dateRange;
        this.value = value;
    }

    /**
     * Sets the displayed value for this overview.
     *
     * @param newValue the new value string
     */
    public final void setValue(String newValue) {
        // value is the only mutable field and takes part in equals and hashCode, so changing it
        // alters equality and the hash of a stored key.
        value = newValue;
    }

    // <editor-fold defaultstate="collapsed" desc="Boring stuff">
    public boolean equals(Object other) {
        // Two overviews are equal only when title, emoji, dateRange and value all match.
        if (this == other) {
            return true;
        } else if (!(other instanceof DataOverview)) {
            return false;
        } else {
            DataOverview otherOverview = (DataOverview) other;
            if (!Objects.equals(title, otherOverview.title)) {
                return false;
            } else if (!Objects.equals(emoji, otherOverview.emoji)) {
                return false;
            } else if (!Objects.equals(dateRange, otherOverview.dateRange)) {
                return false;
            } else {
                return Objects.equals(value, otherOverview.value);
            }
        }
    }

    /**
     * All four fields must be non-null here, unlike equals, which tolerates nulls. The combination
     * is ((31·title + emoji)·31 + dateRange)·31 + value, using each field's String hash.
     */
    public int hashCode() {
        int titleHash = 31 * title.hashCode();
        int emojiHash = (emoji.hashCode() + titleHash) * 31;
        int dateRangeHash = (dateRange.hashCode() + emojiHash) * 31;
        return dateRangeHash + value.hashCode();
    }

    public String toString() {
        return "DataOverview(title="
                + title
                + ", emoji="
                + emoji
                + ", dateRange="
                + dateRange
                + ", value="
                + value
                + ')';
    }
    // </editor-fold>
}
