/*
 * Converts note HTML between its stored, editable and displayed forms. Escaped list tags are
 * unescaped, and htmlToText flattens <ul>, <ol> and <li> into indented lines marked "-" or "n."
 * and joined by <br>. Any <mark> is passed to replaceMaskWithCompatible before
 * DatabaseProvider.fromHtml turns the text into spans. appendListNode, appendListElement,
 * appendOrderedItems, appendListItem and appendNode recurse over one Jsoup fragment and write into
 * a shared StringBuilder, checking its tail with LAST_BR_REGEX before adding a break. Smaller
 * helpers trim, compare, highlight and sanitize strings.
 */
@file:JvmName("HtmlTextKt")

package com.lorrovik.common.utils.extensions

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.lorrovik.common.utils.replaceMaskWithCompatible
import markup.DatabaseProvider
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import java.io.BufferedOutputStream
import java.io.BufferedWriter
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.util.regex.Pattern

/**
 * Matched against the text after a '<': an ol open tag whose optional start value is a number in
 * double quotes, single quotes or no quotes.
 */
val OL_OPEN_REGEX = Regex("^ol(?:\\s+start=(?:\"\\d+\"|'\\d+'|\\d+))?>", RegexOption.IGNORE_CASE)

fun String.writeTextTo(stream: OutputStream) {
    val writer = BufferedWriter(OutputStreamWriter(BufferedOutputStream(stream)))
    // Closing the writer through use flushes it and also closes the given stream.
    writer.use { w ->
        w.write(this)
    }
}

/** 纯文本长度，不计零宽连接符 */
fun String.getVisibleLength(context: Context): Int {
    val trimmed = context.getTrimmedPlainText(this).trimSpaces()
    return trimmed.filter { c -> c != '\u200D' }.length
}

fun String.toBearerToken(): String = "Bearer $this"

/** 去除首尾不大于空格的字符 */
fun String.trimSpaces(): String {
    var startIndex = 0
    var endIndex = this.length - 1
    var startFound = false
    // Two phases: startIndex first advances to the first character above ' ', then endIndex moves
    // back to the last one. For "  ab " this ends with start 2 and end 3, giving "ab"; an
    // all-blank string ends with startIndex past endIndex and yields "".
    while (startIndex <= endIndex) {
        val index = if (!startFound) startIndex else endIndex
        val match = this[index] <= ' '
        if (!startFound) {
            if (!match) startFound = true else startIndex++
        } else {
            if (!match) break else endIndex--
        }
    }
    // For an empty string endIndex is -1, the loop is skipped and subSequence(0, 0) gives "".
    return this.subSequence(startIndex, endIndex + 1).toString()
}

/** 开头连续换行标签，可夹杂空白 */
private val LEADING_BR_REGEX = Regex("^\\s*(?:<br\\s*/?>\\s*)+", RegexOption.IGNORE_CASE)

/**
 * The editor's text without the blank padding it shows around it: line breaks (<br>) and
 * characters not above ' ' at either end. The note editor saves and compares texts so.
 */
fun trimEditorVisiblePadding(text: String): String =
    text.trimSpaces().replace(LEADING_BR_REGEX, "").replace(TRAILING_BR_REGEX, "").trimSpaces()

/** 列表类标签：<ul>、<ol>、<li> */
val LIST_TAG_REGEX = Regex("</?(ul|ol|li)\\b", RegexOption.IGNORE_CASE)
private val OL_TAG_REGEX = Regex("</?ol\\b", RegexOption.IGNORE_CASE)
/** 末尾连续换行标签：<br>, <br/>, <br />, 支持多个并可夹杂空白 */
val TRAILING_BR_REGEX = Regex("(?:<br\\s*/?>\\s*)+$", RegexOption.IGNORE_CASE)
/** 仅匹配末尾单个换行标签 */
val LAST_BR_REGEX = Regex("<br\\s*/?>\\s*$", RegexOption.IGNORE_CASE)
/**
 * The background-color value is a signed integer, so a leading minus is accepted.
 */
val MARK_OPEN_REGEX = Regex("^mark\\s+style=\"background-color:-?\\d+\">", RegexOption.IGNORE_CASE)
val BR_OPEN_REGEX = Regex("^br\\s*/?>", RegexOption.IGNORE_CASE)
/**
 * Group 1 is the tag body between &lt; and &gt;: a list open or close tag, an ol with a start
 * value, or a br.
 */
val ESCAPED_LIST_TAG_REGEX = Regex("&lt;(/?(?:ul|li|ol)|ol(?:\\s+start=(?:&quot;\\d+&quot;|'\\d+'|\\d+))?|br\\s*/?)&gt;", RegexOption.IGNORE_CASE)
/**
 * Group 1 is the run of inline close tags inside the escaped tag; group 2 is the list tag name.
 */
