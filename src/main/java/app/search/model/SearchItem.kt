package app.search.model

import reading2.SearchSortOrder
import java.io.Serializable

class SearchItem : Serializable {
    var searchItem: SearchSortOrder = SearchSortOrder.BOOK
    var defaultSelected = false
    var searchResultCount: Int = 0
    var bookId: Long = 0
    var filterArg: String = ""
    /**
     * Every order other than BOOK, NOTE and RELEVANT, including any value added to the enum later,
     * falls through to the last label.
     */
    val itemName : String
    get() = when(searchItem){
        SearchSortOrder.BOOK -> "书籍"
        SearchSortOrder.NOTE -> "书摘"
        SearchSortOrder.RELEVANT -> "相关"
        else -> "书评"
    }
    /** The filter argument read as a tag id, or 0 when it is not a number. */
    val tagId : Long get() = filterArg.toLongOrNull() ?: 0
    override fun toString(): String {
        return "SearchItem(searchItem=$searchItem, bookId=$bookId)"
    }
}
