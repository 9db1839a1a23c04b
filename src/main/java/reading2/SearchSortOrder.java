/*
 * Lists the four orders a search can use: by book, by note, by relevance or by review.
 */
package reading2;

public enum SearchSortOrder {
    BOOK, NOTE, RELEVANT, REVIEW
}
