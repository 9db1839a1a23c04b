/*
 * Converts EmbeddingsRequest to and from JSON with Moshi. fromJson matches field names against a
 * fixed options list, requires model and input, and reads user only if present. When user was read
 * it calls the primary constructor; otherwise it calls the defaults constructor through reflection
 * so the class's own default for user applies. toJson always writes all three fields in the same
 * order.
 */
package com.lorrovik.openai_sdk.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmbeddingsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EmbeddingsRequest>() {
    /**
     * The reflective constructor is looked up lazily and cached here; volatile makes the cached
     * value visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EmbeddingsRequest>? = null

    /**
     * Name order gives the indices 0, 1 and 2 that the when branches in fromJson match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("model", "input", "user")
    private val modelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "model")
    private val userAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "user"
    )

    override fun fromJson(reader: JsonReader): EmbeddingsRequest {
        var model: String? = null
        var input: String? = null
        var user: String? = null
        // A cleared bit marks a parameter that was read; set bits get their default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> model = modelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "model",
                    "model", reader
                )

                // Input reuses the String adapter built for model; an explicit JSON null throws
                // just as it does for model.
                1 -> input = modelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "input",
                    "input", reader
                )

                2 -> {
                    user = userAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown names and their values are skipped, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If user was read, mask0 equals ~0x4 and the primary constructor is used; if user was
        // absent, mask0 is still -1 and control falls through.
        if (mask0 == 0x4.inv()) {
            return EmbeddingsRequest(
                model ?: throw Util.missingProperty("model", "model", reader),
                input ?: throw Util.missingProperty("input", "input", reader),
                user
            )
        }
        // The signature is three Strings, an int mask and a marker, which is Kotlin's synthetic
        // constructor for default arguments.
        val localConstructor: Constructor<EmbeddingsRequest> = this.constructorRef
            ?: EmbeddingsRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Passing mask0 of -1 marks user as unset so its declared default replaces the null.
        return localConstructor.newInstance(
            model ?: throw Util.missingProperty("model", "model", reader),
            input ?: throw Util.missingProperty("input", "input", reader),
            user,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: EmbeddingsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("model")
        modelAdapter.toJson(writer, value_.model)
        writer.name("input")
        modelAdapter.toJson(writer, value_.input)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.endObject()
    }

    /**
     * The capacity 39 is the exact length of the built string.
     */
    override fun toString(): String =
        buildString(39) { append("GeneratedJsonAdapter(").append("EmbeddingsRequest").append(')') }
}
