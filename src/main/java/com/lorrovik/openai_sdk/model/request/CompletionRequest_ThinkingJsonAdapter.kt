/*
 * Converts CompletionRequest.Thinking to and from a JSON object with one required string field,
 * "type". It has no mask and no reflective constructor. A missing "type" throws missingProperty
 * and a JSON null throws unexpectedNull, so every returned value holds a type read from the input.
 */
package com.lorrovik.openai_sdk.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CompletionRequest_ThinkingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompletionRequest.Thinking>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "type",
    )

    /**
     * Null input throws; wrap the adapter with nullSafe() to allow JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CompletionRequest.Thinking?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CompletionRequest.Thinking {
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader
                )

                -1 -> {
                    // Unrecognised names and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-property error is raised only after endObject, so the reader has consumed
        // the whole object first.
        return CompletionRequest.Thinking(
            type = type ?: throw Util.missingProperty(
                "type", "type", reader
            )
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(CompletionRequest.Thinking)"
}
