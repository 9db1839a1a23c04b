package com.lorrovik.solnoro.ui.main.fragment.book

/**
 * What the main screen asks of the bookshelf list, as the list's shared view model hands it on:
 * a reload, a new sort, the edit bar's batch actions on the selected books, selection mode and the
 * shelf's book count.
 */
sealed class BookListAction {
    data class Load(val value: Any?) : BookListAction()
    data class SortChanged(val sort: Int) : BookListAction()
    /** Shows or hides the shelf's display menu. */
    object GridMenuToggle : BookListAction()
    /** Back to the top of the list. */
    object GridToggle : BookListAction()
    data class SelectionStateChanged(val selecting: Boolean) : BookListAction()
    /** Edit bar: pin the selected books. */
    data class PinnedFilterChanged(val value: Unit) : BookListAction()
    /** Edit bar: move the selected books to the start of the shelf. */
    data class HiddenFilterChanged(val value: Unit) : BookListAction()
    /** Edit bar: move the selected books to the end of the shelf. */
    data class ArchivedFilterChanged(val value: Unit) : BookListAction()
    /** Edit bar: move the selected books into a group. */
    data class TrashFilterChanged(val value: Unit) : BookListAction()
    /** Edit bar: add the selected books to a book list. */
    data class FavoriteFilterChanged(val value: Unit) : BookListAction()
    /** Edit bar: tag the selected books. */
    data class RecentFilterChanged(val value: Unit) : BookListAction()
    /** Edit bar: set the selected books' reading status. */
    data class DraftFilterChanged(val value: Unit) : BookListAction()
    /** Edit bar: set the selected books' source. */
    data class StarredFilterChanged(val value: Unit) : BookListAction()
    /** Edit bar: export the selected books' notes. */
    data class SharedFilterChanged(val value: Unit) : BookListAction()
    /** Edit bar: export the selected books. */
    data class LocalFilterChanged(val value: Unit) : BookListAction()
    /** Edit bar: delete the selected books. */
    data class ShadowStyleChanged(val value: Unit) : BookListAction()
    data class BookCountChanged(val count: Int) : BookListAction()
}
