/*
 * Computes a hex SHA-256 digest over a reduced form of block JSON, so ids, timestamps, authors and
 * signed file URL parameters do not affect it. hashBlocks keeps each block's type, its type-named
 * content and its children, passes the latter two through sanitizeValue, then hashes the
 * serialized array. sanitizeValue recurses with the key each value sits under; that key decides
 * whether an object is rebuilt as rich text and whether file rules apply.
 */
package app.export2

import java.security.MessageDigest
import org.json.JSONArray
import org.json.JSONObject

/**
 * Utilities to sanitize block json and calculate a stable content hash.
 */
object BlockJson {
    /**
     * Keys dropped from every non-rich-text object at any depth.
     */
    val BLOCK_META_KEYS = setOf(
        "object",
        "id",
        "parent",
        "created_time",
        "last_edited_time",
        "created_by",
        "last_edited_by",
        "has_children",
        "in_trash",
        "archived",
        "plain_text",
        "href",
        "request_id"
    )
    /**
     * Parent keys under which an object's url loses query and fragment and its expiry_time is
     * dropped.
     */
    val FILE_TYPES = setOf("external", "file")
    /**
     * Must match the whole content: one of three fixed prefixes, a space, then a positive integer
     * with no leading zero, so 12 matches but 012 does not.
     */
    val PAGE_TITLE_PATTERN = "^(书摘|书评|关联笔记) [1-9]\\d*$".toRegex()

    fun hashBlocks(blocks: List<JSONObject>): String {
        val sanitized = JSONArray()
        blocks.forEach { block ->
            val type = block.optString("type")
            val entry = JSONObject()
            entry.put("type", type)
            block.optJSONObject(type)?.let { content ->
                entry.put(type, sanitizeValue(content, type))
            }
            block.optJSONArray("children")?.let { children ->
                entry.put("children", sanitizeValue(children, "children"))
            }
            sanitized.put(entry)
        }
        val json = sanitized.toString()
        val digest = MessageDigest.getInstance("SHA-256")
        val bytes = digest.digest(json.toByteArray(Charsets.UTF_8))
        // Each byte becomes two lowercase hex digits, so the result is always 64 characters.
        return bytes.joinToString(separator = "") { "%02x".format(it) }
    }

    fun sanitizeValue(value: Any?, key: String): Any? {
        when (value) {
            is JSONObject -> {
                // Rich text is rebuilt from scratch: only the type, its content fields and six
                // annotation values survive, and any other type keeps just type and annotations.
                if (key == "rich_text") {
                    val type = value.optString("type", "text")
                    val sanitized = JSONObject()
                    sanitized.put("type", type)
                    when (type) {
                        "text" -> {
                            val text = value.optJSONObject("text") ?: JSONObject()
                            val content = text.optString("content")
                            val link = text.optJSONObject("link")?.optString("url").orEmpty()
                            // Page-title-like text loses blank or internal Notion links
                            val finalLink =
                                if (PAGE_TITLE_PATTERN.matches(content) && (link.isBlank() || link.startsWith("https://www.notion.so/"))) {
                                    ""
                                } else {
                                    link
                                }
                            sanitized.put("content", content)
                            sanitized.put("link", finalLink)
                        }

                        "mention" -> {
                            val mention = value.optJSONObject("mention")
                            sanitized.put("mention", sanitizeValue(mention, "mention"))
                        }

                        "equation" -> {
                            val expression = value.optJSONObject("equation")?.optString("expression").orEmpty()
                            sanitized.put("expression", expression)
                        }
                    }
                    val annotations = value.optJSONObject("annotations")
                    // Without an annotations object every flag is false and color is default; with
                    // one, a missing color becomes an empty string.
                    sanitized.put("bold", annotations?.optBoolean("bold") ?: false)
                    sanitized.put("italic", annotations?.optBoolean("italic") ?: false)
                    sanitized.put("strikethrough", annotations?.optBoolean("strikethrough") ?: false)
                    sanitized.put("underline", annotations?.optBoolean("underline") ?: false)
                    sanitized.put("code", annotations?.optBoolean("code") ?: false)
                    sanitized.put("color", annotations?.optString("color") ?: "default")
                    return sanitized
                }

                val sanitized = JSONObject()
                val keysList = value.keys()
                    .asSequence()
                    .filterNot { BLOCK_META_KEYS.contains(it) }
                    .filterNot { value.isNull(it) }
                    .filterNot { it == "is_toggleable" && !value.optBoolean(it) }
                    .filterNot { (value.optJSONArray(it)?.length() ?: -1) == 0 }
                    .filterNot { it == "expiry_time" && key in FILE_TYPES }
                    .toList()
                keysList.sorted().forEach { childKey ->
                    when {
                        childKey == "url" && key in FILE_TYPES -> {
                            val raw = value.optString(childKey)
                            // Query and fragment are cut, so a.png?sig=1 becomes a.png.
                            val cleaned = raw.substringBefore('?').substringBefore('#')
                            sanitized.put(childKey, cleaned)
                        }

                        else -> {
                            val child = value.opt(childKey)
                            // Passing childKey lets nested rich_text arrays and file objects be
                            // recognized at any depth.
                            sanitized.put(childKey, sanitizeValue(child, childKey))
                        }
                    }
                }
                return sanitized
            }

            is JSONArray -> {
                val array = JSONArray()
                for (i in 0 until value.length()) {
                    // Elements inherit the array's key, so each entry of a rich_text array is
                    // rebuilt as rich text.
                    array.put(sanitizeValue(value.opt(i), key))
                }
                return array
            }

            else -> return if (value == JSONObject.NULL || value == null) JSONObject.NULL else value
        }
    }
}
