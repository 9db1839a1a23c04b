package androidx.compose.ui.input.pointer

import okio.ByteString
import org.json.JSONObject
import java.nio.charset.Charset

/** Reads an int field of a JSON reply under a key given as bytes. */
object JsonFieldReader {

    @JvmStatic
    fun readInt(message: String, key: ByteArray, json: JSONObject): Int = json.getInt(String(key, Charset.defaultCharset()))

    @JvmStatic
    fun readInt(message: String, key: ByteString, json: JSONObject): Int = json.getInt(key.string(Charset.defaultCharset()))
}