val ESCAPED_CLOSE_LIST_REGEX = Regex("&lt;/((?:</(?:b|i|u|del|mark)>)+)(ul|ol|li)&gt;", RegexOption.IGNORE_CASE)

/** Which list tags htmlToText turns into text lines; an <ol> always counts. */
enum class ListMode { ALL_LISTS }

/** 将列表标签转换为带缩进和序号的文本行 */
fun htmlToText(html: String): String {
    // Without any list tag the text is returned unchanged and Jsoup is never run.
    if (!html.contains(LIST_TAG_REGEX)) {
        return html
    }
    val mode = ListMode.ALL_LISTS
    val localDoc = Jsoup.parseBodyFragment(html)

    val os = localDoc.outputSettings()
    // Pretty printing off keeps outerHtml from adding newlines and indentation around copied
    // nodes.
    os.prettyPrint(false)

    val bodyEl = localDoc.body()
    val sb = StringBuilder()
    val children = bodyEl.childNodes()
    // Example: <ol start="2"><li>x</li><li>y</li></ol> becomes "2. x<br>3. y<br>", and the step
    // below strips the last <br>.
    for (child in children) {
        appendListNode(sb, child, 0, mode)
    }
    // appendOrderedItems ends each list with a <br>, and the one after the last list is removed
    // here.
    return sb.toString().replace(TRAILING_BR_REGEX, "")
}

fun String.normalizeHtml(): String {
    var raw = this
    // Unescaping runs only when an escaped '<' is present.
    if (raw.contains("&lt;", ignoreCase = true)) {
        // Moves a list close tag ahead of the inline close tags caught inside its escaped form,
        // e.g. "&lt;/</b></i>ul&gt;" becomes "</ul></b></i>".
        raw = raw.replace(ESCAPED_CLOSE_LIST_REGEX, { "</${it.groupValues[2]}>${it.groupValues[1]}" })
        raw = raw.replace(ESCAPED_LIST_TAG_REGEX, { m ->
            when {
                // Quotes around a start value are unescaped too, so "&lt;ol
                // start=&quot;3&quot;&gt;" becomes <ol start="3">.
                m.value.contains("&quot;") -> "<${m.groupValues[1].replace("&quot;", "\"")}>"
                else -> "<${m.groupValues[1]}>"
            }
        })
    }
    val text = htmlToText(raw)
    // Only text that still holds a <mark> tag is passed to replaceMaskWithCompatible.
    return if (text.contains("<mark", ignoreCase = true)) {
        replaceMaskWithCompatible(text)
    } else {
        text
    }
}

/**
 * The same as normalizeHtml but with no unescaping of escaped list tags.
 */
fun String.normalizeHtmlMarks(): String {
    val x = htmlToText(this)
    return if (x.contains("<mark", ignoreCase = true)) {
        replaceMaskWithCompatible(x)
    } else {
        x
    }
}

/**
 * Returns true only when both strings, with zero-width joiners removed, normalized, converted by
 * fromHtml and trimmed, give equal text.
 */
fun String.containsIgnoringZeroWidth(context: Context?, another: String): Boolean {
    val filtered = this.filter { it != '\u200D' }
    val text = DatabaseProvider.fromHtml(context, filtered.normalizeHtml()).toString().trimSpaces()
    val value = DatabaseProvider.fromHtml(context, another.filter { it != '\u200D' }.normalizeHtml()).toString().trimSpaces()
    return text == value
}

@JvmName("htmlToSpannableOf")
fun Context.htmlToSpannable(html: String): SpannableStringBuilder = htmlToSpannable(this, html)

fun htmlToSpannable(context: Context, html: String): SpannableStringBuilder {
    val normalized = html.normalizeHtml()
    // The cast needs fromHtml to return a SpannableStringBuilder; any other type throws
    // ClassCastException.
    return DatabaseProvider.fromHtml(context, normalized) as SpannableStringBuilder
}

fun SpannableStringBuilder.highlightKeyword(keyword: String, color: Int): Spanned {
    if (keyword.isNotBlank()) {
        try {
            // Flag 2 is Pattern.CASE_INSENSITIVE, and the keyword is read as a regex, so "a.c"
            // also matches "ABC". A pattern that fails to compile is caught below and leaves no
            // spans.
            val pattern = Pattern.compile(keyword, 2)
            val matcher = pattern.matcher(this)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of a match
                // is not colored.
                setSpan(ForegroundColorSpan(color), start, end, 33)
            }
        } catch (ignored: Exception) { }
    }
    // Spans are added to this builder in place and the same object is returned.
    return this
}

