/*
 * Converts CompletionRequest.Message to and from a JSON object with string fields "role" and
 * "content", using Moshi. toJson always writes both fields. fromJson reads fields in any order,
 * skips unknown names, rejects JSON nulls and requires "content". A bit mask records whether
 * "role" appeared. If it did, the primary constructor builds the object; if not, a Kotlin defaults
 * constructor, found by reflection and cached in constructorRef, builds it.
 */
package com.lorrovik.openai_sdk.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

class CompletionRequest_MessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompletionRequest.Message>() {
    /**
     * The order of names matters: selectName returns 0 for "role" and 1 for "content", matching
     * the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("role", "content")

    /**
     * This one String adapter is shared by both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "role",
    )

    /**
     * Volatile so that a constructor looked up on one thread is visible to others; two racing
     * threads may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<CompletionRequest.Message>? = null

    /**
     * Null input throws instead of writing JSON null; callers who need null support wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CompletionRequest.Message?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("role")
        stringAdapter.toJson(writer, value_.role)

        writer.name("content")
        stringAdapter.toJson(writer, value_.content)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CompletionRequest.Message {
        var role: String? = null
        var content: String? = null
        // Bit 0 is cleared once "role" is read; otherwise the defaults constructor supplies it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    role = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "role", "role", reader
                    )
                    // Example: mask0 starts at -1 (all bits set), and and-ing it with 0xfffffffe
                    // leaves 0xfffffffe, the exact value tested after endObject.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "content", "content", reader
                )
                -1 -> {
                    // Unknown names are skipped together with their whole values, including nested
                    // objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when "role" was read, so role is non-null here and the cast cannot fail.
        if (mask0 == 0xfffffffe.toInt()) {
            return CompletionRequest.Message(
                role = role as String,
                content = content ?: throw Util.missingProperty(
                    "content", "content", reader
                )
            )
        } else {
            // The synthetic constructor takes both strings, the mask and a marker; because bit 0
            // is still set, the null passed for role is replaced by its default.
            val localConstructor: Constructor<CompletionRequest.Message> = this.constructorRef
                ?: CompletionRequest.Message::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                role,
                content ?: throw Util.missingProperty(
                    "content", "content", reader
                ),
                mask0,
                null
            )
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(CompletionRequest.Message)"
}
