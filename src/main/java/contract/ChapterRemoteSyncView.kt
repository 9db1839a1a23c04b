package contract

/** The remote chapter sync sheet as its presenter calls it (written from ChapterRemoteSyncFragment's overrides). */
interface ChapterRemoteSyncView {
    /** A sync's save starts. */
    fun showLoadingDialog()

    /** A sync's save ended. */
    fun dismissDialog()

    fun showError(error: String)

    /** The chosen chapters are saved for the book. */
    fun notifyChapterChanged()
}
