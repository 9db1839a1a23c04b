/*
 * Pure helpers for batch note actions: wrapping a delete call in a result, checking selection and
 * tag-operation rules, topping up a retained list to a page size, and adding or removing tags on
 * selected notes. The list helpers build new lists without changing their inputs.
 */
package com.lorrovik.solnoro.viewmodel.main.note

import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.repository.BatchModifiedException
import com.lorrovik.data.repository.BatchTagData
import com.lorrovik.data.repository.BatchTagOperation
import java.util.concurrent.CancellationException

object NoteListHelper {

    suspend fun runDeleteSelectedNotes(delete: suspend () -> BatchTagData): DeleteSelectedNotesResult {
        return try {
            DeleteSelectedNotesSuccess(delete())
        } catch (exception: BatchModifiedException) {
            throw exception
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            DeleteSelectedNotesError(exception.message)
        }
    }

    fun isSameSelection(nextId: Int, selectedId: Int, hasSelection: Boolean): Boolean {
        return hasSelection && selectedId == nextId
    }

    fun isTagChangeApplicable(
        tagId: Long,
        mode: BatchTagOperation,
        selectedTagIds: Set<Long>,
    ): Boolean {
        return when (mode) {
            BatchTagOperation.ADD -> tagId == -1L
            BatchTagOperation.REMOVE -> tagId > 0 && tagId in selectedTagIds
        }
    }

    fun mergeNotes(
        retainedNotes: List<Note>,
        pageSize: Int,
        replacementNotes: List<Note>,
    ): List<Note> {
        val retainedIds = retainedNotes.mapTo(mutableSetOf()) { it.id }
        return buildList {
            addAll(retainedNotes)
            replacementNotes.forEach { note ->
                if (size < pageSize && retainedIds.add(note.id)) {
                    add(note)
                }
            }
        }.toMutableList()
    }

    fun applyTagChanges(
        notes: List<Note>,
        selectedNoteIds: Set<Long>,
        selectedTags: List<Tag>,
        selectedTagIds: Set<Long>,
        mode: BatchTagOperation,
    ): List<Note> {
        return notes.map { note ->
            if (note.id !in selectedNoteIds) {
                return@map note
            }
            val nextTags = when (mode) {
                BatchTagOperation.ADD -> {
                    val existingTagIds = note.tags.mapTo(mutableSetOf()) { it.id }
                    note.tags + selectedTags.filterNot { it.id in existingTagIds }
                }

                BatchTagOperation.REMOVE -> {
                    note.tags.filterNot { it.id in selectedTagIds }
                }
            }
            // Comparing id lists in order lets unchanged notes keep their original instance; e.g.
            // tags 1,2 with an ADD of 2,3 become 1,2,3 and lead to a clone.
            if (nextTags.map { it.id } == note.tags.map { it.id }) {
                note
            } else {
                note.clone().apply { tags = nextTags.map { it.copy() }.toMutableList() }
            }
        }.toMutableList()
    }
}
