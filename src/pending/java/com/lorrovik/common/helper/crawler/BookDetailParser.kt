/*
 * Builds a Book from the HTML of a novel detail page, reading each field first from the page
 * markup and then from the JSON object embedded after the window.__INITIAL_STATE__ marker. It
 * rejects pages that show a site verification prompt and pages with no usable title by throwing
 * SearchException. It normalizes the title, author, cover URL and word count text before storing
 * them.
 */
package com.lorrovik.common.helper.crawler

import com.google.gson.JsonParseException
import com.lorrovik.common.model.vo.Book
import app.error.SearchException
import font.HtmlParser
import app.util7.ErrorReporter
import kotlinx.coroutines.CoroutineScope
import app.network2.AppUtils

fun CoroutineScope.parseBookDetail(
    detailHtml: String,
    finalUrl: String?,
    detailPageUrl: String
): Book {
    // The verification check runs before any parsing, so a challenge page is never turned into a
    // Book with placeholder fields.
    if (NovelPageParser.containsCaptchaKeyword(detailHtml, finalUrl ?: detailPageUrl)) {
        throw SearchException("番茄详情页触发了站点验证")
    }

    val document = HtmlParser.parse(detailHtml, finalUrl ?: detailPageUrl)
    // Yields the raw object literal after the marker, or null when the marker or its opening brace
    // is missing or the braces never balance.
    val initialStateJson: String? = run {
        val keyIndex = detailHtml.indexOf("window.__INITIAL_STATE__")
        if (keyIndex == -1) return@run null
        val startIndex = detailHtml.indexOf('{', keyIndex)
        if (startIndex == -1) return@run null
        // Scan to the matching closing brace, ignoring braces inside string literals.
        var escaped = false
        var inString = false
        var depth = 0
        // For `{"a":"}"}`, the quoted brace is skipped, depth drops from 1 to 0 only at the last
        // character, and the whole literal is returned.
        for (index in startIndex until detailHtml.length) {
            val char = detailHtml[index]
            when {
                // A backslash skips the next character even outside quotes, so an escaped quote
                // never toggles inString.
                escaped -> escaped = false
                char == '\\' -> escaped = true
                char == '"' -> inString = !inString
                !inString && char == '{' -> depth++
                !inString && char == '}' -> {
                    depth--
                    if (depth == 0) {
                        return@run detailHtml.substring(startIndex, index + 1)
                    }
                }
            }
        }
        null
    }
    // Malformed JSON becomes null instead of failing the parse, and the lookup result falls back
    // to the root when no page element is found.
    val pageJson = initialStateJson?.trim()?.takeIf { it.isNotBlank() }?.let { pageState ->
        try {
            ErrorReporter.parseJson(pageState)
        } catch (e: JsonParseException) {
            null
        } catch (e: IllegalStateException) {
            null
        }
    }?.let { root ->
        NovelPageParser.findPageElement(root, 0) ?: root
    }

    // Each fallback is tried only when the previous one returns null, so DOM text wins over JSON,
    // then og:title, then the document title.
    var bookName = NovelPageParser.getElementText(".info-name h1", document)
        ?: NovelPageParser.getElementText(".info-name", document)
        ?: NovelPageParser.getStringByKeys(pageJson, "bookName", "name")
        ?: NovelPageParser.getMetaContent("og:title", document)
        ?: document.title()
    bookName = NovelPageParser.normalizeText(bookName)
    // Each suffix is removed at most once, in list order. Longer variants come before their
    // shorter forms so the whole tail is removed.
    kotlin.collections.listOf(
        "完整版在线免费阅读",
        "小说_番茄小说官网",
        "_番茄小说官网",
        "_番茄小说",
        "-番茄小说",
        " - 番茄小说",
        "最新章节"
    ).forEach { suffix ->
        bookName = bookName.removeSuffix(suffix)
    }
    // Removes an underscore that a shorter suffix removal can leave behind.
    bookName = bookName.removeSuffix("_").trim()
    if (bookName.isBlank()) {
        throw SearchException("番茄详情页缺少书名")
    }

    // Drops the label prefix and the trailing authorship marker, so only the bare name is stored.
    val authorName = NovelPageParser.normalizeText(
        NovelPageParser.getElementText(".author-name-text", document)
            ?: NovelPageParser.getStringByKeys(pageJson, "authorName", "author")
    ).removePrefix("作者：")
        .removePrefix("作者:")
        .replace("/ 著", "")
        .replace("/著", "")
        .trim()
    val authorIntro = NovelPageParser.normalizeText(
        NovelPageParser.getElementText(".author-desc", document)
            ?: NovelPageParser.getStringByKeys(pageJson, "authorDesc", "authorIntro")
    )
    val summary = NovelPageParser.normalizeText(
        NovelPageParser.getElementText(".page-abstract-content", document)
            ?: NovelPageParser.getStringByKeys(pageJson, "abstract", "summary", "description")
    )

    var cover =
        document.selectFirst(".book-cover-img")?.attr("src")?.takeIf { it.isNotBlank() }
            ?: document.selectFirst(".book-cover-img")?.attr("data-src")?.takeIf { it.isNotBlank() }
                ?: NovelPageParser.getMetaContent("og:image", document)
                ?: NovelPageParser.getStringByKeys(
                    pageJson,
                    "thumbUrl",
                    "thumbUri",
                    "cover",
                    "coverUrl"
                )
    cover = cover?.trim().orEmpty()
    cover = when {
        cover.isBlank() -> ""
        cover.startsWith("//") -> "https:$cover"
        cover.startsWith("/") -> "https://fanqienovel.com$cover"
        cover.startsWith("http://") || cover.startsWith("https://") -> cover
        cover.startsWith("novel-pic/") -> "https://p3-reading-sign.fqnovelpic.com/$cover"
        else -> cover
    }

    // Joining with no separator rejoins a number and unit split across elements, for example
    // "12.5" and "万字" give "12.5万字".
    val wordCountText = listOfNotNull(
        NovelPageParser.getElementText(".info-count-word .detail", document),
        NovelPageParser.getElementText(".info-count-word .text", document),
        NovelPageParser.getStringByKeys(pageJson, "wordNumber", "wordCount", "wordNumberText")
    ).joinToString(separator = "")
    val wordCountMatch = NovelPageParser.wordCountRegex.find(wordCountText)
    // With group 1 "12.5" and group 2 "万", the result is 125000. With no match or a non-numeric
    // value, wordCount is null, and Double.toInt clamps very large results to Int.MAX_VALUE.
    val wordCount = wordCountMatch?.let { match ->
        val value = match.groupValues.getOrNull(1)?.toDoubleOrNull() ?: return@let null
        when (match.groupValues.getOrNull(2).orEmpty()) {
            "万" -> (value * 10_000).toInt()
            "千" -> (value * 1_000).toInt()
            "亿" -> (value * 100_000_000).toInt()
            else -> value.toInt()
        }
    }

    return Book().apply {
        name = bookName
        rawName = bookName
        this.author = authorName
        this.authorIntro = authorIntro
        this.summary = summary
        this.cover = cover
        this.wordCount = wordCount
        type = 1
        positionUnit = 1
        // Reads positionUnit after it is assigned, so these two lines must stay in this order.
        currentPositionUnit = positionUnit
    }
}
