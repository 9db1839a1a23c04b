package com.lorrovik.openai_sdk.model.response

import com.lorrovik.openai_sdk.model.response.CompletionStream.Choice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * CompletionStream.Choice.Delta 的 JSON 适配器 (the generated adapter Moshi looks up for Delta;
 * the other generated adapters of the stream model stand beside it)
 */
class CompletionStream_Choice_DeltaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Choice.Delta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "content")

    override fun toJson(writer: JsonWriter, value: Choice.Delta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Choice.Delta {
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (content == null) Choice.Delta() else Choice.Delta(content)
    }

    override fun toString(): String = "GeneratedJsonAdapter(CompletionStream.Choice.Delta)"
}
