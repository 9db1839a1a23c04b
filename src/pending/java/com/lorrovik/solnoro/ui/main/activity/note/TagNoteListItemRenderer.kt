/*
 * Builds one row of the tag note list by trimming the menu for the row's note and computing a
 * weighted, animated modifier. It then passes the note's flags and a set of callbacks to the
 * activity's renderNote. Each callback is wrapped in remember and keyed on the objects it
 * captures, so recomposition reuses it until the activity, note, context or editing flag changes.
 * Per-note flags are read by note id from maps in the activity's noteState.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import app.dispatch6.ActionDispatcher
import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.OcrSuccessStep
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.ComponentsContentLambda
import app.compose.internal.ComposeLayoutHelper
import menu.NoteMenuItem
import menu.NoteMenuAction

/**
 * 标签笔记列表的条目内容：过滤菜单项、记住各个回调，再交给 TagNoteListActivity.renderNote 渲染。
 */
class TagNoteListItemRenderer(
    private val notes: List<NoteMenuItem>,
    private val activity: TagNoteListActivity,
    private val tag: String,
    private val sortOrder: Int,
    private val filterMode: Int,
    private val isEditing: Boolean,
    private val selectedIds: Set<Long>,
    private val context: Context,
    private val intState: MutableIntState
) : @Composable LazyItemScope.(Int, Note) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int, note: Note) {
        // WEREAD_ORIGINAL 菜单项只在该笔记于 originalEnabledMap 中为 true 时保留
        val menuItemList = notes.filter {
            // A note with no entry in the map counts as disabled, so it also loses that menu item.
            !(it.action == NoteMenuAction.WEREAD_ORIGINAL && activity.noteState.originalEnabledMap[note.id] != true)
        }
        // animateItem needs the LazyItemScope receiver, which is why it is called inside
        // with(scope).
        val itemContentModifier = with(scope) { ComposeLayoutHelper.weight(Modifier, 1f).animateItem() }

        // Selection is recomputed from selectedIds on every call, and a note missing from either
        // tag map is passed as false.
        activity.renderNote(itemContentModifier,
            note,
            tag,
            sortOrder,
            filterMode,
            menuItemList,
            intState.intValue,
            isEditing,
            selectedIds.contains(note.id),
            activity.noteState.tagMap.getOrDefault(note.id, false),
            remember(activity, note) { TagNoteSuggestionLambda(activity, note, 2) },
            activity.noteState.secondaryTagMap.getOrDefault(note.id, false),
            remember(activity, note) { TagNoteSuggestionLambda(activity, note, 3) },
            remember(context) { ActionDispatcher(context, 13) },
            remember(context) { ActionDispatcher(context, 14) },
            remember(isEditing, activity, context) {
                OcrSuccessStep(isEditing, activity, context, 4)
            },
            remember(activity, note) { NoteActionInvoker(activity, false, note, 1) },
            remember(activity) { TagNoteActionHandler2(activity, 13) },
            remember(context, activity) { ComponentsContentLambda(4, context, activity) })
    }
}
