package app.util7

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser

/**
 * JSON helpers the models and the web layer call: a copy made through a JSON round trip, and
 * parsing of a request or page body into a JSON tree (malformed text throws JsonParseException).
 */
object ErrorReporter {

    inline fun <reified T> deepCopy(value: T): T = Gson().fromJson(Gson().toJson(value), T::class.java)

    inline fun <reified T> copyOf(value: T): T = deepCopy(value)

    fun parseJson(json: String): JsonElement = JsonParser.parseString(json)

    fun parse(json: String): JsonElement = JsonParser.parseString(json)
}
