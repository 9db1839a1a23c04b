package com.lorrovik.web.service

import com.lorrovik.web.dto.WebRelatedNoteDto

class RelatedNotesFetcher(private val id: Long) : IService {

    override suspend operator fun invoke(): WebRelatedNoteDto {
        val related = NoteService.loadNote(id)
        // Loads categories for this one note; first() throws on an empty result.
        return NoteService.loadCategory(listOf(related)).first()
    }
}
