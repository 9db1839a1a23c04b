package app.search;

/**
 * Holds four mutable text values.
 */
public class TextEntry {
    public String firstText;

    public String secondText;

    public String thirdText;

    public String fourthText;

    /**
     * Constructs a new TextEntry.
     *
     * @param firstText  the first text
     * @param secondText the second text
     * @param thirdText  the third text
     * @param fourthText the fourth text
     */
    public TextEntry(String firstText, String secondText, String thirdText, String fourthText) {
        // Every field is public and mutable, so callers may replace any text after construction;
        // nulls are accepted.
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
