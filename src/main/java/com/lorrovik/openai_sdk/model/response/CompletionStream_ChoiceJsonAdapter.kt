/*
 * Converts CompletionStream.Choice to and from JSON with Moshi, mapping finish_reason, index and
 * delta to their properties. fromJson gathers values into locals and uses the plain constructor
 * when finish_reason was present. Otherwise it uses a reflected defaults constructor, cached in
 * constructorRef, so the declared default applies.
 */
package com.lorrovik.openai_sdk.model.response

import com.lorrovik.openai_sdk.model.response.CompletionStream.Choice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * CompletionStream.Choice 的 JSON 适配器
 */
class CompletionStream_ChoiceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Choice>() {
    @Volatile
    private var constructorRef: Constructor<Choice>? = null

    /**
     * These positions are the indices selectName returns, matching branches 0 to 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "finish_reason",
        "index",
        "delta"
    )
    /**
     * Nullable, so a JSON null for finish_reason is accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "finishReason"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "index"
    )
    private val deltaAdapter: JsonAdapter<Choice.Delta> = moshi.adapter(
        Choice.Delta::class.java,
        emptySet(), "delta"
    )

    /**
     * A null Choice throws instead of writing JSON null; wrap with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value: Choice?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("finish_reason")
        nullableStringAdapter.toJson(writer, value.finishReason)
        writer.name("index")
        intAdapter.toJson(writer, value.index)
        writer.name("delta")
        deltaAdapter.toJson(writer, value.delta)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Choice {
        reader.beginObject()
        var finishReasonValue: String? = null
        var indexValue: Int? = null
        var deltaValue: Choice.Delta? = null
        // 带默认值参数的位掩码，读到 "finish_reason" 时清除对应位
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    finishReasonValue = nullableStringAdapter.fromJson(reader)
                    // Clears the lowest bit, the one for finishReason: -1 becomes 0xfffffffe,
                    // which selects the direct constructor below.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // An explicit null is rejected here; an absent key is rejected after the loop by
                // missingProperty.
                1 -> indexValue = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "index", "index", reader
                    )

                2 -> deltaValue = deltaAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "delta", "delta", reader
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: input with only index and delta leaves the mask at -1, so this check fails and
        // the default finishReason is used. Adding "finish_reason":null passes the check and
        // stores null.
        if (mask0 == 0xfffffffe.toInt()) {
            return Choice(
                finishReason = finishReasonValue,
                index = indexValue ?: throw Util.missingProperty("index", "index", reader),
                delta = deltaValue ?: throw Util.missingProperty("delta", "delta", reader)
            )
        }
        // 未读到 "finish_reason" 时经由合成构造函数使用其默认值
        val localConstructor: Constructor<Choice> = this.constructorRef
            ?: Choice::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Choice.Delta::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // A mask of -1 makes the synthetic constructor ignore the null finishReasonValue and use
        // the declared default; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            finishReasonValue,
            indexValue ?: throw Util.missingProperty("index", "index", reader),
            deltaValue ?: throw Util.missingProperty("delta", "delta", reader),
            mask0,
            null
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(CompletionStream.Choice)"
}
