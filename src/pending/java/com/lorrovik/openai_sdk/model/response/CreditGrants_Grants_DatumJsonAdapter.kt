/*
 * Converts CreditGrants.Grants.Datum to and from a six-key JSON object through Moshi. Writing
 * emits the keys in a fixed order through adapters fetched once from the Moshi instance. Reading
 * matches names against a precomputed options table and tracks the keys it saw in a bit mask. It
 * then builds the object with the plain constructor, or with a cached reflective constructor that
 * fills defaults for missing keys.
 */
package com.lorrovik.openai_sdk.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreditGrants_Grants_DatumJsonAdapter(moshi: Moshi) : JsonAdapter<CreditGrants.Grants.Datum>() {

    @Volatile
    private var constructorRef: Constructor<CreditGrants.Grants.Datum>? = null

    /**
     * The order fixes the indices selectName returns, from object at 0 to expires_at at 5, and the
     * when branches and mask bits in fromJson rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "object", "id", "grant_amount", "used_amount", "effective_at", "expires_at"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "object")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "grantAmount")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "effectiveAt")

    override fun toJson(writer: JsonWriter, value: CreditGrants.Grants.Datum?) {
        // A null top-level value is rejected here, so callers wanting null output must wrap the
        // adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("object")
        stringAdapter.toJson(writer, value.`object`)

        writer.name("id")
        stringAdapter.toJson(writer, value.grantId)

        writer.name("grant_amount")
        nullableDoubleAdapter.toJson(writer, value.grantAmount)

        writer.name("used_amount")
        nullableDoubleAdapter.toJson(writer, value.usedAmount)

        writer.name("effective_at")
        nullableLongAdapter.toJson(writer, value.effectiveAt)

        writer.name("expires_at")
        nullableLongAdapter.toJson(writer, value.expiresAt)
        writer.endObject()
    }

    /**
     * Keys may arrive in any order, and a repeated key overwrites its earlier value because each
     * branch just reassigns.
     */
    override fun fromJson(reader: JsonReader): CreditGrants.Grants.Datum {
        reader.beginObject()
        // One bit per property; a cleared bit means the property was present.
        var mask0 = -1
        var objectType: String? = null
        var grantId: String? = null
        var grantAmount: Double? = null
        var usedAmount: Double? = null
        var effectiveAt: Long? = null
        var expiresAt: Long? = null

        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any key not in it.
            when (reader.selectName(options)) {
                0 -> {
                    objectType = stringAdapter.fromJson(reader)
                    // Clearing bit 0 records that object was seen, and each later branch clears
                    // the next bit. For example, grant_amount clears bit 2 with 0xfffffffb.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    grantId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    grantAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    usedAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    effectiveAt = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    expiresAt = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Once all six keys are seen, the low six bits of -1 are zero, giving 0xffffffc0. If
        // expires_at was absent, bit 5 stays set, the mask is 0xffffffe0, and this test fails.
        if (mask0 == 0xffffffc0.toInt()) {
            // Every property was present, so the primary constructor is enough.
            return CreditGrants.Grants.Datum(
                objectType,
                grantId,
                grantAmount,
                usedAmount,
                effectiveAt,
                expiresAt,
            )
        }

        // Missing properties take their default values through the synthetic constructor.
        val localConstructor: Constructor<CreditGrants.Grants.Datum> = this.constructorRef
            ?: CreditGrants.Grants.Datum::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The mask tells the constructor, through each set bit, to use that parameter's default
        // value, and the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            objectType,
            grantId,
            grantAmount,
            usedAmount,
            effectiveAt,
            expiresAt,
            mask0,
            null,
        )
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CreditGrants.Grants.Datum)"
    }
}
