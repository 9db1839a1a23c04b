package com.lorrovik.solnoro.viewmodel.main.home;

public final class HomeDefaultSelection implements HomeSelection {
    /**
     * Each constant is a separate fieldless instance whose equals is Object identity, so match
     * them by reference.
     */
    public static final HomeDefaultSelection REFRESHING = new HomeDefaultSelection();
    public static final HomeDefaultSelection EMPTY = new HomeDefaultSelection();
    public static final HomeDefaultSelection ERROR = new HomeDefaultSelection();
    public static final HomeDefaultSelection CONTENT = new HomeDefaultSelection();
    public static final HomeDefaultSelection LOADING = new HomeDefaultSelection();
    public static final HomeDefaultSelection IDLE = new HomeDefaultSelection();

    /** The main screen's pages that have no index: the statistics tab's three pages (reading,
     * timeline, statistics), all notes, all books, the book collections and the personal tab. */
    public static final HomeDefaultSelection HOME_PRIMARY = new HomeDefaultSelection();
    public static final HomeDefaultSelection HOME_SECONDARY = REFRESHING;
    public static final HomeDefaultSelection HOME_TERTIARY = CONTENT;
    public static final HomeDefaultSelection NOTES_ALL = new HomeDefaultSelection();
    public static final HomeDefaultSelection BOOKS_ALL = new HomeDefaultSelection();
    public static final HomeDefaultSelection BOOKS_SECONDARY = new HomeDefaultSelection();
    public static final HomeDefaultSelection Personal = new HomeDefaultSelection();
    /** The books tab's collections page, under the name its fragment binds. */
    public static final HomeDefaultSelection collectionType = BOOKS_SECONDARY;
}
