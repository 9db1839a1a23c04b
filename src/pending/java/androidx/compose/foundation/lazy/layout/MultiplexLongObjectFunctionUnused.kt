// Members of MultiplexLongObjectFunction that nothing calls; they need library internals or names that no file declares, and stay out of the build.
package androidx.compose.foundation.lazy.layout

import android.graphics.DashPathEffect
import androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.lorrovik.common.model.vo.Sort
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.data.repository.ChapterSortTask
import com.lorrovik.solnoro.ui.chapter.compose.ChapterDragEntry
import io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 as MaybeSourceOperator
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import callbacks.PresenterAction
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.mvp.presenter.main.note.NotePresenter
import com.lorrovik.solnoro.mvp.presenter.main.note.NotePresenterAction
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment
import com.lorrovik.solnoro.viewmodel.main.note.SaveNoteTagsCoroutine
import kotlinx.coroutines.launch

internal object MultiplexLongObjectFunctionUnused {
    // The bodies for arities 0, 1, 3 and 4; no caller builds MultiplexLongObjectFunction with them.
            0 -> Www_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(
                capturedObject as Kkkkkkkkkkkkkkkkkkkkkk_2,
                capturedLong,
                arg as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            )
            1 -> {
                val repository = capturedObject as ChapterRepository
                val sort = arg as Sort
                MaybeSourceOperator(ChapterSortTask(sort, repository, capturedLong))
            }
            3 -> {
                val endColor = capturedObject as Color
                val scope = arg as DrawScope
                // Four evenly spaced stops at 0, 1/3, 2/3 and 1 give a solid start colour for the
                // top third, a blend in the middle third and solid endColor for the bottom third.
                val brush = Brush.verticalGradient(
                    listOf(
                        Color(capturedLong.toULong()),
                        Color(capturedLong.toULong()),
                        endColor,
                        endColor
                    )
                )
                // Dashed vertical line through the horizontal center
                scope.drawLine(
                    brush = brush,
                    start = Offset(scope.size.width / 2, 0f),
                    end = Offset(scope.size.width / 2, scope.size.height),
                    strokeWidth = with(scope) { 2.dp.toPx() },
                    pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f).asComposePathEffect()
                )
                Unit
            }
            4 -> {
                var matches = false
                val selectedIds = capturedObject as Set<Long>
                val (id, dragEntry) = arg as Map.Entry<Long, ChapterDragEntry>
                // True only for a selected id whose drag state is dragging for capturedLong; an
                // entry without a drag state never matches.
                if (selectedIds.contains(id)) {
                    val dragState = dragEntry.dragState
                    if (dragState != null && dragState.isDragging(capturedLong)) {
                        matches = true
                    }
                }
                matches
            }
    // The body for arity 6; no caller in the launcher component builds MultiplexLongObjectFunction with it.
            6 -> {
                val fragment = capturedObject as NoteReviewFragment
                val dialog: DialogFragment = arg as ItemSelectorDialog
                val viewModel = fragment.viewModel
                Tag.checkSelectedTags(viewModel.tagList, viewModel.boundTagList, viewModel.selectedTagPositions)
                val presenter = fragment.presenter as NotePresenter
                val reviewViewModel = fragment.viewModel
                val selectedTags = reviewViewModel.selectedTagPositions.map { reviewViewModel.tagList[it] }
                // The earlier pending job is cancelled and cleared even when no new save starts.
                presenter.pendingJob?.cancel(null)
                presenter.pendingJob = null
                val noteViewModel = presenter.obtainViewModel()
                val onSaved = PresenterAction(15, presenter)
                val onFailed = NotePresenterAction(presenter, 4)
                if (!noteViewModel.isSaving) {
                    val noteId = capturedLong
                    // Checks the note list first, then the current note, matching only on
                    // capturedLong; with no match nothing is saved but the dialog still closes.
                    val note = noteViewModel.notes.firstOrNull { it.id == noteId }
                        ?: noteViewModel.currentNote?.takeIf { it.id == noteId }
                    val noteCopy = note?.clone()
                    if (noteCopy != null) {
                        val tags = selectedTags.toList()
                        val input = noteViewModel.currentInput()
                        val sessionId = noteViewModel.sessionInfo().sessionId
                        // isSaving and saveVersion are set before the launch, so a second
                        // selection arriving before the coroutine runs sees isSaving and saves
                        // nothing.
                        noteViewModel.isSaving = true
                        noteViewModel.saveVersion += 1L
                        noteViewModel.viewModelScope.launch(
                            block = SaveNoteTagsCoroutine(
                                noteViewModel, noteCopy, tags, sessionId, input, noteId,
                                onSaved, onFailed, null
                            )
                        )
                    }
                }
                dialog.dismiss()
                Unit
            }
}
