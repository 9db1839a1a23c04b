package com.lorrovik.data.dao

import bytes.EncodedBytes
import java.nio.charset.Charset
import mapping.ResponseMapper
import okhttp3.ResponseBody
import org.json.JSONObject
import parsing.KeyDecoder
import parsing.ParsedItem
import parsing.ParsedItemList
import ranges.RangeMath

class DaoQueryDispatcher : ResponseMapper {
    /**
     * Any value other than a ResponseBody fails the cast in parseItemList with ClassCastException.
     */
    override fun invoke(value: Any): Any = parseItemList(value)

    // JSON keys are kept hex-encoded and turned back into a byte sequence at runtime.
    private fun decrypt3(hex: String): EncodedBytes {
        // Two hex digits make one byte, so a 16-character string yields 8 bytes.
        val bytes = ByteArray(hex.length / 2)
        val last = RangeMath.lastStepElement(0, hex.length - 1, 2)
        // An empty string skips the loop and decodes to no bytes.
        if (last >= 0) {
            var index = 0
            while (true) {
                bytes[index / 2] = KeyDecoder.hexByteAt(hex, index, 1, 16, 16,
                        KeyDecoder.highNibble(index, 16, 16, hex) shl 4).toByte()
                // The loop stops on equality, so it relies on last being reached by steps of 2
                // from 0.
                if (index == last) {
                    break
                }
                index += 2
            }
        }
        val text = String(bytes, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
        return KeyDecoder.fromEncoded(EncodedBytes.Companion, text)
    }

    private fun parseItemList(o: Any): Any {
        val responseBody = o as ResponseBody
        // Reads the whole body into memory; an OkHttp body can be consumed only once.
        val json = responseBody.string()
        val root = JSONObject(json)
        val item = ParsedItemList()
        root.getInt(decrypt3("5932396b5a513d3d").string(Charset.defaultCharset()))
        root.getString(decrypt3("6257567a6332466e5a513d3d").string(Charset.defaultCharset()))
        val items = ArrayList<ParsedItem>()
        val array = root.getJSONArray(decrypt3("5a47463059513d3d").string(Charset.defaultCharset()))
        var i = 0
        while (i < array.length()) {
            // Each getter throws JSONException on a missing or mistyped key, which aborts the
            // whole list instead of skipping the entry.
            val entry = array.getJSONObject(i)
            entry.getLong(decrypt3("59334a6c5958526c5a455268644756306157316c").string(Charset.defaultCharset()))
            entry.getLong(decrypt3("5a4756735a58526c5a455268644756306157316c").string(Charset.defaultCharset()))
            val display = KeyDecoder.getStringField("defaultCharset(...)",
                    decrypt3("5a473933626d787659575256636d773d"), entry)
            entry.getInt(decrypt3("6157513d").string(Charset.defaultCharset()))
            val number = entry.getLong(decrypt3("624756755a33526f").string(Charset.defaultCharset()))
            entry.getString(decrypt3("636d567459584a72").string(Charset.defaultCharset()))
            val type = KeyDecoder.getStringField("defaultCharset(...)",
                    decrypt3("6458426b5958526c5447396e"), entry)
            entry.getLong(decrypt3("6458426b5958526c5a455268644756306157316c").string(Charset.defaultCharset()))
            // Reads an int field of the entry.
            val what = androidx.compose.ui.input.pointer.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("defaultCharset(...)",
                    decrypt3("646d567963326c76626b4e765a47553d"), entry)
            val extra = KeyDecoder.getStringField("defaultCharset(...)",
                    decrypt3("646d567963326c76626b35686257553d"), entry)
            val entry2 = ParsedItem()
            entry2.name = display
            entry2.id = number
            entry2.type = type
            entry2.sortOrder = what
            entry2.extra = extra
            items.add(entry2)
            i = i + 1
        }
        item.items = items
        return item
    }

}
