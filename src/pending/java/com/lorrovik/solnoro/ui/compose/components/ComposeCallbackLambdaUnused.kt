package com.lorrovik.solnoro.ui.compose.components

import ElapsedTimeText
import android.graphics.Rect
import android.view.LayoutInflater
import android.widget.TextView
import androidx.compose.material.MaterialText
import androidx.compose.runtime.Wwwwwwwwwwwwwww_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.google.android.material.sidesheet.SheetCallback
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.dto.api.ApiImportRequestFailure
import com.lorrovik.common.model.dto.api.ApiImportRequestFailureKind
import com.lorrovik.common.model.vo.AmountRecord
import com.lorrovik.common.model.vo.ElapsedTimeItem
import app.model2.ReadStatusRecord
import com.lorrovik.common.model.vo.statistics.StatisticsChartItem
import com.lorrovik.common.widget.CropScreenView
import com.lorrovik.solnoro.helper.PremiumLockedDialogCallback
import com.lorrovik.solnoro.helper.PremiumDialogCallbacks
import com.lorrovik.solnoro.helper.PremiumHelper as PremiumManager
import com.lorrovik.solnoro.helper.UiHelper
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSheetResult
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheets
import com.lorrovik.solnoro.ui.compose.model.ImportTipModel
import com.lorrovik.solnoro.ui.note.compose.SemanticsLambda
import com.lorrovik.solnoro.ui.compose.temporal.TemporalItem
import com.lorrovik.solnoro.ui.compose.temporal.TemporalItemView
import com.lorrovik.solnoro.ui.data.activity.ApiImportActivity
import com.lorrovik.solnoro.ui.data.activity.export.NotionConnectionActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.HanWangScanQRCodeActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.HanWangScanResultActivity
import com.lorrovik.solnoro.ui.data.activity.ImportActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.KindleOtgActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.weread.WeReadBatchImportActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.weread.WeReadImportAuthActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.weread.WeReadImportAuthCallback
import com.lorrovik.solnoro.ui.data.activity.import_note.weread.WeReadImportAuthEffect
import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicEditorActivity
import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicListActivity
import com.lorrovik.solnoro.ui.design.mosaic.MosaicExportActivity
import com.lorrovik.solnoro.ui.group.activity.GroupManageActivity
import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity
import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment
import com.lorrovik.solnoro.ui.main.container.PersonalSheetCallback
import com.lorrovik.solnoro.ui.main.container.PersonalSheetDismissCallback
import com.lorrovik.solnoro.ui.main.fragment.book.AuthorBookListFragment
import com.lorrovik.solnoro.ui.main.fragment.book.DefaultBookListFragment
import com.lorrovik.solnoro.ui.main.fragment.book.PressBookListFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineItems
import com.lorrovik.solnoro.ui.note.activity.ScreenShootActivity
import com.lorrovik.solnoro.ui.note.compose.SpacerSize
import com.lorrovik.solnoro.ui.note.fragment.ChapterFragment
import com.lorrovik.solnoro.viewmodel.book.BookSheetResultTask
import com.umeng.analytics.MobclickAgent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import runnables.ActivityRunnable
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.fillMaxWidth
import com.afollestad.materialdialogs.customview.customView

