/*
 * Turns each fragment callback into one function object, with switchIndex fixed at construction
 * choosing which branch runs for every call. Each branch casts p1 to its own expected type. It
 * then writes the result into the fragment's view model, preference store, timing settings state
 * or presenter. The white-noise branches share one sequence: store the selection, remember its id,
 * and optionally swap the background to its cover.
 */
package com.lorrovik.solnoro.ui.time.fragment

import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.App
import com.lorrovik.common.model.vo.ProLinkItem
import com.lorrovik.common.model.vo.WhiteNoise
import com.lorrovik.solnoro.mvp.presenter.time.ReadTimingPresenter
import com.lorrovik.solnoro.ui.note.activity.NoteEditNavigator
import com.lorrovik.solnoro.ui.note.activity.NoteEditUiOption
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetArgsBuilder
import com.lorrovik.solnoro.ui.compose.temporal.Duration2
import com.lorrovik.solnoro.ui.compose.temporal.TemporalValue
import reading2.BookSource
import kotlinx.coroutines.launch

// Callbacks of ReadTimingFragment, chosen by switchIndex.
class ReadTimingFragmentCallback(
    val fragment: ReadTimingFragment,
    val switchIndex: Int,
) : (Any?) -> Unit {
    /**
     * A p1 of the wrong type for the chosen branch throws ClassCastException. Any index outside 0
     * through 10 falls to the else branch, which expects a String.
     */
    override fun invoke(p1: Any?) {
        when (switchIndex) {
            0 -> {
                val closed = p1 as Boolean
                val setting = App.setting
                // The stored preference is the inverse of closed, while usageTipsState receives
                // closed unchanged: passing true stores false here and true in the state.
                setting.showReadTimingUsageTips = !closed
                fragment.getTimingSettings().usageTipsState.value = closed
            }

            1 -> {
                val newValue = p1 as TemporalValue
                // Only a Duration2 is accepted past this cast. Its seconds go into the record
                // before countdownState is cleared, and the save runs last so it sees the new
                // value.
                fragment.getTimingRecord().countdownSeconds = (newValue as Duration2).seconds
                fragment.getTimingSettings().countdownState.value = false
                (fragment.presenter as ReadTimingPresenter).saveTimingRecord()
            }

            2 -> {
                val whiteNoise = p1 as WhiteNoise
                // The selection goes into the view model and its id into preferences. The
                // background follows the cover only while timingBgIsFollowWhiteNoise is set.
                fragment.viewModel.whiteNoise = whiteNoise
                fragment.preferenceStore.lastWhiteNoiseId = whiteNoise.id.toInt()
                if (fragment.preferenceStore.timingBgIsFollowWhiteNoise) {
                    fragment.loadBackgroundImage(whiteNoise.cover, animate = true)
                }
            }

            3 -> {
                val whiteNoise = p1 as WhiteNoise
                fragment.viewModel.whiteNoise = whiteNoise
                fragment.preferenceStore.lastWhiteNoiseId = whiteNoise.id.toInt()
                if (fragment.preferenceStore.timingBgIsFollowWhiteNoise) {
                    fragment.loadBackgroundImage(whiteNoise.cover, animate = true)
                }
            }

            4 -> {
                // The builder passed in is filled in place, so the caller sees these values. The
                // search keyword starts as the current book title and the target is the current
                // book id.
                val args = p1 as BookSearchSheetArgsBuilder
                val bookId = fragment.viewModel.bookId
                args.apply {
                    bookTypeValueInt = 3
                    behaviorValue = 1
                    targetIdValue = bookId
                    isSupportManualCreateBook = true
                    searchKeywordValue = fragment.viewModel.bookTitle
                    bookSearchTypeValue(BookSource.BOTH)
                }
            }

            5 -> {
                val whiteNoise = p1 as WhiteNoise
                fragment.viewModel.whiteNoise = whiteNoise
                // Branch 5 alone also starts playback. The safe call skips playback when
                // whiteNoiseMenu is null, but the id is still saved.
                fragment.whiteNoiseMenu?.playWhiteNoise(whiteNoise)
                fragment.preferenceStore.lastWhiteNoiseId = fragment.viewModel.whiteNoise!!.id.toInt()
                if (fragment.preferenceStore.timingBgIsFollowWhiteNoise) {
                    fragment.loadBackgroundImage(whiteNoise.cover, animate = true)
                }
            }

            6 -> {
                val whiteNoise = p1 as WhiteNoise
                fragment.viewModel.whiteNoise = whiteNoise
                fragment.preferenceStore.lastWhiteNoiseId = whiteNoise.id.toInt()
                if (fragment.preferenceStore.timingBgIsFollowWhiteNoise) {
                    fragment.loadBackgroundImage(whiteNoise.cover, animate = true)
                }
            }

            7 -> {
                val whiteNoise = p1 as WhiteNoise
                fragment.viewModel.whiteNoise = whiteNoise
                fragment.preferenceStore.lastWhiteNoiseId = whiteNoise.id.toInt()
                if (fragment.preferenceStore.timingBgIsFollowWhiteNoise) {
                    fragment.loadBackgroundImage(whiteNoise.cover, animate = true)
                }
            }

            8 -> {
                val error = p1 as Throwable
                // Clearing isLoading ends the loading state for the failure path.
                fragment.getTimingSettings().isLoading.value = false
            }

            9 -> {
                p1 as MaterialDialog
                val presenter = fragment.presenter as ReadTimingPresenter
                // Stopping happens only while nothing is recording. It is launched on the
                // presenter's fragment lifecycleScope, so it is tied to that lifecycle.
                if (presenter.viewModel.timerStore.isRecording.value.not()) {
                    presenter.fragment.lifecycleScope.launch {
                        presenter.stopCountDownTimer()
                    }
                }
            }

            10 -> {
                val proLinkItem = p1 as ProLinkItem
                // The URL is persisted before it is loaded, so the saved choice does not depend on
                // the image load.
                fragment.preferenceStore.setTimingBackground(proLinkItem.url)
                fragment.loadBackgroundImage(proLinkItem.url, animate = true)
            }

            else -> {
                val viewId = p1 as String
                // isEditable works as a one-shot guard. It is reset right after the launch, before
                // the coroutine finishes, so a second call cannot open the editor twice.
                if (fragment.viewModel.isEditable) {
                    fragment.lifecycleScope.launch {
                        // With no bound book nothing opens, yet isEditable has already been set to
                        // false. The view id becomes the sceneKey of the new note.
                        fragment.viewModel.getCurrentBindBook()?.let { currentBindBook ->
                            NoteEditNavigator.launch(
                                activity = fragment.requireActivity(),
                                noteId = "",
                                bookId = fragment.viewModel.bookId,
                                bookName = currentBindBook.name,
                                bookUrl = currentBindBook.cover,
                                activityUiOption = NoteEditUiOption(),
                                statusBarHeight = 20,
                                startAddNote = false,
                                imeInputText = "",
                                sceneKey = viewId,
                                sceneType = 1
                            )
                        }
                    }
                    fragment.viewModel.isEditable = false
                }
            }

        }
    }
}
