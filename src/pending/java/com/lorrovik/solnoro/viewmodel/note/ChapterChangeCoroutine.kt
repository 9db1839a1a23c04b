/*
 * Sets one chapter's state to false through the view model's repository, then shows a hint and
 * posts the view model's simple class name on the chapter-changed event; any other exception is
 * shown as a message.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.solnoro.R
import java.util.concurrent.CancellationException
import app.network2.StringResources.getString

class ChapterChangeCoroutine(
  private val viewModel: StarredChaptersViewModel,
  private val chapter: Chapter,
) {
  suspend operator fun invoke() {
    try {
      val chapterRepository: ChapterRepository = viewModel.pager.value
      chapterRepository.updateChapterState(chapter.id, false)
      viewModel.uiMessage.show(getString(R.string.hint_starred_chapter_change_change))
      LiveEventBus.get("action_chapter_changed")
        .post(viewModel::class.java.simpleName)
    } catch (throwable: CancellationException) {
      // Cancellation is rethrown before the general catch so the coroutine still stops instead of
      // reporting it as an error.
      throw throwable
    } catch (throwable: Exception) {
      viewModel.uiMessage.show(throwable.message.errorMessage())
    }
  }
}
