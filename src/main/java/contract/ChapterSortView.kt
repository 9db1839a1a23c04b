package contract

/** What the chapter sort presenter asks of its screen. */
interface ChapterSortView {
    fun showToast(message: String?)
}
