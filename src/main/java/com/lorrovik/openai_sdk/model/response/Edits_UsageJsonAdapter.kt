/*
 * Reads and writes the token usage block of the edits response as an Edits.Usage holding three
 * integer counts. The JSON keys use snake case and the Kotlin properties use camel case, so the
 * options list and the names written in toJson carry the mapping in each direction. All three
 * counts are required: fromJson throws if any key is absent or null. The adapter does not compare
 * the total with the other two counts.
 */
package com.lorrovik.openai_sdk.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class Edits_UsageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Edits.Usage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("completion_tokens",
            "prompt_tokens", "total_tokens")

    /**
     * One Int adapter serves all three counts, because they share a type with no qualifiers. The
     * name passed here is only the first field's.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "completionTokens")

    override fun fromJson(reader: JsonReader): Edits.Usage {
        var completionTokens: Int? = null
        var promptTokens: Int? = null
        var totalTokens: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branches 0, 1 and 2 follow the options order. So {"prompt_tokens": 5,
            // "completion_tokens": 7, "total_tokens": 12} fills promptTokens=5, completionTokens=7
            // and totalTokens=12, whatever order the keys come in.
            when (reader.selectName(options)) {
                0 -> completionTokens = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("completionTokens", "completion_tokens", reader)
                1 -> promptTokens = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("promptTokens", "prompt_tokens", reader)
                2 -> totalTokens = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("totalTokens", "total_tokens", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Edits.Usage(
            completionTokens = completionTokens ?: throw
                    Util.missingProperty("completionTokens", "completion_tokens", reader),
            promptTokens = promptTokens ?: throw Util.missingProperty("promptTokens",
                    "prompt_tokens", reader),
            totalTokens = totalTokens ?: throw Util.missingProperty("totalTokens", "total_tokens",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Edits.Usage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("completion_tokens")
        intAdapter.toJson(writer, value.completionTokens)
        writer.name("prompt_tokens")
        intAdapter.toJson(writer, value.promptTokens)
        writer.name("total_tokens")
        intAdapter.toJson(writer, value.totalTokens)
        writer.endObject()
    }

    /**
     * The capacity of 33 is the label's exact length: 21 prefix characters, 11 for Edits.Usage and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Edits.Usage").append(')')
    }
}
