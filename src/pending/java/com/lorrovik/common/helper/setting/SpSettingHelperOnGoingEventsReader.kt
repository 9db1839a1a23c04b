/*
 * Rebuilds an OnGoingEvents value from a JSON string kept in SpSettingHelper's preferences under
 * "onGoingEvents". Each JSON key comes from a hex literal: hexToBytes turns it into bytes, those
 * bytes are read as UTF-8 text, that text goes through EncodedBytes.decode, and the result is read
 * with the platform default charset. The root object supplies version, name and an array of
 * events, and each array element becomes one Event. Any exception along the way makes the whole
 * read return null instead of a partial object.
 */
package com.lorrovik.common.helper.setting

import android.content.SharedPreferences
import codec.EncodedBytes
import model.OnGoingEvents

import java.nio.charset.Charset
import kotlin.text.Charsets

import org.json.JSONObject

// The rest of SpSettingHelper: the stored events, read through its preferences.
fun SpSettingHelper.getOnGoingEvents(): OnGoingEvents? {
    // The try expression's value is the apply result at the end, which is the filled onGoingEvents
    // object.
    return try {
      // A missing preference falls back to an empty string, which JSONObject rejects with an
      // exception, so no stored data yields null.
      val rootJSONObject = JSONObject(sp.getString("onGoingEvents", "").orEmpty())
      // The JSON keys are kept as hex text that is decoded into the actual key at runtime
      val onGoingEvents = OnGoingEvents().apply {
        version = rootJSONObject.getInt(
          EncodedBytes.decode("5932396b5a513d3d".hexToBytes().toString(Charsets.UTF_8))!!.string(
            Charset.defaultCharset()
          )
        )
        name = rootJSONObject.getString(
          EncodedBytes.decode("6257567a6332466e5a513d3d".hexToBytes().toString(Charsets.UTF_8))!!.string(
            Charset.defaultCharset()
          )
        )
      }
      // Events are gathered in a separate list and attached only after every element has parsed.
      val eventList: MutableList<OnGoingEvents.Event> = mutableListOf()
      val eventsJSONArray = rootJSONObject.getJSONArray(
        EncodedBytes.decode("5a47463059513d3d".hexToBytes().toString(Charsets.UTF_8))!!.string(
          Charset.defaultCharset()
        )
      )
      val length = eventsJSONArray.length()
      // An empty array leaves the list empty rather than failing.
      for (i in 0 until length) {
        // getJSONObject throws if an element is not an object, which discards the whole result.
        val eventJSONObject = eventsJSONArray.getJSONObject(i)
        eventList.add(OnGoingEvents.Event().apply {
          // getString, getLong and getInt throw when a key is absent or its value cannot be
          // converted, so one bad field in any event fails the entire read.
          title = eventJSONObject.getString(
            EncodedBytes.decode("593246735a57356b59584a46646d56756445526c63324e796158423061573975".hexToBytes().toString(
              Charsets.UTF_8))!!.string(
              Charset.defaultCharset()
            )
          )
          content = eventJSONObject.getString(
            EncodedBytes.decode("593246735a57356b59584a46646d5675644652706447786c".hexToBytes().toString(
              Charsets.UTF_8))!!.string(
              Charset.defaultCharset()
            )
          )
          link = eventJSONObject.getString(
            EncodedBytes.decode("593239756447567564413d3d".hexToBytes().toString(
              Charsets.UTF_8))!!.string(
              Charset.defaultCharset()
            )
          )
          startTime = eventJSONObject.getLong(
            EncodedBytes.decode("59334a6c5958526c5a455268644756306157316c".hexToBytes().toString(
              Charsets.UTF_8))!!.string(
              Charset.defaultCharset()
            )
          )
          endTime = eventJSONObject.getLong(
            EncodedBytes.decode("5a4756735a58526c5a455268644756306157316c".hexToBytes().toString(
              Charsets.UTF_8))!!.string(
              Charset.defaultCharset()
            )
          )
          createdTime = eventJSONObject.getLong(
            EncodedBytes.decode("5a57356b56476c745a513d3d".hexToBytes().toString(
              Charsets.UTF_8))!!.string(
              Charset.defaultCharset()
            )
          )
          type = eventJSONObject.getInt(
            EncodedBytes.decode("6147467a51577868636d303d".hexToBytes().toString(
              Charsets.UTF_8))!!.string(
              Charset.defaultCharset()
            )
          )
          status = eventJSONObject.getInt(
            EncodedBytes.decode("6157513d".hexToBytes().toString(
              Charsets.UTF_8))!!.string(
              Charset.defaultCharset()
            )
          )
          priority = eventJSONObject.getInt(
            EncodedBytes.decode("61584e46626d46696247553d".hexToBytes().toString(
              Charsets.UTF_8))!!.string(
              Charset.defaultCharset()
            )
          )
          iconUrl = eventJSONObject.getString(
            EncodedBytes.decode("636d567459584a72".hexToBytes().toString(
              Charsets.UTF_8))!!.string(
              Charset.defaultCharset()
            )
          )
          updatedTime = eventJSONObject.getLong(
            EncodedBytes.decode("63335268636e52556157316c".hexToBytes().toString(
              Charsets.UTF_8))!!.string(
              Charset.defaultCharset()
            )
          )
          remark = eventJSONObject.getString(
            EncodedBytes.decode("64476c306247553d".hexToBytes().toString(
              Charsets.UTF_8))!!.string(
              Charset.defaultCharset()
            )
          )
          expireTime = eventJSONObject.getLong(
            EncodedBytes.decode("6458426b5958526c5a455268644756306157316c".hexToBytes().toString(
              Charsets.UTF_8))!!.string(
              Charset.defaultCharset()
            )
          )
        })
      }
      onGoingEvents.apply {
        // This runs only after the loop finishes, so events is never set to a partial list.
        events = eventList
      }
    } catch (e: Exception) {
      // Malformed JSON, a missing key, or a null from EncodedBytes.decode (through the !!
      // operator) all end here as null.
      null
    }
  }

// Turns a string of hex digit pairs into the bytes they stand for
private fun String.hexToBytes(): ByteArray {
  // Each pair of hex digits gives one byte, so a string of 2n characters gives n bytes.
  val bytes = ByteArray(length / 2)
  for (i in 0 until length step 2) {
    // The first digit is shifted into the high four bits and the second is added as the low four
    // bits. For example, "7f" gives 112 + 15 = 127, and "ff" gives 255, which toByte stores as -1.
    // An odd length fails at this[i + 1], and a non-hex character makes toInt(16) throw.
    bytes[i / 2] = ((this[i].toString().toInt(16) shl 4) + this[i + 1].toString().toInt(16)).toByte()
  }
  return bytes
}
