/*
 * Bundles many small callbacks and composable bodies into one Function3 class, and the
 * constructor's caseId decides which branch invoke runs. Each branch casts the captured object,
 * plus whichever of the three arguments it needs, to concrete types. The non-composable branches
 * pass time ranges, checked indices, books or throwables on to fragments, activities, view models
 * or a captured function. The composable branches treat p2 as the current Composer and usually p3
 * as the changed bitmask, then emit UI through it. Every branch returns Unit, and the secondary
 * constructor builds the branch that releases a captured lock.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import androidx.compose.foundation.text.Sssssssss_2
import androidx.compose.material.MaterialText
import androidx.compose.foundation.gestures.MultiplexFunction
import androidx.compose.ui.platform.Ssssssss_2
import codec.TextCodec
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookTimelineItem
import com.lorrovik.common.model.vo.MenuOption
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.PinnableItem
import com.lorrovik.common.model.vo.ReadingRecord
import com.lorrovik.solnoro.helper.ImageResources
import com.lorrovik.solnoro.ui.compose.components.ActionComponents
import com.lorrovik.solnoro.ui.compose.components.CommonComponents
import com.lorrovik.solnoro.ui.data.fragment.import_note.ImportBookListFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineComponents
import com.lorrovik.solnoro.ui.note.activity.NoteActivityLambda
import com.lorrovik.solnoro.ui.note.activity.NoteEditSettingActivity
import com.lorrovik.solnoro.ui.note.fragment.ChapterFragment
import com.lorrovik.solnoro.ui.read_calendar.DailyReadingActivity
import com.lorrovik.solnoro.ui.read_calendar.ReadCalendarActivity
import com.lorrovik.solnoro.ui.search.activity.SearchActivity
import com.lorrovik.solnoro.ui.search.compose.SearchComposeLambda
import com.lorrovik.solnoro.ui.setting.activity.ApiIntegrationActivity
import com.lorrovik.solnoro.ui.setting.activity.BookSearchSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.DesktopClientActivity
import com.lorrovik.solnoro.ui.setting.activity.HeatChartPreview
import com.lorrovik.solnoro.ui.setting.activity.PromptEditActivity
import com.lorrovik.solnoro.ui.setting.activity.SettingActionLambda
import com.lorrovik.solnoro.ui.setting.activity.SettingActivityLambda
import com.lorrovik.solnoro.ui.setting.activity.SettingCallbackLambda
import com.lorrovik.solnoro.ui.setting.activity.SettingClickLambda
import com.lorrovik.solnoro.ui.setting.activity.SettingComposableLambda
import com.lorrovik.solnoro.ui.setting.activity.SettingComposableSingletons
import com.lorrovik.solnoro.ui.setting.activity.SettingUpdateLambda
import com.lorrovik.solnoro.ui.vip.account.AccountLambda
import com.lorrovik.solnoro.ui.vip.account.ForgotPasswordActivity
import com.lorrovik.solnoro.ui.vip.account.LoginOrRegisterActivity
import font.TextWeight
import frame.FrameInfo
import lambdas.ComposableBlocks
import layout.Arrangements
import layout.ColumnLayout
import layout.PaddingModifiers
import layout.SizeModifiers
import modifiers.ComposedModifiers
import res.ResourceUtils
import shared.ExplainInfo
import shared.StringOps
import typography.TextStyles
import sync.MutexLock
import sync.OwnedContinuation
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import time.ReadTimeFormatter
import util.SharedHelpers
import java.util.Calendar

/**
 * The caseId and captured values must agree. invoke casts captured to the type its branch expects,
 * so a wrong pairing only fails, with ClassCastException, when the lambda is invoked, not when it
 * is constructed.
 */
