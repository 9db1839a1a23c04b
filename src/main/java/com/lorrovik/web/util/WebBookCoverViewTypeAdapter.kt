package com.lorrovik.web.util

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorrovik.web.dto.WebBookCoverViewDto

/** Writes a book cover as its display url alone (a JSON string), and reads it back the same way. */
object WebBookCoverViewTypeAdapter : TypeAdapter<WebBookCoverViewDto>() {
    override fun write(out: JsonWriter, value: WebBookCoverViewDto?) {
        if (value == null) out.nullValue() else out.value(value.displayUrl)
    }

    override fun read(reader: JsonReader): WebBookCoverViewDto? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return WebBookCoverViewDto(reader.nextString())
    }
}
