package json

import com.google.gson.JsonParser

/** Whether the text is one book's JSON export: a JSON array (of its bookmarks). */
fun String.isSingleBookJson(): Boolean = runCatching { JsonParser.parseString(trim()).isJsonArray }.getOrDefault(false)
