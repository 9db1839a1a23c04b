package noteformat

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive

/*
 * The checks the web import runs on an uploaded export to tell which reading app wrote it. Each one
 * looks for what that app's parser reads: the header line of NoteParser's tagged text (modes 1 and
 * 8), the "$format" marker of Readest's annotation JSON (NoteParser mode 10), NeatReaderDto's
 * bookName and noteList, and KOReaderNoteParser's "documents" list or per-book "entries".
 */

private val TAGGED_NOTE_HEADER = Regex("^(读书笔记|讀書筆記)[\\u00A0\\s]*\\|[\\u00A0\\s]*<<.+?>>")

/** Tagged note text: its first line is the "读书笔记 | <<title>>" header the tagged-text parser requires. */
fun String.isTaggedNoteText(): Boolean {
    val firstLine = lines().firstOrNull() ?: return false
    return TAGGED_NOTE_HEADER.containsMatchIn(firstLine.trim())
}

/** Readest's annotation export: a JSON object whose "$format" is "readest-annotations". */
fun String.isReadestAnnotationJson(): Boolean =
    parseJsonObject(this)?.readString("\$format") == "readest-annotations"

/** A NeatReader note export: a JSON object with the book's name and its note list. */
fun String.isNeatReaderJson(): Boolean {
    val root = parseJsonObject(this) ?: return false
    return root.get("bookName") is JsonPrimitive && root.readJsonArray("noteList") != null
}

/**
 * A KOReader export: one JSON object with a "documents" list, or JSON objects one after another
 * (separated by "}\n{", as KOReaderNoteParser splits them) whose first one has an "entries" list.
 */
fun String.isKoReaderJson(): Boolean {
    val text = normalize(this)
    val root = parseJsonObject(text)
        ?: text.indexOf("}\n{").takeIf { it > 0 }?.let { parseJsonObject(text.substring(0, it + 1)) }
        ?: return false
    return root.readJsonArray("documents") != null || root.readJsonArray("entries") != null
}

/** The array under [key], or null when the key is missing or holds something else. */
fun JsonObject.readJsonArray(key: String): JsonArray? = get(key) as? JsonArray

/** The trimmed string under [key]; "" when the key is missing or its value is not a string. */
fun JsonObject.readString(key: String): String {
    val value = get(key)
    return if (value is JsonPrimitive && value.isString) value.asString.trim() else ""
}

private fun normalize(text: String): String = text.trim().removePrefix("\uFEFF").trim()

private fun parseJsonObject(text: String): JsonObject? {
    val element: JsonElement = try {
        JsonParser.parseString(normalize(text))
    } catch (e: Exception) {
        return null
    }
    return element as? JsonObject
}
