/*
 * Gson fills this with one book's name and its note list; since each field has a default, any
 * absent JSON key leaves an empty value.
 */
package com.lorrovik.common.model.dto.note_import

import com.lorrovik.common.serialization.GsonContract

@GsonContract
class NeatReaderDto {
    var bookName: String = ""
    var noteList: List<NoteListDTO> = ArrayList()

    class NoteListDTO {
        var updateTime: Long = 0
        var guid: String = ""
        var text: String = ""
        var note: String = ""
        var showTime: String = ""
    }
}
