/*
 * Turns one raw Kindle clipping block into a KindleClippingRecord. parseNote finds the first
 * header line that parseNoteType recognizes. It passes the lines above that header to
 * parseAuthorPart for the title and author, and keeps the lines below it as content. Page and
 * location ranges come from extractNumberRange using the shared pattern lists. The add time is
 * read from the header by trying Chinese, English weekday, Spanish and ISO forms in that order,
 * each read as wall-clock time in the system default zone. All regexes, formatters and the month
 * table are file-level values that are only read.
 */
package com.lorrovik.data.helper.note_parse_helper

import java.time.DateTimeException
import java.time.ZoneId
import java.time.format.DateTimeFormatterBuilder
import java.time.format.ResolverStyle
import java.util.Locale

/**
 * Group 1 greedily takes the title and group 2 takes the text in a parenthesis pair at the very
 * end, which may not contain parentheses itself. Half-width and full-width brackets may be mixed,
 * so "Book (Jane）" matches with author "Jane".
 */
private val AUTHOR_PARENS_PATTERN = Regex("""^(.*)\s*-?\s*[（(]([^()（）]*)[）)]\s*$""")
/**
 * The lazy group 1 splits at the first whitespace-dash-whitespace, so "A - B - C" gives title "A"
 * and author "B - C".
 */
private val TITLE_AUTHOR_PATTERN = Regex("""^(.+?)\s+-\s+(.+)$""")
/**
 * Each pattern captures one number or a range joined by a hyphen, en dash or em dash. Spaces may
 * surround the dash; extractNumberRange removes them later.
 */
private val LOCATION_PATTERNS = listOf(
    Regex("""位置\s*#?\s*([0-9]+(?:\s*[-–—]\s*[0-9]+)?)"""),
    Regex("""(?i)\blocation\s*#?\s*([0-9]+(?:\s*[-–—]\s*[0-9]+)?)"""),
    Regex("""(?i)\bposici[oó]n\s*#?\s*([0-9]+(?:\s*[-–—]\s*[0-9]+)?)"""),
)
/**
 * The capture shape matches the location patterns, covering the 第…页 and 在…页上 forms plus
 * case-insensitive page and página.
 */
private val PAGE_PATTERNS = listOf(
    Regex("""第\s*#?\s*([0-9]+(?:\s*[-–—]\s*[0-9]+)?)\s*页"""),
    Regex("""在\s*#?\s*([0-9]+(?:\s*[-–—]\s*[0-9]+)?)\s*页上"""),
    Regex("""(?i)\bpage\s*#?\s*([0-9]+(?:\s*[-–—]\s*[0-9]+)?)"""),
    Regex("""(?i)\bp[aá]gina\s*#?\s*([0-9]+(?:\s*[-–—]\s*[0-9]+)?)"""),
)
/**
 * The lazy .*? skips whatever sits between the date and 上午/下午, and the hour captured here is on a
 * 12-hour clock.
 */
private val CHINESE_DATE_PATTERN =
    Regex("""(\d{4})年(\d{1,2})月(\d{1,2})日.*?(上午|下午)\s*(\d{1,2}):(\d{1,2}):(\d{1,2})""")
/**
 * The match runs from the weekday name to the end of the line, so any trailing text after the time
 * makes both formatters fail.
 */
private val WEEKDAY_DATE_PATTERN =
    Regex("""(?i)(Monday|Tuesday|Wednesday|Thursday|Friday|Saturday|Sunday),\s*.+$""")
/**
 * This reads a 24-hour time; the captured month name is looked up in SPANISH_MONTHS, and \p{L}+
 * also accepts accented weekday names.
 */
private val SPANISH_DATE_PATTERN =
    Regex("""(?i)Añadido el \p{L}+,\s*(\d{1,2}) de (\p{L}+) de (\d{4}) (\d{1,2}):(\d{1,2}):(\d{1,2})""")
/**
 * The month and day must have two digits each, and the match may appear anywhere in the header.
 */
private val ISO_DATE_PATTERN =
    Regex("""(\d{4})-(\d{2})-(\d{2})\s+(\d{1,2}):(\d{2}):(\d{2})""")

/**
 * The formatters are tried in order: the first is month-first with a 12-hour clock and AM/PM, the
 * second is day-first with a 24-hour clock. Case-insensitive parsing lets "pm" and lowercase names
 * match.
 */
private val AM_PM_DATE_FORMATTERS =
    listOf(
        DateTimeFormatterBuilder().parseCaseInsensitive()
            .appendPattern("EEEE, MMMM d, uuuu h:mm:ss a")
            .toFormatter(Locale.ENGLISH)
            .withResolverStyle(ResolverStyle.SMART),
        DateTimeFormatterBuilder().parseCaseInsensitive()
            .appendPattern("EEEE, d MMMM uuuu HH:mm:ss")
            .toFormatter(Locale.ENGLISH)
            .withResolverStyle(ResolverStyle.SMART),
    )

/**
 * Keys are lowercase to match the Locale.ROOT lowercasing at lookup, and both spellings of
 * September map to 9.
 */
