package androidx.compose.foundation.text.input.internal

import Kkkkkkkkkkkk.Illllllllllllll_2
import Kkkkkkkkkkkk.O000000000_2
import android.app.Activity
import com.lorrovik.solnoro.ui.PlaygroundComponents
import com.lorrovik.solnoro.ui.PlaygroundItem
import android.content.Intent
import android.content.pm.ApplicationInfo
import androidx.compose.foundation.gestures.MultiplexFunction
import androidx.compose.foundation.text.Kkkkkkkkkkkk_2
import androidx.compose.foundation.text.selection.Illlllllllll_2
import androidx.compose.foundation.text.selection.Illlllllllllll_2
import androidx.compose.foundation.text.selection.Illlllllllllllllllllllll
import androidx.compose.foundation.text.selection.O00000000_2
import androidx.compose.material.Ssssss_2
import androidx.compose.material.MaterialText
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.Kkkkkkkkkkkkk_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SharedSnippets
import androidx.compose.ui.platform.QQOOO_2
import androidx.compose.ui.platform.Ssssssss_2
import androidx.compose.ui.text.input.Wwwwwww_2
import com.lorrovik.common.model.vo.Book
import com.lorrovik.web.service.ErrorChainLambda
import com.lorrovik.solnoro.helper.ComposeHelper
import com.lorrovik.solnoro.mvp.presenter.book.BookCollectionPresenter
import com.lorrovik.solnoro.mvp.presenter.data.export.BookExportPresenter
import com.lorrovik.solnoro.mvp.presenter.data.export.ExportErrors
import com.lorrovik.solnoro.ui.PlaygroundLambda
import com.lorrovik.solnoro.ui.PlaygroundSheet
import com.lorrovik.solnoro.ui.StateLambda
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ReadingDetailColors
import com.lorrovik.solnoro.ui.book.bottom_sheet.AppSelectionComponents
import com.lorrovik.solnoro.ui.book.bottom_sheet.AppSelectionItem
import com.lorrovik.solnoro.ui.chapter.activity.ChapterManagerActivity
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.CheckInDialog
import com.lorrovik.solnoro.ui.common.dialog.CheckInDialogCallbacks
import com.lorrovik.solnoro.ui.compose.components.Dividers
import com.lorrovik.solnoro.ui.compose.components.MenuOption
import com.lorrovik.solnoro.ui.compose.components.MenuOptionContent
import com.lorrovik.solnoro.ui.compose.components.RatingBars
import com.lorrovik.solnoro.ui.data.activity.ApiImportActivity
import com.lorrovik.solnoro.ui.data.activity.ImportSSFActivity
import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.HanWangScanQRCodeActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.HanWangScanResultActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.ImportNoteComposables
import com.lorrovik.solnoro.ui.data.activity.import_note.QrCodeToolbarLambda
import com.lorrovik.solnoro.ui.data.activity.import_note.ScanResultToolbarLambda
import com.lorrovik.solnoro.ui.data.common.DataErrors
import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicEditorActivity
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorActivity
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorState
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.components.SearchBarComponents
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.screen.SearchClearLambda
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.screen.SearchQueryLambda
import com.lorrovik.solnoro.ui.group.activity.GroupManageActivity
import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity
import com.lorrovik.solnoro.ui.main.activity.statistics.ChartSettingComposables
import com.lorrovik.solnoro.ui.main.activity.statistics.ChartSettingLambda
import com.lorrovik.solnoro.ui.main.activity.statistics.StatisticsChartSettingActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import com.lorrovik.common.model.vo.CoverLabelMode
import androidx.compose.material3.Material3Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State as Sssssss_2

