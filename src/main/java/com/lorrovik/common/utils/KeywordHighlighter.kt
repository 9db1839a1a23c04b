/*
 * Builds colored search-result text. buildSnippet cuts a window of text around the first
 * case-insensitive literal match of the keyword, then hands that window to highlightMatches, which
 * colors every match with its own ForegroundColorSpan. With a context of 0 the window step is
 * skipped and the whole text is colored. buildTitleWithHighlight uses that path for content
 * appended after an uncolored title. No state is kept between calls, and each call returns a new
 * span object.
 */
package com.lorrovik.common.utils

import android.content.Context
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import com.lorrovik.common.R
import java.util.Locale
import java.util.regex.Pattern

/**
 * 构建带有上下文和关键词高亮的搜索结果摘要。
 *
 * 本函数根据提供的文本内容和搜索关键词，构建一个摘要字符串，其中关键词被突出显示，
 * 并且在关键词周围显示有限数量的上下文字符。这对于显示搜索结果或长文本中的相关片段非常有用。
 *
 * @param context ，上下文段落数，表示关键词周围要显示的字符数。如果为 0，则不显示上下文，只高亮关键词。
 * @param color  关键词的颜色。
 * @param text  原始文本内容。
 * @param keyword 搜索关键词。
 * @return 带有关键词高亮的搜索结果摘要，以 SpannableString 形式返回。
 */
fun buildSnippet(context: Int, @ColorInt color: Int, text: String, keyword: String): SpannableString {
    // Collects the window before highlighting: for a middle match, the left part and then the
    // keyword-plus-right part.
    var content = ""
    // Also serves as the fallback result: if the keyword passes contains but matching or slicing
    // throws, this unhighlighted full text is returned.
    var spannableStringBuilder = SpannableString(text)
    //上下文内容数目是0则代表只需要将读书内容标题中和笔记内容中涉及到的关键字标红
    if (context == 0) {
        return highlightMatches(color, text, keyword)
    }
    //先将内容到用小写进行匹配,如果存在关键词再去对原始内容进行处理
    if (text.lowercase(Locale.getDefault()).contains(keyword.lowercase(Locale.getDefault()))
        && !TextUtils.isEmpty(keyword)
    ) {
        try {
            //按字面量匹配关键词
            val pattern = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(spannableStringBuilder)
            // Only the first match shapes the window; later matches inside it are still colored by
            // highlightMatches.
            if (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                //构建搜索片段
                val startIndex = start - context
                var subString: String?
                if (end == text.length) {
                    subString = if (startIndex < 0) {
                        text.substring(0, end)
                    } else {
                        "…" + text.substring(startIndex, end)
                    }
                    content += subString
                    //至此简单的封装成了一个包括关键词前后 context 个字符的字符串
                    //还需要再对封装的字符串中的关键字高亮
                } else if (start == 0) {
                    if (start + context >= text.length) {
                        subString = text.substring(start)
                    } else {
                        subString = text.substring(start, context) + "…"
                    }
                    content += subString
                } else {
                    // Middle match splits context in half on each side. Example: "hello world
                    // foo", keyword "world", context 4 gives start 6 and end 11, left "…o ", right
                    // "world f…", so "…o world f…".
                    subString = (if (start - context / 2 < 0) {
                        text.substring(0, start)
                    } else {
                        "…" + text.substring(start - context / 2, end - keyword.length)
                    })
                    content += subString
                    subString = (if (end + context / 2 >= text.length) {
                        text.substring(start, text.length)
                    } else {
                        text.substring(start, end + context / 2) + "…"
                    })
                    content += subString
                    //至此简单的封装成了一个包括关键词前后 context 个字符的字符串
                    //还需要再对封装的字符串中的关键字高亮
                }
                spannableStringBuilder = highlightMatches(color, content, keyword)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } else {
        // 如果未命中,执行内容的裁剪,最多保留 100 个字符作为摘要
        // 并使用...来表示省略的内容
        spannableStringBuilder = if (spannableStringBuilder.length > 100) {
            SpannableString(spannableStringBuilder.subSequence(0, 100).toString() + "…")
        } else {
            SpannableString(spannableStringBuilder.subSequence(0, spannableStringBuilder.length).toString())
        }
    }
    return spannableStringBuilder
}

/**
 * 将指定关键词在文本中进行高亮显示。
 *
 * 本函数用于在给定文本中高亮显示特定关键词，可用于搜索功能中对搜索关键词的标记。
 *
 * @param color 高亮显示的颜色，使用格式如Color.RED。
 * @param originText 原始文本，其中关键词将被高亮显示。
 * @param keyword 要高亮显示的关键词，可用于搜索或其他关键词标记需求。
 */
fun highlightMatches(@ColorInt color: Int, originText: String, keyword: String): SpannableString {
    var spannableStringBuilder: SpannableString
    val content = originText
    spannableStringBuilder = SpannableString(content)
    // Blank keywords, or texts that do not contain the keyword, return the plain copy.
    if (!keyword.isBlank() && content.lowercase(Locale.getDefault())
            .contains(keyword.lowercase(Locale.getDefault()))
    ) {
        try {
            //按字面量匹配关键词
            val pattern = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(spannableStringBuilder)
            // Every match gets a fresh span; setting one span object again on a Spannable would
            // only move it.
            while (matcher.find()) {
                // Keyword is found
                val start = matcher.start()
                val end = matcher.end()
                val span = ForegroundColorSpan(color)
                // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge outside the color.
                spannableStringBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } catch (e: Exception) {
            // On failure, spans already set stay on the returned text.
            e.printStackTrace()
        }
    }
    return spannableStringBuilder
}

/**
 * 构建需要展示在搜索列表的标题样式。
 *
 * 包括数据的主要文本和需要高亮处理的关键词。
 */
fun buildTitleWithHighlight(
    context: Context,
    title: String,
    content: String,
    keyword: String
): SpannableStringBuilder {
    @ColorInt
    val color = context.getColor(R.color.common_text_green)
    val builder = SpannableStringBuilder()
    builder.append(title)
    // Context 0 means the content is colored in full and never trimmed; the title is not searched
    // and is joined with no separator.
    builder.append(buildSnippet(0, color, content, keyword))
    return builder
}
