/*
 * Defers creating a card from one note until the object is invoked from a coroutine.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.dto.writeathon.CardCreateDto
import com.lorrovik.common.model.vo.Note

class CreateCardSuspendLambda(
    private val viewModel: NoteViewModel3,
    private val note: Note,
) {
    /**
     * Returns the repository's CardCreateDto unchanged, and any exception thrown there reaches the
     * caller.
     */
    suspend operator fun invoke(): CardCreateDto {
        return viewModel.noteRepository.createCard(note)
    }
}
