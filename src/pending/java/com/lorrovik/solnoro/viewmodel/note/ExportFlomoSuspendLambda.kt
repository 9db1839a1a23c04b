/*
 * Defers exporting one note through the view model's noteRepository until the object is invoked
 * from a coroutine.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.dto.FlomoRecordResultDto
import com.lorrovik.common.model.vo.Note

class ExportFlomoSuspendLambda(
    private val viewModel: NoteViewModel3,
    private val note: Note,
) {
    /**
     * Returns the repository's FlomoRecordResultDto as is.
     */
    suspend operator fun invoke(): FlomoRecordResultDto {
        return viewModel.noteRepository.exportFlomo(note)
    }
}