/**
 * Bare inline tags that escapeStrayTags keeps as markup, open or close, without attributes; mark
 * may also carry a background-color style.
 */
val INLINE_TAGS = arrayOf("b", "mark", "u", "i", "del")

/** 将不属于受支持标签的 '<' 转义为 &lt; */
private fun String.escapeStrayTags(): String {
    val source = this
    val indices = mutableListOf<Int>()
    // A '<' is kept when only blank text follows it or when it starts a br, a supported inline tag
    // or a list tag; every other position is recorded. For "<div><b>" only position 0 is recorded,
    // giving "&lt;div><b>".
    for (idx in source.indices) {
        if (source[idx] != '<') continue
        val after = source.subSequence(idx + 1, source.length).toString()
        if (after.isBlank()) continue
        if (BR_OPEN_REGEX.containsMatchIn(after)) continue
        val isInline = INLINE_TAGS.any { t -> after.startsWith("$t>", true) || after.startsWith("/$t>", true) || (t == "mark" && MARK_OPEN_REGEX.containsMatchIn(after)) }
        if (isInline) continue
        val isList = after.startsWith("ul>", true) || after.startsWith("/ul>", true) || after.startsWith("ol>", true) || after.startsWith("/ol>", true) || after.startsWith("li>", true) || after.startsWith("/li>", true) || OL_OPEN_REGEX.containsMatchIn(after)
        if (isList) continue
        indices.add(idx)
    }
    var result = source
    for (i in indices.indices) {
        // 每次替换都会使后续位置后移 3 个字符
        val pos = indices[i] + i * 3
        // Each "&lt;" replaces one character with four. For '<' at 0 and 3 in "<a <b", the second
        // replacement lands at 3 + 1 * 3 = 6.
        result = result.replaceRange(pos, pos + 1, "&lt;").toString()
    }
    return result
}

fun String.htmlToPlainText(): String = this.normalizeMarkHtml().escapeStrayTags()

val String.toSafeFileName: String
get() {
        // Each of : \ / * " ? | < > ' becomes '_', and the result is cut to 65 characters, so a
        // 70-character name keeps its first 65.
        val tmp = this.replace(Regex("[:\\\\\\\\/*\\\"?|<>']"), "_")
    return if (tmp.length > 65) {
        tmp.subSequence(0, 65).toString()
    } else tmp
}

/**
 * A null receiver gives "出错了：null", since a string template prints null as text.
 */
fun String?.errorMessage(): String = "出错了：$this"

/** Function form of [errorMessage], as most callers write it. */
@JvmName("errorMessageOf")
fun errorMessage(message: String?): String = message.errorMessage()

/** 判断元素内部是否含有需要转换的列表标签 */
private fun isInListContext(el: Element, mode: ListMode): Boolean {
    // Depth-first over element children only, text nodes ignored; returns at the first <ol> found,
    // or at the first <ul> or <li> under ALL_LISTS.
    val children = el.children()
    if (children.isNotEmpty()) {
        for (child in children) {
            val name = child.tagName()
            if (name.equals("ol", true)) {
                return true
            }
            if (mode == ListMode.ALL_LISTS && (name.equals("ul", true) || name.equals("li", true))) {
                return true
            }
            if (isInListContext(child, mode)) {
                return true
            }
        }
    }
    return false
}

/** The same, called on the context. */
@JvmName("getTrimmedPlainTextOf")
fun Context.getTrimmedPlainText(html: String): String = getTrimmedPlainText(this, html)

/** 转换为纯文本并去除首尾空白及零宽连接符 */
fun getTrimmedPlainText(context: Context, html: String): String {
    val s = DatabaseProvider.fromHtml(context, html.normalizeHtml()).toString()
    val len = s.length
    var startIndex = 0
    var endIndex = len - 1
    var startFound = false
    while (startIndex <= endIndex) {
        val index = if (!startFound) startIndex else endIndex
        val c = s[index]
        val match = c <= ' ' || c == '\u200D'
        if (!startFound) {
            if (!match) startFound = true else startIndex++
        } else {
            if (!match) break else endIndex--
        }
    }
    return s.subSequence(startIndex, endIndex + 1).toString()
}

fun String.normalizeMarkHtml(): String =
    this.let { if (it.contains("<mark", true)) replaceMaskWithCompatible(it) else it }.escapeStrayTags()

/**
 * Under ALL_LISTS a <ul> becomes "-" lines, an <ol> numbered lines and a stray <li> a single "-"
 * line. Any other element goes to appendListElement, and text or other nodes are copied as HTML.
 */