class StatisticsComposeLambda(
    @JvmField val caseId: Int,
    @JvmField val captured: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Stores the mutex as captured and fixes caseId at 23. No branch is written for 23, so these
     * instances always run the else branch, which releases the lock.
     */
    constructor(mutex: MutexLock, continuation: OwnedContinuation) : this(23, mutex)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Plain Modifier companion that the modifier chains in the branches below start from.
        val baseModifier = androidx.compose.ui.Modifier
        // Sentinel that rememberedValue returns while nothing is stored yet in the current slot.
        // Comparing it by identity tells the remember blocks below whether to create and store a
        // new callback.
        val empty = androidx.compose.runtime.Composer.Empty
        when (caseId) {
            // Range selection: p1 and p2 are the start and end times in milliseconds, and p3 tells
            // whether a whole year was selected.
            0 -> {
                val fragment = captured as StatisticsFragment
                val startTimeInMillis = p1 as Long
                val endTimeInMillis = p2 as Long
                val isYearSelected = p3 as Boolean
                // Groups the three inputs into one value so the view model keeps the range as a
                // unit.
                val selectedRange = Triple(startTimeInMillis, endTimeInMillis, isYearSelected)
                // For a year selection the header gets (0, 0) and neither calendar is built.
                if (isYearSelected) {
                    fragment.periodHeader.setPeriod(0, 0)
                } else {
                    val startCalendar = Calendar.getInstance().apply { timeInMillis = startTimeInMillis }
                    val endCalendar = Calendar.getInstance().apply { timeInMillis = endTimeInMillis }
                    val startYear = startCalendar.get(Calendar.YEAR)
                    // Calendar.MONTH counts from zero, so adding 1 gives 1 to 12. For example,
                    // index 0 becomes month 1.
                    val startMonth = startCalendar.get(Calendar.MONTH) + 1
                    val endMonth = endCalendar.get(Calendar.MONTH) + 1
                    // The header shows a single month only when start and end fall in the same
                    // month number. Example: both in month index 4 gives startMonth = endMonth =
                    // 5, so the call is setPeriod(startYear, 5). Different months send 0 as the
                    // month.
                    if (startMonth == endMonth) {
                        fragment.periodHeader.setPeriod(startYear, startMonth)
                    } else {
                        fragment.periodHeader.setPeriod(startYear, 0)
                    }
                }
                // On the initial selection the range is only stored. selectedRangeData() is not
                // assigned, so its observers get no new value for this first range.
                if (fragment.isInitialSelection) {
                    fragment.viewModel.selectedRange = selectedRange
                } else {
                    val viewModel = fragment.viewModel
                    viewModel.selectedRange = selectedRange
                    // Pushes the stored range into the observable data so observers react to the
                    // new selection.
                    viewModel.selectedRangeData().value = viewModel.selectedRange
                }

                return Unit
            }

            1 -> {
                val fragment = captured as TimelineFragment
                // Only p2, the array of checked indices, is read. It replaces the view model's
                // stored selection whole.
                val checked = p2 as IntArray
                fragment.viewModel.checkedIndices = checked

                return Unit
            }

            2 -> {
                val note = captured as Note
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Standard skip check. When changed masked with 0x11 equals 16 (for example
                // changed = 16), the first argument is false and the composer may skip this body.
                // Otherwise it composes.
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // A tag row is emitted only for notes that have tags.
                    if (note.tags.isNotEmpty()) {
                        // Each branch opens a replace group with its own key, so switching between
                        // tags and no tags swaps the group instead of mixing slot contents.
                        composerImpl.startReplaceGroup(-393648194)
                        // Only the tag names reach the row component.
                        val tagNames = note.tags.map { it.name }
                        CommonComponents.TagRow(tagNames, 0.0f, null, composer, 0, 6)
                        composerImpl.endReplaceGroup()
                    } else {
                        // An empty group with a different key keeps a group at this position even
                        // when nothing is drawn.
                        composerImpl.startReplaceGroup(-393566509)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    // Skipping to the group end reuses what was composed before when the composer
                    // allows the skip.
                    composerImpl.skipToGroupEnd()
                }

                return Unit
            }

            3 -> {
                val item = captured as ReadingRecord
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The read-time line is shown only when isFromWeRead() returns false. Other
                    // records get an empty group with its own key.
                    if (!item.isFromWeRead()) {
                        composerImpl.startReplaceGroup(674238989)
                        // The text is built by formatRange from the record's fuzzy date, start
                        // time, end time and the duration that TimelineComponents computes for the
                        // record.
                        TimelineComponents.ReadTimeText(
                            0, 2, composer, null,
                            ReadTimeFormatter.formatRange(
                                item.getFuzzyReadDate(),
                                item.getStartTime(),
                                item.getEndTime(),
                                TimelineComponents.readDuration(item)
                            )
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(674416774)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }

                return Unit
            }

            4 -> {
                val timelineItem = captured as BookTimelineItem
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Draws the card for the timeline item's content book. The other arguments are
                    // left at null, false or zero.
                    TimelineComponents.BookCard(
                        null, timelineItem.getContentBook(), false, 0.0f, null, composer,
                        Book.`$stable` shl 3, 29
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }

                return Unit
            }

            5 -> {
                val activity = captured as NoteEditSettingActivity
                val composer = p2 as androidx.compose.runtime.Composer
                // This body has no skip check. It always draws the divider and the row whenever it
                // is invoked.
                CommonComponents.SectionDivider(null, 0L, composer, 0, 3)
                val title = SharedHelpers.stringResource(composer, 2131889581)
                val summary = SharedHelpers.stringResource(composer, 2131886729)
                // The threshold is a float fraction turned into a whole percentage. For example,
                // 0.75 × 100 = 75, which rounds to 75 and becomes "75%".
                val thresholdText = StringOps.concat(
                    SharedHelpers.roundToInt(
                        (activity.viewModel.uiState.progressThreshold as androidx.compose.runtime.Illlllllllllllllllllllll)
                            .floatValue * 100
                    ),
                    "%"
                )
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Remember pattern: a new click handler is built and stored only when the activity
                // instance changed or the slot is still empty. Otherwise the stored handler is
                // reused, so recomposition does not allocate a new lambda.
                val instanceChanged = composerImpl.changedInstance(activity)
                val rememberedState = composerImpl.rememberedValue()
                val onClick = if (instanceChanged || rememberedState === empty) {
                    NoteActivityLambda(activity, 7).also { composerImpl.updateRememberedValue(it) }
                } else {
                    rememberedState
                }
                // The row shows the title, summary and percentage text, and clicking it runs the
                // remembered handler.
                CommonComponents.SettingValueItem(
                    title, summary, thresholdText, null, null, onClick as Function0<Unit>,
                    composer, 0, 24
                )

                return Unit
            }

            6 -> {
                val fragment = captured as ChapterFragment
                // Asks the captured chapter fragment to reload its data. No argument is read.
                fragment.refreshData()

                return Unit
            }

            7 -> {
                val activity = captured as DailyReadingActivity
                // Refresh is handed the activity itself, alongside the activity's own view model.
                activity.viewModel.refresh(activity)

                return Unit
            }

            8 -> {
                val activity = captured as ReadCalendarActivity
                // Same refresh call, here for the calendar screen's view model.
                activity.viewModel.refresh(activity)

                return Unit
            }

            9 -> {
                val frameMap = captured as androidx.compose.runtime.snapshots.Wwwwwwwwwww_2
                // p1 is a numeric key, p2 an item key and p3 the frame to store.
                val key = p1 as Long
                val itemKey = p2 as String
                val frame = p3 as FrameInfo
                // The map key joins both keys with '#'. For example, key 7 and item "b" give
                // "7#b", so the same item under different numeric keys is stored separately.
                frameMap.put("$key#$itemKey", frame)

                return Unit
            }

            10 -> {
                val activity = captured as SearchActivity
                // Re-runs the search screen's result loading. No argument is read.
                activity.viewModel.refreshResults()

                return Unit
            }

            11 -> {
                val activity = captured as ApiIntegrationActivity
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The click handler is remembered against the activity instance, using the
                    // same pattern as the other setting rows.
                    val instanceChanged = composerImpl.changedInstance(activity)
                    val rememberedState = composerImpl.rememberedValue()
                    val onClick = if (instanceChanged || rememberedState === empty) {
                        SettingActivityLambda(activity, 4).also { composerImpl.updateRememberedValue(it) }
                    } else {
                        rememberedState
                    }
                    // Receives the remembered click handler and the shared button content from
                    // SettingComposableSingletons.
                    MultiplexFunction.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        onClick as Function0<Unit>, null, false, null, null,
                        SettingComposableSingletons.apiIntegrationButtonContent,
                        composer, 196608, 30
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }

                return Unit
            }

            12 -> {
                val activity = captured as BookSearchSettingActivity
                val composer = p2 as androidx.compose.runtime.Composer
                CommonComponents.SectionDivider(null, 0L, composer, 0, 3)
                val composerImpl = composer as androidx.compose.runtime.Composer
                // The result-count row appears only when the count value is non-null. The else
                // branch keeps an empty group with its own key.
                if (activity.viewModel.resultCount.value != null) {
                    composerImpl.startReplaceGroup(-337405947)
                    val title = SharedHelpers.stringResource(composer, 2131886374)
                    // The count becomes the single format argument for the summary string. The
                    // null check above is what the !! relies on.
                    val args = arrayOf<Any>(activity.viewModel.resultCount.value!!)
                    val summary = SharedHelpers.formattedStringResource(2131889596, args, composer)
                    // The trailing content is a remembered composable lambda bound to the
                    // activity, keyed by a fixed group number.
                    val trailing = ComposableBlocks.remember(
                        798451033,
                        SettingComposableLambda(activity, 10),
                        composer
                    )
                    val instanceChanged = composerImpl.changedInstance(activity)
                    val rememberedState = composerImpl.rememberedValue()
                    val onClick = if (instanceChanged || rememberedState === empty) {
                        // The click handler is stored in the next remember slot, after the
                        // trailing lambda's.
                        SettingClickLambda(activity, 10).also { composerImpl.updateRememberedValue(it) }
                    } else {
                        rememberedState
                    }
                    // The row receives the title, the formatted summary, the trailing content and
                    // the remembered click.
                    CommonComponents.SettingItem(
                        title, summary, null, trailing, onClick as Function0<Unit>,
                        composer, 3072, 4
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-336249864)
                    composerImpl.endReplaceGroup()
                }

                return Unit
            }

            13 -> {
                val item = captured as MenuOption
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Draws the option's label as plain text in a resource color. The other
                    // styling arguments stay at defaults.
                    MaterialText.text(
                        item.label, null, ResourceUtils.color(2131100757), 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }

                return Unit
            }

            14 -> {
                val activity = captured as DesktopClientActivity
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val instanceChanged = composerImpl.changedInstance(activity)
                    val rememberedState = composerImpl.rememberedValue()
                    // The remembered callback is tied to the desktop-client activity instance.
                    val onClick = if (instanceChanged || rememberedState === empty) {
                        SettingCallbackLambda(activity, 1).also { composerImpl.updateRememberedValue(it) }
                    } else {
                        rememberedState
                    }
                    // Receives the remembered click and a shared icon content from
                    // SettingComposableSingletons.
                    Sssssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        onClick as Function0<Unit>, null, false, null,
                        SettingComposableSingletons.desktopClientIconContent,
                        composer, 24576, 14
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }

                return Unit
            }

            15 -> {
                val previewChart = captured as HeatChartPreview
                val composer = p2 as androidx.compose.runtime.Composer
                // The fill-size modifier is passed on together with a fixed string before it is
                // used for the view below.
                val imageModifier = Ssssssss_2.Wwwwww(
                    SizeModifiers.fillSize(baseModifier, 1.0f),
                    "heat_chart_preview_background_image"
                )
                val composerImpl = composer as androidx.compose.runtime.Composer
                // The view factory is remembered without any key, so it is created once for this
                // slot and reused afterwards.
                val rememberedFactory = composerImpl.rememberedValue()
                val factory = if (rememberedFactory === empty) {
                    SearchComposeLambda(12).also { composerImpl.updateRememberedValue(it) }
                } else {
                    rememberedFactory
                }
                val instanceChanged = composerImpl.changedInstance(previewChart)
                val rememberedUpdate = composerImpl.rememberedValue()
                // The update callback is rebuilt only when the preview chart instance changes.
                val update = if (instanceChanged || rememberedUpdate === empty) {
                    SettingUpdateLambda(previewChart, 1).also { composerImpl.updateRememberedValue(it) }
                } else {
                    rememberedUpdate
                }
                // The factory and update callbacks come from two separate remember slots, read in
                // a fixed order. That order has to stay the same on every composition so each slot
                // keeps returning the same value.
                androidx.compose.ui.viewinterop.Kkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    factory as Function1<Any?, Any?>, imageModifier, update as Function1<Any?, Any?>,
                    composer, 54, 0
                )

                return Unit
            }

            16 -> {
                val activity = captured as PromptEditActivity
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val instanceChanged = composerImpl.changedInstance(activity)
                    val rememberedState = composerImpl.rememberedValue()
                    val onClick = if (instanceChanged || rememberedState === empty) {
                        // The click handler bound to the prompt-edit activity is remembered like
                        // the other icon rows.
                        SettingActionLambda(activity, 11).also { composerImpl.updateRememberedValue(it) }
                    } else {
                        rememberedState
                    }
                    Sssssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        onClick as Function0<Unit>, null, false, null,
                        SettingComposableSingletons.promptEditIconContent,
                        composer, 24576, 14
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }

                return Unit
            }

            17 -> {
                val explainInfo = captured as ExplainInfo
                val composer = p2 as androidx.compose.runtime.Composer
                // The text modifier starts from full width before being passed on with the
                // remaining arguments.
                val textModifier = androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    SizeModifiers.fillWidth(baseModifier, 1.0f),
                    Int.MAX_VALUE, 0, 58
                )
                val explain = explainInfo.explainNew
                val fontSize = ResourceUtils.sp(12)
                // The explanation text is drawn at 12 sp in the theme's hint color with normal
                // weight.
                MaterialText.text(
                    explain, textModifier, AppTheme.colors().hintText, fontSize, null,
                    TextWeight.normal, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                    composer, 199728, 3072, 122832
                )

                return Unit
            }

            18 -> {
                val activity = captured as ForgotPasswordActivity
                val composer = p2 as androidx.compose.runtime.Composer
                val buttonModifier = SizeModifiers.fillWidth(baseModifier, 1.0f)
                // Converts the hex string into bytes, two digits per byte
                val bytes = ByteArray(20)
                // lastIndex bounds the loop. An index below zero means the loop body never runs
                // and the array stays all zeros.
                val lastIndex = SharedHelpers.progressionLastElement(0, 39, 2)
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        // Each pass takes the digit at index, shifted left by 4, as the high half
                        // and combines it with the next digit. Byte slot index/2 therefore
                        // receives one pair, so the pass at index 38 fills the last of the 20
                        // slots.
                        bytes[index / 2] = StringOps.combineHexDigit(
                            "364c2b55355a7565354c694b354c69413571326c",
                            index, 1, 16, 16,
                            StringOps.hexDigitAt(index, 16, 16, "364c2b55355a7565354c694b354c69413571326c") shl 4
                        ).toByte()
                        // The loop stops exactly at lastIndex instead of testing index against the
                        // string length.
                        if (index == lastIndex) {
                            break
                        }
                        index += 2
                    }
                }
                // Turns the filled bytes into a String using the charset constant passed here.
                val encoded = String(bytes, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                // The decoded text becomes the button label. The call is passed the message
                // "defaultCharset(...)".
                val label = StringOps.toStringChecked(
                    "defaultCharset(...)",
                    StringOps.decode(TextCodec.Companion, encoded)
                )
                val contentColor = ResourceUtils.color(2131099770)
                val containerColor = ResourceUtils.color(2131100564)
                val fontSize = ResourceUtils.sp(16)
                val fontWeight = TextWeight.medium
                val elevation = 0f
                val cornerRadius = 16f
                val composerImpl = composer as androidx.compose.runtime.Composer
                // The button's click handler is remembered against the forgot-password activity.
                val instanceChanged = composerImpl.changedInstance(activity)
                val rememberedState = composerImpl.rememberedValue()
                val onClick = if (instanceChanged || rememberedState === empty) {
                    AccountLambda(activity, 4).also { composerImpl.updateRememberedValue(it) }
                } else {
                    rememberedState
                }
                // A full-width filled button with the decoded label, two resource colors, 16 sp
                // medium text, no elevation and a corner radius of 16.
                ActionComponents.FilledButton(
                    buttonModifier, label, containerColor, contentColor, null, fontSize, fontWeight,
                    elevation, cornerRadius, false, false, null, onClick as Function0<Unit>,
                    composer, 115015686, 6, 2576
                )

                return Unit
            }

            19 -> {
                val activity = captured as LoginOrRegisterActivity
                val composer = p2 as androidx.compose.runtime.Composer
                // Full width, with padding taken from a dimension resource as the first value and
                // 0 as the second.
                val columnModifier = PaddingModifiers.padding(
                    SizeModifiers.fillWidth(baseModifier, 1.0f),
                    ResourceUtils.dimen(2131165552, composer, 0),
                    0.0f, 2
                )
                val horizontalAlignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.IIlllllll
                // Children stack from the top, using the horizontal alignment chosen just above.
                val measurePolicy = ColumnLayout.measurePolicy(androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment, composer, 48)
                val composerImpl = composer as androidx.compose.runtime.Composer
                // The key hash, the composition locals and the materialized modifier are read
                // before the node starts, then applied to it below.
                val compoundKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = ComposedModifiers.materialize(composer, columnModifier)
                val nodeFactory = app.compose.internal.NodeCalls.constructor()
                // On a first composition the composer is inserting, so a new node is created from
                // the factory. On later passes the existing node is reused.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // The measure policy, locals, key hash and modifier are set only after the node
                // exists, and before any children are emitted into it.
                app.compose.internal.NodeCalls.set(
                    composer, measurePolicy,
                    app.compose.internal.NodeCalls.setMeasurePolicy()
                )
                app.compose.internal.NodeCalls.set(
                    composer, localMap,
                    app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                )
                app.compose.internal.NodeCalls.set(
                    composer, compoundKeyHash,
                    app.compose.internal.NodeCalls.setCompositeKeyHash()
                )
                app.compose.internal.NodeCalls.init(
                    composer,
                    app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                )
                app.compose.internal.NodeCalls.set(
                    composer, materializedModifier,
                    app.compose.internal.NodeCalls.setModifier()
                )
                // The image and the tip text are emitted as children inside the open node.
                ImageResources.image(2131165416, composer, 0, baseModifier, composer)
                // The tip text is read from the view model's state and cast to String. A
                // non-String value there would throw.
                MaterialText.text(
                    activity.viewModel.uiState.tipText.value as String, null,
                    AppTheme.colors().bodyText, ResourceUtils.sp(14), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, TextStyles.body(),
                    composer, 3072, 0, 65522
                )
                // Closes the node opened by startReusableNode. Every path through this branch has
                // to reach it.
                composerImpl.endNode()

                return Unit
            }

            20 -> {
                val fragment = captured as ImportBookListFragment
                // p2 is the chosen book. p1 and p3 are not read.
                val book = p2 as Book
                val viewModel = fragment.viewModel
                val positionBookPair = viewModel.positionBookPair
                // With no stored position-book pair, the call does nothing.
                if (positionBookPair != null) {
                    val targetImportBook = positionBookPair.second as Book
                    // Records the chosen book on the book stored in the pair.
                    targetImportBook.setTargetImportBook(book)
                    val adapter = fragment.adapter
                    val position = (positionBookPair.first as Number).toInt()
                    // Only the row at the stored position is redrawn, not the whole list.
                    adapter.notifyItemChanged(position)
                }

                return Unit
            }

            21 -> {
                // p1 must be a Throwable. It is passed unchanged to the captured error callback.
                val throwable = p1 as Throwable
                val onLoadingError = captured as kotlin.collections.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                onLoadingError.invoke(throwable)

                return Unit
            }

            22 -> {
                val item = captured as PinnableItem
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Pinned items show one icon and label, and unpinned items show the other.
                    // Each choice sits in its own keyed replace group.
                    if (item.isPinned()) {
                        composerImpl.startReplaceGroup(-1362718098)
                        ActionComponents.IconTextMenuItem(
                            2131231026,
                            AppTheme.colors().menuContent,
                            ResourceUtils.string(2131887182),
                            AppTheme.colors().menuContent,
                            composer, 0
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1362346284)
                        ActionComponents.IconTextMenuItem(
                            2131231269,
                            AppTheme.colors().menuContent,
                            ResourceUtils.string(2131887814),
                            AppTheme.colors().menuContent,
                            composer, 0
                        )
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }

                return Unit
            }

            else -> {
                // Clears the owner of the captured lock and releases it
                val mutex = captured as MutexLock
                MutexLock.ownerUpdater.set(mutex, null)
                mutex.unlock(null)

                return Unit
            }
        }
    }
}
