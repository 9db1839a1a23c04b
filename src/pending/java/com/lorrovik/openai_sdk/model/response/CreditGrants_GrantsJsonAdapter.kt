/*
 * Converts CreditGrants.Grants to and from a JSON object with the keys object and data, where data
 * is a list of Datum. fromJson uses the same mask scheme as the outer adapter: each recognised key
 * clears one bit and unknown keys are skipped. The final mask picks either the direct constructor
 * or the cached defaults constructor.
 */
package com.lorrovik.openai_sdk.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class CreditGrants_GrantsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditGrants.Grants>() {
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("CreditGrants.Grants").append(')')
  }

  /**
   * Positions 0 and 1 in this list are the branch numbers used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("object", "data")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "object")

  /**
   * The parameterized List type lets Moshi choose an adapter for the Datum elements rather than
   * for an untyped list.
   */
  private val listAdapter: JsonAdapter<List<CreditGrants.Grants.Datum>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CreditGrants.Grants.Datum::class.java), emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<CreditGrants.Grants>? = null

  override fun fromJson(reader: JsonReader): CreditGrants.Grants {
    reader.beginObject()
    var objectType: String? = null
    var data: List<CreditGrants.Grants.Datum>? = null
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
          data = this.listAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

      }
    }
    reader.endObject()
    // 0xfffffffc means both bit 0 and bit 1 were cleared. If only object was present, the mask
    // stays 0xfffffffe. Bit 1 is then still set, so the constructor invoked with that mask and a
    // null marker supplies the default for data.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreditGrants.Grants(
          `object` = objectType,
          data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CreditGrants.Grants> = this.constructorRef ?:
          CreditGrants.Grants::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also
          { this.constructorRef = it }
      return localConstructor.newInstance(
          objectType, 
          data, 
          mask0, 
          null
      )
    }
  }

  /**
   * Both keys are always written, in this order. A null Grants is not accepted here and needs the
   * adapter wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: CreditGrants.Grants?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("object")
    this.stringAdapter.toJson(writer, value_.`object`)
    writer.name("data")
    this.listAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
