/*
 * Builds the HTML pieces of an Evernote (ENML) note export: an escaped title span, the parsed
 * excerpt, image tags, a grey info line of position and creation time, and a book header block
 * with optional summary sections. Plain-text fields have &, < and > escaped before they go into
 * markup. Two settings, read through the shared SpSettingHelper on each call, decide whether the
 * creation time and the book summary sections appear. The template string is an ENML wrapper with
 * a {body} placeholder.
 */
package com.lorrovik.common.helper.export.content.note

import html.HtmlHelper
import span.SpanHelper
import android.annotation.SuppressLint
import android.content.Context
import append.appendTo
import com.lorrovik.common.helper.setting.SpSettingHelper
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Note3
import document.DocumentFileUtils
import exporter.BaseExporter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EvernoteGenerator(val context: Context) : BaseExporter() {

    /**
     * Obtained once per generator and read on every infoHtml and bookHtml call, so a changed
     * setting affects later calls.
     */
    val mSpSettingHelper = SpSettingHelper.getInstance(context)

    val template = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><!DOCTYPE en-note SYSTEM \"http://xml.evernote.com/pub/enml2.dtd\"><en-note>\n{body}\n</en-note>"

    /**
     * 笔记标题
     */
    fun titleHtml(note: Note): String {
        // "&" is replaced first, so the "&lt;" and "&gt;" added afterwards are not turned into
        // "&amp;lt;" or "&amp;gt;".
        return if (note.title.isBlank()) {
            ""
        } else SpanHelper.wrap("<span style=\"font-size:18px;\">", note.title.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"), "</span>")
    }

    /**
     * 笔记摘录
     */
    fun contentHtml(note: Note): String {
        // Unlike the title, the content is not escaped here; it goes through HtmlHelper.parse, and
        // only its newlines become breaks afterwards.
        return if (note.content.isBlank()) {
            ""
        } else HtmlHelper.nullToEmpty(HtmlHelper.parse(context, note.content)).replace("\n", "<br/>")
    }

    /**
     * 笔记图片
     */
    fun imagesHtml(images: ArrayList<String>): String {
        val htmlImgs = StringBuilder()
        for (img in images) {
            // Each path goes into src unchanged at a fixed width of 180, so an empty list yields
            // an empty string.
            appendTo("<img src=\"", img, "\" width=\"180\" style=\"margin: 14px\"></img>", htmlImgs)
        }
        return htmlImgs.toString()
    }

    /**
     * 生成笔记信息
     */
    fun infoHtml(note: Note3, position: String): String {
        val infoTexts: MutableList<String> = ArrayList()
        val info = StringBuilder()

        // 生成位置信息
        if (!position.isBlank()) {
            infoTexts.add(position)
        }
        // 生成时间信息
        if (!mSpSettingHelper.noteExcludeDatetime && note.createdDateTime != 0L) {
            // Reached only when the date isn't excluded by settings and the timestamp is non-zero,
            // so a zero time counts as no time.
            val createTime = Date(note.createdDateTime)
            var time = ""
            try {
                @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                time = sdf.format(createTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // If formatting throws, time stays empty and is still added, so a position "Shelf"
            // gives "Shelf | ".
            infoTexts.add(time)
        }
        // Joins the entries with " | ": ["p", "t"] gives "p | t", and a single entry gets no
        // separator.
        for ((i, string) in infoTexts.withIndex()) {
            info.append(string)
            if (i != infoTexts.size - 1) {
                info.append(" | ")
            }
        }
        // Escaping runs after joining, so the separator is untouched; a blank result returns an
        // empty string instead of an empty span.
        return if (info.toString().isBlank()) "" else SpanHelper.wrap("<span style=\"color:#666;\">", info.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"), "</span>")
    }

    /**
     * 书籍信息
     */
    fun bookHtml(book: Book): String {
        // The author line is always written, with an empty value when the author is null.
        var fullContent = StringBuilder("作者：" + HtmlHelper.nullToEmpty(book.author))
        fullContent.append("<br/>")
        // 插入译者信息
        if (!book.translator.isBlank()) {
            appendTo("译者：", HtmlHelper.nullToEmpty(book.translator), "<br/>", fullContent)
        }
        // 插入其它基本信息
        fullContent.append("出版社：" + HtmlHelper.nullToEmpty(book.press) + "<br/>")
                .append("出版年：" + HtmlHelper.nullToEmpty(book.pubDate)).append("<br/>")
                .append("ISBN：" + HtmlHelper.nullToEmpty(book.isbn)).append("<br/>")
        // 插入整体模版信息
        val currentBookBaseInfo = """<div style="width:100%;height：80px;overflow:hidden;">
    <div style="display:block;float:left;margin-right:50px;margin-left:25px;">
    <img width="110" src="{cover}"/>
    </div>
    <div style="float:left;">
        <span style="font-size:24px;">{name}</span><br/><br/>
        {bookInfo}
    </div>
</div>"""
                .replace("{cover}", HtmlHelper.nullToEmpty(book.cover))
                .replace("{name}", HtmlHelper.nullToEmpty(book.name).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
                .replace("{bookInfo}", fullContent.toString())
        // The builder is replaced by the finished header block, so the summary sections below are
        // appended after it.
        fullContent = StringBuilder(currentBookBaseInfo)
        // 插入书籍摘要信息（非空时
        if (!mSpSettingHelper.excludeBookInfo) {
            // Each section is added only when its text isn't blank; newlines become <br/> after
            // escaping, so those tags are not escaped.
            if (!book.summary.isBlank()) {
                fullContent.append(DocumentFileUtils.wrapSection("""
            <p>书籍简介</p>
            <p>${HtmlHelper.nullToEmpty(book.summary.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br/>"))}</p>
            """))
            }
            if (!book.authorIntro.isBlank()) {
                fullContent.append(DocumentFileUtils.wrapSection("""
            <p>作者简介</p>
            <p>${HtmlHelper.nullToEmpty(book.authorIntro.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br/>"))}</p>
            """))
            }
        }
        return fullContent.toString()
    }
}
