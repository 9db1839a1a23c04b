/*
 * Renders a book and its reviews into a PDF using drawing helpers inherited from BasePdfGenerator.
 * Cover and review image paths are gathered and preloaded before anything is drawn. Then the book
 * info and each review's title, text, images and optional date are added in list order, and the
 * file is saved last.
 */
package com.lorrovik.common.helper.export.content.pdf

import android.annotation.SuppressLint
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Review
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReviewGenerator : BasePdfGenerator() {

    suspend fun makePdf(book: Book, reviewList: List<Review>, targetFile: File) {
        val imagePaths: MutableList<String> = ArrayList()
        imagePaths.add(book.cover)
        for (review in reviewList) {
            imagePaths.addAll(review.images.map { it.image })
        }
        preloadImages(imagePaths)
        drawBookInfo(book)
        for (index in reviewList.indices) {
            val review = reviewList[index]
            val title = review.title.trim()
            if (title.isNotBlank()) {
                addText(title, 16f, contentFont)
            }
            var brText = stripHtml(review.content).trim()
            // 内容只有一个零宽连接符时替换为空格
            if (brText.length == 1 && brText[0] == '\u200D') {
                // A lone joiner is not whitespace, so it would pass isNotBlank; as a space it
                // becomes blank and no text is added.
                brText = brText.replace('\u200D', ' ')
            }

            if (brText.isNotBlank()) {
                addText(brText, 14f, contentFont)
            }
            addImages(review.images.map { it.image })

            // 是否显示日期
            if (!dateSettings.isHidden()) {
                val date = Date(review.createdDateTime)
                // If formatting throws, an empty string is still added in the date font.
                val formatDate = try {
                    @SuppressLint("SimpleDateFormat")
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                    sdf.format(date)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    ""
                }
                addText(formatDate, 14f, dateFont)
            }
            // 添加分割线
            if (index != reviewList.size - 1) {
                // Dividers go only between reviews, so a single review gets none.
                addDivider()
            }
        }
        savePdf(targetFile)
    }
}
