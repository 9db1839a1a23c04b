/*
 * Supplies the content of one note row in a lazy list. The list invokes CompareRecord with its
 * item scope, the composer and change flags. The record decides whether the row must recompose; if
 * it must, it derives padding, display flags and callbacks from the shared list state and passes
 * them all to NoteListItemContent. Callbacks are kept in the composer's remembered slots and
 * rebuilt only when the actions, note or selection state they capture change. Prepared text is
 * read from a shared cache, and an entry that no longer matches the note is evicted first.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import binding.NoteReadStatusModel
import callbacks.NoteStateAction
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.ui.main.activity.note.NoteListStateReset

/**
 * Holds everything one row needs, captured when the item is created. selectedIdState and
 * pendingState are shared with other rows, so reading them here makes this row recompose when they
 * change.
 */
internal class CompareRecord internal constructor(
  val state: NotesListUiState,
  val index: Int,
  val note: Note,
  val actions: NotesListActions,
  val selectedIdState: MutableState<Long?>,
  val cache: ChapterAlignmentMap,
  val pendingState: MutableIntState,
) : (LazyItemScope, Composer, Int) -> Unit {
  override fun invoke(
    itemScope: LazyItemScope,
    composer: Composer,
    changed: Int,
  ) {
    var dirty = changed
    // When the caller gives no answer for itemScope, the composer is asked and 4 or 2 is recorded.
    // For example, changed = 0 with an unchanged scope gives dirty = 2.
    if ((dirty and 6) == 0) {
      dirty = dirty or (if (composer.changed(itemScope)) 4 else 2)
    }
    // Skipping is allowed only when the masked flags equal 18. For example, changed = 16 with an
    // unchanged scope gives dirty = 18, and 18 and 0x13 is 18, so the body may be skipped. With
    // dirty = 2 the result is 2, so the body runs.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
      // Statuses other than WEREAD_ORIGINAL are always kept. WEREAD_ORIGINAL statuses are kept
      // only when this note's id maps to true.
      val weReadBindingStatuses = state.noteWithWeReadBindingStatuses.filter { status ->
        if (status.readStatus == NoteReadStatusModel.WEREAD_ORIGINAL) {
          state.weReadOriginalAvailableNoteIds[note.id] == true
        } else {
          true
        }
      }
      // Uses the type of the preceding item, and -1 for the first row. Index 0 therefore takes the
      // else branch.
      val currentLevelType = if (index > 0) state.notesList[index - 1].type else -1
      val topPadding = if (currentLevelType == 1) {
        // Each branch gets its own replace group with a distinct key, so the slots read in one
        // branch are never matched against the other branch.
        composer.startReplaceGroup(1027037827)
        val value = dimensionResource(2131166114, composer, 0)
        composer.endReplaceGroup()
        value
      } else {
        composer.startReplaceGroup(1027192610)
        val value = dimensionResource(2131166161, composer, 0)
        composer.endReplaceGroup()
        value
      }
      val itemModifier = with(itemScope) {
        Modifier.fillMaxWidth()
          .padding(
            start = dimensionResource(2131166161, composer, 0),
            top = topPadding,
            end = dimensionResource(2131166161, composer, 0),
          )
          .animateItem()
      }
      val isChecked = state.checkedNoteIds[note.id] == true
      val imageColumnCount = state.imageColumnCount
      val showMaxLineCount = state.showMaxLineCount
      val isDisplayWholeChapter = state.isDisplayWholeChapter
      val isHideNoteInfo = state.isHideNoteInfo
      val compactSelectionMode = pendingState.intValue
      val isSelected = selectedIdState.value == note.id
      val isExpandsIdea = state.ideaExpandStateMap.getOrDefault(note.id, false)

      // Remembered values are matched by call order, so these remember blocks must stay in this
      // sequence on every composition. Each lambda is reused until one of its captured inputs
      // changes.
      val invalidItemTap = composer.changed(actions) or composer.changedInstance(note)
      var itemTapValue = composer.rememberedValue()
      if (invalidItemTap || itemTapValue === Composer.Empty) {
        itemTapValue = NoteItemClickAction(actions, note, 0)
        composer.updateRememberedValue(itemTapValue)
      }
      val onItemTap = itemTapValue as () -> Unit

      val isExpandsContent = state.contentExpandStateMap.getOrDefault(note.id, false)

      val invalidItemLongTap = composer.changed(actions) or composer.changedInstance(note)
      var itemLongTapValue = composer.rememberedValue()
      if (invalidItemLongTap || itemLongTapValue === Composer.Empty) {
        itemLongTapValue = NoteItemClickAction(actions, note, 1)
        composer.updateRememberedValue(itemLongTapValue)
      }
      val onItemLongTap = itemLongTapValue as () -> Unit

      val invalidItemMore = composer.changed(actions) or composer.changedInstance(note)
      var itemMoreValue = composer.rememberedValue()
      if (invalidItemMore || itemMoreValue === Composer.Empty) {
        itemMoreValue = NoteItemValueAction(actions, note, 0)
        composer.updateRememberedValue(itemMoreValue)
      }
      val onItemMore = itemMoreValue as (Any?) -> Unit

      val invalidItemSelect = composer.changed(actions) or
        composer.changedInstance(note) or
        // Also depends on selectedIdState, because this callback captures it.
        composer.changed(selectedIdState)
      var itemSelectValue = composer.rememberedValue()
      if (invalidItemSelect || itemSelectValue === Composer.Empty) {
        itemSelectValue = NoteStateAction(actions, note, selectedIdState, 28)
        composer.updateRememberedValue(itemSelectValue)
      }
      val onItemSelect = itemSelectValue as (Any?) -> Unit

      val onNoteClick = actions.onNoteClick

      val invalidItemSecondaryTap = composer.changed(actions) or composer.changedInstance(note)
      var itemSecondaryTapValue = composer.rememberedValue()
      if (invalidItemSecondaryTap || itemSecondaryTapValue === Composer.Empty) {
        itemSecondaryTapValue = NoteItemClickAction(actions, note, 2)
        composer.updateRememberedValue(itemSecondaryTapValue)
      }
      val onItemSecondaryTap = itemSecondaryTapValue as () -> Unit

      val invalidItemSecondaryAction = composer.changed(actions) or composer.changedInstance(note)
      var itemSecondaryActionValue = composer.rememberedValue()
      if (invalidItemSecondaryAction || itemSecondaryActionValue === Composer.Empty) {
        itemSecondaryActionValue = NoteItemValueAction(actions, note, 1)
        composer.updateRememberedValue(itemSecondaryActionValue)
      }
      val onItemSecondaryAction = itemSecondaryActionValue as (Any?) -> Unit

      val onNoteChange = actions.onNoteChange
      val onNoteEvent = actions.onNoteEvent

      val invalidResetSelection = composer.changed(selectedIdState)
      var resetSelectionValue = composer.rememberedValue()
      if (invalidResetSelection || resetSelectionValue === Composer.Empty) {
        resetSelectionValue = NoteListStateReset(selectedIdState, 22)
        composer.updateRememberedValue(resetSelectionValue)
      }
      val onResetSelection = resetSelectionValue as (Any?) -> Unit

      // A cached entry that no longer matches the note is dropped from the cache.
      val textCache = cache.textCache
      // The cache map is shared across rows, so the read and the possible removal happen under one
      // lock. This prevents another row from seeing a half-updated entry.
      val preparedText = synchronized(textCache.entries) {
        val cached = textCache.entries[note.id]
        if (cached != null && !cached.isValidFor(note)) {
          textCache.entries.remove(note.id)
          null
        } else {
          cached
        }
      }

      NoteListItemContent(
        itemModifier,
        note,
        isChecked,
        imageColumnCount,
        showMaxLineCount,
        isDisplayWholeChapter,
        isHideNoteInfo,
        weReadBindingStatuses,
        compactSelectionMode,
        isSelected,
        isExpandsIdea,
        onItemTap,
        isExpandsContent,
        onItemLongTap,
        onItemMore,
        onItemSelect,
        onNoteClick,
        onItemSecondaryTap,
        onItemSecondaryAction,
        onNoteChange,
        onNoteEvent,
        onResetSelection,
        preparedText,
        composer,
        Note.`$stable` shl 3,
      )
    } else {
      // Nothing has changed, so the composer keeps the content from the previous pass.
      composer.skipToGroupEnd()
    }
  }
}
