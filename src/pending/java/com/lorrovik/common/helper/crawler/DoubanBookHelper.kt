/*
 * Shows a blocking dialog that previews a book looked up by its Douban id and offers to create it.
 * The dialog opens on a loading view first. The session API is then queried by id: a hit is mapped
 * to Book by reflection, while a miss falls back to searchBooks on the IO dispatcher, with a cover
 * from searchWenQuBook when one is found. Either path stores the Book in curBookBean and swaps the
 * loading view for the book view; the positive button then calls createBookFromDouban.
 */
package com.lorrovik.common.helper.crawler

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.internal.button.DialogActionButton
import com.lorrovik.common.R
import app.api.ApiProvider
import app.livedata.factories.ContentHolder
import com.lorrovik.common.model.dto.WenQuBookDto
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.image.loader.ImageScaleType
import com.lorrovik.common.utils.image.loader.ListUtils
import com.lorrovik.common.utils.image.loader.PlaceholderType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.lang.reflect.Constructor

object DoubanBookHelper {


    /**
     * Suspends until the lookup finishes, not until the dialog closes; dismissCallback runs later,
     * on dismissal.
     */
    suspend fun maybeNeedCreateBook(activity: Activity, doubanId: Int?, repeatCheck: Boolean, settingHelper: ContentHolder, dismissCallback: (() -> Unit)?) {
        coroutineScope {
            val rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_parsed_douban_book, null)
            val bookContainer: RelativeLayout = rootView.findViewById(R.id.bookInfoContainer)
            val loadingContainer: LinearLayout = rootView.findViewById(R.id.loadingContainer)

            // flag stays true from here until the dialog is dismissed by any path.
            flag = true
            // Runs on every dismissal, including the failure paths below. So with repeatCheck set,
            // the id is saved as checked even when the lookup failed.
            val onDialogDismiss = {
                if (repeatCheck) settingHelper.saveCheckedDoubanId(doubanId)
                flag = false
                dismissCallback?.invoke()
            }
            val materialDialog = MaterialDialog(activity)
            materialDialog.title(res = R.string.text_create_book_from_douban)
            materialDialog.customView(view = rootView, horizontalPadding = true)
            materialDialog.positiveButton(text = activity.getString(R.string.text_create)) { createBookFromDouban(activity, it) }
            materialDialog.negativeButton(text = activity.getString(R.string.text_close)) { it.dismiss() }
            materialDialog.onDismiss { onDialogDismiss() }
            // Buttons no longer close the dialog by themselves, which is why the negative action
            // calls dismiss explicitly.
            materialDialog.noAutoDismiss()
            // With cancel and outside touch both disabled, a button or a failure path is the only
            // way the dialog closes.
            materialDialog.cancelable(false)
            materialDialog.cancelOnTouchOutside(false)
            val negativeButton: DialogActionButton = materialDialog.getActionButton(WhichButton.NEGATIVE)
            negativeButton.updateTextColor(ContextCompat.getColor(activity, R.color.textSecondaryColor))
            // The dialog is shown before any network call, so the user sees the loading container
            // while the requests run.
            materialDialog.show()

            try {
                val wenquBookApi = ApiProvider.getSessionApi()
                // A null doubanId throws here; the catch below handles it and closes the dialog.
                val wenquResult = wenquBookApi.getBookByDbId(doubanId!!)
                // Only the first of possibly several matches is used.
                if (wenquResult.count >= 1) {
                    val bookBean: WenQuBookDto.BookBean = wenquResult.books[0]
                    // The mapper is reached by class name, and its declared no-argument
                    // constructor is opened with setAccessible before an instance is created to
                    // call transform.
                    var clazz: Class<*> = Class.forName("com.lorrovik.data.entity.mapper.book.BookDtoMapper")
                    var constructor: Constructor<*> = clazz.getDeclaredConstructor()
                    constructor.setAccessible(true)
                    val method = clazz.getMethod("transform", WenQuBookDto.BookBean::class.java)
                    val invoke: Book = method.invoke(constructor.newInstance(), bookBean) as Book

                    // Both success paths set curBookBean before revealing the book view.
                    curBookBean = invoke
                    loadingContainer.visibility = View.INVISIBLE
                    bookContainer.visibility = View.VISIBLE
                    val ivCover = bookContainer.findViewById<ImageView>(R.id.ivCover)
                    val title: TextView = bookContainer.findViewById(R.id.tvTitle)
                    title.paint.isFakeBoldText = true
                    val author: TextView = bookContainer.findViewById(R.id.tvAuthor)
                    ListUtils.load(invoke.cover, ivCover, PlaceholderType.BOOK, ImageScaleType.CENTER_CROP, activity.resources.getDimension(R.dimen.dp_4).toInt())
                    title.text = invoke.name
                    author.text = invoke.author
                    return@coroutineScope
                }
                // This runs only when the API returned no match; the search is moved to the IO
                // dispatcher.
                val star = withContext(Dispatchers.IO) { searchBooks(doubanId, "") }
                // An invalid result shows a short toast and closes the dialog, which still
                // triggers the dismiss handler.
                if (!star.isValid()) {
                    Toast.makeText(activity.applicationContext, "书籍信息获取失败", Toast.LENGTH_SHORT).show()
                    materialDialog.dismiss()
                    return@coroutineScope
                }
                // When no match is found, star keeps its own cover.
                val wenquBook = searchWenQuBook(star)
                if (wenquBook != null) {
                    val url = "https://cdn.books.example/" + wenquBook.image
                    star.cover = url
                }
                // The rest mirrors the API path: the same views are filled from the converted
                // Book.
                val bookDoBean = star.toBook()
                curBookBean = bookDoBean
                loadingContainer.visibility = View.INVISIBLE
                bookContainer.visibility = View.VISIBLE
                val ivCover = bookContainer.findViewById<ImageView>(R.id.ivCover)
                val title: TextView = bookContainer.findViewById(R.id.tvTitle)
                title.paint.isFakeBoldText = true
                val author: TextView = bookContainer.findViewById(R.id.tvAuthor)
                ListUtils.load(bookDoBean.cover, ivCover, PlaceholderType.BOOK, ImageScaleType.CENTER_CROP, activity.resources.getDimension(R.dimen.dp_4).toInt())
                title.text = bookDoBean.name
                author.text = bookDoBean.author
            } catch (exception: Exception) {
                exception.printStackTrace()
                handleException(exception, activity)
                materialDialog.dismiss()
            }
        }
    }


}