private val SPANISH_MONTHS =
    mapOf(
        "enero" to 1,
        "febrero" to 2,
        "marzo" to 3,
        "abril" to 4,
        "mayo" to 5,
        "junio" to 6,
        "julio" to 7,
        "agosto" to 8,
        "septiembre" to 9,
        "setiembre" to 9,
        "octubre" to 10,
        "noviembre" to 11,
        "diciembre" to 12,
    )

/**
 * 解析 header 之前的标题作者串为 [KindleBookIdentity]。
 *
 * 形态优先级：
 * 1. `<title> (<author>)` —— 作者位于末尾括号中（支持全角括号）。
 * 2. `<title> - <author>` —— 按第一个 ` - ` 分割。
 * 3. 全体 → title（无作者）。
 *
 * `-` 两侧无空格时不按作者分割，整串作为 title。
 *
 * @return 串为空白或解析出的 title 为空白时返回 null。
 */
private fun parseAuthorPart(authorPart: String): KindleBookIdentity? {
    if (authorPart.isBlank()) return null
    AUTHOR_PARENS_PATTERN.matchEntire(authorPart)?.let { match ->
        var title = match.groupValues[1].trim()
        if (title.isBlank()) return null
        // group[1] 是贪婪匹配，title 与括号之间的 ` - ` 会留在其末尾，这里显式剥掉。
        if (title.endsWith('-')) title = title.trimEnd('-').trim()
        // A title made only of dashes ends up blank here, for example "- (Author)" gives "-",
        // which becomes "".
        if (title.isBlank()) return null
        return KindleBookIdentity(title, match.groupValues[2].trim())
    }
    // This is reached only when the string does not end in a parenthesis group.
    TITLE_AUTHOR_PATTERN.matchEntire(authorPart)?.let { match ->
        val title = match.groupValues[1].trim()
        if (title.isBlank()) return null
        return KindleBookIdentity(title, match.groupValues[2].trim())
    }
    // The fallback cannot be blank, because blank input was rejected at the start.
    return KindleBookIdentity(title = authorPart.trim(), author = "")
}

/**
 * The fields are read as local time in the system default zone, so the same clipping yields
 * different millis in different zones. Out-of-range fields such as month 13 throw, and the null
 * returned lets parseNote fall through to the next format.
 */
