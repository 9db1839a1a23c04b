/*
 * Fixes one order for every BookPropertyType in the list fields, and checks at class load that the
 * list matches the enum exactly. It compares both the list size and its distinct-element size
 * against getEntries(), so each enum entry appears exactly once, and code that walks fields sees
 * every property in this order.
 */
package com.lorrovik.data.repository;

import java.util.List;


public abstract class BookFields {
    /**
     * Assigned once, in the static block, and only after both checks pass, so any code that sees
     * it can rely on one entry per property.
     */
    public static final List<BookPropertyType> fields;

    static {
        // Callers get the properties in this order. Moving an entry changes that order but still
        // passes both checks.
        List listListOfElements = kotlin.collections.CollectionsKt.listOf(new BookPropertyType[]{BookPropertyType.TITLE, BookPropertyType.AUTHOR, BookPropertyType.TRANSLATOR, BookPropertyType.PRESS, BookPropertyType.PUBLISH_DATE, BookPropertyType.ISBN, BookPropertyType.BOOK_TYPE, BookPropertyType.TOTAL_PAGINATION, BookPropertyType.WORD_COUNT, BookPropertyType.PRICE, BookPropertyType.DOUBAN, BookPropertyType.READING_STATUS, BookPropertyType.READING_PROGRESS, BookPropertyType.TOTAL_READING_TIME, BookPropertyType.LAST_READING_AT, BookPropertyType.READ_DONE_AT, BookPropertyType.RATING, BookPropertyType.READ_DONE_COUNT, BookPropertyType.READING_STATUS_CHANGED_DATE, BookPropertyType.NOTE_COUNT, BookPropertyType.IDEA_COUNT, BookPropertyType.RELEVANT_COUNT, BookPropertyType.REVIEW_COUNT, BookPropertyType.CONTENT_TYPES, BookPropertyType.SOURCE, BookPropertyType.GROUPS, BookPropertyType.TAGS, BookPropertyType.PURCHASE_DATE, BookPropertyType.CREATED_DATE, BookPropertyType.UPDATED_DATE, BookPropertyType.SYNC_STATUS, BookPropertyType.CONFLICT_COUNT, BookPropertyType.LAST_SYNC_AT, BookPropertyType.BOOKSHELF_SUMMARY, BookPropertyType.SYNC_ID, BookPropertyType.METADATA_FINGERPRINT, BookPropertyType.CONTENT_FINGERPRINT, BookPropertyType.FIRST_SYNC_AT});
        // Catches an entry that is left out. Adding a constant to BookPropertyType without listing
        // it here gives, for example, 38 against 39 and throws.
        if (listListOfElements.size() != BookPropertyType.getEntries().size()) {
            throw new IllegalStateException("Check failed.");
        }
        // A second size check on the list as a set, so a repeated entry fails it. Either check throws IllegalStateException
        // from the static initialiser, so any mismatch stops BookFields from loading.
        if (kotlin.collections.CollectionsKt.toSet((Iterable) listListOfElements).size() != BookPropertyType.getEntries().size()) {
            throw new IllegalStateException("Check failed.");
        }
        fields = listListOfElements;
    }
}
