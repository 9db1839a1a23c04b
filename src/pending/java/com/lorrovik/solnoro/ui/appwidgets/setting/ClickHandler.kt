/*
 * Routes a view click to one of many screens, chosen by the integer action given at construction,
 * with target cast to the host type that action expects. A mismatched pair of action and target
 * fails with a ClassCastException on click. Two private helpers read stored preferences to build a
 * membership flag, which gates some batch export types and some white noise tracks. When that flag
 * is false, the handler shows a locked dialog instead of doing the work. Both gated paths write
 * the flag to PremiumHelper.flag before they branch, so observers of that value see the latest
 * check.
 */
package com.lorrovik.solnoro.ui.appwidgets.setting

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.lorrovik.AppContextProvider
import codec.EncodedBytes
import calendar.CalendarDate
import colors.ColorHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.lorrovik.App
import com.lorrovik.common.helper.export.note_platforms.EvernoteManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.AnalyticsHelper
import com.lorrovik.solnoro.helper.PremiumHelper
import com.lorrovik.solnoro.helper.PremiumLockedDialogAction
import com.lorrovik.solnoro.helper.PremiumLockedDismissAction
import com.lorrovik.solnoro.mvp.presenter.book.BookPresenter
import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterPresenter
import com.lorrovik.solnoro.mvp.presenter.note.NoteReviewSettingPresenter
import com.lorrovik.solnoro.ui.setting.activity.BackupActivity
import com.lorrovik.solnoro.ui.backup.activity.RemoteBackupStrategyActivity
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.book.activity.ItemSelectorDialogSetup
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookInfoBottomSheetFragment
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetFragment
import com.lorrovik.solnoro.ui.chapter.activity.ChapterManagerActivity
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.view.CheckInDialogLayout
import com.lorrovik.solnoro.ui.common.widget.cascade.createCascadeDecoration
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportSettingActivity
import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment
import com.lorrovik.solnoro.ui.note.activity.NoteViewActivity
import com.lorrovik.solnoro.ui.note.activity.NotesMergeActivity
import com.lorrovik.solnoro.ui.note.fragment.NotesMergeSortDialogFragment
import com.lorrovik.solnoro.ui.reminder.ReadPlanEditActivity
import com.lorrovik.solnoro.ui.setting.activity.AboutActivity
import com.lorrovik.solnoro.ui.setting.activity.ReadCalendarSettingActivity
import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity
import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment
import com.umeng.analytics.MobclickAgent
import codec.decode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import me.saket.cascade.CascadePopupMenu
import me.saket.cascade.Kkkkkkkkkkkkkkkkkkkkkkkkk_2
import search.SourceHelper
import toast.ToastUtils
import java.nio.charset.Charset
import java.util.Calendar

/**
 * 按 action 把点击分发到对应界面的处理逻辑。
 */
class ClickHandler(val action: Int, val target: Any) : View.OnClickListener {

    // 将十六进制文本还原为字节，再解码出字符串
    private fun decodeText(hex: String): String {
        // Each pair of hex digits becomes one byte, so the array is half the text length; for
        // example "4a" gives (4 shl 4) + 10 = 74.
        val bytes = ByteArray(hex.length / 2)
        for (i in 0 until hex.length step 2) {
            // The high digit is shifted four bits and added to the low digit, which rebuilds one
            // byte from its two hex characters.
            bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
        }
        // The rebuilt bytes are read as text, passed through EncodedBytes.decode, and turned back
        // into a string with the platform default charset.
        return EncodedBytes.decode(String(bytes)).string(Charset.defaultCharset())
    }

    /**
     * Reports true only when a stored boolean is set and three stored strings are all present and
     * non-blank; the first failed check returns false at once.
     */
    private fun isLogin(): Boolean {
        // The boolean defaults to false when the key is missing, so a fresh install fails here.
        if (!App.appPreferences.preferences.getBoolean(
                decodeText("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"), false
            )
        ) {
            return false
        }
        val first = App.appPreferences.preferences.getString(decodeText("59574e6a6233567564413d3d"), "")
        // A missing string comes back as the empty default or as null, and both count as blank.
        if ((first ?: "").isBlank()) {
            return false
        }
        val second = App.appPreferences.preferences.getString(decodeText("636d566d636d567a6146527661325675"), "")
        if ((second ?: "").isBlank()) {
            return false
        }
        val third = App.appPreferences.preferences.getString(decodeText("59574e6a5a584e7a564739725a57343d"), "")
        // Only the last string decides the result once the earlier checks have passed.
        return (third ?: "").isNotBlank()
    }

