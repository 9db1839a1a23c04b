/*
 * Converts CompletionRequest.ResponseFormat to and from a JSON object with one string field,
 * "type". Writing always emits "type". Reading skips unknown names and throws on a JSON null. When
 * "type" is present the primary constructor is used. When it is absent, a Kotlin defaults
 * constructor builds the object; it is found by reflection, cached in constructorRef, and told by
 * the mask to fill in the default.
 */
package com.lorrovik.openai_sdk.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

class CompletionRequest_ResponseFormatJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompletionRequest.ResponseFormat>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "type",
    )

    /**
     * Volatile so that the lazily cached constructor is visible across threads; a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CompletionRequest.ResponseFormat>? = null

    /**
     * Throws on null input; wrap the adapter with nullSafe() to write nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: CompletionRequest.ResponseFormat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CompletionRequest.ResponseFormat {
        var type: String? = null
        // Bit 0 is cleared once "type" is read; otherwise the defaults constructor supplies it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                    // Clearing bit 0 turns -1 into 0xfffffffe, and that value tells the check
                    // below that "type" arrived.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unrecognised names and their values are dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only after "type" was read, so the cast of type cannot fail.
        if (mask0 == 0xfffffffe.toInt()) {
            return CompletionRequest.ResponseFormat(
                type = type as String
            )
        } else {
            // The parameter list is (String, int mask, marker); for an empty object, type is
            // passed as null with mask -1, so the constructor applies the default.
            val localConstructor: Constructor<CompletionRequest.ResponseFormat> = this.constructorRef
                ?: CompletionRequest.ResponseFormat::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                type,
                mask0,
                null
            )
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(CompletionRequest.ResponseFormat)"
}
