/*
 * Converts JSON objects with the keys "embedding", "index" and "object" to and from Embedding.Data
 * values. The constructor asks Moshi for one adapter per field, and both directions reuse those
 * adapters. fromJson accepts the keys in any order and stores each one in a nullable local. It
 * builds the value only after the object closes, once all three keys have been seen. toJson writes
 * the same three keys in a fixed order.
 */
package com.lorrovik.openai_sdk.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class Embedding_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Embedding.Data>() {
  /**
   * selectName returns a key's position in this list, or -1 for any other key, so the when
   * branches 0, 1 and 2 depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("embedding", "index", "object")

  /**
   * The element type is the boxed Double class, so Moshi is asked for an adapter of a list of
   * nullable-capable doubles.
   */
  private val embeddingAdapter: JsonAdapter<List<Double>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType), emptySet(),
      "embedding")

  private val indexAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "index")

  private val objectXAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "objectX")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Embedding.Data").append(')') }

  public override fun fromJson(reader: JsonReader): Embedding.Data {
    var embedding: List<Double>? = null
    var index: Int? = null
    var objectX: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for a required key fails here, as an unexpected null, rather
            // than later as a missing property.
            embedding = embeddingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("embedding",
                "embedding", reader)
        }
        1 -> {
            index = indexAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
                reader)
        }
        2 -> {
            objectX = objectXAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objectX",
                "object", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested array or object in full, so unknown keys of any shape
          // leave the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null and throws here. If a key appears twice,
    // the last value read wins.
    return Embedding.Data(
        embedding = embedding ?: throw Util.missingProperty("embedding", "embedding", reader),
        index = index ?: throw Util.missingProperty("index", "index", reader),
        objectX = objectX ?: throw Util.missingProperty("objectX", "object", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Embedding.Data?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("embedding")
    embeddingAdapter.toJson(writer, value_.embedding)
    writer.name("index")
    indexAdapter.toJson(writer, value_.index)
    // The Kotlin property objectX is written under the JSON key "object", which mirrors the
    // mapping used when reading.
    writer.name("object")
    objectXAdapter.toJson(writer, value_.objectX)
    writer.endObject()
  }
}
