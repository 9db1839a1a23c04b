/*
 * Converts CreditGrants to and from a JSON object with the keys object, total_granted, total_used,
 * total_available and grants. Each value is handled by a child adapter obtained from the Moshi
 * instance at construction. fromJson reads the keys in any order, skips unknown ones and records
 * in a bit mask which of the five it saw. That mask then decides whether the plain constructor or
 * the cached defaults constructor builds the result. toJson writes all five keys in a fixed order
 * and rejects a null value.
 */
package com.lorrovik.openai_sdk.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class CreditGrantsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditGrants>() {
  /**
   * The capacity 34 is the exact length of the result: 21 characters for the prefix, 12 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("CreditGrants").append(')')
  }

  /**
   * selectName returns a position in this list, so the order here must match the numbered when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("object", "total_granted",
      "total_used", "total_available", "grants")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "object")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "totalGranted")

  private val grantsAdapter: JsonAdapter<CreditGrants.Grants> =
      moshi.adapter(CreditGrants.Grants::class.java, emptySet(), "grants")

  @Volatile
  private var constructorRef: Constructor<CreditGrants>? = null

  override fun fromJson(reader: JsonReader): CreditGrants {
    reader.beginObject()
    var objectType: String? = null
    var totalGranted: Double? = null
    var totalUsed: Double? = null
    var totalAvailable: Double? = null
    var grants: CreditGrants.Grants? = null
    // The mask starts with all bits set. Each known key clears its own bit, from object at bit 0
    // to grants at bit 4, even when its value is null. Any bit still set marks a key absent from
    // the input.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it together with its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          objectType = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          totalGranted = this.doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          totalUsed = this.doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          totalAvailable = this.doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          grants = this.grantsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, meaning every key appeared. For example,
    // input with only object and grants leaves 0xffffffee, with bits 1 to 3 set. The three totals
    // then take their declared defaults through the reflective path.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreditGrants(
          `object` = objectType,
          totalGranted = totalGranted,
          totalUsed = totalUsed,
          totalAvailable = totalAvailable,
          grants = grants
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CreditGrants> = this.constructorRef ?:
          CreditGrants::class.java.getDeclaredConstructor(String::class.java,
          Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
          CreditGrants.Grants::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      return localConstructor.newInstance(
          objectType, 
          totalGranted, 
          totalUsed, 
          totalAvailable, 
          grants, 
          mask0, 
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreditGrants?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("object")
    this.stringAdapter.toJson(writer, value_.`object`)
    writer.name("total_granted")
    this.doubleAdapter.toJson(writer, value_.totalGranted)
    writer.name("total_used")
    this.doubleAdapter.toJson(writer, value_.totalUsed)
    writer.name("total_available")
    this.doubleAdapter.toJson(writer, value_.totalAvailable)
    writer.name("grants")
    this.grantsAdapter.toJson(writer, value_.grants)
    writer.endObject()
  }
}
