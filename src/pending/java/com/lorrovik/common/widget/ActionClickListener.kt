/*
 * Runs one click action, chosen by the integer actionId, against the untyped target given at
 * construction. Each branch first casts target to the screen class that branch expects, then works
 * through that screen's presenter, view model, binding or preferences. The listener keeps no state
 * of its own beyond its two constructor values. The actionId and the target's class must be paired
 * correctly when the listener is built, because a mismatch only shows up as a ClassCastException
 * when the view is clicked.
 */
package com.lorrovik.common.widget

import android.content.Context
import android.text.Editable
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.lorrovik.App
import com.lorrovik.common.model.vo.ChapterSubItem
import com.lorrovik.common.utils.KeyboardUtils
import com.lorrovik.common.utils.extensions.launchToast
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.PremiumHelper
import com.lorrovik.solnoro.helper.PremiumStatus
import com.lorrovik.solnoro.helper.ToastUtils
import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter
import com.lorrovik.solnoro.mvp.presenter.book.BookEditPresenter
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter
import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.BackupActivity
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.chapter.activity.ChapterManagerActivity
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.common.widget.cascade.createCascadeDecoration
import com.lorrovik.solnoro.ui.data.activity.ImportSSFActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity
import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity
import com.lorrovik.solnoro.ui.main.container.NoteContainerFragment
import com.lorrovik.solnoro.ui.main.fragment.book.BookShelfFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsFragment
import com.lorrovik.solnoro.ui.note.activity.ScreenShootActivity
import com.lorrovik.solnoro.ui.setting.activity.ReadCalendarSettingActivity
import com.umeng.analytics.MobclickAgent

import java.nio.charset.Charset

import me.saket.cascade.CascadePopupMenu

import runtime.AppRuntime
import strings.StringUtils
import toast.AppToast

/**
 * Click listener that runs the action selected by [actionId] on [target].
 */
