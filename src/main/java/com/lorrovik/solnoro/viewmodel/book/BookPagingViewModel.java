package com.lorrovik.solnoro.viewmodel.book;

import androidx.lifecycle.ViewModel;

public final class BookPagingViewModel extends ViewModel {

    public int page;
    public int pageSize = 1;
    public int pageStep = 1;
    /**
     * Both times start at -1, so -1 means not yet set; page starts at 0.
     */
    public long lastRefreshTime = -1;
    public long loadedAt = -1;
    public String keyword = "";

    public long lastBookId;

    /**
     * The book-add screen's launch arguments (BookAddPresenter reads them from the intent): the
     * search behavior, the book type, and the group, book and collection the search is for.
     */
    public int behavior;
    public int bookType;
    public long groupId;
    public long bookId;
    public long collectionId;

    /**
     * Tags the searches with the id of the screen that starts them (its hash), so the picks that
     * come back for that tag (compared with page) are told apart from other screens'.
     */
    public final void attach(int ownerId) {
        page = ownerId;
    }

    public final void setPage(int index) {
        page = index;
    }

    public final int getPage() {
        return page;
    }

    public final String getKeyword() {
        return keyword;
    }
}
