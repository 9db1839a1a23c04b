package app.feature.note

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter
import kotlin.coroutines.cancellation.CancellationException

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
            if (e is CancellationException) throw e
            val message = AppUtils.getErrorMessage(e)
            // Exceptions without a message are shown by their type.
            if (message != null) {
                presenter.contentView.showToast("出错了：$message")
            }
        }
    }
}
