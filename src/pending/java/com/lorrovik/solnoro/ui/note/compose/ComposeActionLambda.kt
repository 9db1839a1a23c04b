@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.lorrovik.solnoro.ui.note.compose

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.TextView
import android.widget.Toast
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import actions.DialogButtons
import analytics.EventParams
import backup.BackupRecord
import com.prolificinteractive.materialcalendarview.CalendarDay
import calendar.CalendarSelection
import callbacks.DownloadCompleteAction
import codec.EncodedBytes
import com.afollestad.materialdialogs.Wwwwwwwwwwwwwwwwwwwwwwwww_2
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.App
import com.lorrovik.common.model.vo.FloatingBallStyle
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.common.utils.extensions.formatDuration
import com.lorrovik.solnoro.helper.DialogActions
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.helper.DisposableCallback
import com.lorrovik.solnoro.helper.PremiumHelper as ProStateHelper
import com.lorrovik.solnoro.mvp.presenter.backup.CreateBackupLambda
import com.lorrovik.solnoro.mvp.presenter.backup.RestoreBackupLambda
import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity
import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.BackupActivity
import com.lorrovik.solnoro.ui.book.activity.reading_detail.ReadingDetailLambda
import com.lorrovik.solnoro.ui.chapter.compose.ChapterLambda
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.compose.temporal.DateResult
import com.lorrovik.solnoro.ui.compose.temporal.DateTimeResult
import com.lorrovik.solnoro.ui.compose.temporal.DurationResult
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.MosaicComponentLambda
import com.lorrovik.solnoro.ui.main.activity.book.BookActivityLambda
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BottomSheetLambda
import com.lorrovik.solnoro.ui.note.fragment.ConsumerAdapter
import com.lorrovik.solnoro.ui.note.fragment.NotesFragment
import com.lorrovik.solnoro.ui.note.fragment.NotesPageLambda
import com.lorrovik.solnoro.ui.read_calendar.ReadCalendarLambda
import com.lorrovik.solnoro.ui.read_calendar.compose.CalendarDisplayMode
import com.lorrovik.solnoro.ui.read_calendar.compose.CalendarSheetState
import com.lorrovik.solnoro.ui.read_calendar.compose.CalendarSheetValue
import com.lorrovik.solnoro.ui.read_calendar.compose.ChangeSource
import com.lorrovik.solnoro.ui.read_calendar.compose.GradientBlurDrawer
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarSemantics
import com.lorrovik.solnoro.ui.search.compose.SearchLambda
import com.lorrovik.solnoro.ui.setting.activity.AboutActivity
import com.lorrovik.solnoro.ui.setting.activity.DownloadCallback
import com.lorrovik.solnoro.ui.setting.activity.FloatingBallSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.HideSheetLambda
import com.lorrovik.solnoro.ui.setting.activity.PromptEditActivity
import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity
import com.lorrovik.solnoro.ui.time.sheet.WhiteNoiseItem
import com.lorrovik.solnoro.viewmodel.time.DateTarget
import com.lorrovik.solnoro.viewmodel.time.DurationTarget
import com.lorrovik.solnoro.viewmodel.time.EndTimeTarget
import com.lorrovik.solnoro.viewmodel.time.StartTimeTarget
import com.umeng.analytics.MobclickAgent
import composition.TrackedComposableLambda
import dialogs.DialogCallbacks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.lorrovik.solnoro.ui.compose.components.LabelLambda
import layout.IntBounds
import numeric.FloatMath
import player.NoisePlayback
import shared.AppUpdateInfo
import shared.InlineUtils
import sizes.SizeConversions
import support.DateUtils
import support.SupportUtils
import toolkit.ComposeUtils
import com.lorrovik.common.helper.download.FileDownloader
import widget.ItemLabelLambda
import widget.UnprotectedSelectionLambda
import widget.UnprotectedWidgetLambda
import widget.WidgetSelectionLambda
import widget.WidgetSettingLambda
import wrappers.ContentWrapper
import java.io.File
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import kotlin.math.ceil
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

/**
 * One-argument callback shared by several screens; [arity] selects the branch and the
 * captured values are cast to what that branch needs.
 */
