package com.lorrovik.web.service

import com.lorrovik.web.dto.WebRelatedNoteDto

class RelatedNotesFetcher(private val id: Long) : IService {

    override suspend operator fun invoke(): WebRelatedNoteDto {
        val related = NoteService.ensureNoteExists(id)
        // Builds the DTO of this one note; first() throws on an empty result.
        return NoteService.toRelatedNoteDtos(listOf(related)).first()
    }
}
