/*
 * Computes two SHA-256 fingerprints for a NotionPageDraft. The first covers the book's metadata
 * values for the enabled fields, and the second covers the generated content units. Each function
 * puts its inputs into a JSONObject with a fixed shape, turns it into a string and hashes that
 * string with the shared sha256 helper. Equal inputs therefore give the same hex digest, and a
 * change to any tracked value gives a different one.
 */
package app.export2

import com.lorrovik.common.helper.export.content.book.BookExportHelper
import java.security.MessageDigest
import org.json.JSONArray
import org.json.JSONObject

internal fun NotionPageDraft.fullEntityItemDigest(): String {
    val attrs = this.metadata
    // takeIf returns null for an empty list, so the elvis branch uses the ids of all field
    // definitions.
    val uiEnabled = attrs.enabledBookFieldIds.takeIf { it.isNotEmpty() }?.toSet()
        ?: BookExportHelper.getFieldDefinitions()
            .asSequence()
            .map { it.fieldId }
            .toSet()
    // The enabled fields, or every known field when none are set, plus the always-tracked ones.
    val enabledFieldIds = uiEnabled + "name" + "notion_read_done_at" + "notion_idea_count"
    // A null cover URL becomes an empty string, so the rest of the code never sees null.
    var coverSignal = this.coverUrl.orEmpty().trim()
    if (coverSignal.isNotEmpty()) {
        // Drop the query string from the cover URL.
        val queryIndex = coverSignal.indexOf('?')
        // For example, "a/b.jpg?w=200" becomes "a/b.jpg", so a change only in the query leaves the
        // digest unchanged.
        if (queryIndex >= 0) {
            coverSignal = coverSignal.substring(0, queryIndex)
        }
    }
    // Nullable values are mapped to JSONObject.NULL so that put keeps the key, which means a null
    // value hashes differently from an omitted field.
    val digestValues = mapOf(
        "name" to this.getLazyTitle,
        "cover" to coverSignal,
        "author" to attrs.author,
        "translator" to attrs.translator,
        "press" to attrs.press,
        "publish_date" to attrs.publishDate,
        "isbn" to attrs.isbn,
        "source" to attrs.source,
        "read_status" to attrs.readingStatus,
        "book_type" to attrs.bookType,
        "read_score" to (attrs.rating ?: JSONObject.NULL),
        "read_score_display" to attrs.ratingDisplay,
        "reading_progress" to (attrs.readingProgress ?: JSONObject.NULL),
        "last_reading_date" to (attrs.lastReadingAtMillis ?: JSONObject.NULL),
        "notion_read_done_at" to (attrs.readDoneAtMillis ?: JSONObject.NULL),
        "total_reading_time" to (attrs.totalReadingTimeSeconds ?: JSONObject.NULL),
        "price" to (attrs.price ?: JSONObject.NULL),
        "purchase_date" to (attrs.purchaseDateMillis ?: JSONObject.NULL),
        "read_status_changed_date" to (attrs.readingStatusChangedDateMillis ?: JSONObject.NULL),
        "read_tag" to JSONArray(attrs.tags),
        "group" to JSONArray(attrs.groups),
        "douban" to attrs.doubanUrl.orEmpty(),
        "note_count" to attrs.noteCount,
        "notion_idea_count" to attrs.ideaCount,
        "review_count" to attrs.reviewCount,
        "relevant_count" to attrs.relevantCount,
        "total_pagination" to (attrs.totalPagination ?: JSONObject.NULL),
        "word_count" to (attrs.wordCount ?: JSONObject.NULL),
        "read_done_count" to (attrs.readDoneCount ?: JSONObject.NULL),
        "created_date" to (attrs.createdAtMillis ?: JSONObject.NULL),
        "updated_date" to (attrs.updatedAtMillis ?: JSONObject.NULL)
    )
    val json = JSONObject().apply {
        put("book_id", this@fullEntityItemDigest.bookId)
        // The digest includes the enabled ids themselves, in set order, so enabling or reordering
        // a field changes the digest even when no value changes.
        put("enabled_fields", JSONArray(enabledFieldIds.toList()))
        put("values", JSONObject().apply {
            // An enabled id that has no entry in digestValues appears only in enabled_fields and
            // gets no value.
            enabledFieldIds.toList().forEach { fieldId ->
                digestValues[fieldId]?.let { put(fieldId, it) }
            }
        })
    }
    return json.toString().sha256()
}

internal fun NotionPageDraft.fullGeneratedContentDigest(): String {
    val json = JSONObject().apply {
        put("book_id", this@fullGeneratedContentDigest.bookId)
        // Types are listed in the declaration order of ElementType2.entries, not in selection
        // order, so the same selection always gives the same array.
        put(
            "selected_content_types",
            JSONArray(
                ElementType2.entries
                    .filter { it in this@fullGeneratedContentDigest.selectedContentTypes }
                    .map { it.name }
            )
        )
        put("units", JSONArray().apply {
            // Units are hashed in list order, so reordering them changes the digest.
            this@fullGeneratedContentDigest.units.forEach { unit ->
                put(JSONObject().apply {
                    put("key", unit.key)
                    put("content_type", unit.contentType.name)
                    put("ownership", unit.ownership.name)
                    put("source_id", unit.sourceId)
                    put("anchor_key", unit.anchorKey)
                    put("deletable", unit.deletable)
                    // The blocks appear only as their hash, not as raw content.
                    put("fingerprint", BlockJson.hashBlocks(unit.blocks))
                })
            }
        })
    }
    return json.toString().sha256()
}

// Hex-encoded SHA-256 of the UTF-8 bytes.
private inline fun String.sha256(): String {
    val digest = MessageDigest.getInstance("SHA-256").digest(toByteArray(Charsets.UTF_8))
    // Each byte, including a negative one, becomes two lowercase hex digits, which gives 64
    // characters in total.
    return digest.joinToString("") { "%02x".format(it) }
}
