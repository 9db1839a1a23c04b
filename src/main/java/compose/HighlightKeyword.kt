package compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString

/** The text with every occurrence of keyword (ignoring case) drawn in color. */
fun highlightKeyword(color: Color, text: String, keyword: String): AnnotatedString = buildAnnotatedString {
    append(text)
    if (keyword.isBlank()) return@buildAnnotatedString
    var start = text.indexOf(keyword, ignoreCase = true)
    while (start >= 0) {
        addStyle(SpanStyle(color = color), start, start + keyword.length)
        start = text.indexOf(keyword, start + keyword.length, ignoreCase = true)
    }
}
