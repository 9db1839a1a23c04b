package app.search;

import app.config.constants.SearchType;
import kotlin.text.StringsKt;

/**
 * Simple data holder describing a single searchable item in the search UI.
 *
 * <p>Instances hold the type of search (book, excerpt, related, review), a filter
 * argument (for example a tag id string), and a book id. The class implements
 * {@link java.io.Serializable}.</p>
 */
public final class SearchItem implements java.io.Serializable {
    public SearchType searchItem;
    public boolean defaultSelected;
    public String filterArg;

    /** The id of the book. Defaults to 0. */
    public long bookId;
    public int searchResultCount;

    /** Constructs a new SearchItem with default values. */
    public SearchItem() {
        // With these defaults, getTagId returns 0 until a filter is set.
        searchItem = SearchType.BOOK;
        filterArg = "";
    }

    // <editor-fold defaultstate="collapsed" desc="Pure accessors">
    public final SearchType getSearchItem() {
        return searchItem;
    }

    public final void setSearchItem(SearchType searchItem) {
        this.searchItem = searchItem;
    }

    public final boolean getDefaultSelected() {
        return defaultSelected;
    }

    public final void setDefaultSelected(boolean defaultSelected) {
        this.defaultSelected = defaultSelected;
    }

    public final String getFilterArg() {
        return filterArg;
    }

    public final void setFilterArg(String filterArg) {
        this.filterArg = filterArg;
    }

    public final long getBookId() {
        return bookId;
    }

    public final void setBookId(long bookId) {
        this.bookId = bookId;
    }

    /**
     * Parse and return the tag id from the filter argument. This method will
     * try to convert the filter string to a long. If it fails, it will return 0.
     *
     * @return the parsed tag id, or 0 if the filter argument is not a valid long
     */
    public final long getTagId() {
        // toLongOrNull yields null for empty, non-numeric or out-of-range text. For example, "42"
        // gives 42 and "" gives 0, so 0 also means "no tag".
        Long tagId = StringsKt.toLongOrNull(filterArg);
        return tagId != null ? tagId : 0;
    }

    /**
     * Returns a short human-friendly name for the search item type.
     *
     * @return the localized display name for the current search item
     */
    public final String getItemName() {
        // This switch depends on the declaration order of SearchType: ordinals 0–2 map to the
        // first three labels, and every later ordinal gets the fourth. Reordering the enum changes
        // the labels.
        switch(searchItem.ordinal()) {
            case 0:
                return "书籍";
            case 1:
                return "书摘";
            case 2:
                return "相关";
            default:
                return "书评";
        }
    }

    // <editor-fold defaultstate="collapsed" desc="searchResultCount">
    public final int getSearchResultCount() {
        return searchResultCount;
    }

    public final void setSearchResultCount(int value) {
        searchResultCount = value;
    }
    // </editor-fold>

    public String toString() {
        // Only the type and book id are printed; the filter, selection and count are left out.
        return "SearchItem(searchItem=" + searchItem + ", bookId=" + bookId + ')';
    }
    // </editor-fold>
}
