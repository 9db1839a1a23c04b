/*
 * Converts JSON objects with "prompt_tokens" and "total_tokens" to and from Embedding.Usage
 * values. Both fields are Int, so a single adapter from Moshi serves both of them. fromJson reads
 * the two keys in any order and skips all other keys. It requires both counts to be present and
 * non-null before it builds the result. toJson always writes both keys, prompt_tokens first.
 */
package com.lorrovik.openai_sdk.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Embedding_UsageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Embedding.Usage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("prompt_tokens", "total_tokens")

  /**
   * This one adapter serves both count fields, and the "promptTokens" argument only labels it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "promptTokens")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("Embedding.Usage").append(')') }

  public override fun fromJson(reader: JsonReader): Embedding.Usage {
    var promptTokens: Int? = null
    var totalTokens: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // Each error names both the Kotlin property and its JSON key, such as promptTokens and
            // prompt_tokens, so a failure points at the exact input key.
            promptTokens = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promptTokens",
                "prompt_tokens", reader)
        }
        1 -> {
            totalTokens = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalTokens",
                "total_tokens", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"prompt_tokens":5} leaves totalTokens null, so a missing-property error for
    // total_tokens is thrown here.
    return Embedding.Usage(
        promptTokens = promptTokens ?: throw Util.missingProperty("promptTokens",
            "prompt_tokens", reader),
        totalTokens = totalTokens ?: throw Util.missingProperty("totalTokens", "total_tokens",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Embedding.Usage?): Unit {
    // Null input is rejected rather than written as JSON null, and wrapping the adapter with
    // nullSafe is what allows null values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prompt_tokens")
    intAdapter.toJson(writer, value_.promptTokens)
    writer.name("total_tokens")
    intAdapter.toJson(writer, value_.totalTokens)
    writer.endObject()
  }
}
