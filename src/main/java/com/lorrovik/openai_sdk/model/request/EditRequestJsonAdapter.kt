/*
 * Converts EditRequest to and from a JSON object with Moshi. Delegate adapters are built once from
 * the Moshi instance; the String one serves both model and instruction, and the Double one serves
 * both temperature and top_p. Reading gathers fields into locals and builds the request only after
 * the object closes.
 */
package com.lorrovik.openai_sdk.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EditRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EditRequest>() {
  /**
   * selectName returns this list's index, so the order must match the when branches in fromJson;
   * "top_p" gives 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("model", "instruction",
      "input", "n", "temperature", "top_p")

  private val modelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "model")

  private val inputAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "input")

  /**
   * The boxed Integer type lets a JSON null read back as null instead of failing.
   */
  private val nAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "n")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "temperature")

  public override fun toJson(writer: JsonWriter, value_: EditRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written, even for null optional fields; whether a null value and its name
    // appear depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("model")
    modelAdapter.toJson(writer, value_.model)
    writer.name("instruction")
    modelAdapter.toJson(writer, value_.instruction)
    writer.name("input")
    inputAdapter.toJson(writer, value_.input)
    writer.name("n")
    nAdapter.toJson(writer, value_.n)
    writer.name("temperature")
    doubleAdapter.toJson(writer, value_.temperature)
    writer.name("top_p")
    doubleAdapter.toJson(writer, value_.topP)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): EditRequest {
    var model: String? = null
    var instruction: String? = null
    var input: String? = null
    var n: Int? = null
    var temperature: Double? = null
    var topP: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for model or instruction throws here; a missing key is caught only
        // when the request is built after the loop.
        0 -> model = modelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model",
            reader)
        1 -> instruction = modelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("instruction", "instruction", reader)
        // Optional fields accept null, so an explicit null and a missing key both end as null.
        2 -> input = inputAdapter.fromJson(reader)
        3 -> n = nAdapter.fromJson(reader)
        4 -> temperature = doubleAdapter.fromJson(reader)
        5 -> topP = doubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EditRequest(
        model = model ?: throw Util.missingProperty("model", "model", reader),
        instruction = instruction ?: throw Util.missingProperty("instruction", "instruction",
            reader),
        input = input,
        n = n,
        temperature = temperature,
        topP = topP
        )
  }

  /**
   * Capacity 33 is the length of "GeneratedJsonAdapter(EditRequest)".
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("EditRequest").append(')') }
}
