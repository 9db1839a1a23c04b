/*
 * Reads and writes the edits response JSON object as an Edits value. An adapter for each field's
 * type is fetched once from the Moshi instance at construction. fromJson walks the object's keys,
 * sends each known key to its adapter and builds Edits only after the closing brace. toJson writes
 * the four keys in a fixed order through the same adapters, and the nested choices and usage go
 * through whatever adapters Moshi returns for those types.
 */
package com.lorrovik.openai_sdk.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class EditsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Edits>() {
    /**
     * selectName returns a key's position in this list, so this order must match the branches 0 to
     * 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("object", "created", "choices",
            "usage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "object")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "created")

    /**
     * The list type is built as a parameterized type so that Moshi looks up an element adapter for
     * Edits.Choice rather than reading a raw list.
     */
    private val choicesAdapter: JsonAdapter<List<Edits.Choice>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Edits.Choice::class.java),
            emptySet(), "choices")

    private val usageAdapter: JsonAdapter<Edits.Usage> = moshi.adapter(Edits.Usage::class.java,
            emptySet(), "usage")

    override fun fromJson(reader: JsonReader): Edits {
        var object_: String? = null
        var created: Int? = null
        var choices: List<Edits.Choice>? = null
        var usage: Edits.Usage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value wins. An explicit JSON
            // null for a known key throws at once, while an absent key is caught only after the
            // loop.
            when (reader.selectName(options)) {
                0 -> object_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("object_",
                        "object", reader)
                1 -> created = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created",
                        "created", reader)
                2 -> choices = choicesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("choices", "choices", reader)
                3 -> usage = usageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usage",
                        "usage", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is required, so an object such as {"object": "edit", "created": 1} fails at
        // choices with a missing-property error naming both the Kotlin and JSON names.
        return Edits(
            `object` = object_ ?: throw Util.missingProperty("object_", "object", reader),
            created = created ?: throw Util.missingProperty("created", "created", reader),
            choices = choices ?: throw Util.missingProperty("choices", "choices", reader),
            usage = usage ?: throw Util.missingProperty("usage", "usage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Edits?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("object")
        stringAdapter.toJson(writer, value.`object`)
        writer.name("created")
        intAdapter.toJson(writer, value.created)
        writer.name("choices")
        choicesAdapter.toJson(writer, value.choices)
        writer.name("usage")
        usageAdapter.toJson(writer, value.usage)
        writer.endObject()
    }

    /**
     * The capacity of 27 is the exact length of the label: 21 characters of prefix, 5 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Edits").append(')')
    }
}
