/*
 * Holds the shape rules and helpers used to check an imported JSON payload and to report where it
 * fails. The key lists and the schema name the accepted fields, and the schema splits each nested
 * collection's element fields into numeric and string ones. isNumeric and findInvalidNodePath
 * inspect Gson elements, and findInvalidNodePath returns a "$..." style path to the first bad
 * spot. createFailure wraps a kind, reason and optional path into a failure result together with
 * request metadata and the deepest exception class. extractFailedPath recovers such a path from
 * the messages in an exception's cause chain.
 */
package app.api.importer2

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.lorrovik.common.model.dto.api.ApiImportParseResult
import com.lorrovik.common.model.dto.api.ApiImportRequestFailure
import com.lorrovik.common.model.dto.api.ApiImportRequestFailureKind
import com.lorrovik.common.model.dto.api.ApiImportRequestMetadata

internal object ApiImportValidator {

  val gson = Gson()
  /**
   * Captures the token after "path" that starts with '$' and runs up to whitespace or ';', so "...
   * at path $.entries[2].page" yields "$.entries[2].page".
   */
  val pathPattern = Regex("""path\s+(\$[^\s;]+)""")
  val topLevelKeys = listOf("entries", "fuzzyReadingDurations")
  val bookFieldKeys = listOf(
    "publishDate",
    "type",
    "locationUnit",
    "totalPageCount",
    "currentPage",
    "rating",
    "readingStatus",
    "readingStatusChangedDate",
    "purchaseDate",
    "purchasePrice",
  )
  val bookInfoKeys = listOf(
    "title",
    "cover",
    "coverBase64",
    "author",
    "translator",
    "publisher",
    "isbn",
    "bookSummary",
    "authorIntro",
    "group",
    "source",
  )
  /**
   * Maps each nested collection key to the element fields expected to hold numbers or strings.
   */
  val schema: Map<String, NestedSchema> = mapOf(
    "entries" to NestedSchema(
      numberFields = listOf("page", "time"),
      stringFields = listOf("text", "note", "chapter"),
    ),
    "reviews" to NestedSchema(
      numberFields = listOf("time"),
      stringFields = listOf("title", "content"),
    ),
    "preciseReadingDurations" to NestedSchema(
      numberFields = listOf("startTime", "endTime", "position"),
    ),
    "fuzzyReadingDurations" to NestedSchema(
      numberFields = listOf("date", "durationSeconds", "position"),
    ),
  )

  /** True for JSON numbers and for strings that parse as a number. */
  fun isNumeric(element: JsonElement): Boolean {
    if (element !is JsonPrimitive) {
      return false
    }
    val primitive = element.asJsonPrimitive
    return when {
      primitive.isNumber -> true
      // A string such as "12.5" counts as numeric, while "abc" or an empty string does not.
      primitive.isString -> primitive.asString.toDoubleOrNull() != null
      else -> false
    }
  }

  /**
   * Walks a tree of nodes (array of objects with optional "title" and "children")
   * and returns the path of the first node with an invalid shape, or null if all are valid.
   */
  fun findInvalidNodePath(element: JsonElement, path: String): String? {
    // Any non-array, JsonNull included, makes the node list itself invalid, so the caller's path
    // is returned unchanged.
    if (element !is JsonArray) {
      return path
    }
    element.asJsonArray.forEachIndexed { index, child ->
      val childPath = "$path[$index]"
      if (child !is JsonObject) {
        return childPath
      }
      val node = child.asJsonObject
      val title = node.get("title")
      // A missing or null title passes, and so does any primitive, but an object or array does
      // not.
      if (title != null && title !is JsonNull && title !is JsonPrimitive) {
        return "$childPath.title"
      }
      val children = node.get("children")?.takeUnless { it is JsonNull }
      if (children != null) {
        // The search is depth-first, so the earliest bad descendant wins, for example
        // "$[0].children[1].title".
        findInvalidNodePath(children, "$childPath.children")?.let { return it }
      }
    }
    return null
  }

  fun createFailure(
    kind: ApiImportRequestFailureKind,
    reason: String,
    requestMetadata: ApiImportRequestMetadata,
    fieldPath: String? = null,
    cause: Throwable? = null,
  ): ApiImportParseResult.Failure {
    val metadata = requestMetadata
    val throwable = cause
    // Report the class of the innermost cause.
    val rootCause = throwable?.let { generateSequence(it) { cause -> cause.cause }.last() }
    return ApiImportParseResult.Failure(
      failure = ApiImportRequestFailure(
        kind = kind,
        reason = reason,
        fieldPath = fieldPath,
        remoteAddress = metadata.remoteAddress,
        method = metadata.method,
        path = metadata.path,
        contentType = metadata.contentType,
        exceptionClass = rootCause?.let { it::class.java.name },
        null,
        occurredAt = metadata.occurredAt,
      ),
    )
  }

  fun extractFailedPath(e: RuntimeException): String? {
    return generateSequence<Throwable>(e) { it.cause }
      .mapNotNull { it.message }
      .firstNotNullOfOrNull { message -> pathPattern.find(message)?.groupValues?.getOrNull(1)?.trimEnd('.', ',', ';') }
  }
}
