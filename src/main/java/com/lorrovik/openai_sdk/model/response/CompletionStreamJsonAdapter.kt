/*
 * Converts CompletionStream objects to and from JSON with Moshi, using one field adapter per
 * property built once from the Moshi instance passed in. Writing emits all six keys in a fixed
 * order, with the usage property under the "time" key. Reading collects values into locals, then
 * builds the object through the plain constructor when "object" was present, or otherwise through
 * a reflected defaults constructor cached in constructorRef. After construction, usage is assigned
 * only if "time" appeared.
 */
package com.lorrovik.openai_sdk.model.response

import com.lorrovik.openai_sdk.model.response.CompletionStream.Choice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * CompletionStream 的 JSON 适配器
 */
class CompletionStreamJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompletionStream>() {
    @Volatile
    private var constructorRef: Constructor<CompletionStream>? = null

    /**
     * selectName returns a key's position in this list, so the order must match the when branches
     * 0 to 5 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "choices",
        "created",
        "id",
        "model",
        "object",
        "time"
    )
    private val listOfChoiceAdapter: JsonAdapter<List<Choice>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            Choice::class.java
        ), emptySet(), "choices"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(),
        "created"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "id"
    )
    /**
     * Same String type as stringAdapter, but fromJson never rejects its null, so "object" may be
     * null.
     */
    private val objectAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "object"
    )

    /**
     * Uses the boxed Long type so a JSON null can be read and stored in usage.
     */
    private val timeAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "time"
    )

    /**
     * Throws for a null value instead of writing JSON null; callers who need null use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CompletionStream?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("choices")
        listOfChoiceAdapter.toJson(writer, value.choices)
        writer.name("created")
        longAdapter.toJson(writer, value.created)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("model")
        stringAdapter.toJson(writer, value.model)
        writer.name("object")
        objectAdapter.toJson(writer, value.`object`)
        writer.name("time")
        // Writes usage under the "time" key, matching how fromJson reads "time" back into usage.
        timeAdapter.toJson(writer, value.usage)
        writer.endObject()
    }

    /**
     * Throws if choices, created, id or model is missing or explicitly null. Unknown keys are
     * skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CompletionStream {
        reader.beginObject()
        var choicesValue: List<Choice>? = null
        var createdValue: Long? = null
        var idValue: String? = null
        var modelValue: String? = null
        var objectValue: String? = null
        var timeValue: Long? = null
        var timeSet = false
        // 带默认值参数的位掩码，读到 "object" 时清除对应位
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> choicesValue = listOfChoiceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "choices",
                    "choices",
                    reader
                )

                1 -> createdValue = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "created",
                    "created", reader
                )

                2 -> idValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id",
                    reader
                )

                3 -> modelValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "model",
                    "model", reader
                )

                4 -> {
                    objectValue = objectAdapter.fromJson(reader)
                    // Clears only the bit for the object parameter: from -1 (all bits set), the
                    // mask becomes 0xffffffef, which the check after the loop recognises.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    timeValue = timeAdapter.fromJson(reader)
                    timeSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: CompletionStream
        // Example: if "object" was read, the mask equals 0xffffffef and the direct constructor
        // gets objectValue even if it is null; if not, the mask stays -1 and the defaults path
        // runs.
        if (mask0 == 0xffffffef.toInt()) {
            result = CompletionStream(
                choices = choicesValue ?: throw Util.missingProperty(
                    "choices", "choices", reader
                ),
                created = createdValue ?: throw Util.missingProperty("created", "created", reader),
                id = idValue ?: throw Util.missingProperty("id", "id", reader),
                model = modelValue ?: throw Util.missingProperty("model", "model", reader),
                `object` = objectValue
            )
        } else {
            // 未读到 "object" 时经由合成构造函数使用其默认值
            val localConstructor: Constructor<CompletionStream> = this.constructorRef
                ?: CompletionStream::class.java.getDeclaredConstructor(
                    List::class.java,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The synthetic constructor takes the regular arguments, then the mask, then a null
            // marker. Each set bit makes it use the declared default, so the null objectValue is
            // ignored here.
            result = localConstructor.newInstance(
                choicesValue ?: throw Util.missingProperty("choices", "choices", reader),
                createdValue ?: throw Util.missingProperty("created", "created", reader),
                idValue ?: throw Util.missingProperty("id", "id", reader),
                modelValue ?: throw Util.missingProperty("model", "model", reader),
                objectValue,
                mask0,
                null
            )
        }
        // An absent "time" key leaves the value the constructor set, while an explicit null
        // overwrites usage with null.
        if (timeSet) {
            result.usage = timeValue
        }
        return result
    }

    override fun toString(): String = "GeneratedJsonAdapter(CompletionStream)"
}
