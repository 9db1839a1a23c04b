/*
 * Singleton CelebrationState subtype that BookListState3 uses as its starting mode.
 */
package com.lorrovik.solnoro.viewmodel.book;

public final class BookListModeDefault extends CelebrationState {
    public static final BookListModeDefault INSTANCE = new BookListModeDefault();
}
