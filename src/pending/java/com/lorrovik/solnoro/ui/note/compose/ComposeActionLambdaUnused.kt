package com.lorrovik.solnoro.ui.note.compose

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.material3.SheetState
import calendar.CalendarSelection
import callbacks.DownloadCompleteAction
import com.lorrovik.common.model.vo.FloatingBallStyle
import com.lorrovik.common.utils.extensions.formatDuration
import com.lorrovik.solnoro.helper.DisposableCallback
import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity
import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity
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
import com.lorrovik.solnoro.viewmodel.time.DateTarget
import com.lorrovik.solnoro.viewmodel.time.DurationTarget
import com.lorrovik.solnoro.viewmodel.time.EndTimeTarget
import com.lorrovik.solnoro.viewmodel.time.StartTimeTarget
import composition.TrackedComposableLambda
import dialogs.DialogCallbacks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import com.lorrovik.solnoro.ui.compose.components.LabelLambda
import layout.IntBounds
import numeric.FloatMath
import shared.AppUpdateInfo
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
import com.afollestad.materialdialogs.customview.getCustomView
import android.widget.TextView
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.afollestad.materialdialogs.Wwwwwwwwwwwwwwwwwwwwwwwww_2
import com.lorrovik.App
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import actions.DialogButtons
import analytics.AnalyticsTracker as EventParams
import backup.BackupRecord
import codec.EncodedBytes
import com.afollestad.materialdialogs.MaterialDialog as Wwwwwwwwwwwwwwwwwwwwwwwww_2
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.helper.DialogActions
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.helper.PremiumHelper as ProStateHelper
import com.lorrovik.solnoro.mvp.presenter.backup.CreateBackupLambda
import com.lorrovik.solnoro.mvp.presenter.backup.RestoreBackupLambda
import com.lorrovik.solnoro.ui.setting.activity.BackupActivity
import com.lorrovik.solnoro.ui.time.sheet.WhiteNoiseItem
import com.umeng.analytics.MobclickAgent
import player.NoisePlayback
import shared.InlineUtils
import com.afollestad.materialdialogs.customview.customView

// Members of ComposeActionLambda that nothing calls; they need library internals and stay out of the build.
internal object ComposeActionLambdaUnused {
    @Suppress("UNCHECKED_CAST")
    fun branch0(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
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

    @Suppress("UNCHECKED_CAST")
    fun branch1(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val scope = captured0 as CoroutineScope
                val listState = captured1 as androidx.compose.foundation.lazy.Www_2
                val selectedEntry = captured2 as MutableState<Any?>
                val entry = p1 as NoteEntry
                scope.launch(block = ScrollToEntryLambda(entry, listState, selectedEntry, null))
                Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun branch2(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val scope = captured0 as CoroutineScope
                val fragment = captured1 as NotesFragment
                val sheetState = captured2 as SheetState
                val page = p1 as Int
                scope.launch(block = NotesPageLambda(fragment, page, sheetState, null))
                Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun branch4(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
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

    @Suppress("UNCHECKED_CAST")
    fun branch5(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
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

    @Suppress("UNCHECKED_CAST")
    fun branch6(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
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
                        androidx.compose.ui.input.pointer.SharedSnippets.showCustomViewDialog(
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

    @Suppress("UNCHECKED_CAST")
    fun branch7(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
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

    @Suppress("UNCHECKED_CAST")
    fun branch8(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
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

    @Suppress("UNCHECKED_CAST")
    fun branch9(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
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

    @Suppress("UNCHECKED_CAST")
    fun branch12(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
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

    @Suppress("UNCHECKED_CAST")
    fun branch13(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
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

    @Suppress("UNCHECKED_CAST")
    fun branch14(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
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

    @Suppress("UNCHECKED_CAST")
    fun branch15(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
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

    @Suppress("UNCHECKED_CAST")
    fun branch16(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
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

    @Suppress("UNCHECKED_CAST")
    fun branch17(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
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


    // Branch 13's constructor and branch 18 with its member, as they stood in the class.
    class Branch13And18(val arity: Int, val captured0: Any?, val captured1: Any?, val captured2: Any?) {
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

    fun invoke(p1: Any?): Any? = when (arity) {
            18 -> restoreSelectedBackup(p1)
            else -> Unit
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun branchElse(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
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
