/*
 * Converts CompletionRequest objects to and from JSON objects with Moshi, passing each property to
 * a per-type adapter that is fetched once from the Moshi instance. toJson writes all fourteen keys
 * in one fixed order. fromJson matches incoming keys against the options table by index, gathers
 * the values into locals and records in a bit mask which optional properties were present. When
 * every optional property was present, the object is built through its plain constructor.
 * Otherwise it is built through a reflectively found constructor that takes the mask, and that
 * constructor handle is cached in constructorRef for later calls.
 */
package com.lorrovik.openai_sdk.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every delegate adapter is looked up from the given Moshi while this adapter is being
 * constructed, so none of those lookups happen during toJson or fromJson.
 */
class CompletionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompletionRequest>() {
    /**
     * Each name's position is the index that selectName returns, and the when branches 0 to 13 in
     * fromJson depend on this exact order, so inserting or reordering a name shifts every later
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "model",
        "messages",
        "temperature",
        "top_p",
        "n",
        "stream",
        "stop",
        "max_tokens",
        "presence_penalty",
        "frequency_penalty",
        "thinking",
        "response_format",
        "logit_bias",
        "user",
    )

    private val modelAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "model",
    )

    private val messagesAdapter: JsonAdapter<List<CompletionRequest.Message>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            CompletionRequest.Message::class.java,
        ),
        emptySet(),
        "messages",
    )

    /**
     * One adapter per Java type is enough, so this one also serves top_p and both penalty
     * properties; the "temperature" argument only labels the Moshi lookup.
     */
    private val temperatureAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "temperature",
    )

    /**
     * This adapter is reused for max_tokens, and stopAdapter is likewise reused for user, because
     * those properties share the same Java type.
     */
    private val nAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "n",
    )

    private val streamAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "stream",
    )

    private val stopAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "stop",
    )

    private val thinkingAdapter: JsonAdapter<CompletionRequest.Thinking> = moshi.adapter(
        CompletionRequest.Thinking::class.java,
        emptySet(),
        "thinking",
    )

    private val responseFormatAdapter: JsonAdapter<CompletionRequest.ResponseFormat> = moshi.adapter(
        CompletionRequest.ResponseFormat::class.java,
        emptySet(),
        "responseFormat",
    )

    /**
     * Because the type is Any, logit_bias is read and written as whatever plain structure Moshi's
     * Object handling produces (maps, lists, strings, numbers, booleans) rather than as a fixed
     * model type.
     */
    private val logitBiasAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(),
        "logitBias",
    )

    @Volatile
    private var constructorRef: Constructor<CompletionRequest>? = null

    /**
     * A null request is rejected instead of being written as JSON null, so callers that need null
     * support wrap this adapter with nullSafe(). Keys are written in the same order as the options
     * table.
     */
    override fun toJson(writer: JsonWriter, value: CompletionRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("model")
        modelAdapter.toJson(writer, value.model)
        writer.name("messages")
        messagesAdapter.toJson(writer, value.messages)
        writer.name("temperature")
        temperatureAdapter.toJson(writer, value.temperature)
        writer.name("top_p")
        temperatureAdapter.toJson(writer, value.topP)
        writer.name("n")
        nAdapter.toJson(writer, value.n)
        writer.name("stream")
        streamAdapter.toJson(writer, value.stream)
        writer.name("stop")
        stopAdapter.toJson(writer, value.stop)
        writer.name("max_tokens")
        nAdapter.toJson(writer, value.maxTokens)
        writer.name("presence_penalty")
        temperatureAdapter.toJson(writer, value.presencePenalty)
        writer.name("frequency_penalty")
        temperatureAdapter.toJson(writer, value.frequencyPenalty)
        writer.name("thinking")
        thinkingAdapter.toJson(writer, value.thinking)
        writer.name("response_format")
        responseFormatAdapter.toJson(writer, value.responseFormat)
        writer.name("logit_bias")
        logitBiasAdapter.toJson(writer, value.logitBias)
        writer.name("user")
        stopAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    /**
     * For example, an input holding only model, messages and temperature clears bit 2 alone,
     * giving a mask of 0xFFFFFFFB. That value differs from 0xFFFFC003, so construction takes the
     * reflective path, where each unread optional property receives its declared default.
     */
    override fun fromJson(reader: JsonReader): CompletionRequest {
        reader.beginObject()
        // Each optional property read clears its bit; set bits tell the default constructor which defaults to use.
        var mask = -1
        var model: String? = null
        var messages: List<CompletionRequest.Message>? = null
        var temperature: Double? = null
        var topP: Double? = null
        var n: Int? = null
        var stream: Boolean? = null
        var stop: String? = null
        var maxTokens: Int? = null
        var presencePenalty: Double? = null
        var frequencyPenalty: Double? = null
        var thinking: CompletionRequest.Thinking? = null
        var responseFormat: CompletionRequest.ResponseFormat? = null
        var logitBias: Any? = null
        var user: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name that is not in the options table yields -1, and both the name and its
                    // value must be consumed here, or the next selectName would find a value where
                    // it expects a name.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required key fails at once here; a key that is absent
                // altogether is detected only after the object closes.
                0 -> model = modelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("model", "model", reader)
                1 -> messages = messagesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("messages", "messages", reader)
                2 -> {
                    temperature = temperatureAdapter.fromJson(reader)
                    // Branch k clears bit k (here 0x4 for index 2, up to 0x2000 for index 13). The
                    // bit is cleared even when the value read is null, so an explicit JSON null
                    // replaces the property's default rather than leaving that default in place.
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    topP = temperatureAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    n = nAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    stream = streamAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    stop = stopAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    maxTokens = nAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    presencePenalty = temperatureAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    frequencyPenalty = temperatureAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    thinking = thinkingAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    responseFormat = responseFormatAdapter.fromJson(reader)
                    mask = mask and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    logitBias = logitBiasAdapter.fromJson(reader)
                    mask = mask and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    user = stopAdapter.fromJson(reader)
                    mask = mask and 0xFFFFDFFF.toInt()
                }
            }
        }
        reader.endObject()

        // Bits 0 and 1 belong to model and messages and are never cleared, and bits 14 and above
        // are never touched. This value therefore means that all twelve optional keys were read,
        // which lets the direct constructor run without reflection.
        if (mask == 0xFFFFC003.toInt()) {
            return CompletionRequest(
                model = model ?: throw Util.missingProperty("model", "model", reader),
                messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
                temperature = temperature,
                topP = topP,
                n = n,
                stream = stream,
                stop = stop,
                maxTokens = maxTokens,
                presencePenalty = presencePenalty,
                frequencyPenalty = frequencyPenalty,
                thinking = thinking,
                responseFormat = responseFormat,
                logitBias = logitBias,
                user = user,
            )
        }

        // The lookup signature lists the fourteen property types, then an int mask, then Moshi's
        // default-constructor marker. It has to match CompletionRequest's parameter list in both
        // order and type, or getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor = constructorRef
            ?: CompletionRequest::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                CompletionRequest.Thinking::class.java,
                CompletionRequest.ResponseFormat::class.java,
                Any::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

        // The trailing null fills the marker parameter, and the mask tells the constructor which
        // of the passed values to discard in favour of defaults. Required properties are checked
        // again here because this path is taken whenever any optional key was missing.
        return localConstructor.newInstance(
            model ?: throw Util.missingProperty("model", "model", reader),
            messages ?: throw Util.missingProperty("messages", "messages", reader),
            temperature,
            topP,
            n,
            stream,
            stop,
            maxTokens,
            presencePenalty,
            frequencyPenalty,
            thinking,
            responseFormat,
            logitBias,
            user,
            mask,
            null,
        )
    }

    /**
     * This fixed label names the adapter in diagnostics and does not depend on any request's
     * contents.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(CompletionRequest)"
    }
}
