/*
 * Builds a PDF of a Book's notes on the IO dispatcher. It first preloads the cover and all
 * attached image URLs, then adds a cover section and a note-count heading. Each note then adds its
 * content, idea text, images and one info line. The document is saved to the target file at the
 * end, and a page break is added between notes.
 */
package com.lorrovik.common.helper.export.content.pdf

import android.text.TextUtils
import com.lorrovik.common.model.vo.Book
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NoteGenerator : IContentExportGenerator {

    override suspend fun write(resource: IExportResource, targetFile: File) {
        // Any resource that is not a Book matches no branch, so nothing is written.
        when (resource) {
            is Book -> makePdf(resource, targetFile)
        }
    }

    private suspend fun makePdf(book: Book, targetFile: File) {
        withContext(Dispatchers.IO) {
            // Only entries whose type is 2 and that carry a non-null note are kept, so the !! on
            // the next line cannot throw.
            val chapterAndNoteList = book.noteAndChapterList.filter { it.type == 2 && it.note != null }
            val noteList = chapterAndNoteList.map { it.note!! }
            val imageList = mutableListOf<String?>()
            imageList.add(book.cover)
            // The list holds nullable strings, so a null cover or image URL is passed on to
            // preloadImages as is.
            imageList.addAll(noteList.flatMap { it.attachImages.map { ai -> ai.imageUrl } })
            preloadImages(imageList)

            addCoverSection(book)

            if (noteList.isNotEmpty()) {
                // The heading appears only when there is at least one note; for example, 3 notes
                // give "3 条书摘".
                addText("${noteList.size} 条书摘", fontSize = 14f, fontType = titleFont)
            }

            noteList.forEachIndexed { index, note ->
                // 仅由一个零宽连接符组成的文本替换为空格
                val content = note.contentText().let {
                    if (it.length == 1 && it[0] == '\u200d') it.replace('\u200d', ' ') else it
                }
                if (!TextUtils.isEmpty(content)) {
                    addText(content, fontSize = 14f, fontType = contentFont)
                }

                val content2 = note.ideaText().let {
                    // The idea text gets the same single-character replacement as the content text
                    // above.
                    if (it.length == 1 && it[0] == '\u200d') it.replace('\u200d', ' ') else it
                }
                if (!TextUtils.isEmpty(content2)) {
                    addText(content2, fontSize = 14f, fontType = bodyFont)
                }

                val images = note.attachImages.map { it.imageUrl }
                addImages(images)

                // 处理章节,位置,时间信息
                val infoList = mutableListOf<String>()
                val sb = StringBuilder()

                val chapter = note.chapter.title.let { if (TextUtils.isEmpty(it)) null else it }
                chapter?.run {
                    infoList.add(this)
                }

                val position = note.position.let {
                    // The position is dropped when prefs hide it or it is empty; otherwise it is
                    // added after positionUnitName and a full-width colon.
                    if (prefs.isHidePosition || TextUtils.isEmpty(it)) {
                        null
                    } else {
                        it
                    }
                }
                position?.run {
                    infoList.add(note.positionUnitName + "：" + this)
                }

                val time = note.takeIf {
                    // A time is shown only if it is not hidden, the timestamp is nonzero and the
                    // note includes a time; if formatting throws, the result is an empty string.
                    !prefs.isHideTime && it.createdDateTime != 0L && it.isIncludeTime
                }?.let {
                    val date = Date(it.createdDateTime)
                    val timeStr = try {
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                    return@let timeStr
                }
                time?.run {
                    infoList.add(this)
                }

                // The separator goes only between items, so the items A and B give "A | B".
                infoList.forEachIndexed { i, r ->
                    sb.append(r)
                    if (i != infoList.size - 1) {
                        sb.append(" | ")
                    }
                }
                val remarkText = sb.toString()
                // If no chapter, position or time was collected, the string is empty and no info
                // line is added.
                if (!TextUtils.isEmpty(remarkText)) {
                    addText(remarkText, fontSize = 14f, fontType = titleFont)
                }
                // Only the last note is not followed by newPage.
                if (index != noteList.size - 1) {
                    newPage()
                }
            }
            // The document is saved once, after all notes, while still on the IO dispatcher.
            saveDocument(targetFile)
        }
    }


}
