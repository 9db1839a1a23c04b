/*
 * Routes toolbar menu clicks to one of three host screens, chosen by menuType: 0 for the check-in
 * history screen, 1 for a book collection screen, and any other value for the about screen. Each
 * branch casts host to the matching activity and then dispatches on the clicked item id. The
 * collection share path first works out a premium flag from stored preferences. If the flag is on,
 * it downloads missing book covers through a zipped RxJava chain whose callbacks go back to the
 * presenter. The private revealText helper turns hex constants into the preference keys and dialog
 * texts that this path uses.
 */
package com.lorrovik.solnoro.ui.checkin

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import base.BaseActivity
import encoding.TextEncoding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.lorrovik.App
import com.lorrovik.common.helper.FileTargetMapper
import com.lorrovik.common.helper.ImageRequest
import com.lorrovik.common.helper.MapFunctionAdapter
import com.lorrovik.common.utils.ConsumerAdapter
import com.lorrovik.common.utils.FileUtils
import com.lorrovik.common.widget.SafeSheetMenuFragment
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.helper.DismissAction
import com.lorrovik.solnoro.helper.EventHelper
import com.lorrovik.solnoro.helper.PremiumLockedDialogCallback
import com.lorrovik.solnoro.helper.PremiumState
import com.lorrovik.solnoro.mvp.presenter.book.BooksOfCollectionPresenter
import com.lorrovik.solnoro.mvp.presenter.book.CoverResultsZipper
import com.lorrovik.solnoro.mvp.presenter.book.CoversLoadErrorCallback
import com.lorrovik.solnoro.mvp.presenter.book.CoversLoadedCallback
import com.lorrovik.solnoro.mvp.presenter.book.RxConsumerAdapter
import com.lorrovik.solnoro.mvp.presenter.book.RxFunctionAdapter
import com.lorrovik.solnoro.ui.common.dialog.CheckInDialog
import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity
import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity
import com.lorrovik.solnoro.ui.main.activity.book.`BooksOfCollectionActivity$cancelAction`
import com.lorrovik.solnoro.ui.main.activity.book.`BooksOfCollectionActivity$confirmAction`
import com.lorrovik.solnoro.ui.main.activity.book.EditCollectionActivity
import com.lorrovik.solnoro.ui.setting.activity.AboutActivity
import com.umeng.analytics.MobclickAgent
import functions.RxFunctions
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver
import io.reactivex.internal.operators.maybe.MaybeZipIterable
import io.reactivex.android.schedulers.AndroidSchedulers
import misc.MiscHelper
import schedulers.BackgroundSchedulers as WorkerSchedulers
import util.customView
import util.getActionButton
import java.io.File
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Calendar

/**
 * @desc: Menu-item click listener dispatcher.
 */
