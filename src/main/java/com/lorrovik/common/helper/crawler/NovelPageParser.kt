/*
 * Turns a JSON snapshot of a novel-site search page into a FanqieSearchSnapshot, and offers
 * helpers that read strings from nested JSON and text from HTML. parseSnapshot gathers hrefs and
 * book ids through collectUrls and safeString. It reduces each one to a digit id with
 * pagePathRegex or extractDigitId, then rebuilds a book-page URL from that id. Verification pages
 * are flagged through containsCaptchaKeyword. The object keeps no mutable state, only precompiled
 * regexes and the keyword list.
 */
package com.lorrovik.common.helper.crawler

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import org.jsoup.nodes.Document as HtmlDocument
import org.jsoup.Jsoup as HtmlParser
import java.net.URLEncoder
import java.util.Locale

object NovelPageParser {
  
  /**
   * Group 1 is the id after "/page/" and must have at least four digits, so "/page/12345" gives
   * "12345" and "/page/12" does not match.
   */
  val pagePathRegex = Regex("""/page/(\d{4,})""")

  val digitIdRegex = Regex("""\d{4,}""")

  val wordCountRegex = Regex("""([\d.]+)\s*([亿万千]?)\s*字?""")

  val captchaKeywords = listOf(
    "bdturing", "verifycenter", "verify/captcha", "verify.snssdk.com",
    "x-vc-bdturing-parameters", "verify_data", "verify_mmo",
    "captcha/v2", "captcha_verify", "secsdk-captcha", "captcha_body",
    "captcha-verify-container", "请完成验证", "安全验证", "拖动滑块", "请拖动", "滑块验证",
  )

  // Checks both the page URL and its markup for signs of a captcha/verification page.
  fun containsCaptchaKeyword(html: String?, url: String?): Boolean {
    // Both sides are lowercased, so matching ignores case, and null inputs count as empty.
    val combined = "${url.orEmpty()} ${html.orEmpty()}".lowercase(Locale.ROOT)
    return captchaKeywords.any { keyword -> combined.contains(keyword.lowercase(Locale.ROOT)) }
  }

  
  fun parseSnapshot(snapshotJson: String): FanqieSearchSnapshot {
    val json = snapshotJson.trim()
    // Blank input, malformed JSON or a non-object root all fall back to an empty object, so every
    // field below takes its default instead of throwing.
    val root = if (json.isBlank()) null else try {
      JsonParser.parseString(json)
    } catch (e: JsonParseException) {
      null
    } catch (e: IllegalStateException) {
      null
    }
    val obj = ((root as? JsonObject) ?: JsonObject())
    val hrefs = collectUrls(obj, "hrefs", "urls", "detailPageUrls")
    val bookIds = collectUrls(obj, "bookIds", "stateBookIds", "fiberBookIds")
    // "marker" wins over "html", and a non-primitive "marker" falls through to "html".
    val html = obj["marker"]?.safeString() ?: obj["html"]?.safeString().orEmpty()
    val finalUrl = obj["url"]?.safeString().orEmpty()
    // URLs from hrefs come before URLs from book ids. Duplicates keep their first position, and at
    // most ten URLs are returned.
    val detailPageUrls = buildList {
      // Escaped slashes are undone and the fragment and query are cut first, so
      // "\/page\/7301234567?x=1" becomes "/page/7301234567" with id "7301234567". Hrefs without a
      // /page/ path use their first run of four or more digits instead.
      hrefs.forEach { href ->
        val normalizedHref = href.trim()
          .replace("""\/""", "/")
          .substringBefore("#")
          .substringBefore("?")
        val id = pagePathRegex.find(normalizedHref)?.groupValues?.getOrNull(1)
          ?: normalizedHref.extractDigitId()
        id?.let { add("https://fanqienovel.com/page/$it") }
      }
      bookIds.forEach { id ->
        id.extractDigitId()?.let { add("https://fanqienovel.com/page/$it") }
      }
    }.distinct().take(10)
    // A missing key or an unconvertible value gives false or 0. A captcha keyword in the page or
    // the final URL also sets requiresVerification.
    return FanqieSearchSnapshot(
      detailPageUrls = detailPageUrls,
      isLoading = try { obj["loading"]?.asBoolean == true } catch (e: Exception) { false },
      isEmpty = try { obj["empty"]?.asBoolean == true } catch (e: Exception) { false },
      requiresVerification = (try { obj["verification"]?.asBoolean == true } catch (e: Exception) { false }) ||
        containsCaptchaKeyword(html, finalUrl),
      finalUrl = finalUrl,
      viewportWidth = try { obj["viewportWidth"]?.asInt ?: 0 } catch (e: Exception) { 0 },
      viewportHeight = try { obj["viewportHeight"]?.asInt ?: 0 } catch (e: Exception) { 0 },
    )
  }