private fun toEpochMillis(
    year: Int,
    month: Int,
    dayOfMonth: Int,
    hourOfDay: Int,
    minute: Int,
    second: Int,
): Long? {
    return try {
        java.time.LocalDateTime
            .of(year, month, dayOfMonth, hourOfDay, minute, second)
            .atZone(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()
    } catch (_: DateTimeException) {
        null
    }
}

private fun parseNoteType(headerLine: String): NoteKind? {
    // Only a line that starts with "- " after trimming can be a header.
    if (!headerLine.trim().startsWith("- ")) {
        return null
    }
    // Only the text before the first '|' is checked, which keeps keywords in the date part from
    // matching.
    val prefix = headerLine.substringBefore('|').lowercase(Locale.ROOT)
    return when {
        // The first branch that matches wins, so bookmark wins over highlight, and highlight over
        // note.
        prefix.contains("bookmark") || prefix.contains("书签") || prefix.contains("marcador") -> {
            NoteKind.BOOKMARK
        }

        prefix.contains("highlight") || prefix.contains("标注") || prefix.contains("subrayado") -> {
            NoteKind.HIGHLIGHT
        }

        prefix.contains("note") || prefix.contains("笔记") || prefix.contains("备注") || prefix.contains("nota") -> {
            NoteKind.NOTE
        }

        else -> {
            // A "- " line with none of these keywords gives null, so it is not taken as the
            // header.
            null
        }
    }
}

/**
 * 尝试把一段文本解析为一条 Kindle 摘录记录。
 *
 * 第一个能识别出摘录类型（以 `- ` 开头）的行视为 header，其上方的行拼接为书名与作者，
 * 其下方的行去掉首尾空行后作为 content。
 *
 * @return 成功返回 [KindleClippingRecord]；找不到 header、header 位于首行或书名无法解析时返回 null。
 */
internal fun parseNote(sourceLineStart: Int, note: String): KindleClippingRecord? {
    val lines = note.lines()

    // 1. 找 header 行
    val headerIndex = lines.indexOfFirst { parseNoteType(it) != null }
    // An index of -1 means no header was found, and 0 means no title line sits above it; both are
    // rejected.
    if (headerIndex <= 0) return null

    val headerLine = lines[headerIndex].trim()
    val noteType = parseNoteType(headerLine) ?: return null

    // 2. header 之前的行拼接为书名 + 作者
    val titleAuthor =
        lines
            .take(headerIndex)
            .asSequence()
            .map { it.trim().trimStart('\uFEFF') }
            .filter { it.isNotBlank() }
            .joinToString(" ")
            .trim()
    // The title lines are trimmed, a leading BOM is stripped, and they are joined with one space.
    // For example, "Book" and "(Jane)" become "Book (Jane)".
    val book = parseAuthorPart(titleAuthor) ?: return null

    // 3. header 之后的行去掉首尾空行作为 content
    val contentLinesRaw = lines.drop(headerIndex + 1).toMutableList()
    // Only leading and trailing blank lines are dropped; blank lines inside the content are kept.
    while (contentLinesRaw.firstOrNull()?.isBlank() == true) {
        contentLinesRaw.removeAt(0)
    }
    while (contentLinesRaw.lastOrNull()?.isBlank() == true) {
        contentLinesRaw.removeAt(contentLinesRaw.lastIndex)
    }

    // The page is checked first, then the location; each is null when the header holds no matching
    // text.
    val position =
        KindleClippingPosition(
            extractNumberRange(headerLine, PAGE_PATTERNS),
            extractNumberRange(headerLine, LOCATION_PATTERNS),
        )
    val content = contentLinesRaw.joinToString(separator = "\n").trim()
    var addTime: Long? = null

    // 4. 解析添加时间，依次尝试：中文 → 英文工作日前缀 → 西班牙语 → ISO，全部失败时为 0。
    addTime =
        (
            run {
                // 中文格式
                // - 时(capture 5) 为 12 小时制, 上午/下午(capture 4) 表示 AM/PM, 需换算为 24 小时制
                // - 上午 12:xx → 0:xx
                // - 下午 1:xx-11:xx → 13:xx-23:xx
                // - 下午 12:xx → 12:xx 不变
                // - 上午 1:xx-11:xx → 不变
                CHINESE_DATE_PATTERN.find(headerLine)?.let { match ->
                    val (year, month, day, meridiem, hourRaw, minute, second) = match.destructured
                    // For example, 下午 3 becomes 15, 上午 12 becomes 0, and 下午 12 stays 12.
                    val hour12 = hourRaw.toInt()
                    val hourOfDay =
                        when {
                            meridiem == "上午" && hour12 == 12 -> 0
                            meridiem == "下午" && hour12 < 12 -> hour12 + 12
                            else -> hour12
                        }
                    toEpochMillis(
                        year = year.toInt(),
                        month = month.toInt(),
                        dayOfMonth = day.toInt(),
                        hourOfDay = hourOfDay,
                        minute = minute.toInt(),
                        second = second.toInt(),
                    )
                }
            } ?: run {
            // 英文带工作日前缀的格式
            val weekdayCandidate =
                WEEKDAY_DATE_PATTERN.find(headerLine)?.value
                    ?.replace(Regex("""\s+"""), " ")
                    ?.trim()
            // This stays null when no weekday text is found or both formatters fail, which moves
            // on to the Spanish attempt.
            var localDateMillis: Long? = null
            if (weekdayCandidate != null) {
                for (formatter in AM_PM_DATE_FORMATTERS) {
                    try {
                        val localDateTime =
                            java.time.LocalDateTime
                                .parse(weekdayCandidate, formatter)
                        localDateMillis =
                            localDateTime
                                .atZone(ZoneId.systemDefault())
                                .toInstant()
                                .toEpochMilli()
                        // The break keeps the result of the first formatter that succeeds.
                        break
                    } catch (_: DateTimeException) {
                        // try next formatter
                    }
                }
            }
            localDateMillis
        } ?: run {
            // 西班牙语格式
            SPANISH_DATE_PATTERN.find(headerLine)?.let { match ->
                val (day, monthName, year, hour, minute, second) = match.destructured
                // An unknown month name returns null from let, so the ISO attempt still runs.
                val monthIndex = SPANISH_MONTHS[monthName.lowercase(Locale.ROOT)] ?: return@let null
                toEpochMillis(
                    year = year.toInt(),
                    month = monthIndex,
                    dayOfMonth = day.toInt(),
                    hourOfDay = hour.toInt(),
                    minute = minute.toInt(),
                    second = second.toInt(),
                )
            }
        } ?: run {
            // ISO 格式
            ISO_DATE_PATTERN.find(headerLine)?.let { match ->
                val (year, month, day, hour, minute, second) = match.destructured
                // This is the last attempt; if it yields null, the time becomes 0L, so a record
                // with no readable date gets time 0.
                toEpochMillis(
                    year = year.toInt(),
                    month = month.toInt(),
                    dayOfMonth = day.toInt(),
                    hourOfDay = hour.toInt(),
                    minute = minute.toInt(),
                    second = second.toInt(),
                )
            }
        }
        ) ?: 0L

    return KindleClippingRecord(
        bookKey = book,
        type = noteType,
        position = position,
        text = content,
        time = addTime,
        sourceIndex = sourceLineStart,
    )
}

private fun extractNumberRange(
    headerLine: String,
    patterns: List<Regex>,
): String? {
    // The return inside forEach exits extractNumberRange with the first matching pattern's group,
    // with whitespace removed and dashes normalized. For example, "12 – 15" becomes "12-15".
    patterns.forEach { pattern ->
        pattern.find(headerLine)?.let { match ->
            return match.groupValues[1]
                .replace(Regex("""\s+"""), "")
                .replace('–', '-')
                .replace('—', '-')
        }
    }
    // The result is null when no pattern in the list matches.
    return null
}