class MenuItemClickListener(@JvmField val host: BaseActivity, @JvmField val menuType: Int) :
    Toolbar.OnMenuItemClickListener {

    /**
     * The host cast in each branch assumes menuType matches the host's real class, so a mismatch
     * throws ClassCastException at the first click. Every path, early returns included, returns
     * true, so every click counts as consumed.
     */
    override fun onMenuItemClick(menu: MenuItem): Boolean {
        when (menuType) {
            0 -> {
                val host = host as CheckInHistoryActivity
                when (menu.itemId) {
                    R.id.menu_item_check_in -> {
                        // Open the check-in dialog for the current book.
                        val record = host.viewModel.record
                        // With no record loaded, the check-in item does nothing.
                        if (record != null) {
                            // Calendar.MONTH is zero-based, hence the +1. On March 14 the inserted
                            // date reads "3月14日".
                            val now = Calendar.getInstance()
                            now.timeInMillis = System.currentTimeMillis()
                            val remark = App.appContext().getString(
                                R.string.check_in_record_remark,
                                "" + (now[Calendar.MONTH] + 1) + "月" + now[Calendar.DAY_OF_MONTH] + "日"
                            )
                            val title = host.getString(R.string.check_in_record_title)
                            val bookId = record.id
                            val fragmentManager = host.supportFragmentManager
                            val dialog = CheckInDialog()
                            val bundle = Bundle()
                            // The dialog reads its setup only from these bundle keys, so each key
                            // string must match what CheckInDialog looks up.
                            bundle.putLong("ARG_CHECK_IN_RECORD_ID", 0L)
                            bundle.putLong("AGG_BOOK_ID", bookId)
                            bundle.putInt("ARG_READ_AMOUNT", 2)
                            bundle.putString("ARG_POSITIVE_TITLE", "")
                            bundle.putString("ARG_DIALOG_TITLE", title)
                            dialog.arguments = bundle
                            dialog.show(fragmentManager, "CheckInDialog")
                        }
                    }

                    R.id.menu_item_more -> {
                        // Show item action menu.
                        val mutableItems = ArrayList<Any?>()
                        // The menu entries are copied into a fresh ArrayList because
                        // putSerializable needs a Serializable list. The cast to List<*> throws if
                        // menuItemList has no value yet.
                        val menuTitle = host.context.getString(R.string.check_in_calendar_item_more_menu_title)
                        val data = host.viewModel
                            .menuItemList.value as List<*>
                        mutableItems.clear()
                        mutableItems.addAll(data)
                        val fragmentManager = host.supportFragmentManager
                        val fragment = SafeSheetMenuFragment()
                        val bundle = Bundle()
                        // KEY_ARG_CANCELABLE is false, so the sheet is set up as non-cancelable.
                        bundle.putBoolean("KEY_ARG_CANCELABLE", false)
                        bundle.putString("KEY_ARG_TITLE", menuTitle)
                        bundle.putBoolean("KEY_IS_SHOW_TITLE", true)
                        bundle.putSerializable("KEY_ARG_MENUS", mutableItems)
                        bundle.putInt("KEY_ARG_MENU_STYLE", 1)
                        bundle.putInt("KEY_ARG_WHAT", 0)
                        fragment.arguments = bundle
                        fragment.show(fragmentManager, null)
                    }
                }
            }

            1 -> {
                val activity = host as BooksOfCollectionActivity
                when (menu.itemId) {
                    R.id.menu_item_share -> {
                        // The share event is logged before the premium check, so it is counted
                        // even when the feature is locked.
                        MobclickAgent.onEventObject(
                            App.appContext(),
                            "share_book_collection",
                            EventHelper.eventParams()
                        )
                        val context = activity.context

                        // The unlocked state is derived from stored preference values.
                        val accessStorage: Boolean =
                            App.settingHelper().preferences.getBoolean(
                                revealText("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"), false
                            ) && !(App.settingHelper().preferences.getString(
                                revealText("59574e6a6233567564413d3d"), ""
                            ) ?: "").isBlank() && !(App.settingHelper().preferences.getString(
                                revealText("636d566d636d567a6146527661325675"), ""
                            ) ?: "").isBlank() && !(App.settingHelper().preferences.getString(
                                revealText("59574e6a5a584e7a564739725a57343d"), ""
                            ) ?: "").isBlank()
                        val code = App.settingHelper().preferences.getString(revealText("61325635"), "") ?: ""
                        // The second unlock route needs a stored code of exactly 10 characters
                        // plus a second boolean set to true. For example, a 10-character code with
                        // the flag false gives false.
                        val checkInCalendar: Boolean = !code.isBlank() && code.length == 10 &&
                                App.settingHelper().preferences.getBoolean(
                                    revealText("61584e4259335270646d46305a513d3d"),
                                    false
                                )
                        // Either route turns the feature on. The result is also published to
                        // PremiumState.premiumLiveData, so observers of that LiveData get the new
                        // value on every share click.
                        val enable = accessStorage || checkInCalendar
                        PremiumState.premiumLiveData.value = enable
                        if (enable) {
                            // With an empty book list, the user gets a short toast and nothing is
                            // loaded.
                            if (activity.viewModel.bookList.isEmpty()) {
                                Toast.makeText(
                                    activity.applicationContext,
                                    activity.getString(R.string.book_x_share_fault),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return true
                            }
                            val presenter = activity.presenter as BooksOfCollectionPresenter
                            val collectionViewModel = presenter.viewModel
                            if (!collectionViewModel.bookList.isEmpty()) {
                                presenter.view?.showLoading()
                                val owner = presenter.activity
                                // Only covers that are named but have no local file from
                                // FileUtils.fileOf need fetching. Books with a null book or a
                                // blank cover are skipped.
                                val emptyIconBookList = collectionViewModel.bookList.filter { bookItem ->
                                    bookItem.book != null && !bookItem.book!!.cover.isBlank() &&
                                            !FileUtils.fileOf(owner, bookItem.book!!.cover).exists()
                                }
                                val stringList = emptyIconBookList.map { item -> item.book!!.cover }
                                // Load the missing cover files in the background.
                                val loadMode = stringList.map { imageUrl ->
                                    val saveDest: File = FileUtils.fileOf(owner, imageUrl)
                                    val imageRequest =
                                        io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                                            ImageRequest(owner, imageUrl)
                                        ).observeOn(WorkerSchedulers.BACKGROUND)
                                    io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                                        imageRequest,
                                        MapFunctionAdapter(FileTargetMapper(saveDest), 0)
                                    )
                                }
                                // MaybeZipIterable waits for every cover Maybe and combines the
                                // results with CoverResultsZipper. Under RxJava zip rules, one
                                // failing source fails the whole load, and one source that
                                // completes empty ends the zip without a value. The work is
                                // subscribed on the background scheduler and its results are
                                // delivered on the main thread.
                                val coverLoader = MaybeZipIterable(
                                    loadMode,
                                    RxFunctionAdapter(CoverResultsZipper.INSTANCE, 0)
                                )
                                    .subscribeOn(WorkerSchedulers.BACKGROUND)
                                    .observeOn(AndroidSchedulers.mainThread())
                                // A success goes to CoversLoadedCallback and an error to
                                // CoversLoadErrorCallback, both bound to the presenter. Completion
                                // without a value runs RxFunctions.EMPTY_ACTION.
                                val observer = MaybeCallbackObserver(
                                    RxConsumerAdapter(CoversLoadedCallback(presenter), 1),
                                    ConsumerAdapter(CoversLoadErrorCallback(presenter), 2),
                                    RxFunctions.EMPTY_ACTION
                                )
                                coverLoader.subscribe(observer)
                                // The observer is registered with the presenter through
                                // addDisposable, so the presenter holds the subscription.
                                presenter.addDisposable(observer)
                                return true
                            }
                        } else {
                            //弹出警告提示框
                            EventHelper.onPremiumLocked()
                            // The locked-feature dialog takes its message, title and both button
                            // labels from revealText. The positive button runs
                            // PremiumLockedDialogCallback and the negative button runs
                            // DismissAction.
                            val view = LayoutInflater.from(context).inflate(R.layout.dialog_premium_locked, null)
                            val messageView = view.findViewById<TextView>(R.id.tv_premium_message)
                            messageView.text = revealText(
                                "3649363335592b57366175593537716e35346d49354c756c354c322f3535536f3571326b366147353559716636494f39"
                            )
                            val dialog = MaterialDialog(context)
                            dialog.title(text = revealText("3649363335592b57366175593537716e35346d49"))
                            dialog.customView(null, view)
                            dialog.positiveButton(
                                text = revealText("355936373649363335592b57"),
                                click = PremiumLockedDialogCallback(context)
                            )
                            dialog.negativeButton(
                                text = revealText("3559614e356f4f7a356f4f7a"),
                                click = DismissAction.INSTANCE
                            )
                            // The premium_dialog_negative colour is applied only to the negative
                            // action button.
                            MiscHelper.applyButtonColor(
                                context,
                                R.color.premium_dialog_negative,
                                dialog.getActionButton(WhichButton.NEGATIVE),
                                dialog
                            )
                        }
                    }

                    R.id.menu_item_edit -> {
                        val context = activity.context
                        // EditCollectionActivity gets the collection id under the "collectionId"
                        // extra key.
                        val collectionId = activity.viewModel.collectionId
                        MobclickAgent.onEventObject(
                            App.appContext(),
                            "edit_book_collection",
                            EventHelper.eventParams()
                        )
                        val intent = Intent(context, EditCollectionActivity::class.java)
                        intent.putExtra("collectionId", collectionId)
                        context.startActivity(intent)
                    }

                    R.id.menu_item_export_book_info -> {
                        val presenter = activity.presenter as BooksOfCollectionPresenter
                        val collectionViewModel = presenter.viewModel
                        // Entries whose book is null are dropped, so the id list can be shorter
                        // than bookList.
                        val bookIdList = collectionViewModel.bookList
                            .filter { bookItem -> bookItem.book != null }
                            .map { bookItem -> bookItem.book!!.id }

                        // The export title is the collection name followed by a fixed suffix.
                        BookBatchExportActivity.start(
                            presenter.activity,
                            bookIdList,
                            collectionViewModel.collectionName + "-书籍导出"
                        )
                    }

                    else -> DialogHelper.show(
                        activity.context,
                        activity.getString(R.string.text_submit_confirm),
                        activity.getString(R.string.text_export_body),
                        `BooksOfCollectionActivity$confirmAction`(activity),
                        `BooksOfCollectionActivity$cancelAction`.INSTANCE
                    )
                }
            }

            else -> when ((host as AboutActivity).also { aboutActivity ->
                val packageName = aboutActivity.packageName
                // In this branch the clicked item id is ignored, and any click opens the app's own
                // market details page, built from its package name.
                try {
                    val parse = Uri.parse("market://details?id=$packageName")
                    val intent = Intent(Intent.ACTION_VIEW, parse)
                    // FLAG_ACTIVITY_NEW_TASK is added so the market app starts as its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    aboutActivity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // ActivityNotFoundException is thrown when no installed app handles the
                    // market: URI. Instead of crashing, the user sees a short toast.
                    e.printStackTrace()
                    Toast.makeText(aboutActivity, R.string.app_market, Toast.LENGTH_SHORT).show()
                }
            }) {
                else -> {}
            }
        }
        return true
    }
}

/**
 * Turns a hex-encoded stored value back into its text.
 */
private fun revealText(hex: String): String {
    // The input must have an even length and contain only hex digits. With an odd length, hex[i +
    // 1] runs past the end and throws. A non-hex character makes Character.digit return -1, which
    // corrupts that byte.
    val bytes = ByteArray(hex.length / 2)
    for (i in 0 until hex.length step 2) {
        // Each pair of hex digits becomes one byte: the high digit is shifted left by four and the
        // low digit is added. For example, "7f" gives (7 shl 4) + 15 = 127.
        bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
    }
    // The bytes are read as a String in the default charset and passed to MiscHelper.decodeText
    // with TextEncoding.Companion. That result is turned back into text with the default charset,
    // so the outcome depends on the platform's default charset at both steps.
    return MiscHelper.decodeText(TextEncoding.Companion, String(bytes)).string(Charset.defaultCharset())
}
