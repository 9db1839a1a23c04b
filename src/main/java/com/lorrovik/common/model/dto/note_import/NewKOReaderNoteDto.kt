/*
 * Gson target for exported documents, each holding its own entries; Entry is nested in the outer
 * class, beside Document, not inside it.
 */
package com.lorrovik.common.model.dto.note_import

import com.lorrovik.common.serialization.GsonContract

import com.google.gson.annotations.SerializedName as JsonFieldName

@GsonContract
class NewKOReaderNoteDto {
    val documents: MutableList<Document> = ArrayList()

    class Document {
        var file: String = ""
        var title: String = ""
        var author: String = ""

        @JsonFieldName("number_of_pages")
        var numberOfPages: Int? = null
        val entries: MutableList<Entry> = ArrayList()
    }

    class Entry {
        var chapter: String = ""
        var note: String = ""
        var text: String = ""

        /**
         * Any? lets Gson accept whatever JSON type arrives here: by default a number becomes
         * Double and a string stays String.
         */
        var page: Any? = null
        var time: Int? = null
    }
}
