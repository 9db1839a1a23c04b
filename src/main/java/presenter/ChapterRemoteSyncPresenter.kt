package presenter

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorrovik.App
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.chapter.sheet_fragment.ChapterRemoteSyncFragment
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import com.lorrovik.web.repository.ChapterRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * The remote chapter sync sheet's presenter (written from ChapterRemoteSyncFragment's calls): the sheet's view model,
 * the chapter store that also gives the book's remote catalogue, and the save of the chapters the user keeps.
 */
class ChapterRemoteSyncPresenter(val view: ChapterRemoteSyncFragment) {
    val viewModel: ChapterViewModel = ViewModelProvider(view)[ChapterViewModel::class.java]
    val chapterRepository = ChapterRepository(App.instance)

    /**
     * Saves [chapters] as top-level chapters of the sheet's book, after those it holds; a title the book already
     * holds at the top level is not saved again. With none chosen the sheet says so.
     */
    fun handleSync(chapters: List<Chapter>) {
        if (chapters.isEmpty()) {
            view.showError(view.getString(R.string.chapter_sheet_select_at_least_one))
            return
        }
        val bookId = viewModel.syncParams.bookId
        view.showLoadingDialog()
        view.lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val stored = chapterRepository.loadChapterTree(bookId)
                    val titles = stored.map { it.title }.toMutableSet()
                    var order = stored.size
                    for (chapter in chapters) {
                        if (!titles.add(chapter.title)) continue
                        chapter.bookId = bookId
                        chapter.parentChapterId = 0L
                        chapter.level = 1
                        chapter.order = ++order
                        chapterRepository.addChapter(chapter).blockingGet()
                    }
                }
                view.dismissDialog()
                view.notifyChapterChanged()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                view.dismissDialog()
                view.showError(e.message.errorMessage())
            }
        }
    }
}