// Members of MultiplexFunction3 that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object MultiplexFunction3Unused {
            0 -> {
                val target = capturedValue as Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val start = p1 as Int
                val end = p2 as Int
                val isRelease = p3 as Boolean
                // On release the raw offsets are used as given. Otherwise both offsets first go
                // through the same mapping on target.O00000000, so start and end are always
                // treated alike.
                val clampedStart = if (isRelease) start else target.O00000000.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    start,
                )
                val clampedEnd = if (isRelease) end else target.O00000000.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    end,
                )
                val didChange: Boolean
                // When target.O0000000000 is false nothing is touched and the branch reports no
                // change.
                if (target.O0000000000) {
                    // The current selection is packed into one Long: start in the high 32 bits,
                    // end in the low 32 bits. For example, (3L shl 32) or 7L gives sStart 3 and
                    // sEnd 7.
                    val packed = target.IIlll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    val sStart = (packed shr 32).toInt()
                    val sEnd = (packed and 0xFFFFFFFFL).toInt()
                    // An update that would give the same start and end is skipped entirely, and no
                    // state changes.
                    if (
                        clampedStart != sStart || clampedEnd != sEnd
                    ) {
                        val min = Math.min(clampedStart, clampedEnd)
                        val max = Math.max(clampedStart, clampedEnd)
                        // Both ends must lie within 0..length of the current text. Taking min and
                        // max first lets a reversed range (start > end) pass the check as well.
                        if (min >= 0 && max <= target.IIlll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Illllllllll.length) {
                            // A drag that leaves a non-empty range calls
                            // Wwwwwwwwwwwwwwwwwwwwwwwwwww(true). A release, or a collapsed range
                            // where start equals end, instead calls Wwwwwwwwwwwwwww(false) and
                            // sets Kkkkkkkkkkkk_2.None.
                            if (!isRelease && clampedStart != clampedEnd) {
                                target.O0000000.Wwwwwwwwwwwwwwwwwwwwwwwwwww(true)
                            } else {
                                target.O0000000.Wwwwwwwwwwwwwww(false)
                                target.O0000000.Wwwwwwwwwwwwwwwwww(Kkkkkkkkkkkk_2.None)
                            }
                            // The new value keeps the current text and replaces only the range
                            // with clampedStart..clampedEnd, so the text itself is never edited
                            // here.
                            target.IIll.Wwwwwwwwwwwww.invoke(
                                Wwwwwww_2(
                                    target.IIlll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                                    app.ui.util2.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                        clampedStart,
                                        clampedEnd,
                                    ),
                                    4,
                                ),
                            )
                            didChange = true
                        } else {
                            didChange = false
                            target.O0000000.Wwwwwwwwwwwwwww(false)
                            target.O0000000.Wwwwwwwwwwwwwwwwww(Kkkkkkkkkkkk_2.None)
                        }
                    } else {
                        didChange = false
                        // no change, do nothing
                    }
                } else {
                    didChange = false
                }
                didChange
            }
            1 -> {
                val manager = capturedValue as Illlllllllllll_2
                val modifier = p1 as androidx.compose.ui.Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(-1914520728)
                val localDensity =
                    composer.consume(
                        QQOOO_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww,
                    ) as O00.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                // Created once, on the first pass when the read returns the empty marker, and
                // starts at 0L. Later passes reuse the stored object, so the callbacks created
                // below keep seeing the same instance.
                var anchorSlot = composer.rememberedValue()
                if (anchorSlot === emptySlot) {
                    anchorSlot = androidx.compose.runtime.mutableStateOf(O00.Wwwwwwwwwwwwwwwwwwwwwww(0L))
                    composer.updateRememberedValue(anchorSlot)
                }
                val selectionAnchorInfo = anchorSlot as MutableState
                val managerChanged = composer.changedInstance(manager)
                var positionSlot = composer.rememberedValue()
                // Rebuilt whenever manager changes, so the callback never keeps a manager from an
                // earlier pass.
                if (managerChanged || positionSlot === emptySlot) {
                    positionSlot = Illlllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(15, manager, selectionAnchorInfo)
                    composer.updateRememberedValue(positionSlot)
                }
                val onPositionChanged = positionSlot as () -> Any?
                val densityChanged = composer.changed(localDensity)
                var transformationSlot = composer.rememberedValue()
                // Rebuilt whenever the density changes. It shares selectionAnchorInfo with the
                // position callback above.
                if (densityChanged || transformationSlot === emptySlot) {
                    transformationSlot = Illlllllllll_2(localDensity, selectionAnchorInfo, 0)
                    composer.updateRememberedValue(transformationSlot)
                }
                val startTransformation = transformationSlot as (Any?) -> Any?
                val finalTransformation =
                    androidx.compose.foundation.text.selection.Illllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val manipulatorConfig = Illlllllllllllllllllllll(onPositionChanged, startTransformation)
                val positioned = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwww(modifier, manipulatorConfig)
                composer.endReplaceGroup()
                positioned
            }
            2 -> {
                val manager = capturedValue as O00000000_2
                val modifier = p1 as androidx.compose.ui.Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(1980580247)
                val localDensity =
                    composer.consume(
                        QQOOO_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww,
                    ) as O00.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                // Same slot pattern as branch 1. The only differences are the values 16 and 2
                // passed below in place of 15 and 0.
                var anchorSlot = composer.rememberedValue()
                if (anchorSlot === emptySlot) {
                    anchorSlot = androidx.compose.runtime.mutableStateOf(O00.Wwwwwwwwwwwwwwwwwwwwwww(0L))
                    composer.updateRememberedValue(anchorSlot)
                }
                val selectionAnchorInfo = anchorSlot as MutableState
                val managerChanged = composer.changedInstance(manager)
                var positionSlot = composer.rememberedValue()
                if (managerChanged || positionSlot === emptySlot) {
                    positionSlot = Illlllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(16, manager, selectionAnchorInfo)
                    composer.updateRememberedValue(positionSlot)
                }
                val onPositionChanged = positionSlot as () -> Any?
                val densityChanged = composer.changed(localDensity)
                var transformationSlot = composer.rememberedValue()
                if (densityChanged || transformationSlot === emptySlot) {
                    transformationSlot = Illlllllllll_2(localDensity, selectionAnchorInfo, 2)
                    composer.updateRememberedValue(transformationSlot)
                }
                val startTransformation = transformationSlot as (Any?) -> Any?
                val finalTransformation =
                    androidx.compose.foundation.text.selection.Illllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val manipulatorConfig = Illlllllllllllllllllllll(onPositionChanged, startTransformation)
                val positioned = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwww(modifier, manipulatorConfig)
                composer.endReplaceGroup()
                positioned
            }
            3 -> {
                val presenter = capturedValue as BookExportPresenter
                val book = p1 as Book
                val error = p2 as Exception
                book.id
                // Only debuggable builds build the error description; the values are not used further.
                if ((presenter.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    fp.Wwwwwwwwwwwwwww_2.IIlllllll(
                        fp.Wwwwwwwwwwwwwww_2.IIlll(
                            fp.Wwwwwwwwwwwwwww_2.IIllllllll(ErrorChainLambda(25), error),
                            4,
                        ),
                        " <- ",
                        ErrorChainLambda(26),
                        30,
                    )
                    val response =
                        fp.Wwwwwwwwwwwwwww_2.Ill(
                            fp.Wwwwwwwwwwwwwww_2.Illll(
                                fp.Wwwwwwwwwwwwwww_2.IIllllllll(ErrorChainLambda(24), error),
                                ExportErrors.toHttpResponse,
                            ),
                        ) as retrofit2.Wwwwwwwwwwwwwwwwwwww_2<*>?
                    val code: Any? = response?.code()
                    (code ?: "none").toString()
                }
                result
            }
            4 -> {
                // Only errors accepted by DataErrors.shouldRecord are recorded. A second failure
                // for the same id replaces the name, while LinkedHashMap keeps that id in its
                // first insertion position.
                val failedBooks = capturedValue as LinkedHashMap<Long, String>
                val bookId = p1 as Long
                val bookName = p2 as String
                val error = p3 as Exception
                if (DataErrors.shouldRecord(error)) {
                    failedBooks[bookId] = bookName
                }
                result
            }
            5 -> {
                val sheet = capturedValue as PlaygroundSheet
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                // Worked example for the flag check: with changed = 0x10, (changed and 0x11)
                // equals 16 and the second argument is false. With bit 0 set, e.g. 0x11, the first
                // argument is 1. When the check fails, the body is not run and Kkkkkkkk() is
                // called instead.
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier =
                        Ssssssss_2.Wwwwww(
                            Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwww(
                                O000000000_2.Wwwwwwwwwwwwwwwwwwwwwwwww(
                                    baseModifier.fillMaxWidth(1.0f),
                                    0.0f,
                                    420,
                                    1,
                                ),
                            ),
                            "bottom_sheet_playground_active_" + sheet.key,
                        )
                    // PlaygroundLambda(1) takes nothing from this sheet, so it is stored once and
                    // never rebuilt.
                    var onDismiss = composerImpl.rememberedValue()
                    if (onDismiss === emptySlot) {
                        onDismiss = PlaygroundLambda(1)
                        composerImpl.updateRememberedValue(onDismiss)
                    }
                    app.ui.util2.Wwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        modifier,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        onDismiss as (Any?) -> Any?,
                        composer,
                        805306368,
                        510,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                result
            }
            7 -> {
                val iconModifier = capturedValue as androidx.compose.ui.Modifier
                val composer = p2 as androidx.compose.runtime.Composer
                val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                val rowPolicy =
                    app.compose.internal.NodeCalls.rowMeasurePolicy(
                        androidx.compose.foundation.layout.Arrangement.Start,
                        verticalAlignment,
                        composer,
                        48,
                    )
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, baseModifier)
                val nodeFactory = app.compose.internal.NodeCalls.constructor()
                // The node sequence that starts here is also used in branches 9, 14 and 16. The
                // measure policy, local map, key hash and modifier are set in this order, then the
                // content is emitted, and Wwwwwwwwwwwwwwwwww(true) ends the sequence.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                app.compose.internal.NodeCalls.set(
                    composer,
                    rowPolicy,
                    app.compose.internal.NodeCalls.setMeasurePolicy(),
                )
                app.compose.internal.NodeCalls.set(
                    composer,
                    localMap,
                    app.compose.internal.NodeCalls.setResolvedCompositionLocals(),
                )
                app.compose.internal.NodeCalls.set(
                    composer,
                    keyHash,
                    app.compose.internal.NodeCalls.setCompositeKeyHash(),
                )
                app.compose.internal.NodeCalls.init(
                    composer,
                    app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion(),
                )
                app.compose.internal.NodeCalls.set(
                    composer,
                    materialized,
                    app.compose.internal.NodeCalls.setModifier(),
                )
                val paddedIconModifier =
                    O000000000_2.Wwwwwwwwwwwwwwwwww(
                        iconModifier,
                        app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165552, composer, 0),
                    )
                androidx.compose.material3.Illlllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkk(2131231099, composer, 6),
                    "",
                    paddedIconModifier,
                    app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllll(2131100096),
                    composer,
                    48,
                    0,
                )
                ComposeHelper.spacer(2131165552, composer, 0, baseModifier, composer)
                composerImpl.endNode()
                result
            }
            8 -> {
                val activity = capturedValue as EditOrAddBookActivity
                val indices = p2 as IntArray
                activity.viewModel.selectedIndices = indices
                result
            }
            9 -> {
                val noteColors = capturedValue as ReadingDetailColors
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = baseModifier.fillMaxSize(1.0f)
                    val boxPolicy =
                        app.compose.internal.NodeCalls.boxMeasurePolicy(
                            androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll,
                            false,
                        )
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, modifier)
                    val nodeFactory = app.compose.internal.NodeCalls.constructor()
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compose.internal.NodeCalls.set(
                        composer,
                        boxPolicy,
                        app.compose.internal.NodeCalls.setMeasurePolicy(),
                    )
                    app.compose.internal.NodeCalls.set(
                        composer,
                        localMap,
                        app.compose.internal.NodeCalls.setResolvedCompositionLocals(),
                    )
                    app.compose.internal.NodeCalls.set(
                        composer,
                        keyHash,
                        app.compose.internal.NodeCalls.setCompositeKeyHash(),
                    )
                    app.compose.internal.NodeCalls.init(
                        composer,
                        app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion(),
                    )
                    app.compose.internal.NodeCalls.set(
                        composer,
                        materialized,
                        app.compose.internal.NodeCalls.setModifier(),
                    )
                    val iconModifier =
                        O000000000_2.Wwwwwwwwwwwwwwwwww(
                            baseModifier,
                            app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165439, composer, 0),
                        )
                    Ssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkk(2131231045, composer, 6),
                        null,
                        iconModifier,
                        noteColors.iconTint,
                        composer,
                        48,
                        0,
                    )
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                result
            }
            10 -> {
                val item = capturedValue as AppSelectionItem
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    AppSelectionComponents.AppIcon(0, composer, item.app)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                result
            }
            11 -> {
                val activity = capturedValue as ChapterManagerActivity
                val token = p1 as Int
                val book = p2 as Book
                // Only the result whose token matches the current request id is used. Results with
                // any other token are dropped without touching pendingRequest.
                if (token == activity.viewModel.doubanSearch.requestId.intValue) {
                    activity.pendingRequest?.let { observer ->
                        observer.onResult.invoke(true)
                    }
                    // Cleared right after it is notified, so the same observer never receives true
                    // twice.
                    activity.pendingRequest = null
                    activity.viewModel.loadDoubanBook(book.doubanId)
                }
                result
            }
            13 -> CheckInDialogCallbacks.onBookSelected(
                capturedValue as CheckInDialog,
                p1 as BookSelectorDialog,
                p2 as IntArray,
                p3 as List<*>,
            )
            14 -> {
                val ratingState = capturedValue as MutableIntState
                val composer = p2 as androidx.compose.runtime.Composer
                val columnPolicy =
                    app.compose.internal.NodeCalls.columnMeasurePolicy(
                        androidx.compose.foundation.layout.Arrangement.Top,
                        androidx.compose.ui.Alignment.Start,
                        composer,
                        0,
                    )
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, baseModifier)
                val nodeFactory = app.compose.internal.NodeCalls.constructor()
                // Two nested node sequences: the outer one for the column and the inner one for
                // the row. The row is closed first, by the call that follows RatingBar, and then
                // the column is closed after the divider. This places the divider inside the
                // column, below the row.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = app.compose.internal.NodeCalls.setMeasurePolicy()
                app.compose.internal.NodeCalls.set(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                app.compose.internal.NodeCalls.set(composer, localMap, setLocalMap)
                val setKeyHash = app.compose.internal.NodeCalls.setCompositeKeyHash()
                app.compose.internal.NodeCalls.set(composer, keyHash, setKeyHash)
                val applyNode = app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                app.compose.internal.NodeCalls.init(composer, applyNode)
                val setModifier = app.compose.internal.NodeCalls.setModifier()
                app.compose.internal.NodeCalls.set(composer, materialized, setModifier)
                val rowModifier =
                    Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwww(
                        baseModifier.fillMaxWidth(1.0f),
                        app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131166161, composer, 0),
                    )
                val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                val rowPolicy =
                    app.compose.internal.NodeCalls.rowMeasurePolicy(
                        androidx.compose.foundation.layout.Arrangement.Start,
                        verticalAlignment,
                        composer,
                        48,
                    )
                val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                val rowLocalMap = composerImpl.currentCompositionLocalMap
                val rowMaterialized = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, rowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                app.compose.internal.NodeCalls.set(composer, rowPolicy, setMeasurePolicy)
                app.compose.internal.NodeCalls.set(composer, rowLocalMap, setLocalMap)
                ComposeHelper.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyNode)
                app.compose.internal.NodeCalls.set(composer, rowMaterialized, setModifier)
                val title = app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllll(composer, 2131888412)
                val fontSize = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkk(14)
                Material3Text.text(
                    title,
                    null,
                    app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllll(2131100757),
                    fontSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwww(),
                    composer,
                    3072,
                    0,
                    65522,
                )
                // The weight passed on the next line is 1.0f. If that weight is changed, keep this
                // comparison's constant in step with it.
                if (!(1.0f > 0.0)) {
                    Kkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("invalid weight; must be greater than zero")
                }
                app.compose.internal.NodeCalls.spacer(Illllllllllllll_2(true, 1.0f), composer)
                // The stored value is in tenths. For example, intValue 35 gives a rating of 3.5.
                val rating = ratingState.intValue / 10.0f
                val starSize = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165508, composer, 0)
                val starSpacing = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165619, composer, 0)
                // Both rating callbacks are created once and reused. The first is bound to
                // ratingState; the second captures nothing from this call.
                var onValueChange = composerImpl.rememberedValue()
                if (onValueChange === emptySlot) {
                    onValueChange = StateLambda(ratingState, 5)
                    composerImpl.updateRememberedValue(onValueChange)
                }
                var onRatingChanged = composerImpl.rememberedValue()
                if (onRatingChanged === emptySlot) {
                    onRatingChanged = MultiplexFunction(0)
                    composerImpl.updateRememberedValue(onRatingChanged)
                }
                RatingBars.RatingBar(
                    rating,
                    null,
                    0,
                    starSize,
                    starSpacing,
                    false,
                    com.gowtham.ratingbar.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                    0L,
                    0L,
                    onValueChange as (Any?) -> Any?,
                    onRatingChanged as (Any?) -> Any?,
                    composer,
                    805502976,
                    6,
                    390,
                )
                composerImpl.endNode()
                val dividerSpacing = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165391, composer, 0)
                Dividers.Divider(O00.BoxedDp(dividerSpacing), 0L, composer, 0, 2)
                composerImpl.endNode()
                result
            }
            15 -> {
                val option = capturedValue as MenuOption
                val menuScope = p1 as me.saket.cascade.Wwwwwwwwwwwwwwwwww_2
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                // Same flag handling as branch 12, here based on menuScope: 4 when the composer
                // reports a change, 2 otherwise, and only if bits 1–2 were still 0.
                if ((changed and 6) == 0) {
                    changed = changed or
                        if ((composer as Composer).changed(menuScope)) 4 else 2
                }
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        menuScope,
                        null,
                        null,
                        Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            1704117316,
                            MenuOptionContent(option, 0),
                            composer,
                        ),
                        composer,
                        (changed and 0xe) or 0xc00,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                result
            }
            16 -> {
                val content = capturedValue as (Any?, Any?, Any?) -> Any?
                val itemScope = p1 as androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                // Same flag handling as branch 12, here based on itemScope.
                if ((changed and 6) == 0) {
                    changed = changed or
                        if ((composer as Composer).changed(itemScope)) 4 else 2
                }
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier =
                        androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(itemScope).fillMaxWidth(1.0f)
                    val boxPolicy =
                        app.compose.internal.NodeCalls.boxMeasurePolicy(
                            androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll,
                            false,
                        )
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, modifier)
                    val nodeFactory = app.compose.internal.NodeCalls.constructor()
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compose.internal.NodeCalls.set(
                        composer,
                        boxPolicy,
                        app.compose.internal.NodeCalls.setMeasurePolicy(),
                    )
                    app.compose.internal.NodeCalls.set(
                        composer,
                        localMap,
                        app.compose.internal.NodeCalls.setResolvedCompositionLocals(),
                    )
                    app.compose.internal.NodeCalls.set(
                        composer,
                        keyHash,
                        app.compose.internal.NodeCalls.setCompositeKeyHash(),
                    )
                    app.compose.internal.NodeCalls.init(
                        composer,
                        app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion(),
                    )
                    app.compose.internal.NodeCalls.set(
                        composer,
                        materialized,
                        app.compose.internal.NodeCalls.setModifier(),
                    )
                    content.invoke(Kkkkkkkkkkkk.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, composer, 6)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                result
            }
            17 -> {
                val activity = capturedValue as ApiImportActivity
                val importViewModel = activity.viewModel
                // The list and the count are reset together, so the shown count stays equal to the
                // size of the emptied list.
                importViewModel.selectedItems.clear()
                (importViewModel.uiState.selectedCount as MutableIntState).intValue = 0
                result
            }
            18 -> {
                val activity = capturedValue as ImportSSFActivity
                val indices = p2 as IntArray
                activity.viewModel.selectedIndices = indices
                result
            }
            19 -> {
                val activity = capturedValue as BookBatchExportActivity
                val items = p3 as List<*>
                val exportViewModel = activity.viewModel
                // The list is presized to the incoming item count. Every item must be a Book, or
                // the loop's cast fails. p1 and p2 are not used.
                val selectedBooks = ArrayList<Any?>(items.size)
                for (book in items as Iterable<Book>) {
                    SharedSnippets.addBookId(book, selectedBooks)
                }
                exportViewModel.setSelectedBooks(selectedBooks)
                result
            }
            20 -> {
                val activity = capturedValue as HanWangScanQRCodeActivity
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Rebuilt when the activity instance changes, so the click handler always
                    // refers to the current activity.
                    val activityChanged = composerImpl.changedInstance(activity)
                    var onClick = composerImpl.rememberedValue()
                    if (activityChanged || onClick === emptySlot) {
                        onClick = QrCodeToolbarLambda(activity, 2)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    androidx.compose.material3.Uuuu_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        onClick as () -> Any?,
                        null,
                        false,
                        null,
                        null,
                        ImportNoteComposables.qrCodeToolbarAction,
                        composer,
                        196608,
                        30,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                result
            }
            21 -> {
                val activity = capturedValue as HanWangScanResultActivity
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Rebuilt when the activity instance changes, so the click handler always
                    // refers to the current activity.
                    val activityChanged = composerImpl.changedInstance(activity)
                    var onClick = composerImpl.rememberedValue()
                    if (activityChanged || onClick === emptySlot) {
                        onClick = ScanResultToolbarLambda(activity, 1)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    androidx.compose.material3.Uuuu_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        onClick as () -> Any?,
                        null,
                        false,
                        null,
                        null,
                        ImportNoteComposables.scanResultToolbarAction,
                        composer,
                        196608,
                        30,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                result
            }
            22 -> {
                val activity = capturedValue as CoverMosaicEditorActivity
                val composer = p2 as androidx.compose.runtime.Composer
                val overlayModifier =
                    baseModifier.fillMaxSize(1.0f).background(androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            0.15f,
                            androidx.compose.ui.graphics.Color.Black,
                        ), androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                val composerImpl = composer as Composer
                // The pointer handler is rebuilt when the activity instance changes, and is
                // otherwise reused across passes.
                val activityChanged = composerImpl.changedInstance(activity)
                var pointerHandler = composerImpl.rememberedValue()
                if (activityChanged || pointerHandler === emptySlot) {
                    pointerHandler = androidx.compose.foundation.Wwwwwwwwwwwww_2(6, activity)
                    composerImpl.updateRememberedValue(pointerHandler)
                }
                Kkkkkkkkkkkk.Wwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    Kkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        overlayModifier,
                        result,
                        pointerHandler as PointerInputEventHandler,
                    ),
                    composer,
                    0,
                )
                result
            }
            23 -> {
                val finishResult = capturedValue as BookSelectorActivity
                val coverUrls = p1 as List<String>
                val bookNames = p2 as List<String>
                val snackbarMessage = p3 as String?
                if (snackbarMessage != null) {
                    app.label.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwww(
                        finishResult,
                        snackbarMessage,
                        0,
                    ).show()
                }
                val resultIntent = Intent()
                // putStringArrayListExtra needs an ArrayList, so each list is copied into one. The
                // caller reads the results under these two keys.
                resultIntent.putStringArrayListExtra("extra_cover_urls", ArrayList(coverUrls))
                resultIntent.putStringArrayListExtra("extra_book_names", ArrayList(bookNames))
                // The result is set before finish(), so it is delivered to the caller along with
                // the close.
                finishResult.setResult(Activity.RESULT_OK, resultIntent)
                finishResult.finish()
                result
            }
            24 -> {
                val selectorState = capturedValue as BookSelectorState
                val composer = p2 as androidx.compose.runtime.Composer
                val query = selectorState.searchQuery
                val composerImpl = composer as Composer
                // Each callback checks selectorState on its own and is rebuilt when it changes.
                // The two checks stay separate because each stored callback has its own check.
                val stateChanged = composerImpl.changedInstance(selectorState)
                var queryChangeSlot = composerImpl.rememberedValue()
                if (stateChanged || queryChangeSlot === emptySlot) {
                    queryChangeSlot = SearchQueryLambda(selectorState, 1)
                    composerImpl.updateRememberedValue(queryChangeSlot)
                }
                val onQueryChange = queryChangeSlot as (Any?) -> Any?
                val stateChangedAgain = composerImpl.changedInstance(selectorState)
                var clearSlot = composerImpl.rememberedValue()
                if (stateChangedAgain || clearSlot === emptySlot) {
                    clearSlot = SearchClearLambda(selectorState, 1)
                    composerImpl.updateRememberedValue(clearSlot)
                }
                SearchBarComponents.SearchBar(
                    query,
                    onQueryChange,
                    clearSlot as () -> Any?,
                    Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(
                        baseModifier.fillMaxWidth(1.0f).background(app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllll(2131099865), androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww),
                        16,
                        8,
                    ),
                    composer,
                    0,
                )
                result
            }
            25 -> {
                val activity = capturedValue as GroupManageActivity
                val changes = p2 as Int
                val currentPosition = p3 as Int
                // Groups are reloaded only when changes is 1 or 2 and currentPosition is 1. Any
                // other combination is ignored.
                if ((changes == 1 || changes == 2) && currentPosition == 1) {
                    activity.viewModel.loadGroups(false)
                }
                result
            }
            26 -> {
                val activity = capturedValue as BooksOfCollectionActivity
                // The cast requires the activity's presenter to be a BookCollectionPresenter.
                // Books are reloaded for the collection currently held by the view model.
                val bookPresenter = activity.presenter as BookCollectionPresenter
                val collectionViewModel = activity.viewModel
                bookPresenter.loadBooks(collectionViewModel.collection)
                result
            }
            27 -> {
                val activity = capturedValue as StatisticsChartSettingActivity
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Rebuilt when the activity instance changes, so the click handler always
                    // refers to the current activity.
                    val activityChanged = composerImpl.changedInstance(activity)
                    var onClick = composerImpl.rememberedValue()
                    if (activityChanged || onClick === emptySlot) {
                        onClick = ChartSettingLambda(activity, 1)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    androidx.compose.material3.Uuuu_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        onClick as () -> Any?,
                        null,
                        false,
                        null,
                        null,
                        ChartSettingComposables.toolbarAction,
                        composer,
                        196608,
                        30,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                result
            }
            else -> {
                val labelMode = capturedValue as CoverLabelMode
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                // Each label mode reads its string under its own group key. A mode other than the
                // three listed throws, and a null capturedValue already fails the cast above.
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val groupKey: Int
                    val labelResId: Int
                    when (labelMode) {
                        CoverLabelMode.DEFAULT -> {
                            groupKey = 828915817
                            labelResId = 2131887137
                        }
                        CoverLabelMode.MARQUEE -> {
                            groupKey = 828919268
                            labelResId = 2131887141
                        }
                        CoverLabelMode.TWO_LINES -> {
                            groupKey = 828922630
                            labelResId = 2131887145
                        }
                        else -> throw app.util3.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwww(composerImpl, 828914359, false)
                    }
                    val label = ComposeHelper.stringInGroup(composerImpl, groupKey, labelResId, composer, false)
                    val textColor = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwww
                    MaterialText.text(
                        label,
                        null,
                        textColor,
                        app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwww(),
                        composer,
                        3072,
                        0,
                        65522,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                result
            }

            6 -> {
                val item = capturedValue as PlaygroundItem
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    PlaygroundComponents.PlaygroundItemCard(item, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                result
            }
    // The body for switchIndex 12; no caller in the launcher component builds the class with it.
            12 -> {
                val colorState = capturedValue as Sssssss_2<*>
                val label = p1 as String
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                // If bits 1–2 of changed are still 0, they are filled in here from the composer's
                // check on label: 4 if it reports a change, 2 otherwise. Callers that already set
                // those bits keep them.
                if ((changed and 6) == 0) {
                    changed = changed or
                        if ((composer as Composer).changed(label)) 4 else 2
                }
                val composerImpl = composer as Composer
                // Example: label unchanged gives bits 2. If the caller also set 0x10, (changed and
                // 0x13) is 0x12 = 18, and the second argument is false.
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val color =
                        (colorState.value as androidx.compose.ui.graphics.Color)
                    Material3Text.text(
                        label,
                        null,
                        color,
                        app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww,
                        null,
                        IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlllll,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        1,
                        false,
                        1,
                        0,
                        null,
                        app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwww(),
                        composer,
                        (changed and 0xe) or 0x30c00,
                        3504,
                        51154,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                result
            }
}