// Members of ComposeCallbackLambda that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object ComposeCallbackLambdaUnused {
            0 -> {
                val exception = firstArg as Exception
                // Content-only branches ignore p2 and pass Kkkkkkkkkkkkkkkkkkkk(1) as the flags
                // instead.
                app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(exception, p1 as Composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
            }
            1 -> {
                val item = firstArg as TemporalItem
                TemporalItemView.Content(item, p1 as Composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
            }
            2 -> (firstArg as ApiImportActivity).Content(p1 as Composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
            3 -> {
                val failure = firstArg as ApiImportRequestFailure
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                // changed holds the caller's flags. For changed = 2 the second argument is false;
                // for 0, 1 or 3 it is true. The same guard opens every composable branch, and each
                // else path only calls Kkkkkkkk.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // 外层纵向布局节点
                    val columnModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwww(
                        modifier.fillMaxWidth(1.0f),
                        app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165461, composer, 0),
                    )
                    val columnPolicy = app.compose.internal.NodeCalls.columnMeasurePolicy(
                        androidx.compose.foundation.layout.Arrangement.Top,
                        androidx.compose.ui.Alignment.Start,
                        composer, 0,
                    )
                    // The key hash and locals are read before the node is opened. After that the
                    // values are applied in a fixed order: measure policy, locals, key hash, init,
                    // modifier. The row and box below keep this order, with key hash and init
                    // folded into applyCompositeKeyHash.
                    val columnKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val materializedColumnModifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, columnModifier)
                    // These setters are read once and reused for the row and box nodes below.
                    val nodeFactory = app.compose.internal.NodeCalls.constructor()
                    composerImpl.startReusableNode()
                    // Kkkkkkkkkkkkkk is read again for each node. When it is true the node is
                    // built from nodeFactory; otherwise Illlllllllllllll runs instead.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = app.compose.internal.NodeCalls.setMeasurePolicy()
                    app.compose.internal.NodeCalls.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                    app.compose.internal.NodeCalls.set(composer, columnLocals, setLocals)
                    val setKeyHash = app.compose.internal.NodeCalls.setCompositeKeyHash()
                    app.compose.internal.NodeCalls.set(composer, columnKeyHash, setKeyHash)
                    val initNode = app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                    app.compose.internal.NodeCalls.init(composer, initNode)
                    val setModifier = app.compose.internal.NodeCalls.setModifier()
                    app.compose.internal.NodeCalls.set(composer, materializedColumnModifier, setModifier)

                    // 标题行
                    val rowModifier = modifier.fillMaxWidth(1.0f)
                    val rowAlignment = androidx.compose.ui.Alignment.CenterVertically
                    val rowPolicy = app.compose.internal.NodeCalls.rowMeasurePolicy(
                        androidx.compose.foundation.layout.Arrangement.Start,
                        rowAlignment, composer, 48,
                    )
                    val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val materializedRowModifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, rowModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compose.internal.NodeCalls.set(composer, rowPolicy, setMeasurePolicy)
                    app.compose.internal.NodeCalls.set(composer, rowLocals, setLocals)
                    UiHelper.applyCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode)
                    app.compose.internal.NodeCalls.set(composer, materializedRowModifier, setModifier)

                    // 圆点容器
                    val boxModifier = Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwwwwwww(
                        modifier,
                        app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165461, composer, 0),
                    )
                    val boxPolicy = app.compose.internal.NodeCalls.boxMeasurePolicy(
                        androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll,
                        false,
                    )
                    val boxKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val materializedBoxModifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, boxModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compose.internal.NodeCalls.set(composer, boxPolicy, setMeasurePolicy)
                    app.compose.internal.NodeCalls.set(composer, boxLocals, setLocals)
                    UiHelper.applyCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, initNode)
                    app.compose.internal.NodeCalls.set(composer, materializedBoxModifier, setModifier)
                    Kkkkkkkkkkkk.Wwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwwwwwww(
                                    modifier,
                                    app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165393, composer, 0),
                                ).clip(Kkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).background(app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwww, androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww),
                        composer, 0,
                    )
                    // The true-argument Wwwwwwwwwwwwwwwwww calls pair with the three node openings
                    // in reverse order. This one matches the box, the one after the timestamp text
                    // matches the row, and the last one matches the column.
                    composerImpl.endNode()

                    UiHelper.horizontalSpacer(2131165393, composer, 0, modifier, composer)
                    if (!(1.0f > 0.0)) {
                        Kkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("invalid weight; must be greater than zero")
                    }
                    val weightModifier = Kkkkkkkkkkkk.Illllllllllllll_2(true, 1.0f)
                    val title = app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllll(composer, 2131886879)
                    val titleColor = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwww
                    val titleSize = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww
                    val titleLineHeight = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwww
                    MaterialText.text(
                        title, weightModifier, titleColor, titleSize, null,
                        IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlllll, null, 0L, null, null, titleLineHeight, 0, false, 0, 0, null,
                        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwww(), composer, 199680, 6, 64464,
                    )
                    UiHelper.horizontalSpacer(2131165748, composer, 0, modifier, composer)
                    // occurredAt is read as epoch milliseconds and shown as a 24-hour time in the
                    // default locale and time zone, with no date. Two failures at the same second
                    // on different days therefore look the same.
                    val occurredAt = failure.occurredAt
                    val locale = Locale.getDefault()
                    val time = SimpleDateFormat("HH:mm:ss", locale).format(Date(occurredAt))
                    val timeColor = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwww
                    val timeSize = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwww
                    val timeLineHeight = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwww
                    // detailWeight is also used for the failure message below, so the time and the
                    // message always share one weight.
                    val detailWeight = IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illllllll
                    MaterialText.text(
                        time, null, timeColor, timeSize, null, detailWeight, null,
                        0L, null, null, timeLineHeight, 0, false, 0, 0, null, app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwww(),
                        composer, 199680, 6, 64466,
                    )
                    composerImpl.endNode()

                    // 失败原因
                    UiHelper.verticalSpacer(2131165722, composer, 0, modifier, composer)
                    val messageModifier = androidx.compose.ui.platform.Ssssssss_2.Wwwwww(
                        Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(
                            modifier,
                            app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165574, composer, 0),
                            0.0f, 0.0f, 0.0f, 14,
                        ),
                        "api_import_request_failure_message",
                    )
                    // The semantics lambda is created and stored only when the slot holds
                    // Composer.Empty. Nothing keys it, so every later pass reuses the stored
                    // instance.
                    var semanticsBlock = composerImpl.rememberedValue()
                    if (semanticsBlock === empty) {
                        semanticsBlock = SemanticsLambda(8)
                        composerImpl.updateRememberedValue(semanticsBlock)
                    }
                    val semanticsModifier = androidx.compose.ui.semantics.Wwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        messageModifier,
                        false, semanticsBlock as Function1<Any?, Unit>,
                    )
                    // Because this when is an expression over the enum, it must cover every
                    // ApiImportRequestFailureKind; a new kind will not compile until it gets a
                    // message here. Each branch passes its own integer group key, so keep those
                    // keys distinct when adding one.
                    val message: String = when (failure.kind) {
                        ApiImportRequestFailureKind.EMPTY_BODY ->
                            UiHelper.groupedStringResource(composerImpl, -568444454, 2131886880, composer, false)
                        ApiImportRequestFailureKind.INVALID_JSON ->
                            UiHelper.groupedStringResource(composerImpl, -568440359, 2131886881, composer, false)
                        ApiImportRequestFailureKind.INVALID_TOP_LEVEL ->
                            UiHelper.groupedStringResource(composerImpl, -568436130, 2131886882, composer, false)
                        // With a fieldPath, the path is formatted into 2131886883; without one,
                        // the generic 2131886884 is used. Both paths open and close the same
                        // number of groups, so switching between them keeps the group structure
                        // balanced.
                        ApiImportRequestFailureKind.TYPE_MISMATCH -> {
                            composerImpl.startReplaceGroup(-441512987)
                            val fieldPath = failure.fieldPath
                            var text: String?
                            if (fieldPath == null) {
                                composerImpl.startReplaceGroup(-441496992)
                                composerImpl.endReplaceGroup()
                                text = null
                            } else {
                                composerImpl.startReplaceGroup(-441496991)
                                text = app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllllll(2131886883, arrayOf<Any>(fieldPath), composer)
                                composerImpl.endReplaceGroup()
                            }
                            if (text == null) {
                                text = UiHelper.groupedStringResource(composerImpl, -568427839, 2131886884, composer, false)
                            } else {
                                composerImpl.startReplaceGroup(-568431683)
                                composerImpl.endReplaceGroup()
                            }
                            composerImpl.endReplaceGroup()
                            text
                        }
                        ApiImportRequestFailureKind.VALIDATION -> {
                            composerImpl.startReplaceGroup(-568423166)
                            // Outer whitespace is trimmed first, then any run of trailing
                            // full-width or ASCII marks from this list. "Invalid value?!" becomes
                            // "Invalid value". Whitespace between marks stops the trim, so "bad .
                            // " becomes "bad ". An empty reason is passed on as an empty string.
                            val reason = failure.reason.trim().trimEnd('。', '.', '！', '!', '？', '?', '；', ';', '，', ',', '：', ':', '…')
                            val text = app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllllll(2131886886, arrayOf<Any>(reason), composer)
                            composerImpl.endReplaceGroup()
                            text
                        }
                        ApiImportRequestFailureKind.UNKNOWN ->
                            UiHelper.groupedStringResource(composerImpl, -568416004, 2131886885, composer, false)
                    }
                    val messageColor = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwww
                    val messageSize = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww
                    app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwww(messageSize)
                    MaterialText.text(
                        message, semanticsModifier, messageColor, messageSize, null,
                        detailWeight, null, 0L, null, null,
                        Ccccccccccc.CompiledSnippets.scaleTextUnit(1.4f, messageSize, 0xff00000000L and messageSize), 0,
                        false, 0, 0, null, app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwww(),
                        composer, 199680, 0, 64464,
                    )
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            4 -> (firstArg as NotionConnectionActivity).Content(p1 as Composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
            5 -> (firstArg as HanWangScanQRCodeActivity).Content(p1 as Composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
            6 -> (firstArg as HanWangScanResultActivity).Content(p1 as Composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
            7 -> {
                val importActivity = firstArg as ImportActivity
                // p1 is the number done and p2 the total. For 3 of 10 the text is the label
                // followed by （3/10）. Neither value is checked, so a total of 0 shows （0/0）.
                val progress = p1 as Int
                val total = p2 as Int
                (importActivity.getBinding().progressLayout.progressText as TextView)
                    .setText(importActivity.getString(2131887913) + "（" + progress + "/" + total + "）")
            }
            8 -> (firstArg as KindleOtgActivity).Content(p1 as Composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
            10 -> (firstArg as WeReadBatchImportActivity).Content(p1 as Composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
            11 -> {
                val weReadImportAuthActivity = firstArg as WeReadImportAuthActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val activityChanged = composerImpl.changedInstance(weReadImportAuthActivity)
                    var effect = composerImpl.rememberedValue()
                    // The effect is rebuilt only when the check on the activity returns true or
                    // the slot is still empty. Otherwise the stored instance is passed again
                    // together with the Unit key.
                    if (activityChanged || effect === empty) {
                        effect = WeReadImportAuthEffect(weReadImportAuthActivity, null)
                        composerImpl.updateRememberedValue(effect)
                    }
                    Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(composer, Unit, effect as Function2<Any?, Any?, Any?>)
                    var rememberedScope = composerImpl.rememberedValue()
                    if (rememberedScope === empty) {
                        // The coroutine scope is stored on the first pass and is not keyed on
                        // anything, so it is kept for as long as this slot exists.
                        rememberedScope = Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww(EmptyCoroutineContext, composer)
                        composerImpl.updateRememberedValue(rememberedScope)
                    }
                    val coroutineScope = rememberedScope as CoroutineScope
                    val sheetState = androidx.compose.material3.QQOOOO_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(6, 2, composer, null)
                    // The sheet is composed only while tipsSheetVisible is true. The else path
                    // opens and closes an empty group under a different key, so both paths leave
                    // the same structure.
                    if (weReadImportAuthActivity.getViewModel().tipsSheetVisible.value as Boolean) {
                        composerImpl.startReplaceGroup(2054043180)
                        val tips = ImportTipModel.tips.value as List<*>
                        val tipsChecked = (weReadImportAuthActivity.getViewModel().tipsChecked as androidx.compose.runtime.MutableState).value as Boolean
                        val checkedActivityChanged = composerImpl.changedInstance(weReadImportAuthActivity)
                        var rememberedCallback = composerImpl.rememberedValue()
                        if (checkedActivityChanged || rememberedCallback === empty) {
                            rememberedCallback = WeReadImportAuthCallback(weReadImportAuthActivity, 0)
                            composerImpl.updateRememberedValue(rememberedCallback)
                        }
                        val onTipsChecked = rememberedCallback as Function1<Any?, Unit>
                        // Using or evaluates all three checks on every pass; with || a true first
                        // check would skip the other two. The dismiss callback is rebuilt when the
                        // scope, the sheet state or the activity changes.
                        val dismissChanged = composerImpl.changedInstance(coroutineScope) or
                            composerImpl.changed(sheetState) or
                            composerImpl.changedInstance(weReadImportAuthActivity)
                        var rememberedDismiss = composerImpl.rememberedValue()
                        if (dismissChanged || rememberedDismiss === empty) {
                            rememberedDismiss = SheetCallback(coroutineScope, sheetState, weReadImportAuthActivity, 13)
                            composerImpl.updateRememberedValue(rememberedDismiss)
                        }
                        BottomSheets.ImportTipsSheet(
                            sheetState, "\u5bfc\u5165\u63d0\u793a", tips, tipsChecked, onTipsChecked,
                            rememberedDismiss as Function0<Unit>, composer, 48,
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(2054707789)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            12 -> (firstArg as CoverMosaicEditorActivity).Content(p1 as Composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
            13 -> (firstArg as CoverMosaicListActivity).Content(p1 as Composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
            14 -> (firstArg as MosaicExportActivity).Content(p1 as Composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
            15 -> (firstArg as GroupManageActivity).Content(p1 as Composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
            16 -> {
                val noteReviewSettingActivity = firstArg as NoteReviewSettingActivity
                // Only p2 is used here; p1 is ignored.
                val color = p2 as Int
                val sp = noteReviewSettingActivity.getPreferenceHelper().sp
                val editor = sp.edit()
                editor.putInt("noteReviewFontColor", color)
                // apply updates the in-memory preferences at once and writes to disk later, so
                // listeners woken by the event below already read the new colour.
                editor.apply()
                // The preview update is posted to the view's queue, so it runs after this call
                // returns.
                noteReviewSettingActivity.getBinding().previewView
                    .post(ActivityRunnable(noteReviewSettingActivity, color, 3))
                LiveEventBus.get<Boolean>("action_note_review_setting_changed").post(false)
            }
            17 -> {
                val error = firstArg as PagingFetchDataState.Error
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(error.exception, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            18 -> {
                val holder = firstArg as PagingFetchStateHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // This is valid only while the holder's state is an Error; any other state
                    // throws ClassCastException at the cast. The stored exception is wrapped in a
                    // new Exception before display, while the branch above passes error.exception
                    // as is.
                    val state = holder.getFetchDataState()
                    val exception = (state as PagingFetchDataState.Error).exception
                    app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(Exception(exception), composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            19 -> {
                val item = firstArg as StatisticsChartItem
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val iconModifier = Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwwwwwww(
                        modifier,
                        app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165508, composer, 0),
                    )
                    // isVisible selects both the drawable and the tint resource. Each drawable
                    // choice sits in its own keyed group.
                    val icon = if (item.isVisible) {
                        composerImpl.startReplaceGroup(-305817877)
                        val vector = i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkk(2131231112, composer, 6)
                        composerImpl.endReplaceGroup()
                        vector
                    } else {
                        composerImpl.startReplaceGroup(-305712601)
                        val vector = i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkk(2131231113, composer, 6)
                        composerImpl.endReplaceGroup()
                        vector
                    }
                    androidx.compose.material3.Illlllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        icon, "", iconModifier,
                        app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllll(if (item.isVisible) 2131100698 else 2131100098),
                        composer, 48, 0,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            20 -> {
                val fragment = firstArg as PersonalContainerFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The sheet is composed only while visible. Both callbacks are remembered per
                    // fragment and rebuilt only when the fragment instance changes or the slot is
                    // empty.
                    if (fragment.viewModel.getSheetState().visible.value as Boolean) {
                        composerImpl.startReplaceGroup(-1336466622)
                        val actionChanged = composerImpl.changedInstance(fragment)
                        var rememberedAction = composerImpl.rememberedValue()
                        if (actionChanged || rememberedAction === empty) {
                            rememberedAction = PersonalSheetCallback(fragment, 1)
                            composerImpl.updateRememberedValue(rememberedAction)
                        }
                        val onAction = rememberedAction as Function1<Any?, Unit>
                        val dismissChanged = composerImpl.changedInstance(fragment)
                        var rememberedDismiss = composerImpl.rememberedValue()
                        if (dismissChanged || rememberedDismiss === empty) {
                            rememberedDismiss = PersonalSheetDismissCallback(fragment, 0)
                            composerImpl.updateRememberedValue(rememberedDismiss)
                        }
                        BottomSheets.OptionSheet(null, null, onAction, rememberedDismiss as Function0<Unit>, composer, 0)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1336191776)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            21 -> {
                val fragment = firstArg as AuthorBookListFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // One text is composed per label, in list order, and an empty list composes
                    // nothing. The list is read during composition, so changes to it cause
                    // recomposition.
                    for (label in fragment.getViewModel().headerState.labels as SnapshotStateList<String>) {
                        androidx.compose.material3.Material3Text.text(
                            label,
                            Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(modifier, 6, 3),
                            app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwww,
                            app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkk(11.0f, 4294967296L), null,
                            IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlllll, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwww(), composer,
                            196608, 0, 65488,
                        )
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            22 -> {
                val fragment = firstArg as DefaultBookListFragment
                val result = p1 as BookSheetResult
                val onComplete = p2 as Function1<Any?, Unit>
                val viewModel = fragment.getViewModel()
                val book = result.book
                val value = result.value
                val extra = result.extra
                // With UNDISPATCHED the task runs on the calling thread until its first
                // suspension, so work before that point happens before this call returns. The job
                // belongs to viewModelScope and is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = BookSheetResultTask(viewModel, onComplete, extra, book, value, null),
                )
            }
            23 -> {
                val fragment = firstArg as PressBookListFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // This is the same label layout as the author list above; keep the two in
                    // step.
                    for (label in fragment.getViewModel().headerState.labels as SnapshotStateList<String>) {
                        androidx.compose.material3.Material3Text.text(
                            label,
                            Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(modifier, 6, 3),
                            app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwww,
                            app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkk(11.0f, 4294967296L), null,
                            IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlllll, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwww(), composer,
                            196608, 0, 65488,
                        )
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            24 -> {
                val item = firstArg as ElapsedTimeItem
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ElapsedTimeText.ElapsedTime(item.elapsedSeconds, null, composer, 0, 2)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            27 -> {
                val activity = firstArg as ScreenShootActivity
                val state = p1 as CropScreenView.CropState
                val rect = p2 as Rect
                // Only a finished crop records the analytics event and runs the checks. Every
                // other state resets the selection instead.
                if (state == CropScreenView.CropState.DONE) {
                    MobclickAgent.onEventObject(
                        App.appContext, "screen_shoot_ocr",
                        h2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkk(),
                    )
                    val context = activity.context
                    // 十六进制串还原为字节后再解码
                    val dialogTextBytes = ByteArray(72)
                    // Each byte comes from two hex characters, so the loop steps by 2 and the
                    // array holds half the string length: 144 characters give 72 bytes, and the
                    // last pair starts at index 142. If the string changes, the array size and the
                    // loop bound must change with it.
                    for (i in 0..143 step 2) {
                        dialogTextBytes[i / 2] = app.util3.CommonUtils.combineHexDigit(
                            "364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343",
                            i, 1, 16, 16,
                            app.util3.CommonUtils.hexDigit(
                                i, 16, 16,
                                "364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343",
                            ) shl 4,
                        ).toByte()
                    }
                    val dialogTextEncoded = String(dialogTextBytes, Charsets.UTF_8)
                    val dialogText = app.util3.CommonUtils.charsetString(
                        "defaultCharset(...)",
                        app.util3.CommonUtils.decode(okio.ByteString.Companion, dialogTextEncoded),
                    )

                    // 第一组偏好检查
                    val preferences = App.getInstance().preferences
                    // The same pairing rule applies to every decoding loop below. Here 56 hex
                    // characters give 28 bytes and the loop runs to 55.
                    val firstFlagBytes = ByteArray(28)
                    for (i in 0..55 step 2) {
                        firstFlagBytes[i / 2] = app.util3.CommonUtils.combineHexDigit(
                            "61584e4259335270646d46305a554a3551574e6a6233567564413d3d",
                            i, 1, 16, 16,
                            app.util3.CommonUtils.hexDigit(
                                i, 16, 16,
                                "61584e4259335270646d46305a554a3551574e6a6233567564413d3d",
                            ) shl 4,
                        ).toByte()
                    }
                    val firstFlagKey = String(firstFlagBytes, Charsets.UTF_8)
                    val firstFlag = app.util3.CommonUtils.getBooleanPreference(
                        "defaultCharset(...)",
                        app.util3.CommonUtils.decode(okio.ByteString.Companion, firstFlagKey),
                        preferences, false,
                    )
                    // The first check is true only when its flag is true and all three stored
                    // strings below are non-blank. Any false step ends it without reading the
                    // rest.
                    var firstCheck: Boolean
                    if (firstFlag) {
                        val firstPreferences = App.getInstance().preferences
                        val firstValueBytes = ByteArray(12)
                        for (i in 0..23 step 2) {
                            firstValueBytes[i / 2] = app.util3.CommonUtils.combineHexDigit(
                                "59574e6a6233567564413d3d",
                                i, 1, 16, 16,
                                app.util3.CommonUtils.hexDigit(i, 16, 16, "59574e6a6233567564413d3d") shl 4,
                            ).toByte()
                        }
                        val firstValueKey = String(firstValueBytes, Charsets.UTF_8)
                        val firstValue = app.util3.CommonUtils.getStringPreference(
                            "defaultCharset(...)",
                            app.util3.CommonUtils.decode(okio.ByteString.Companion, firstValueKey),
                            firstPreferences, "",
                        )
                        // A null read is treated like a blank one, here and in the two nested
                        // reads, so a missing value makes the first check false instead of
                        // throwing.
                        if (!(firstValue ?: "").isBlank()) {
                            val secondPreferences = App.getInstance().preferences
                            val secondValueBytes = ByteArray(16)
                            for (i in 0..31 step 2) {
                                secondValueBytes[i / 2] = app.util3.CommonUtils.combineHexDigit(
                                    "636d566d636d567a6146527661325675",
                                    i, 1, 16, 16,
                                    app.util3.CommonUtils.hexDigit(i, 16, 16, "636d566d636d567a6146527661325675") shl 4,
                                ).toByte()
                            }
                            val secondValueKey = String(secondValueBytes, Charsets.UTF_8)
                            val secondValue = app.util3.CommonUtils.getStringPreference(
                                "defaultCharset(...)",
                                app.util3.CommonUtils.decode(okio.ByteString.Companion, secondValueKey),
                                secondPreferences, "",
                            )
                            if (!(secondValue ?: "").isBlank()) {
                                val thirdPreferences = App.getInstance().preferences
                                val thirdValueBytes = ByteArray(16)
                                for (i in 0..31 step 2) {
                                    thirdValueBytes[i / 2] = app.util3.CommonUtils.combineHexDigit(
                                        "59574e6a5a584e7a564739725a57343d",
                                        i, 1, 16, 16,
                                        app.util3.CommonUtils.hexDigit(i, 16, 16, "59574e6a5a584e7a564739725a57343d") shl 4,
                                    ).toByte()
                                }
                                val thirdValueKey = String(thirdValueBytes, Charsets.UTF_8)
                                val thirdValue = app.util3.CommonUtils.getStringPreference(
                                    "defaultCharset(...)",
                                    app.util3.CommonUtils.decode(okio.ByteString.Companion, thirdValueKey),
                                    thirdPreferences, "",
                                )
                                firstCheck = !(thirdValue ?: "").isBlank()
                            } else {
                                firstCheck = false
                            }
                        } else {
                            firstCheck = false
                        }
                    } else {
                        firstCheck = false
                    }

                    // 第二组偏好检查
                    val codePreferences = App.getInstance().preferences
                    // Here 8 hex characters give 4 bytes, so the loop runs to 7.
                    val codeKeyBytes = ByteArray(4)
                    for (i in 0..7 step 2) {
                        codeKeyBytes[i / 2] = app.util3.CommonUtils.combineHexDigit(
                            "61325635",
                            i, 1, 16, 16,
                            app.util3.CommonUtils.hexDigit(i, 16, 16, "61325635") shl 4,
                        ).toByte()
                    }
                    val codeKey = String(codeKeyBytes, Charsets.UTF_8)
                    val storedCode = app.util3.CommonUtils.getStringPreference(
                        "defaultCharset(...)",
                        app.util3.CommonUtils.decode(okio.ByteString.Companion, codeKey),
                        codePreferences, "",
                    )
                    // A null stored code becomes an empty string, which then fails the length test
                    // below.
                    var code = ""
                    if (storedCode != null) {
                        code = storedCode
                    }
                    val secondCheck: Boolean
                    // The code counts only when it has exactly 10 characters and is not all
                    // whitespace. If it fails, the second flag is never read.
                    if (!code.isBlank() && code.length == 10) {
                        val flagPreferences = App.getInstance().preferences
                        val secondFlagBytes = ByteArray(16)
                        for (i in 0..31 step 2) {
                            secondFlagBytes[i / 2] = app.util3.CommonUtils.combineHexDigit(
                                "61584e4259335270646d46305a513d3d",
                                i, 1, 16, 16,
                                app.util3.CommonUtils.hexDigit(i, 16, 16, "61584e4259335270646d46305a513d3d") shl 4,
                            ).toByte()
                        }
                        val secondFlagKey = String(secondFlagBytes, Charsets.UTF_8)
                        secondCheck = app.util3.CommonUtils.getBooleanPreference(
                            "defaultCharset(...)",
                            app.util3.CommonUtils.decode(okio.ByteString.Companion, secondFlagKey),
                            flagPreferences, false,
                        )
                    } else {
                        secondCheck = false
                    }
                    // Either check alone is enough to unlock.
                    val unlocked = firstCheck || secondCheck
                    // The shared premium state is written before branching, so both the capture
                    // path and the locked-dialog path leave it matching this result.
                    PremiumManager.premiumState().value = unlocked
                    if (unlocked) {
                        // The crop rectangle is stored before the capture request starts, so it is
                        // already in place when the result for request code 6 comes back.
                        activity.cropRect = rect
                        val intent = activity.mediaProjectionManager.createScreenCaptureIntent()
                        activity.startActivityForResult(intent, 6)
                    } else {
                        h2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.O000000000()
                        val view = LayoutInflater.from(context).inflate(2131493015, null)
                        view.findViewById<TextView>(2131298097)
                            .setText(PremiumManager.lockedDialogText(context, dialogText))
                        // Title, custom view, both buttons and the negative button colour are all
                        // set on the dialog before show is called.
                        val dialog = MaterialDialog(context)
                        val titleBytes = ByteArray(20)
                        for (i in 0..39 step 2) {
                            titleBytes[i / 2] = app.util3.CommonUtils.combineHexDigit(
                                "3562794136594361366175593537716e35346d49",
                                i, 1, 16, 16,
                                app.util3.CommonUtils.hexDigit(i, 16, 16, "3562794136594361366175593537716e35346d49") shl 4,
                            ).toByte()
                        }
                        val titleEncoded = String(titleBytes, Charsets.UTF_8)
                        UiHelper.setDialogTitle(
                            "defaultCharset(...)",
                            app.util3.CommonUtils.decode(okio.ByteString.Companion, titleEncoded),
                            dialog, null, 1,
                        )
                        dialog.customView(null, view)
                        val positiveBytes = ByteArray(12)
                        for (i in 0..23 step 2) {
                            positiveBytes[i / 2] = app.util3.CommonUtils.combineHexDigit(
                                "355936373562794136594361",
                                i, 1, 16, 16,
                                app.util3.CommonUtils.hexDigit(i, 16, 16, "355936373562794136594361") shl 4,
                            ).toByte()
                        }
                        val positiveEncoded = String(positiveBytes, Charsets.UTF_8)
                        dialog.positiveButton(
                            null,
                            app.util3.CommonUtils.charsetString(
                                "defaultCharset(...)",
                                app.util3.CommonUtils.decode(okio.ByteString.Companion, positiveEncoded),
                            ),
                            PremiumLockedDialogCallback(context),
                        )
                        val negativeBytes = ByteArray(8)
                        for (i in 0..15 step 2) {
                            negativeBytes[i / 2] = app.util3.CommonUtils.combineHexDigit(
                                "3536694e355a434f",
                                i, 1, 16, 16,
                                app.util3.CommonUtils.hexDigit(i, 16, 16, "3536694e355a434f") shl 4,
                            ).toByte()
                        }
                        val negativeEncoded = String(negativeBytes, Charsets.UTF_8)
                        dialog.negativeButton(
                            null,
                            app.util3.CommonUtils.charsetString(
                                "defaultCharset(...)",
                                app.util3.CommonUtils.decode(okio.ByteString.Companion, negativeEncoded),
                            ),
                            PremiumDialogCallbacks.negativeClick,
                        )
                        app.util4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(dialog, WhichButton.NEGATIVE)
                            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context.getColor(2131100764))
                        dialog.show()
                    }
                } else {
                    // The hint becomes visible again and all four selection coordinates go back to
                    // 0. postInvalidate only queues a redraw and may be called off the main
                    // thread.
                    activity.getBinding().hintLayout.setVisibility(0)
                    val view = activity.getBinding().cropScreenView
                    view.startX = 0
                    view.startY = 0
                    view.endX = 0
                    view.endY = 0
                    view.postInvalidate()
                }
            }
            28 -> {
                val size = firstArg as SpacerSize
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Width is applied before height; both come from the captured SpacerSize.
                    app.compose.internal.NodeCalls.spacer(
                        Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(
                            Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwww(modifier, size.width),
                            size.height,
                        ),
                        composer,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> (firstArg as ChapterFragment).Content(p1 as Composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
}
