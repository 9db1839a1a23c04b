package androidx.compose.foundation.lazy.layout

import android.content.Context
import android.graphics.DashPathEffect
import android.view.MenuItem
import androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import callbacks.PresenterAction
import com.lorrovik.common.model.vo.Sort
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.data.repository.ChapterSortTask
import com.lorrovik.web.model.agent.AgentMediaDto
import com.lorrovik.web.service.AgentMediaCache
import com.lorrovik.solnoro.mvp.presenter.main.note.NotePresenter
import com.lorrovik.solnoro.mvp.presenter.main.note.NotePresenterAction
import com.lorrovik.solnoro.ui.backup.activity.RemoteBackupStrategyActivity
import com.lorrovik.solnoro.ui.chapter.compose.ChapterDragEntry
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment
import com.lorrovik.solnoro.viewmodel.main.note.SaveNoteTagsCoroutine
import io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 as MaybeSourceOperator
import kotlinx.coroutines.launch
import pelrebex.PelreBexMediaRow

/**
 * Single-argument function whose behaviour is picked by arity; what capturedLong and
 * capturedObject mean depends on the branch, and any arity above 7 falls to the backup-interval
 * branch.
 */
class Wwww_2 : (Any?) -> Any? {
    @JvmField
    val arity: Int

    @JvmField
    val capturedLong: Long

    @JvmField
    val capturedObject: Any?

    constructor(capturedLong: Long, capturedObject: Any?, arity: Int) {
        this.arity = arity
        this.capturedLong = capturedLong
        this.capturedObject = capturedObject
    }

    /**
     * Same fields as the constructor above with the parameters swapped, so either argument order
     * builds the same state.
     */
    constructor(capturedObject: Any?, capturedLong: Long, arity: Int) {
        this.arity = arity
        this.capturedObject = capturedObject
        this.capturedLong = capturedLong
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (arity) {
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
            2 -> {
                val context = capturedObject as Context
                val row = arg as PelreBexMediaRow
                // The returned media id is reused in the download path below.
                val mediaId = AgentMediaCache.createHandle(context, row.mediaId, capturedLong)
                AgentMediaDto(
                    mediaId,
                    row.ownerType,
                    row.ownerId.toString(),
                    row.sortOrder,
                    "/api/agent/media/$mediaId"
                )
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
            5 -> {
                val colorState = capturedObject as State<Color>
                val scope = arg as DrawScope
                // The fixed colour is painted first, so a translucent state colour blends over it.
                scope.drawRect(Color(capturedLong.toULong()))
                scope.drawRect(colorState.value)
                Unit
            }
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
            7 -> {
                val layer = capturedObject as GraphicsLayer
                val scope = arg as DrawScope
                // 16 is the packed value of Color.Unspecified
                if (capturedLong != 16L) {
                    // The layer is drawn last, on top of any fill.
                    scope.drawRect(Color(capturedLong.toULong()))
                }
                scope.drawLayer(layer)
                Unit
            }
            else -> {
                val activity = capturedObject as RemoteBackupStrategyActivity
                // The cast only checks the argument type; the interval comes from capturedLong,
                // not from the item.
                arg as MenuItem
                val backupPreferences = activity.backupPreferences()
                val editor = backupPreferences.sp.edit()
                editor.putLong("backup_interval", capturedLong)
                (backupPreferences.backupInterval.value as MutableLiveData<Long>).postValue(capturedLong)
                editor.apply()
                Unit
            }
        }
    }
}
