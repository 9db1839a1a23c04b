/*
 * Reads and writes one choice entry of the edits response as an Edits.Choice, holding an integer
 * index and a text string. fromJson keeps both values in nullable locals while it scans the keys
 * and fails if either is still unset at the end. toJson always writes index first and then text.
 */
package com.lorrovik.openai_sdk.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class Edits_ChoiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Edits.Choice>() {
    private val options: JsonReader.Options = JsonReader.Options.of("index", "text")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "index")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")

    override fun fromJson(reader: JsonReader): Edits.Choice {
        var index: Int? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch 0 is index and 1 is text, following the options list. A fractional number
            // such as 1.5 fails inside the integer adapter before any assignment is made.
            when (reader.selectName(options)) {
                0 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index",
                        "index", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Edits.Choice(
            index = index ?: throw Util.missingProperty("index", "index", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Edits.Choice?) {
        // A null choice is refused here, so callers that need to write null must wrap this adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("index")
        intAdapter.toJson(writer, value.index)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    /**
     * The capacity of 34 is the label's exact length: 21 prefix characters, 12 for Edits.Choice
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Edits.Choice").append(')')
    }
}