    /**
     * Reports true only when a stored string is non-blank and exactly 10 characters long and a
     * separate stored boolean is true.
     */
    private fun isPro(): Boolean {
        val value = App.appPreferences.preferences.getString(decodeText("61325635"), "") ?: ""
        // A value of any other length, for example 9 characters, returns false without reading the
        // boolean.
        return if (value.isNotBlank() && value.length == 10) {
            App.appPreferences.preferences.getBoolean(decodeText("61584e4259335270646d46305a513d3d"), false)
        } else {
            false
        }
    }

    override fun onClick(v: View?) {
        // Every branch casts target to the type that its action expects; codes outside 0 to 16
        // fall through to the white noise branch at the end.
        when (action) {
            0 -> (target as NoteWidgetSettingActivity).run {
                // The anchor view must be non-null here because of v!!; the popup opens at the end
                // edge of the anchor and uses the activity's cascade decoration.
                val popup = CascadePopupMenu(baseActivity, v!!, Gravity.END, baseActivity.createCascadeDecoration())
                val menu = popup.menu
                for (pair in menuItems) {
                    // Adds one entry per menu pair under the pair's first value; selecting the
                    // entry passes the whole pair back to the activity.
                    Kkkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(menu, pair.first, {
                        onMenuOptionSelected(pair)
                    })
                }
                popup.show()
            }

            // Builds the same popup as action 0, but for the unprotected widget settings screen.
            1 -> (target as UnProtectedNoteWidgetSettingActivity).run {
                val popup = CascadePopupMenu(baseActivity, v!!, Gravity.END, baseActivity.createCascadeDecoration())
                val menu = popup.menu
                for (pair in menuItems) {
                    Kkkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(menu, pair.first, {
                        onMenuOptionSelected(pair)
                    })
                }
                popup.show()
            }

            // 打开远程备份策略设置界面
            2 -> {
                (target as BackupActivity).run {
                    baseActivity.startActivity(
                        Intent(
                            baseActivity,
                            RemoteBackupStrategyActivity::class.java
                        )
                    )
                }
            }

            // 显示 ItemSelectorDialog 选择框
            3 -> {
                (target as EditOrAddBookActivity).run {
                    // The book name and tags are read from the view model when the click happens,
                    // so the dialog reflects the current edits.
                    val tags = viewModel.tags
                    val bookName = viewModel.bookName
                    val dialog = ItemSelectorDialog()
                    ItemSelectorDialogSetup(bookName, tags, this, null).invoke(dialog)
                    dialog.show(
                        supportFragmentManager, ItemSelectorDialog::class.java.simpleName
                    )
                }
            }

            // Deletes the book shown in the sheet by its id, with no confirmation step in this
            // branch.
            4 -> {
                (target as BookInfoBottomSheetFragment).run {
                    (presenter as BookPresenter).deleteBook(viewModel.book.id)
                }
            }

            5 -> {
                (target as ChapterManagerActivity).run {
                    // The shared chapter list is cleared and refilled with the candidates for
                    // deletion, so entries from an earlier click do not remain.
                    viewModel.chapters.clear()
                    viewModel.chapters.addAll((presenter as ChapterPresenter).getDeleteChapterList(adapter.data))
                    // When there are no candidates, a toast hint is shown and no dialog opens.
                    if (viewModel.chapters.isEmpty()) {
                        Toast.makeText(
                            applicationContext, getString(
                                R.string.hint_swipe_confirm_delete
                            ), Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // Starts at -1 so that pressing confirm before any item is picked deletes
                        // nothing.
                        val optionIndex = Ref.IntRef().apply { element = -1 }
                        MaterialDialog(baseActivity).show {
                            title(text = getString(R.string.action_select_delete_chapter))
                            // With waitForPositiveButton false, tapping an item records its index
                            // straight away, and confirm then reads that stored index.
                            listItemsSingleChoice(items = viewModel.chapters.map {
                                it.title
                            }, waitForPositiveButton = false) { _, index, _ ->
                                optionIndex.element = index
                            }
                            positiveButton(R.string.confirm) {
                                // Example: picking the second title stores 1, and confirm then
                                // deletes chapters[1] from the list built above.
                                if (optionIndex.element != -1) {
                                    (presenter as ChapterPresenter).deleteChapterList(
                                        this@run, viewModel.chapters[optionIndex.element]
                                    )
                                }
                            }
                            negativeButton(R.string.cancel)
                        }
                    }
                }
            }

            // Runs the confirm callback only when one is set; a null callback makes the click a
            // no-op.
            6 -> (target as CheckInDialogLayout).run {
                callback?.onConfirm()
            }

            7 -> (target as NoteBatchExportActivity).run {
                // These export types need membership; type 1 goes through the Evernote session
                // check, and any other type exports directly.
                val exportTypes = intArrayOf(0, 2, 3, 4, 5, 6)
                // Null is treated as type 0 for the analytics target name only.
                val type = viewModel.exportType.value ?: 0
                // 行为分析：笔记批量导出
                MobclickAgent.onEventObject(
                    App.app,
                    "note_batch_export",
                    AnalyticsHelper.baseParams().apply {
                        // The event is sent before any gating, so locked attempts are counted as
                        // well.
                        put("target", AnalyticsHelper.exportTargetName(type))
                    }
                )
                if (exportTypes.contains(viewModel.exportType.value!!)) {
                    val isLogin = isLogin()
                    val isPro = isPro()
                    val vipFlag = isLogin || isPro
                    PremiumHelper.flag.value = vipFlag
                    // Either check alone is enough: a user who passes only the login check still
                    // exports.
                    if (vipFlag) {
                        presenter.export()
                    } else {
                        AnalyticsHelper.onPremiumLockedDialogShow()
                        // The locked dialog reuses the export layout and sets its tip text from
                        // decoded strings.
                        val contentView =
                            LayoutInflater.from(this@run).inflate(
                                R.layout.dialog_content_vip_export, null
                            )
                        contentView.findViewById<TextView>(R.id.tvTips).text =
                            decodeText("3649363335592b57366175593537716e35346d49354c756c354c322f3535536f3571326b366147353559716636494f39")
                        MaterialDialog(this@run).show {
                            title(text = decodeText("3649363335592b57366175593537716e35346d49"))
                            customView(view = contentView)
                            // The positive action gets the activity so it can move on from the
                            // locked dialog, and the negative action only dismisses it.
                            positiveButton(
                                text = decodeText("355936373649363335592b57"),
                                click = PremiumLockedDialogAction(this@run)
                            )
                            negativeButton(
                                text = decodeText("3559614e356f4f7a356f4f7a"),
                                click = PremiumLockedDismissAction
                            )
                            // Gives the dismiss button the assisting text colour so that it reads
                            // as the secondary choice.
                            getActionButton(WhichButton.NEGATIVE).updateTextColor(
                                ColorHelper.getColor(
                                    this@run,
                                    R.color.colorTextAssisting
                                )
                            )
                        }
                    }
                } else if (viewModel.exportType.value == 1) {
                    EvernoteManager.getInstance(App.app).apply {
                        // Exports when a session is already logged in; otherwise it starts login
                        // and does not export on this click.
                        if (this.session().isLoggedIn) {
                            presenter.export()
                        } else {
                            this.login(this@run)
                        }
                    }
                } else {
                    presenter.export()
                }
            }

            8 -> (target as NoteExportSettingActivity).run {
                // Flips the stored isExportReview flag, saves it, and pushes the new value to the
                // live data that observers watch.
                val newVal = !prefs.isExportReview
                val editor = prefs.sp.edit()
                editor.putBoolean("isExportReview", newVal)
                // postValue delivers on the main thread later, and editor.apply writes to disk
                // without blocking.
                prefs.exportReviewLiveData.postValue(newVal)
                editor.apply()
            }

            9 -> (target as NoteReviewSettingActivity).run {
                (presenter as NoteReviewSettingPresenter).run {
                    // The save runs in the owner's lifecycle scope, so it is cancelled if that
                    // owner is destroyed first.
                    owner.lifecycleScope.launch {
                        saveSetting()
                    }
                }
            }

            10 -> (target as TimelineFragment).run {
                viewModel.apply {
                    // Builds today's date as the selected calendar date and scrolls the calendar
                    // view back to the current month.
                    val cal =
                        Calendar.getInstance()
                    //设置默认选择的日期
                    val calendar = CalendarDate()
                    calendar.year = cal[Calendar.YEAR]
                    // Calendar.MONTH counts from zero, so March gives 2 and is stored as 3.
                    calendar.month = cal[Calendar.MONTH] + 1
                    calendar.day = cal[Calendar.DAY_OF_MONTH]
                    selected = calendar
                    binding().calendarView.scrollToCurrent(true)
                }
                // Set after the view model is updated and the calendar has scrolled.
                flag = true
            }

            11 -> {
                (target as NoteViewActivity).run {
                    // The action handler is run inside the activity's lifecycle scope.
                    lifecycleScope.launch {
                        handleActionClick()
                    }
                }
            }

            12 -> (target as NotesMergeActivity).run {
                // Cleared before the sort dialog opens; the false isSortForIdea argument asks the
                // dialog for its non-idea sort mode.
                flag = false
                val fragment = NotesMergeSortDialogFragment()
                fragment.arguments = Bundle().apply {
                    putBoolean("isSortForIdea", false)
                }
                fragment.show(supportFragmentManager, NotesMergeSortDialogFragment::class.java.canonicalName)
            }

            13 -> (target as ReadPlanEditActivity).run {
                // Opens a local book search for the plan's book, starting with an empty query.
                BookSearchSheetFragment.Builder().apply {
                    searchSource = SourceHelper.Source.LOCAL
                    bookId = viewModel.bookId
                    searchText = ""
                    // Runs after source, book id and query are set, so any of those that the
                    // defaults assign win; the listener set next is kept.
                    BookSearchSheetFragment.Builder.applyDefaults(this)
                    selectListener = viewModel.selectListener
                }.show(supportFragmentManager)
            }

            14 -> (target as AboutActivity).run {
                // Setting the event to true hands the work to whatever observes triggerEvent.
                viewModel.triggerEvent.value = true
            }

            15 -> (target as ReadCalendarSettingActivity).run {
                prefs.run {
                    // Reads the flag straight from preferences with false as default, so the first
                    // click turns exclusion on.
                    val newValue = !sp.getBoolean("isExcludeReview", false)
                    sp.edit().apply {
                        // Observers are told first, then the flag is saved; the settings-changed
                        // notice and view refresh follow.
                        excludeReviewLiveData.postValue(newValue)
                        putBoolean("isExcludeReview", newValue)
                        apply()
                    }
                }
                ReadCalendarSettingActivity.notifyCalendarSettingChanged()
                refreshViews()
            }

            16 -> (target as ReadTimeRecordActivity).run {
                // Defaults are applied first here, so the source, book id and listener set next
                // override them.
                BookSearchSheetFragment.Builder().apply {
                    BookSearchSheetFragment.Builder.applyDefaults(this)
                    searchSource = SourceHelper.Source.LOCAL
                    bookId = viewModel.book.id
                    selectListener = viewModel.selectListener
                }.show(supportFragmentManager)
            }

            else -> {
                (target as ReadTimingFragment).run {
                    // Works on the track the player manager reports as current; with no current
                    // track it only shows a toast.
                    val player = whiteNoisePlayerManager
                    val noisePlayer = player.current()
                    if (noisePlayer == null) {
                        ToastUtils.makeText(
                            context ?: AppContextProvider.get(),
                            "已经是第一首了",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // Only tracks marked pro go through the membership check; other tracks
                        // play at once.
                        val needCheckPermission = noisePlayer.pro
                        if (needCheckPermission) {
                            // 行为分析：播放白噪音
                            MobclickAgent.onEventObject(App.app, "play_white_noise", AnalyticsHelper.baseParams())
                            // The host context is kept so that the locked dialog and its action
                            // use the same context.
                            val context = hostContext
                            val isLogin = isLogin()
                            val isPro = isPro()
                            val vipFlag = isLogin || isPro
                            PremiumHelper.flag.value = vipFlag
                            if (vipFlag) {
                                // The view model is marked as playing before play starts; the
                                // callback refreshes the white noise state.
                                viewModel.playing = true
                                whiteNoisePlayerManager.play {
                                    refreshWhiteNoiseState()
                                }
                            } else {
                                AnalyticsHelper.onPremiumLockedDialogShow()
                                // Builds the same locked dialog as the export branch, using the
                                // host context instead of an activity.
                                val contentView =
                                    LayoutInflater.from(context)
                                        .inflate(
                                            R.layout.dialog_content_vip_export,
                                            null
                                        )
                                contentView.findViewById<TextView>(R.id.tvTips).text =
                                    decodeText("3649363335592b57366175593537716e35346d49354c756c354c322f3535536f3571326b366147353559716636494f39")
                                MaterialDialog(context).show {
                                    title(text = decodeText("3649363335592b57366175593537716e35346d49"))
                                    customView(view = contentView)
                                    positiveButton(
                                        text = decodeText("355936373649363335592b57"),
                                        click = PremiumLockedDialogAction(context)
                                    )
                                    negativeButton(
                                        text = decodeText("3559614e356f4f7a356f4f7a"),
                                        click = PremiumLockedDismissAction
                                    )
                                    getActionButton(WhichButton.NEGATIVE).updateTextColor(
                                        ColorHelper.getColor(
                                            context,
                                            R.color.colorTextAssisting
                                        )
                                    )
                                }
                            }
                        } else {
                            // Free tracks take the same play path as unlocked pro tracks.
                            viewModel.playing = true
                            whiteNoisePlayerManager.play {
                                refreshWhiteNoiseState()
                            }
                        }
                    }
                }
            }
        }
    }
}