private fun appendListNode(buffer: StringBuilder, element: Node, depth: Int, mode: ListMode) {
    if (element is Element) {
        when (element.tagName().lowercase()) {
            "ul" -> {
                if (mode == ListMode.ALL_LISTS) {
                    appendOrderedItems(buffer, element, false, depth)
                } else {
                    appendListElement(buffer, element, depth, mode)
                }
            }
            "ol" -> {
                appendOrderedItems(buffer, element, true, depth)
            }
            "li" -> {
                if (mode == ListMode.ALL_LISTS) {
                    appendListItem(buffer, element, "-", depth)
                } else {
                    appendListElement(buffer, element, depth, mode)
                }
            }
            else -> {
                appendListElement(buffer, element, depth, mode)
            }
        }
    } else {
        buffer.append(element.outerHtml())
    }
}

/**
 * Renders content inside one list item: a <p> is unwrapped into its children and any br becomes
 * "<br>".
 */
private fun appendNode(buffer: StringBuilder, element: Node, depth: Int) {
    if (element is Element) {
        when (element.tagName().lowercase()) {
            "p" -> {
                val children = element.childNodes()
                for (child in children) {
                    appendNode(buffer, child, depth)
                }
                return
            }
            "br" -> {
                buffer.append("<br>")
                return
            }
            "ul", "ol" -> {
                // A ul or ol reached here adds nothing; appendListItem lays out the lists that are
                // direct children of the item.
                return
            }
        }
        // Other elements are copied whole unless they contain list tags.
        appendListElement(buffer, element, depth, ListMode.ALL_LISTS)
        return
    }
    if (element is TextNode) {
        buffer.append(element.outerHtml())
        return
    }
    buffer.append(element.outerHtml())
}

private fun appendOrderedItems(buffer: StringBuilder, element: Element, ordered: Boolean, depth: Int) {
    val children = element.children()
    // Children of the list that are not <li> are skipped.
    val items = children.filter { it.tagName().equals("li", true) }
    // A missing or non-numeric start value counts as 1; start="3" with three items gives "3.",
    // "4." and "5.".
    val start = if (ordered) (element.attr("start").toIntOrNull() ?: 1) else 0
    for (i in items.indices) {
        val marker = if (ordered) "${(i + start)}." else "-"
        appendListItem(buffer, items[i], marker, depth)
    }
    // Ending the list with a break makes the next content start on its own line, unless the buffer
    // is empty or already ends in a break.
    if (items.isNotEmpty() && buffer.isNotEmpty()) {
        val text = buffer.toString()
        if (!LAST_BR_REGEX.containsMatchIn(text)) {
            buffer.append("<br>")
        }
    }
}

private fun appendListItem(buffer: StringBuilder, element: Element, marker: String, depth: Int) {
    // Each item starts on a new line, except when nothing has been written yet or the buffer
    // already ends in a break.
    if (buffer.isNotEmpty()) {
        val lastText = buffer.toString()
        if (!LAST_BR_REGEX.containsMatchIn(lastText)) {
            buffer.append("<br>")
        }
    }
    val segment = StringBuilder()
    val nested = mutableListOf<Element>()
    val children = element.childNodes()
    for (child in children) {
        if (child is Element && (child.tagName().equals("ul", true) || child.tagName().equals("ol", true))) {
            nested.add(child)
        } else {
            appendNode(segment, child, depth + 1)
        }
    }
    // Two spaces per level, so an item nested once reads "  - x".
    val indent = "  ".repeat(depth)
    buffer.append(indent)
    buffer.append(marker)
    buffer.append(' ')
    // Breaks at the end of the item text are removed, and trim removes surrounding whitespace.
    buffer.append(segment.toString().replace(TRAILING_BR_REGEX, "").trim())
    for (child in nested) {
        // Nested lists follow the item's text one level deeper, each numbered from its own start
        // value.
        appendOrderedItems(buffer, child, child.tagName().equals("ol", true), depth + 1)
    }
}

private fun appendListElement(buffer: StringBuilder, element: Element, depth: Int, mode: ListMode) {
    // An element with no list tags inside is copied unchanged.
    if (!isInListContext(element, mode)) {
        buffer.append(element.outerHtml())
        return
    }
    val inner = StringBuilder()
    val children = element.childNodes()
    for (child in children) {
        appendListNode(inner, child, depth, mode)
    }
    // The element is rebuilt with its attributes around its converted children. For
    // <div><ul><li>a</li></ul></div> the inner text "- a<br>" loses its last break, giving "<div>-
    // a</div>".
    buffer.append('<').append(element.tagName())
    val attrs = element.attributes().html()
    if (attrs.isNotBlank()) {
        buffer.append(' ').append(attrs)
    }
    buffer.append('>')
    buffer.append(inner.toString().replace(TRAILING_BR_REGEX, ""))
    buffer.append("</").append(element.tagName()).append('>')
}