class ComposeActionLambda private constructor(
    val arity: Int,
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
) : (Any?) -> Any? {

    constructor(arity: Int, value: Any?, text: String?, action: (Any?) -> Any?) :
        this(arity, text, action, value)

    constructor(captured0: Any?, captured1: Any?, captured2: Any?, arity: Int) :
        this(arity, captured0, captured1, captured2)

    constructor(
        cascadeState: me.saket.cascade.Wwwwwww_2,
        column: me.saket.cascade.internal.Wwwwwwwwwwww_2,
        layoutInfo: me.saket.cascade.internal.Wwwwwwwwwwwwwwwwwwwwwwwwww_2,
        onDismiss: () -> Any?,
    ) : this(13, cascadeState, column, onDismiss)

    private fun restoreSelectedBackup(dialog: Any?): Any {
        val activity = captured0 as BackupActivity
        val backups = captured1 as List<*>
        val chooserDialog = captured2 as Wwwwwwwwwwwwwwwwwwwwwwwww_2
        val confirmDialog = dialog as Wwwwwwwwwwwwwwwwwwwwwwwww_2
        val selectedIndex = activity.viewModel.selectedIndex
        if (selectedIndex >= 0) {
            val presenter = activity.presenter
            val backup = backups[selectedIndex] as BackupRecord
            presenter.lifecycleOwner.lifecycleScope.launch(
                block = RestoreBackupLambda(presenter, backup, null),
            )
            activity.viewModel.selectedIndex = -1
            confirmDialog.dismiss()
        } else {
            val message = activity.getString(2131887187)
            if (StringUtils.isNotEmpty(message)) {
                Toast.makeText(activity.applicationContext, message, Toast.LENGTH_SHORT).show()
            }
            confirmDialog.dismiss()
        }
        chooserDialog.dismiss()
        return Unit
    }

    /** Turns a hex literal into bytes, two characters per byte. */
    private fun decodeHex(hex: String): ByteArray {
        val bytes = ByteArray(hex.length / 2)
        for (index in 0 until hex.length step 2) {
            bytes[index / 2] = InlineUtils.addHexDigit(
                hex,
                index,
                1,
                16,
                16,
                InlineUtils.hexDigitAt(index, 16, 16, hex) shl 4,
            ).toByte()
        }
        return bytes
    }

    private fun decodeEncoded(hex: String) =
        InlineUtils.decodeBase64(EncodedBytes.Companion, String(decodeHex(hex), Charsets.UTF_8))

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (arity) {
            0 -> {
                val description = captured0 as String
                val clickLabel = captured1 as String
                val onClick = captured2 as () -> Any?
                val receiver = p1 as androidx.compose.ui.semantics.Kkkkkkk_2
                androidx.compose.ui.semantics.Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(receiver, description)
                androidx.compose.ui.semantics.Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(receiver, 0)
                androidx.compose.ui.semantics.Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    receiver,
                    clickLabel,
                    MosaicComponentLambda(25, onClick),
                )
                Unit
            }

            1 -> {
                val scope = captured0 as CoroutineScope
                val listState = captured1 as androidx.compose.foundation.lazy.Www_2
                val selectedEntry = captured2 as MutableState<Any?>
                val entry = p1 as NoteEntry
                scope.launch(block = ScrollToEntryLambda(entry, listState, selectedEntry, null))
                Unit
            }

            2 -> {
                val scope = captured0 as CoroutineScope
                val fragment = captured1 as NotesFragment
                val sheetState = captured2 as SheetState
                val page = p1 as Int
                scope.launch(block = NotesPageLambda(fragment, page, sheetState, null))
                Unit
            }

            3 -> {
                val onDaySelected = captured1 as (Any?) -> Any?
                val text = captured0 as String?
                val onText = captured2 as (Any?) -> Any?
                val selectedDay = p1 as CalendarDay
                onDaySelected(selectedDay)
                if (text != null) {
                    onText(text)
                }
                Unit
            }

            4 -> {
                val sheetState = captured0 as CalendarSheetState
                val onDayClick = captured1 as (Any?) -> Any?
                val selectedTime = captured2 as MutableState<Any?>
                val day = p1 as CalendarDay
                val time = day.date.time
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = time
                calendar.set(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    0,
                    0,
                    0,
                )
                calendar.set(Calendar.MILLISECOND, 0)
                selectedTime.value = calendar.timeInMillis
                sheetState.changeValue(CalendarSheetValue.OPEN, ChangeSource.USER)
                onDayClick(day)
                Unit
            }

            5 -> {
                val mode = captured0 as CalendarDisplayMode
                val selection = captured1 as CalendarSelection?
                val offsetState = captured2 as MutableState<*>
                val receiver = p1 as androidx.compose.ui.semantics.Kkkkkkk_2
                receiver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ReadCalendarSemantics.ModeKey, mode.name)
                receiver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ReadCalendarSemantics.NoSelectionKey, selection == null)
                val offset = (offsetState.value as Number).toInt().toFloat()
                receiver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ReadCalendarSemantics.OffsetKey, offset)
                receiver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ReadCalendarSemantics.DraggingKey, false)
                receiver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ReadCalendarSemantics.SettledKey, true)
                Unit
            }

            6 -> {
                val dialog = captured0 as Wwwwwwwwwwwwwwwwwwwwwwwww_2
                val activity = captured1 as AboutActivity
                val updateInfo = captured2 as AppUpdateInfo
                val upgradeFromMarket = App.appConfig().preferences
                    .getString("upgradeFromAppMarketIsEnable", "ON")
                if ((upgradeFromMarket ?: "ON") == "ON") {
                    val context = dialog.context
                    val uri = Uri.parse("market://details?id=" + context.packageName)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(context, 2131887732, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    val context = activity.context
                    val versionName = updateInfo.versionName
                    val dir = File(context.externalCacheDir, "apk")
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                    val apkFile = File(dir, "$versionName.apk")
                    activity.viewModel.apkFile = apkFile
                    if (apkFile.exists() && apkFile.length() == updateInfo.fileSize) {
                        SupportUtils.installApk(activity.context, apkFile)
                    } else {
                        val dialogContext = activity.context
                        val message = String.format(activity.getString(2131886905), 0) + "%"
                        val progressDialog = Wwwwwwwwwwwwwwwwwwwwwwwww_2(dialogContext)
                        androidx.compose.ui.input.pointer.Wwwwww_2.Wwwwwwwwwwwwwwwwwww(
                            2131493013,
                            progressDialog,
                            null,
                            46,
                            false,
                        )
                        (progressDialog.getCustomView()
                            .findViewById(2131298097) as TextView).text = message
                        val downloadUrl = updateInfo.downloadUrl
                        val disposable = FileDownloader.download(apkFile, downloadUrl)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                ConsumerAdapter(3, DownloadCallback(progressDialog, activity, 0)),
                                ConsumerAdapter(4, DownloadCallback(progressDialog, activity, 1)),
                                DownloadCompleteAction(updateInfo, apkFile, activity, progressDialog, 5),
                            )
                        DialogCallbacks.onDismiss(progressDialog, DisposableCallback(disposable, 1))
                        activity.addDisposable(disposable)
                    }
                }
                Unit
            }

            7 -> {
                val activity = captured0 as FloatingBallSettingActivity
                val scope = captured1 as CoroutineScope
                val sheetState = captured2 as SheetState
                val style = p1 as FloatingBallStyle
                activity.viewModel.setSelectedId(style.id)
                activity.viewModel.setSelectedStyle(style)
                App.floatingBallConfig().setStyleId(style.id)
                scope.launch(block = HideSheetLambda(sheetState, null))
                    .invokeOnCompletion(ReadCalendarLambda(14, sheetState, activity))
                Unit
            }

            8 -> {
                val prompts = captured0 as List<*>
                val activity = captured1 as PromptEditActivity
                val onSelect = captured2 as (Any?) -> Any?
                val scope = p1 as androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwww_2
                val keyFactory = SearchLambda(21)
                val count = prompts.size
                val key = BottomSheetLambda(19, keyFactory, prompts)
                val contentType = BookActivityLambda(prompts, 23)
                val itemContent = ChapterLambda(prompts, activity, onSelect, prompts)
                scope.Wwwwwwwwwwwwwwwww(
                    count,
                    key,
                    contentType,
                    TrackedComposableLambda(itemContent, true, 2039820996),
                )
                Unit
            }

            9 -> {
                val activity = captured0 as ReadTimeRecordActivity
                val target = captured1
                val zone = captured2 as ZoneId
                val result = p1
                when (target) {
                    EndTimeTarget -> {
                        val timestamp = (result as DateTimeResult).value
                            .atZone(zone).toInstant().toEpochMilli()
                        activity.binding.tvEndTime.text =
                            DateUtils.format("yyyy-MM-dd HH:mm:ss", Date(timestamp))
                        activity.viewModel.record.endTime = timestamp
                        val viewModel = activity.viewModel
                        viewModel.isEdited = true
                        if (viewModel.record.startTime != 0L) {
                            activity.viewModel.duration =
                                (activity.viewModel.record.endTime - activity.viewModel.record.startTime) / 1000
                            activity.updateDuration(activity.viewModel.mode, activity.viewModel.duration)
                        }
                    }

                    StartTimeTarget -> {
                        val timestamp = (result as DateTimeResult).value
                            .atZone(zone).toInstant().toEpochMilli()
                        activity.binding.tvStartTime.setTextColor(activity.context.getColor(2131100757))
                        activity.binding.tvStartTime.text =
                            DateUtils.format("yyyy-MM-dd HH:mm:ss", Date(timestamp))
                        activity.viewModel.record.startTime = timestamp
                        activity.refreshDuration()
                        val viewModel = activity.viewModel
                        viewModel.isEdited = true
                        if (viewModel.record.endTime != 0L) {
                            activity.viewModel.duration =
                                (activity.viewModel.record.endTime - activity.viewModel.record.startTime) / 1000
                            activity.binding.tvDuration.text = formatDuration(activity.viewModel.duration)
                            activity.binding.tvDuration.setTextColor(activity.context.getColor(2131100757))
                        }
                    }

                    DateTarget -> {
                        activity.viewModel.date = (result as DateResult).value
                            .atStartOfDay(zone).toInstant().toEpochMilli()
                        activity.showDate(activity.viewModel.date)
                    }

                    DurationTarget -> {
                        val viewModel = activity.viewModel
                        val duration = (result as DurationResult).value
                        viewModel.manualDuration = duration
                        activity.updateDuration(viewModel.mode, duration)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                activity.viewModel.setPickerTarget(null)
                Unit
            }

            10 -> {
                val fragment = captured0 as androidx.fragment.app.Fragment
                val playingState = captured1 as MutableState<Any?>
                val selectedState = captured2 as MutableState<Any?>
                val item = p1 as WhiteNoiseItem
                if (item.noise.pro) {
                    MobclickAgent.onEventObject(App.appContext(), "play_white_noise", EventParams.create())
                    val context = fragment.requireContext()
                    val message = InlineUtils.decodeToString(
                        "defaultCharset(...)",
                        decodeEncoded(
                            "364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343",
                        ),
                    )
                    val hasStoredEntries = InlineUtils.getBoolean(
                        "defaultCharset(...)",
                        decodeEncoded("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"),
                        App.appConfig().preferences,
                        false,
                    ) &&
                        !(
                            InlineUtils.getString(
                                "defaultCharset(...)",
                                decodeEncoded("59574e6a6233567564413d3d"),
                                App.appConfig().preferences,
                                "",
                            ) ?: ""
                            ).isBlank() &&
                        !(
                            InlineUtils.getString(
                                "defaultCharset(...)",
                                decodeEncoded("636d566d636d567a6146527661325675"),
                                App.appConfig().preferences,
                                "",
                            ) ?: ""
                            ).isBlank() &&
                        !(
                            InlineUtils.getString(
                                "defaultCharset(...)",
                                decodeEncoded("59574e6a5a584e7a564739725a57343d"),
                                App.appConfig().preferences,
                                "",
                            ) ?: ""
                            ).isBlank()
                    val storedCode = InlineUtils.getString(
                        "defaultCharset(...)",
                        decodeEncoded("61325635"),
                        App.appConfig().preferences,
                        "",
                    ) ?: ""
                    val hasStoredCode = !storedCode.isBlank() && storedCode.length == 10 &&
                        InlineUtils.getBoolean(
                            "defaultCharset(...)",
                            decodeEncoded("61584e4259335270646d46305a513d3d"),
                            App.appConfig().preferences,
                            false,
                        )
                    val unlocked = hasStoredEntries || hasStoredCode
                    ProStateHelper.proState.value = unlocked
                    if (unlocked) {
                        NoisePlayback.play(playingState, selectedState, item)
                    } else {
                        val view = androidx.compose.ui.input.pointer.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            2131493015,
                            context,
                            null,
                        )
                        val dialog = androidx.compose.ui.input.pointer.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(
                            context,
                            message,
                            view.findViewById(2131298097) as TextView,
                            context,
                        )
                        DialogHelper.setEncodedTitle(
                            "defaultCharset(...)",
                            decodeEncoded("3562794136594361366175593537716e35346d49"),
                            dialog,
                            null,
                            1,
                        )
                        dialog.customView(null, view)
                        DialogHelper.setPositiveButton(
                            context,
                            dialog,
                            null,
                            InlineUtils.decodeToString(
                                "defaultCharset(...)",
                                decodeEncoded("355936373562794136594361"),
                            ),
                            1,
                        )
                        com.afollestad.materialdialogs.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            dialog,
                            null,
                            InlineUtils.decodeToString(
                                "defaultCharset(...)",
                                decodeEncoded("3536694e355a434f"),
                            ),
                            DialogActions.negativeAction,
                            1,
                        )
                        DialogHelper.showWithButtonColor(
                            context,
                            2131100764,
                            DialogButtons.getActionButton(
                                dialog,
                                com.afollestad.materialdialogs.Wwwwwwwwwwwwwwwwwwwww_2.NEGATIVE,
                            ),
                            dialog,
                        )
                    }
                } else {
                    NoisePlayback.play(playingState, selectedState, item)
                }
                Unit
            }

            11 -> {
                val onCode = captured1 as (Any?) -> Any?
                val fallback = captured0 as String?
                val inputState = captured2 as MutableState<Any?>
                val pastedValue = p1 as String
                val builder = StringBuilder()
                for (index in 0 until pastedValue.length) {
                    val char = pastedValue[index]
                    if (char != ' ') {
                        builder.append(char)
                    }
                }
                val sanitizedDigits = builder.toString()
                if (sanitizedDigits.length <= 10) {
                    onCode(sanitizedDigits)
                } else {
                    onCode(fallback)
                }
                inputState.value = ""
                Unit
            }

            12 -> {
                val effect = captured0 as dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwww_2
                val contentLayer = captured1 as androidx.compose.ui.graphics.layer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val hazeContext = captured2 as dev.chrisbanes.haze.Illllllllllllllllllllll_2
                val drawScope = p1 as androidx.compose.ui.graphics.drawscope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val blurEffect = effect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val progressive = blurEffect.Wwwwwwwwwwwwwwwwwwwwwwwww
                val alpha = blurEffect.Wwwwwwwwwwwwwwwwwwwwwwwwww
                if (progressive != null) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        contentLayer.Wwwwwwwwwwwwwwwwwwwwwwwww(
                            dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                blurEffect,
                                hazeContext,
                                0.0f,
                                0.0f,
                                null,
                                0.0f,
                                null,
                                progressive,
                                1534,
                            ),
                        )
                        contentLayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(alpha)
                        ComposeUtils.drawLayer(drawScope, contentLayer)
                    } else {
                        val tints = blurEffect.Wwwwwwwwwwwwwwwwwwwwwwwww()
                        val blurAlpha = blurEffect.Wwwwwwwwwwwwwwwwwwwwwww()
                        val intensity = blurEffect.Wwwwwwwwwwwwwwwwwwwwwwwwww()
                        val safeIntensity = if (intensity.isNaN()) 0f else intensity
                        val radius = blurEffect.Wwwwwwwwwwwwwwwwwwwwww(
                            (hazeContext as dev.chrisbanes.haze.Kkkkkkkkkkkkkkk_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.IIll,
                        ) * safeIntensity
                        val drawStep = GradientBlurDrawer(
                            hazeContext,
                            drawScope,
                            contentLayer,
                            effect,
                            radius,
                            blurAlpha,
                            tints,
                        )
                        val stepSize = drawScope.Illlllllllllllllllllllllll().Wwww()
                            .Illllllllllllllllllllllllllll(64)
                        val start = progressive.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        val end = progressive.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        val size = drawScope.Wwwwwwwwwwwwwwwwwwwwwwwwwww()
                        // Offsets and sizes are two floats packed into one long.
                        val startX = Float.fromBits((start shr 32).toInt())
                        val startY = Float.fromBits((start and 0xffffffffL).toInt())
                        val endX = Float.fromBits((end shr 32).toInt())
                        val width = Float.fromBits((size shr 32).toInt())
                        val clampedEndX = if (endX > width) width else endX
                        val endY = Float.fromBits((end and 0xffffffffL).toInt())
                        val height = Float.fromBits((size and 0xffffffffL).toInt())
                        var steps = ceil(
                            hypot(
                                (clampedEndX - startX).toDouble(),
                                ((if (endY > height) height else endY) - startY).toDouble(),
                            ).toFloat() / stepSize,
                        ).toInt()
                        if (steps < 2) {
                            steps = 2
                        }
                        for (step in steps downTo 0) {
                            val position = step.toFloat()
                            val total = steps.toFloat()
                            val layerAlpha = FloatMath.lerp(
                                1.0f,
                                0.0f,
                                progressive.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(position / total),
                            )
                            val minStop = min(1.0f, 0.0f)
                            val maxStop = max(1.0f, 0.0f)
                            val transparent = androidx.compose.ui.graphics.Color.Transparent
                            val opaque = androidx.compose.ui.graphics.Color.Black
                            val stops = arrayOf(
                                Pair(
                                    FloatMath.lerp(minStop, maxStop, (position - 2.0f) / total),
                                    androidx.compose.ui.graphics.Wwwwwwwwww_2(transparent),
                                ),
                                Pair(
                                    FloatMath.lerp(minStop, maxStop, (position - 1.0f) / total),
                                    androidx.compose.ui.graphics.Wwwwwwwwww_2(opaque),
                                ),
                                Pair(
                                    FloatMath.lerp(minStop, maxStop, (position + 0.0f) / total),
                                    androidx.compose.ui.graphics.Wwwwwwwwww_2(opaque),
                                ),
                                Pair(
                                    FloatMath.lerp(minStop, maxStop, (position + 1.0f) / total),
                                    androidx.compose.ui.graphics.Wwwwwwwwww_2(transparent),
                                ),
                            )
                            val gradientStart = progressive.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            val gradientEnd = progressive.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            val colors = ArrayList<androidx.compose.ui.graphics.Wwwwwwwwww_2>(4)
                            for (index in 0 until 4) {
                                colors.add(
                                    androidx.compose.ui.graphics.Wwwwwwwwww_2(
                                        stops[index].second.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                                    ),
                                )
                            }
                            val offsets = ArrayList<Float>(4)
                            for (index in 0 until 4) {
                                offsets.add(stops[index].first)
                            }
                            drawStep.invoke(
                                androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2(
                                    colors,
                                    offsets,
                                    gradientStart,
                                    gradientEnd,
                                ),
                                layerAlpha,
                            )
                        }
                    }
                } else {
                    contentLayer.Wwwwwwwwwwwwwwwwwwwwwwwww(
                        dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            blurEffect,
                            hazeContext,
                            0.0f,
                            0.0f,
                            null,
                            0.0f,
                            null,
                            null,
                            2046,
                        ),
                    )
                    contentLayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(alpha)
                    ComposeUtils.drawLayer(drawScope, contentLayer)
                }
                Unit
            }

            13 -> {
                val cascadeState = captured0 as me.saket.cascade.Wwwwwww_2
                val column = captured1 as me.saket.cascade.internal.Wwwwwwwwwwww_2
                val onDismiss = captured2 as () -> Any?
                val measureResult = p1 as me.saket.cascade.internal.Wwwwwwwwwwwwwwww_2
                val current = cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                val pending = cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val transition = cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                if (current != null &&
                    current.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww == column.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww &&
                    transition.value as me.saket.cascade.internal.Wwwwwwwwwwwwwwwwwwwwwww? == null
                ) {
                    if (measureResult is me.saket.cascade.internal.Wwwwwwwwwwwwwwwwww_2) {
                        val measuredHeight = measureResult.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        if (transition.value as me.saket.cascade.internal.Wwwwwwwwwwwwwwwwwwwwwww? == null) {
                            val data = cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                            if (data != null) {
                                val constraints = cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                                if (constraints != null) {
                                    val anchor = data.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                                    val direction = data.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                                    val enterSpec = data.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                                    val exitSpec = data.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                                    val left = data.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                                    val preferredTop = data.Wwwwwwwwwwwwwwwwwwwwwwwwwwww
                                    val height = measuredHeight.coerceIn(
                                        0,
                                        me.saket.cascade.internal.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(constraints),
                                    )
                                    val margin = constraints.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww
                                    val top = preferredTop.coerceIn(
                                        margin,
                                        max(margin, constraints.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww - margin - height),
                                    )
                                    val width = data.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww
                                    val startPadding = data.Wwwwwwwwwwwwwwwwwwwwwwwwwww
                                    val endPadding = data.Wwwwwwwwwwwwwwwwwwwwwwwwww
                                    val spacing = data.Wwwwwwwwwwwwwwwwwwwwwwwww
                                    cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                        me.saket.cascade.internal.Wwwwwwwwwwwwwwwwwwwwwww(
                                            anchor,
                                            direction,
                                            enterSpec,
                                            exitSpec,
                                            left,
                                            top,
                                            width,
                                            measuredHeight,
                                            startPadding,
                                            endPadding,
                                            spacing,
                                        ),
                                    )
                                }
                            }
                        }
                    } else {
                        if (measureResult != me.saket.cascade.internal.Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                            throw NoWhenBranchMatchedException()
                        }
                        when (column.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                            me.saket.cascade.internal.Wwwwwwwwwwwwww_2.FORWARD -> {
                                val backStack = cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                                val data = cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() ?: return Unit
                                if (data.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww == me.saket.cascade.internal.Wwwwwwwwwwwwww_2.FORWARD &&
                                    !backStack.isEmpty()
                                ) {
                                    backStack.removeAt(backStack.lastIndex)
                                }
                                val constraints = cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                                val restored = if (constraints != null) {
                                    me.saket.cascade.internal.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                        constraints,
                                        0,
                                        data.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                                        data.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                                        53,
                                    )
                                } else {
                                    null
                                }
                                cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.value = restored
                                cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(null)
                                cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(null)
                                pending.value = null
                            }

                            me.saket.cascade.internal.Wwwwwwwwwwwwww_2.BACKWARD -> {
                                cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(null)
                                cascadeState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(null)
                                pending.value = null
                                onDismiss()
                            }

                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
                Unit
            }

            14 -> {
                val contentCache = captured0 as MutableMap<Any?, Any?>
                val cascadeState = captured1 as me.saket.cascade.Wwwwwww_2
                val content = captured2 as TrackedComposableLambda
                val snapshot = p1 as me.saket.cascade.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val key = me.saket.cascade.Kkkkkkkkkkkkkkkkkkkkkkkkk_2(
                    snapshot.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                    snapshot.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                )
                contentCache.getOrPut(key) {
                    val detailContent = ReadingDetailLambda(snapshot, cascadeState, content, 3)
                    val trackedDetail = TrackedComposableLambda(detailContent, true, -609824810)
                    val scoped = androidx.compose.runtime.Kkk(trackedDetail, 0)
                    val trackedScoped = TrackedComposableLambda(scoped, true, 561467799)
                    val provided = androidx.compose.runtime.Kkkk(trackedScoped)
                    val wrapper = ContentWrapper(3, provided)
                    TrackedComposableLambda(wrapper, true, -525773808)
                }
            }

            15 -> {
                val reorderState = captured0 as sh.calvin.reorderable.Kkkkkkkkkkkkkkkkkkkkk_2
                val draggingBounds = captured1 as IntBounds
                val canDropOver = captured2 as (Any?) -> Any?
                val item = p1 as sh.calvin.reorderable.Wwwwwwwwwwwwwwwwwwwww_2
                val offset = item.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                val itemBounds = SupportUtils.boundsOf(
                    ComposeUtils.intOffset((offset shr 32).toInt(), (offset and 0xffffffffL).toInt()),
                    SizeConversions.toIntSize(item.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()),
                )
                reorderState.Wwwwwwwwwwwwwwwwwwwwwwwwwww.invoke(draggingBounds, itemBounds) as Boolean &&
                    reorderState.Wwwwwwwwwwwwwwwwww.contains(item.key) &&
                    canDropOver(item) as Boolean
            }

            16 -> {
                val selected = captured0 as String
                val items = captured1 as ArrayList<*>
                val activity = captured2 as NoteWidgetSettingActivity
                val dialog = p1 as ItemSelectorDialog
                dialog.setTitleRes(2131887650)
                dialog.setSubtitleRes(2131888900)
                dialog.setEmptyTextRes(2131889192)
                dialog.setHintRes(2131889187)
                dialog.setSelected(selected, WidgetSettingLambda(activity, 1))
                dialog.setItems(items)
                dialog.onItemClick = WidgetSelectionLambda(activity, 0)
                val negativeClick = WidgetSettingLambda(activity, 2)
                dialog.negativeTextRes = 2131887406
                dialog.onNegativeClick = negativeClick
                ItemSelectorDialog.setItemLabel(dialog, LabelLambda(27))
                dialog.onPositiveClick = WidgetSettingLambda(activity, 3)
                dialog.onDismiss = WidgetSettingLambda(activity, 4)
                Unit
            }

            17 -> {
                val selected = captured0 as String
                val items = captured1 as ArrayList<*>
                val activity = captured2 as UnProtectedNoteWidgetSettingActivity
                val dialog = p1 as ItemSelectorDialog
                dialog.setTitleRes(2131887650)
                dialog.setSubtitleRes(2131888900)
                dialog.setEmptyTextRes(2131889192)
                dialog.setHintRes(2131889187)
                dialog.setSelected(selected, UnprotectedWidgetLambda(activity, 6))
                dialog.setItems(items)
                dialog.onItemClick = UnprotectedSelectionLambda(activity, 1)
                val negativeClick = UnprotectedWidgetLambda(activity, 7)
                dialog.negativeTextRes = 2131887406
                dialog.onNegativeClick = negativeClick
                ItemSelectorDialog.setItemLabel(dialog, ItemLabelLambda(0))
                dialog.onPositiveClick = UnprotectedWidgetLambda(activity, 8)
                dialog.onDismiss = UnprotectedWidgetLambda(activity, 9)
                Unit
            }

            18 -> restoreSelectedBackup(p1)

            else -> {
                val nameInput = captured0 as TextInputEditText
                val nameLayout = captured1 as TextInputLayout
                val activity = captured2 as BackupActivity
                val dialog = p1 as Wwwwwwwwwwwwwwwwwwwwwwwww_2
                val trimmedName = nameInput.text.toString().trim()
                if (trimmedName.isBlank()) {
                    nameLayout.error = activity.getString(2131886964)
                } else if (trimmedName.length > nameLayout.counterMaxLength) {
                    nameLayout.error = activity.getString(2131887983, nameLayout.counterMaxLength)
                } else {
                    val presenter = activity.presenter
                    presenter.lifecycleOwner.lifecycleScope.launch(
                        block = CreateBackupLambda(presenter, trimmedName, null),
                    )
                    dialog.dismiss()
                }
                Unit
            }
        }
    }
}
