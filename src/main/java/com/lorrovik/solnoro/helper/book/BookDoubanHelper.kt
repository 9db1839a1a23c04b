/*
 * Shows a non-cancelable dialog that previews a book parsed from a numeric id, guarded by two
 * shared singleton fields and one stored preference. showParseDialog returns early while a parse
 * is running or when the id is null or repeated, then inflates the layout, marks parsing in
 * progress and shows the dialog with the loading area visible. bindParsedBook takes that layout's
 * loading and preview views and fills in the cover, name and author. parseBookInfo hands a book to
 * EditBookLauncher.createDraftAndLaunch.
 */
package com.lorrovik.solnoro.helper.book

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.base.BaseBookLinkActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.DialogButtonAction
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.book.activity.EditBookLauncher
import com.lorrovik.solnoro.ui.data.activity.SystemShareDistributionInit
import imageloader.ViewFinder
import kotlinx.coroutines.launch
import app.settings.PreferenceStore
import app.settings.PrefsHelper
import app.image.transform.ResourceKind
import app.image.transform.ScaleType

object BookDoubanHelper {

    /**
     * True from just before the dialog is built until it is dismissed; while true, showParseDialog
     * returns at once, so only one such dialog opens at a time.
     */
    @JvmField
    var isParsing = false

    /**
     * Cleared when a new dialog starts and when the user cancels.
     */
    @JvmField
    var lastParsedBook: Book? = null

    /**
     * 显示“解析豆瓣图书”弹窗，并异步加载图书数据。
     */
    fun showParseDialog(
        activity: BaseBookLinkActivity,
        doubanId: Int?,
        isFromActivity: Boolean,
        systemShareDistributionInit: SystemShareDistributionInit?
    ) {
        if (isParsing) {
            return
        }
        val preferenceStore = PreferenceStore.getInstance(activity.application)
        // A null id resets the stored id to 0, so the next activity request for any nonzero id is
        // not skipped.
        if (doubanId == null) {
            PrefsHelper.putIntPref(preferenceStore.preferences, "sp", "lastParsedDoubanId", 0)
            return
        }
        // Activity requests skip an id equal to the stored one, e.g. stored 123 and doubanId 123
        // shows nothing; the id is stored on dismissal only for non-activity requests.
        if (isFromActivity && preferenceStore.preferences.getInt("lastParsedDoubanId", 0) == doubanId) {
            return
        }
        lastParsedBook = null
        val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_db_book_info, null)
        val rlContainer = contentView.findViewById<RelativeLayout>(R.id.rl_container)
        val llLoading = contentView.findViewById<LinearLayout>(R.id.ll_loading)
        // Set only after every early return, so a skipped request leaves the flag false.
        isParsing = true
        val dialog = MaterialDialog(activity)
            .title(R.string.tip_parse_book)
            .customView(view = contentView, horizontalPadding = true)
            .positiveButton(
                text = activity.getString(R.string.tip_add_book),
                click = { DialogButtonAction(activity, 1)(it) }
            )
            .negativeButton(text = activity.getString(R.string.cancel)) {
                lastParsedBook = null
                isParsing = false
                it.dismiss()
            }.also {
                // Runs on every dismissal, including the negative button's, so the flag is always
                // reset.
                it.onDismiss {
                    isParsing = false
                    if (!isFromActivity) {
                        PrefsHelper.putIntPref(preferenceStore.preferences, "sp", "lastParsedDoubanId", doubanId)
                    }
                }
                it.debounceButton()
                it.cancelable(false)
                // Buttons no longer close the dialog themselves; the negative handler must call
                // dismiss.
                it.noAutoDismiss()
                it.getActionButton(WhichButton.NEGATIVE).updateTextColor(activity.getColor(R.color.theme))
                it.show()
            }
        activity.lifecycleScope.launch {
            // The coroutine may run after the activity has finished or the dialog has closed;
            // views are then left untouched.
            if (activity.isFinishing || activity.isDestroyed || !dialog.isShowing) {
                return@launch
            }
            llLoading.visibility = View.VISIBLE
            rlContainer.visibility = View.INVISIBLE
        }
    }

    suspend fun parseBookInfo(context: Context, book: Book) =
        EditBookLauncher.createDraftAndLaunch(context, book, 1, 1, 0L)

    /**
     * 将解析出的图书信息绑定到弹窗的预览区域。
     */
    fun bindParsedBook(
        activity: FragmentActivity,
        llLoading: LinearLayout,
        rlContainer: RelativeLayout,
        book: Book
    ) {
        llLoading.visibility = View.INVISIBLE
        rlContainer.visibility = View.VISIBLE
        val ivCover = rlContainer.findViewById<ImageView>(R.id.iv_cover)
        val tvName = rlContainer.findViewById<TextView>(R.id.tv_name).apply {
            paint.isFakeBoldText = true
        }
        val tvAuthor = rlContainer.findViewById<TextView>(R.id.tv_auth)
        val url = book.cover
        // The size is the book_cover_width dimension in pixels, truncated to an Int.
        ViewFinder.loadImageWithSize(
            url = url,
            target = ivCover,
            kind = ResourceKind.BOOK,
            scaleType = ScaleType.CENTER_CROP,
            size = activity.resources.getDimension(R.dimen.book_cover_width).toInt()
        )
        tvName.text = book.name
        tvAuthor.text = book.author
    }
}
