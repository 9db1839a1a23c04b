/*
 * Routes one View.OnClickListener to many screens: actionId picks a branch in onClick, and target
 * is cast to the screen type that branch expects, so a mismatched pair throws ClassCastException
 * on the first click. Branches open popup menus, dialogs, bottom sheets or activities, reset
 * view-model fields, or start a camera focus-and-metering run. The longest branch reads several
 * preference keys, each stored as hex text of Base64 text, combines them into one unlocked flag,
 * publishes it, and then shows either a toast or a locked dialog. Apart from the two constructor
 * fields, nothing is kept between clicks.
 */
package com.lorrovik.solnoro.ui.appwidgets.setting

import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.SurfaceOrientedMeteringPointFactory

import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.lorrovik.App
import com.lorrovik.data.repository.NavigationRepository
import analytics.AnalyticsTracker as EventHelper
import com.lorrovik.solnoro.helper.PremiumLockedNegativeClick.Companion.INSTANCE as PremiumDialogNegativeCallback
import com.lorrovik.solnoro.helper.PremiumLockedDialogCallback
import com.lorrovik.solnoro.helper.PremiumHelper as PremiumState
import com.lorrovik.solnoro.mvp.presenter.data.BraroVexPresenter
import com.lorrovik.solnoro.ui.backup.activity.BackupActivity
import com.lorrovik.solnoro.ui.book.activity.BookAddContainerActivity
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetFragment
import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment
import com.lorrovik.solnoro.ui.common.dialog.ChapterSelectorDialog
import app.util5.CommonUtils.createCascadeLayout as createCascadeDecoration
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity.ConfirmImportClickListener
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity.TipNegativeClickListener
import com.lorrovik.solnoro.ui.group.activity.GroupManageActivity
import com.lorrovik.solnoro.ui.group.sheet.GroupSheetFragment
import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment
import com.lorrovik.solnoro.ui.main.sheet.PickBookReadStatusSheetFragment
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import reading2.BookSource
import com.lorrovik.solnoro.ui.note.activity.NoteListOfChapterActivity
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.book.activity.confirmBatchScan
import com.lorrovik.solnoro.ui.common.activity.requestBarCodeScan
import com.lorrovik.solnoro.ui.setting.activity.AboutActivity
import com.lorrovik.solnoro.ui.setting.activity.CosConfigActivity
import com.lorrovik.solnoro.ui.setting.activity.HeatChartSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.ServiceIntegrationSettingActivity
import com.lorrovik.solnoro.ui.setting.fragment.UpdateHistoryFragment
import com.umeng.analytics.MobclickAgent

import dev.jeziellago.compose.markdowntext.FutureResultCallback

import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import me.saket.cascade.CascadePopupMenu
import app.ui.support.AppUtils

import okio.ByteString.Companion.decodeBase64

import app.network2.StringResources


import app.text2.SpannableBuilder as SpanTextBuilder

/**
 * 按 actionId 分发各界面的点击逻辑，target 为对应的界面对象。
 */
