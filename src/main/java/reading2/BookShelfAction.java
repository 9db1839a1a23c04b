/*
 * Enumerates the fourteen actions a bookshelf entry offers, from pinning and reordering to
 * grouping, tagging, setting status or source, deleting and exporting.
 */
package reading2;

public enum BookShelfAction {
    BOOK_PIN, MOVE_BOOK_TO_START, MOVE_BOOK_TO_END, MOVE_BOOK_TO_GROUP, MOVE_BOOK_OUT_FROM_GROUP, ADD_TO_BOOK_LIST, ADD_TAG, SET_BOOK_READ_STATUS, SET_BOOK_SOURCE, DELETE, EXIT, BACK_TO_TOP, EXPORT_NOTE, EXPORT_BOOK
}
