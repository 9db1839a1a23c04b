package com.lorrovik.data.helper.note_parse_helper

/** A book named on the first line of a "读书笔记 | <<书名>> 作者" note export. */
data class TitleLine(val title: String, val author: String)

/** Reads the title line of the "读书笔记 | <<书名>>" (or 讀書筆記) note export. */
object TitleLineParser {

    private val TITLE_LINE = Regex("^(读书笔记|讀書筆記)[\\u00A0\\s]*\\|[\\u00A0\\s]*<<(.+?)>>[\\u00A0\\s]*(.*)$")

    /** The book's title and the author after it ("" when none); null when the line is no such title line. */
    @JvmStatic
    fun parseImageLine(line: String): TitleLine? {
        val match = TITLE_LINE.find(line.trim()) ?: return null
        return TitleLine(match.groupValues[2].trim(), match.groupValues[3].trim())
    }
}