class SettingClickHandler(@JvmField val actionId: Int, @JvmField val target: Any) : View.OnClickListener {
    /**
     * Only branches 0 and 7 use view, as a popup anchor, and view!! throws there if it is null.
     * Any actionId with no branch of its own, such as 13 or a negative value, falls into else.
     */
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                // Both the menu context and the decoration come from this activity's context, so
                // the popup takes the activity's theme.
                val noteWidgetActivity = target as NoteWidgetSettingActivity
                val noteWidgetContext = noteWidgetActivity.context
                // One item is added per navigation option, in repository order. Its listener gets
                // the option's index rather than the option itself, so the index must still match
                // that list when the item is tapped.
                CascadePopupMenu(
                    noteWidgetContext,
                    view!!,
                    Gravity.END,
                    createCascadeDecoration(noteWidgetActivity.context),
                ).let { noteWidgetOptionsPopupMenu ->
                    NavigationRepository.getNavigationOptions().forEachIndexed { index, navigationOption ->
                        AppUtils.addMenuItem(
                            noteWidgetOptionsPopupMenu.menu,
                            navigationOption.navigationName,
                            NoteWidgetSettingActivity.NavigationOptionClickListener(noteWidgetActivity, index),
                        )
                    }
                    // show() is called only after every item has been added, so the menu opens
                    // complete.
                    noteWidgetOptionsPopupMenu.show()
                }
            }

            1 -> {
                val idle0 = target as BookAddContainerActivity
                val vmIdle = idle0.viewModel
                val mediaType = vmIdle.bookType
                // Any bookType other than 1 or 3 goes to confirmBatchScan with the current bookId.
                // Types 1 and 3 skip it and call requestBarCodeScan with request value 1.
                if (mediaType != 1 && mediaType != 3) {
                    val bookId = vmIdle.bookId
                    idle0.lifecycleScope.launch {
                        // confirmBatchScan returns something that is invoked with this coroutine
                        // scope, so its work runs inside the activity's lifecycleScope.
                        confirmBatchScan(idle0, mediaType, bookId)(this)
                    }
                } else {
                    idle0.lifecycleScope.launch {
                        requestBarCodeScan(idle0, 1)
                    }
                }
            }

            2 -> {
                val cameraF = target as CameraFragment
                // guidelineShown is set before any focus work, so further clicks do nothing while
                // it stays true.
                if (!cameraF.guidelineShown) {
                    cameraF.guidelineShown = true

                    val focusView = cameraF.binding.focusView
                    // The frame is shown in the accent colour only when the focus view has neither
                    // succeeded nor focused yet. isSuccess is then set so this styling is not
                    // applied a second time.
                    if (!focusView.isSuccess && !focusView.hasFocused) {
                        focusView.frameView.visibility = View.VISIBLE
                        focusView.frameView.setBorderColor(focusView.accentColor)
                        focusView.isSuccess = true
                    }
                    val loc = cameraF.binding.focusView.getFocusCenterPos()
                    val w = cameraF.binding.previewView.width.toFloat()
                    val h = cameraF.binding.previewView.height.toFloat()
                    // Converts the focus centre from preview pixels to the 0..1 range. For
                    // example, (540, 960) on a 1080×1920 preview gives (0.5, 0.5).
                    val normalized = PointF(loc.x / w, loc.y / h)

                    // 对焦点使用归一化坐标
                    val meteringPoint = SurfaceOrientedMeteringPointFactory(1f, 1f)
                        .createPoint(normalized.x, normalized.y, 0.15f)
                    val actionBuilder = FocusMeteringAction.Builder(meteringPoint)
                    // The focus lock is released automatically after 5 s, written as 5000 ms.
                    actionBuilder.setAutoCancelDuration(TimeUnit.SECONDS.toMillis(5L), TimeUnit.MILLISECONDS)
                    val action = actionBuilder.build()

                    // If cameraController is null, no action starts and no listener is added.
                    val focusFuture = cameraF.cameraController?.startFocusAndMetering(action)
                    if (focusFuture != null) {
                        // The result listener runs on the fragment's executor, and the future is
                        // also handed to the callback so it can read the result.
                        focusFuture.addListener(
                            FutureResultCallback(1, cameraF, focusFuture),
                            cameraF.executor
                        )
                    }
                }
            }

            3 -> {
                val sel = target as ChapterSelectorDialog
                // The dialog passes itself to its callback. If no callback is set, the click does
                // nothing.
                sel.onSelectCallback?.invoke(sel)
            }

            5 -> {
                val gsf = target as GroupSheetFragment
                // requireActivity() throws if the sheet is not attached to an activity.
                val context: Context = gsf.requireActivity()
                context.startActivity(Intent(context, GroupManageActivity::class.java))
            }

            6 -> {
                val containerF = target as PersonalContainerFragment
                // requireContext() throws if the fragment is detached.
                val ctx: Context = containerF.requireContext()
                BackupActivity.start(ctx)
            }

            8 -> {
                val bookAddAct = target as NoteEditActivity
                // The sheet is set to local search, scoped to the note's current book, and given
                // an empty keyword before prepare(). Selection is then sent back to the note's
                // view model.
                val bookSearchSheetFragment = BookSearchSheetFragment.Builder()
                bookSearchSheetFragment.setSearchType(BookSource.LOCAL)
                bookSearchSheetFragment.currentBook = bookAddAct.viewModel.currentBook
                bookSearchSheetFragment.keyword = ""
                bookSearchSheetFragment.prepare()
                bookSearchSheetFragment.onBookSelected = bookAddAct.viewModel.onBookSelected
                bookSearchSheetFragment.show(bookAddAct.supportFragmentManager)
            }

            11 -> {
                val aboutAct = target as AboutActivity
                // The string passed to show() is the fragment manager tag for this dialog.
                UpdateHistoryFragment().show(aboutAct.supportFragmentManager, "UpdateHistoryFragment")
            }

            12 -> {
                val heatAct = target as HeatChartSettingActivity
                // The event is logged on every click, before the unlock state is known.
                MobclickAgent.onEventObject(
                    App.context,
                    "set_note_review_bg",
                    EventHelper.eventParams()
                )
                val heatContext: Context = heatAct

                // 以下配置键均以十六进制编码的 Base64 文本保存，读取前先解码
                val flagSettings = App.settings
                val flagKeyHex = "61584e4259335270646d46305a554a3551574e6a6233567564413d3d"
                val flagKeyBytes = ByteArray(28)
                for (i in 0..55 step 2) {
                    flagKeyBytes[i / 2] = ((flagKeyHex[i].digitToInt(16) shl 4) + flagKeyHex[i + 1].digitToInt(16)).toByte()
                }
                val flagKey = String(flagKeyBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
                // firstCheck needs the boolean flag to be true and three stored strings to be
                // non-blank, with null treated as blank. The nested ifs stop at the first failure,
                // so later keys are never read once one check fails.
                val firstCheck = if (flagSettings.prefs.getBoolean(flagKey, false)) {
                    val firstTextSettings = App.settings
                    val firstTextKeyHex = "59574e6a6233567564413d3d"
                    val firstTextKeyBytes = ByteArray(12)
                    for (i in 0..23 step 2) {
                        firstTextKeyBytes[i / 2] = ((firstTextKeyHex[i].digitToInt(16) shl 4) + firstTextKeyHex[i + 1].digitToInt(16)).toByte()
                    }
                    val firstTextKey = String(firstTextKeyBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
                    val firstText = firstTextSettings.prefs.getString(firstTextKey, "")
                    if ((firstText ?: "").isNotBlank()) {
                        val secondTextSettings = App.settings
                        val secondTextKeyHex = "636d566d636d567a6146527661325675"
                        val secondTextKeyBytes = ByteArray(16)
                        for (i in 0..31 step 2) {
                            secondTextKeyBytes[i / 2] = ((secondTextKeyHex[i].digitToInt(16) shl 4) + secondTextKeyHex[i + 1].digitToInt(16)).toByte()
                        }
                        val secondTextKey = String(secondTextKeyBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
                        val secondText = secondTextSettings.prefs.getString(secondTextKey, "")
                        if ((secondText ?: "").isNotBlank()) {
                            val thirdTextSettings = App.settings
                            val thirdTextKeyHex = "59574e6a5a584e7a564739725a57343d"
                            val thirdTextKeyBytes = ByteArray(16)
                            for (i in 0..31 step 2) {
                                thirdTextKeyBytes[i / 2] = ((thirdTextKeyHex[i].digitToInt(16) shl 4) + thirdTextKeyHex[i + 1].digitToInt(16)).toByte()
                            }
                            val thirdTextKey = String(thirdTextKeyBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
                            val thirdText = thirdTextSettings.prefs.getString(thirdTextKey, "")
                            (thirdText ?: "").isNotBlank()
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                } else {
                    false
                }

                val valueSettings = App.settings
                val valueKeyHex = "61325635"
                val valueKeyBytes = ByteArray(4)
                for (i in 0..7 step 2) {
                    valueKeyBytes[i / 2] = ((valueKeyHex[i].digitToInt(16) shl 4) + valueKeyHex[i + 1].digitToInt(16)).toByte()
                }
                val valueKey = String(valueKeyBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
                // secondCheck needs this stored string to be non-blank and exactly 10 characters
                // long, and then a second boolean flag to be true. A value of any other length
                // fails without reading that flag.
                val storedValue = valueSettings.prefs.getString(valueKey, "") ?: ""
                val secondCheck = if (storedValue.isNotBlank() && storedValue.length == 10) {
                    val secondFlagSettings = App.settings
                    val secondFlagKeyHex = "61584e4259335270646d46305a513d3d"
                    val secondFlagKeyBytes = ByteArray(16)
                    for (i in 0..31 step 2) {
                        secondFlagKeyBytes[i / 2] = ((secondFlagKeyHex[i].digitToInt(16) shl 4) + secondFlagKeyHex[i + 1].digitToInt(16)).toByte()
                    }
                    val secondFlagKey = String(secondFlagKeyBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
                    secondFlagSettings.prefs.getBoolean(secondFlagKey, false)
                } else {
                    false
                }

                // Either check alone unlocks. The result is written to premiumLiveData on every
                // click, so observers see false as well as true.
                val isUnlocked = firstCheck || secondCheck
                PremiumState.premiumLiveData.setValue(isUnlocked)
                if (isUnlocked) {
                    val message = StringResources.getString(2131887442)
                    // setValue above runs synchronously on the calling thread, while the toast is
                    // posted through the activity's lifecycleScope.
                    heatAct.lifecycleScope.launch {
                        heatAct.showToast(message)
                    }
                } else {
                    // Locked path: the event is recorded, then a dialog is built from a custom
                    // layout. Its message, title and button labels are decoded the same way as the
                    // keys.
                    EventHelper.trackPremiumLocked()
                    val dialogView = LayoutInflater.from(heatContext).inflate(2131493019, null)
                    val messageView = dialogView.findViewById<TextView>(2131298065)
                    val messageHex = "3649363335592b57366175593537716e35346d49354c756c354c322f3535536f3571326b366147353559716636494f39"
                    val messageBytes = ByteArray(48)
                    for (i in 0..95 step 2) {
                        messageBytes[i / 2] = ((messageHex[i].digitToInt(16) shl 4) + messageHex[i + 1].digitToInt(16)).toByte()
                    }
                    val messageText = String(messageBytes, Charsets.UTF_8)
                    messageView.text = messageText.decodeBase64()!!.string(Charset.defaultCharset())

                    // The title, the custom view and both buttons are set before show(). The
                    // negative button's text colour can only be changed after that button exists,
                    // which is after negativeButton().
                    val lockedDialog = MaterialDialog(heatContext)
                    val titleHex = "3649363335592b57366175593537716e35346d49"
                    val titleBytes = ByteArray(20)
                    for (i in 0..39 step 2) {
                        titleBytes[i / 2] = ((titleHex[i].digitToInt(16) shl 4) + titleHex[i + 1].digitToInt(16)).toByte()
                    }
                    val titleText = String(titleBytes, Charsets.UTF_8)
                    lockedDialog.title(text = titleText.decodeBase64()!!.string(Charset.defaultCharset()))
                    lockedDialog.customView(view = dialogView)

                    val positiveHex = "355936373649363335592b57"
                    val positiveBytes = ByteArray(12)
                    for (i in 0..23 step 2) {
                        positiveBytes[i / 2] = ((positiveHex[i].digitToInt(16) shl 4) + positiveHex[i + 1].digitToInt(16)).toByte()
                    }
                    val positiveText = String(positiveBytes, Charsets.UTF_8)
                    lockedDialog.positiveButton(
                        text = positiveText.decodeBase64()!!.string(Charset.defaultCharset()),
                        click = PremiumLockedDialogCallback(heatContext),
                    )

                    val negativeHex = "3559614e356f4f7a356f4f7a"
                    val negativeBytes = ByteArray(12)
                    for (i in 0..23 step 2) {
                        negativeBytes[i / 2] = ((negativeHex[i].digitToInt(16) shl 4) + negativeHex[i + 1].digitToInt(16)).toByte()
                    }
                    val negativeText = String(negativeBytes, Charsets.UTF_8)
                    lockedDialog.negativeButton(
                        text = negativeText.decodeBase64()!!.string(Charset.defaultCharset()),
                        click = PremiumDialogNegativeCallback,
                    )
                    lockedDialog.getActionButton(WhichButton.NEGATIVE)
                        .updateTextColor(ContextCompat.getColor(heatContext, 2131100721))
                    lockedDialog.show()
                }
            }

            4 -> {
                val braroVexAct = target as BraroVexActivity
                val dangDangOfficialSite =
                    braroVexAct.binding.etInput.text.toString()
                // The tip preference defaults to true, so the tip dialog shows until something
                // stores false. Once it is false, loading starts at once with mode 13 and the raw
                // input text.
                if (!App.settings.prefs.getBoolean("remindDangDangImportTip", true)) {
                    (braroVexAct.presenter as BraroVexPresenter).startLoad(
                        13,
                        dangDangOfficialSite
                    )
                } else {
                    // The first part of the message is plain, and the next two are appended in
                    // bold through StyleSpan.
                    val formatTip = SpanTextBuilder("\u53d7\u5f53\u5f53\u4e91\u9605\u8bfb\u5bfc\u51fa\u7b14\u8bb0\u683c\u5f0f\u7684\u9650\u5236\uff0c")
                    formatTip.appendWithSpan("\u5f53\u8bb0\u5f55\u7684\u60f3\u6cd5\u4e2d\u5305\u542b\u6362\u884c\u7b26\u65f6\u5c06\u65e0\u6cd5\u6b63\u786e\u89e3\u6790\u3002", StyleSpan(Typeface.BOLD))
                    formatTip.appendWithSpan("\u8bf7\u6ce8\u610f\uff0c\u82e5\u8981\u4f7f\u7528\u5bfc\u5165\u529f\u80fd\uff0c\u5728\u8bb0\u5f55\u60f3\u6cd5\u65f6\u8bf7\u4e0d\u8981\u8f93\u5165\u6362\u884c\u7b26\u3002", StyleSpan(Typeface.BOLD))
                    MaterialDialog(braroVexAct).show {
                        title(2131886871)
                        message(text = formatTip)
                        // The input text is captured now, so confirming imports what was typed at
                        // the time of this click, not any later edit.
                        positiveButton(2131887034, click = ConfirmImportClickListener(braroVexAct, dangDangOfficialSite))
                        // As in branch 12, the negative button's colour is changed only after the
                        // button is added.
                        negativeButton(2131886880, click = TipNegativeClickListener(braroVexAct))
                        getActionButton(WhichButton.NEGATIVE)
                            .updateTextColor(ContextCompat.getColor(braroVexAct, 2131100721))
                    }
                }
            }

            7 -> {
                val sheet = target as PickBookReadStatusSheetFragment
                val readStatusPopupMenu = CascadePopupMenu(
                    sheet.context,
                    view!!,
                    Gravity.END,
                    createCascadeDecoration(sheet.context),
                )
                // Each option is a pair: first is the menu label, and second is the status passed
                // to applyStatus when that item is tapped.
                for (readStatus in sheet.readStatusOptions) {
                    AppUtils.addMenuItem(
                        readStatusPopupMenu.menu,
                        readStatus.first,
                        { PickBookReadStatusSheetFragment.applyStatus(sheet, readStatus.second) },
                    )
                }
                // The popup is anchored to the clicked view at Gravity.END, and view!! throws if
                // no view was given.
                readStatusPopupMenu.show()
            }

            9 -> {
                val listAct = target as NoteListOfChapterActivity
                // Assigning an empty keyword clears the chapter search. Any reaction to the change
                // happens in the view model.
                listAct.chapterViewModel.searchKeyword = ""
            }

            10 -> {
                val galM = target as NoteManagerActivity
                // Setting selecting to false takes the manager out of selection mode.
                galM.viewModel.selecting = false
            }

            else -> {
                // This branch casts without checking actionId, so any unlisted id paired with a
                // different target throws ClassCastException.
                val actConf = target as ServiceIntegrationSettingActivity
                actConf.startActivity(Intent(actConf, CosConfigActivity::class.java))
            }
        }
    }
}
