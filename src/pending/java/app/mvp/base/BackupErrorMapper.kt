/*
 * Runs one import on the presenter's view. It shows loading, parses the file off the main thread,
 * saves the notes and then hands them with the source value to the view; cancellation leaves the
 * view untouched.
 */
package app.mvp.base

import com.lorrovik.solnoro.mvp.presenter.data.BraroVexPresenter
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 解析 KOReader 书摘文件，保存后交给界面显示
 *
 */
class BackupErrorMapper internal constructor(
    private val presenter: BraroVexPresenter,
    private val source: Int,
    private val file: File
) {

    suspend operator fun invoke() {
        try {
            presenter.mView.showLoading()
            // The call suspends until the whole file is parsed on the IO dispatcher, so saving
            // only begins after parsing finishes.
            val notes = withContext(Dispatchers.IO) {
                parseKOReaderFile(file)
            }
            val noteRepository = BraroVexPresenter.resolveNotes(presenter)
            noteRepository.saveNotes(notes)
            // Loading is hidden before the view receives the notes.
            presenter.mView.hideLoading()
            presenter.mView.onNotesParsed(notes, source)
        } catch (exception: CancellationException) {
            // 取消时直接结束，不更新界面
        } catch (exception: Exception) {
            // A parse or save failure is logged and closes the view without showing any notes.
            exception.printStackTrace()
            presenter.mView.hideLoading()
            presenter.mView.onFinish()
        }
    }

}