  fun String?.extractDigitId(): String? {
    // Takes the first run of four or more digits anywhere, so "abc12345x" gives "12345". Shorter
    // runs or null give null.
    return digitIdRegex.find(this.orEmpty().trim())?.groupValues?.getOrNull(0)
  }

  
  fun HtmlDocument.getMetaContent(property: String): String? {
    return this.selectFirst("meta[property='$property']")?.attr("content")?.takeIf { it.isNotBlank() }
  }

  fun HtmlDocument.getElementText(selector: String): String? {
    return selectFirst(selector)?.text()?.takeIf { it.isNotBlank() }
  }

  /**
   * Values are concatenated in key order and duplicates are kept. Arrays add each primitive
   * element, and other non-primitives are skipped.
   */
  fun collectUrls(obj: JsonObject, vararg keys: String): List<String> {
    return buildList {
      keys.forEach { key ->
        val values = when (val element = obj[key]) {
          null -> emptyList()
          is JsonArray -> element.mapNotNull { it.safeString() }
          else -> listOfNotNull(element.safeString())
        }
        addAll(values)
      }
    }
  }

  fun getStringByKeys(root: JsonElement?, vararg keys: String): String? {
    if (root == null) return null
    return findStringInKeys(root, keys.toSet(), depth = 0)
  }
  
  // Depth-limited search for the first non-blank string stored under any of the keys.
  fun findStringInKeys(root: JsonElement, keys: Set<String>, depth: Int): String? {
    if (depth > 8) return null
    return when (root) {
      is JsonObject -> {
        // Direct keys are checked before any child is searched, so a shallow match beats a deeper
        // one. Children are then searched depth-first in entry order.
        keys.firstNotNullOfOrNull { key -> root[key]?.safeString()?.takeIf { it.isNotBlank() } }
          ?: root.entrySet().firstNotNullOfOrNull { (_, child) ->
            findStringInKeys(child, keys, depth + 1)
          }
      }

      is JsonArray -> {
        root.firstNotNullOfOrNull { child ->
          findStringInKeys(child, keys, depth + 1)
        }
      }

      else -> null
    }
  }

  
  fun findPageElement(root: JsonElement, depth: Int): JsonElement? {
    if (depth > 4) return null
    return when (root) {
      is JsonObject -> {
        // This return leaves findPageElement itself, so the first object-valued "page" found
        // depth-first is the result. A non-object "page" is ignored.
        root["page"]?.let { if (it is JsonObject) return it }
        root.entrySet().firstNotNullOfOrNull { (_, child) ->
          findPageElement(child, depth + 1)
        }
      }

      is JsonArray -> {
        root.firstNotNullOfOrNull { child ->
          findPageElement(child, depth + 1)
        }
      }

      else -> null
    }
  }

  /**
   * Numbers and booleans also come back as trimmed strings.
   */
  fun JsonElement?.safeString(): String? {
    if (this !is JsonPrimitive) return null
    return try {
      asString.trim()
    } catch (e: UnsupportedOperationException) {
      null
    }
  }

  fun normalizeText(text: String?): String {
    // The input is parsed as HTML to drop tags and decode entities, and then runs of whitespace
    // become single spaces.
    val plainText = HtmlParser.parse(text.orEmpty(), "").text()
    return plainText.replace(Regex("""\s+"""), " ").trim()
  }

  fun buildSearchUrl(keyword: String): String {
    // URLEncoder form-encodes spaces as "+", so they are rewritten as "%20" for use in a path. A
    // literal "+" is already "%2B" and is left unchanged.
    val encoded = URLEncoder.encode(keyword.trim(), "UTF-8").replace("+", "%20")
    return "https://fanqienovel.com/search/$encoded"
  }

}
