/*
 * Builds a JSON string from an OnGoingEvents and stores it in the helper's preferences under
 * "onGoingEvents", or stores an empty string when given null. Every JSON key is produced at run
 * time by decodeKey, which turns hex text into bytes, then into a String, passes that through
 * LabelFormatUtils.decode, and reads the result back as a String.
 */
package com.lorrovik.common.helper.setting

import codec.HexByteCombiner
import codec.HexDigitReader

import event.OnGoingEvents

import utils.LabelFormatUtils
import android.content.SharedPreferences

import java.nio.charset.Charset
import okio.ByteString as Wwwwwwwwwwwwwwwwwwwwwwwww_2
import org.json.JSONArray
import org.json.JSONObject

/** SpSettingHelper 的配置管理 (the rest of the class: stored events, written through its preferences) */

    /** 保存进行中的事件，传 null 时清空 */
    fun SpSettingHelper.saveOnGoingEvents(onGoingEvents: OnGoingEvents?) {
        // A null argument overwrites any earlier JSON under the same key with an empty string, and
        // the return skips all JSON building.
        if (onGoingEvents == null) {
            sp.putString("onGoingEvents", "")
            return
        }
        val eventRoot = JSONObject()
        val eventsArray = JSONArray()
        eventRoot.put(decodeKey("5932396b5a513d3d"), onGoingEvents.lastSyncUploadSuccessTime)
        eventRoot.put(decodeKey("6257567a6332466e5a513d3d"), onGoingEvents.lastSyncDownloadSuccessTime)
        // The array is attached before it is filled; org.json keeps the reference, so items added
        // later still appear in the output.
        eventRoot.put(decodeKey("5a47463059513d3d"), eventsArray)

        // Each item becomes one object, appended in iteration order; no items yields an empty
        // array.
        onGoingEvents.items.forEach { item ->
            val eventJson = JSONObject()
            eventJson.put(decodeKey("593246735a57356b59584a46646d56756445526c63324e796158423061573975"), item.rowId)
            eventJson.put(decodeKey("593246735a57356b59584a46646d5675644652706447786c"), item.cardId)
            eventJson.put(decodeKey("593239756447567564413d3d"), item.cardPath)
            eventJson.put(decodeKey("59334a6c5958526c5a455268644756306157316c"), item.deviceId)
            eventJson.put(decodeKey("5a4756735a58526c5a455268644756306157316c"), item.deviceName)
            eventJson.put(decodeKey("5a57356b56476c745a513d3d"), item.deviceType)
            eventJson.put(decodeKey("6147467a51577868636d303d"), item.labelName)
            eventJson.put(decodeKey("6157513d"), item.bookCoverUrl)
            eventJson.put(decodeKey("61584e46626d46696247553d"), item.readPosition)
            eventJson.put(decodeKey("636d567459584a72"), item.autoUpload)
            eventJson.put(decodeKey("63335268636e52556157316c"), item.uploadHeartbeatBookInfo)
            eventJson.put(decodeKey("64476c306247553d"), item.enable)
            eventJson.put(decodeKey("6458426b5958526c5a455268644756306157316c"), item.bookId)
            eventsArray.put(eventJson)
        }
        // Serialization happens only after every item has been added.
        val result = eventRoot.toString()
        sp.putString("onGoingEvents", result)
    }

    // 将十六进制文本解码为 JSON 键名
    private fun decodeKey(hex: String): String {
        // Two hex characters make one byte, so an eight-character key gives four bytes.
        val bytes = ByteArray(hex.length / 2)
        val last = android.support.v4.media.session.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(hex, -1, 0, 2)
        // A negative last skips the loop and leaves the array zero-filled.
        if (last >= 0) {
            var i = 0
            while (true) {
                // The shifted digit read at i and the index i are passed to HexByteCombiner, and
                // toByte truncates the result; i = 6 writes bytes[3].
                bytes[i / 2] = HexByteCombiner.combine(
                    i, 1, hex, 16, 16,
                    HexDigitReader.read(hex, i, 16, 16) shl 4
                ).toByte()
                // The check follows the write, so position last is filled too.
                if (i == last) {
                    break
                }
                i += 2
            }
        }
        val text = String(bytes, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
        // The decoded text is converted back with the platform default charset.
        return LabelFormatUtils.decode(Wwwwwwwwwwwwwwwwwwwwwwwww_2.Companion, text).string(Charset.defaultCharset())
    }