class ActionClickListener(val actionId: Int, val target: Any) : View.OnClickListener {
    /**
     * The view argument may be null; only branch 11 reads it, and there it is force-unwrapped, so
     * that action needs a real clicked view.
     */
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                // Each "target as X" line smart-casts target to X for the rest of its branch and
                // throws if target is of another type.
                target as SheetMenuFragment
                target.x()
            }

            1 -> {
                target as NoteWidgetSettingActivity
                // Both the tag-id condition and the selected-tag set are cleared before the list
                // is refreshed with an empty list, so the model and the shown list agree.
                target.viewModel.tagCondition.tagIds.clear()
                target.viewModel.selectedTags.clear()
                target.updateList(arrayListOf())
            }

            2 -> {
                target as BackupActivity
                (target.mPresenter as BackupPresenter).syncBackup()
            }

            3 -> {
                target as EditOrAddBookActivity
                (target.mPresenter as BookEditPresenter).saveBookData(
                    target.context,
                    target.viewModel.isEdit
                )
            }

            4 -> {
                target as ChapterManagerActivity
                // The new chapter carries only the book id from the view model; addChapter
                // receives it with every other field left at its default.
                val chapterSubItem = ChapterSubItem()
                chapterSubItem.bookId = target.viewModel.bookId
                target.addChapter(chapterSubItem)
            }

            5 -> {
                target as ItemSelectorDialog
                // The safe call makes this a no-op when no callback is set; the callback receives
                // the dialog itself.
                target.onItemSelected?.invoke(target)
            }

            6 -> {
                target as ImportSSFActivity
                // This starts the document picker registered as getContent, limited to the single
                // MIME type application/pdf.
                target.getContent.launch(arrayOf("application/pdf"))
            }

            7 -> {
                target as NoteBatchExportActivity
                (target.mPresenter as NoteBatchExportPresenter).startExport()
            }
            8 -> {
                target as NoteReviewSettingActivity
                // The analytics event is sent before the premium check, so every click is counted
                // whatever the outcome.
                MobclickAgent.onEventObject(App.appContext, "set_note_review_bg", ToastUtils.getEventAttributes())
                val context = target.context

                // This is true only when the boolean flag is set and all three string preferences
                // are non-blank; a null string becomes "" through the elvis operator, so a missing
                // value counts as blank.
                val premiumByState = App.getSetting().prefs.getBoolean(
                    decodeString("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"), false
                ) && (App.getSetting().prefs.getString(
                    decodeString("59574e6a6233567564413d3d"), ""
                ) ?: "").isNotBlank() && (App.getSetting().prefs.getString(
                    decodeString("636d566d636d567a6146527661325675"), ""
                ) ?: "").isNotBlank() && (App.getSetting().prefs.getString(
                    decodeString("59574e6a5a584e7a564739725a57343d"), ""
                ) ?: "").isNotBlank()

                val storedValue = App.getSetting().prefs.getString(decodeString("61325635"), "") ?: ""
                // The stored value must be non-blank and exactly ten characters long, and a second
                // boolean flag must be set. For example, a nine-character value fails even with
                // the flag on, and ten spaces pass the length test but fail isNotBlank.
                val premiumByValue = storedValue.isNotBlank() && storedValue.length == 10 &&
                    App.getSetting().prefs.getBoolean(decodeString("61584e4259335270646d46305a513d3d"), false)

                val isPremium = premiumByState || premiumByValue
                // The result is written to premiumState on every click, so observers see a false
                // value as well as a true one.
                PremiumStatus.premiumState.value = isPremium

                if (isPremium) {
                    val requestMaterial = StringUtils.getString(R.string.hint_request_material)
                    target.launchToast(requestMaterial, 9, true)
                } else {
                    PremiumHelper.showPremiumLockedDialog(context)
                }
            }

            9 -> {
                target as NoteContainerFragment
                val viewModel = target.mainViewModel
                // The animation and toast run only when the view model reports it is empty;
                // otherwise the click does nothing. When the fragment has no context, the toast
                // falls back to AppRuntime.defaultContext().
                if (viewModel.isEmpty) {
                    target.showAddNoteAnimation()
                    val message = target.getString(R.string.tips_lack_of_book)
                    AppToast.makeText(target.context ?: AppRuntime.defaultContext(), message, 0).show()
                }
            }

            10 -> {
                target as BookShelfFragment
                val searchView = target.binding.searchField
                val searchInputEt = searchView.searchInputEt
                // The search text is cleared by assigning a fresh empty Editable.
                searchInputEt.text = Editable.Factory.getInstance().newEditable("")
                val searchInputView = target.binding.searchField
                // Hiding the keyboard is wrapped in try, so a failure is logged at info level
                // under the KeyboardUtils name and does not stop the clear-mode reset below.
                try {
                    val inputMethodManager = searchInputView.context.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    if (inputMethodManager.isActive) {
                        inputMethodManager.hideSoftInputFromWindow(
                            searchInputView.windowToken,
                            0
                        )
                    }
                } catch (exception: Exception) {
                    Log.i(KeyboardUtils::class.java.canonicalName, exception.message!!)
                }

                // This runs whether or not the keyboard was hidden.
                target.shelfViewModel.forceCancelClearMode(false)
            }

            11 -> {
                target as StatisticsFragment
                // The popup is anchored to the clicked view and aligned to its right or end edge.
                val cascadePopupMenu = CascadePopupMenu(
                    target.context,
                    view!!,
                    Gravity.RIGHT or Gravity.END,
                    createCascadeDecoration(target.context)
                )
                val items = target.items
                items.forEach { pair ->
                    run {
                        // The first value of each pair is both the menu title and the value passed
                        // to switchYear; returning true marks the click as handled.
                        cascadePopupMenu.menu.add(pair.first).setOnMenuItemClickListener {
                            target.statisticsViewModel.switchYear(pair.first)
                            run {
                                true
                            }
                        }
                    }
                }
                cascadePopupMenu.show()
            }

            12 -> {
                target as ScreenShootActivity
                // The cut button is hidden and the crop rectangle is reset to the view's full
                // default bounds. With defaults of 1080 by 1920, the rectangle becomes (0, 0,
                // 1080, 1920). postInvalidate then schedules a redraw with full-screen drawing
                // turned on.
                target.binding.cutBtn.visibility = View.GONE
                val cropScreenView = target.binding.screenSelectImg
                cropScreenView.currentLeft = 0
                cropScreenView.currentTop = 0
                cropScreenView.currentRight = cropScreenView.defaultRight
                cropScreenView.currentBottom = cropScreenView.defaultBottom
                cropScreenView.isDrawFullScreen = true
                cropScreenView.cropRect = CropScreenView.createRect(0, 0, cropScreenView.currentRight, cropScreenView.currentBottom)
                cropScreenView.postInvalidate()
            }

            else -> {
                target as ReadCalendarSettingActivity
                val setting = target.readCalendarSetting
                // This toggles the flag: an unset preference reads as false, so the first click
                // stores true and the next stores false.
                val excludeReadTime = !setting.sp.getBoolean("isExcludeReadTime", false)
                val editor = setting.sp.edit()
                // The LiveData value is posted before the write, and apply() saves asynchronously,
                // so observers may see the new value before it reaches storage.
                setting.excludeReadTimeLiveData.postValue(excludeReadTime)
                editor.putBoolean("isExcludeReadTime", excludeReadTime)
                editor.apply()
                // Listeners are told about the change before the calendar reloads with the new
                // setting.
                ReadCalendarSettingActivity.notifySettingChanged()
                target.loadReadCalendar()
            }
        }
    }

    // Turns the hex text into bytes, reads them as UTF-8 and decodes the result with the default charset.
    private fun decodeString(hex: String): String {
        // Each pair of hex characters becomes one byte, so the input must have an even length;
        // with an odd length, hex[i + 1] runs past the end.
        val bytes = ByteArray(hex.length / 2)
        for (i in 0 until hex.length step 2) {
            // The high digit is shifted left by four bits and the low digit added. For "7e", that
            // gives 7 shl 4 = 112, plus 14 = 126. A non-hex character yields -1 from
            // Character.digit, which gives a wrong byte instead of throwing.
            bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
        }
        val encoded = String(bytes, Charsets.UTF_8)
        return OO0000.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            ck.Wwwwwwwwwwwwwwwwwwwwwwwww.Companion, encoded
        ).string(Charset.defaultCharset())
    }

}
