package app.feature.note

import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter

internal class ChapterKeywordHandler(
    private val presenter: NotesOfTagPresenter,
) {
    suspend operator fun invoke() {
        try {
            // Load the tag for the current page and show its name
            val pageState = presenter.pageState
            pageState.tag = presenter.dataSource.loadTagItems(presenter.pageState.tagId).await()
            // If the load gives no tag, the !! throws and the catch below handles it.
            presenter.contentView.upsertAll(presenter.pageState.tag!!.name)
        } catch (e: Exception) {
            val message = e.message
            // Exceptions without a message are dropped with no toast.
            if (message != null) {
                presenter.contentView.showToast("出错了：$message")
            }
        }
    }
}
