package util

import android.content.Context
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.viewmodel.setting.loadSendStylePath
import freemarker.template.Configuration
import freemarker.template.Template
import java.io.StringReader
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The note as the text a note service receives: the send style template of [type] (0 flomo,
 * 1 Writeathon, 2 inBox; loadSendStylePath) rendered with FreeMarker over the note's values, under
 * the names the send style editor offers (ApiSendStyleViewModel's parameters).
 */
suspend fun assembleTextContent(type: Int, context: Context, note: Note): String {
    val templateText = loadSendStylePath(type)
    val book = note.belongBook
    val model = hashMapOf<String, Any>(
        "appName" to context.applicationInfo.loadLabel(context.packageManager).toString(),
        "bookTitle" to note.bookTitle.ifBlank { book.name },
        "bookCover" to book.cover,
        "author" to book.author,
        "translator" to book.translator,
        "publisher" to book.press,
        "publishDate" to book.pubDate,
        "ISBN" to book.isbn,
        "note" to note.content,
        "idea" to note.idea,
        "images" to note.attachImages.map { it.imageUrl },
        "pageNumber" to note.position,
        "tags" to note.tags.map { it.name },
        "chapter" to note.chapter.title,
        "chapterPath" to note.chapter.title,
        "createdDateTimeMillis" to note.createdDateTime.toString(),
        "createdDateTime" to SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(note.createdDateTime)),
    )
    val configuration = Configuration(Configuration.VERSION_2_3_32)
    val template = Template("send_style_$type", StringReader(templateText), configuration)
    val writer = StringWriter()
    template.process(model, writer)
    return writer.toString()
}
