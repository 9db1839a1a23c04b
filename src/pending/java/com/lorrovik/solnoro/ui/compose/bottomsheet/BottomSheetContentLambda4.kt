/*
 * Runs one of several composable bodies for bottom sheets and related screens, chosen by kind
 * inside one Function3. Each constructor stores captured values in target, extra and index, and
 * invoke casts them back to the types its branch expects, so a mismatched combination fails with a
 * ClassCastException. The second and third invoke arguments carry the Composer and the change
 * flags, and two branches also read the receiver as a state object. Callbacks built inside are
 * cached through rememberedValue and rebuilt only when a value they capture changes or the slot is
 * still empty.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import action.SelectIndexAction
import android.content.Context
import androidx.compose.material.Ssssss_2
import androidx.compose.material3.Uuuuuuuuuu_2
import com.lorrovik.solnoro.ui.ComposeSlotLambda
import com.lorrovik.solnoro.ui.ResetStateAction
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.compose.components.FailedState
import com.lorrovik.solnoro.ui.compose.components.NamedBase
import com.lorrovik.solnoro.ui.compose.components.NormalState
import com.lorrovik.solnoro.ui.compose.components.StringCallbackAction
import com.lorrovik.solnoro.ui.compose.components.UploadingState
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineOrientation
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables
import com.lorrovik.solnoro.ui.setting.activity.BookSearchSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.SearchPageCountSaver
import com.lorrovik.solnoro.ui.time.activity.ReadingTimeRecordHistoryActivity
import com.lorrovik.solnoro.viewmodel.time.ReadingTimeEmpty
import com.lorrovik.solnoro.viewmodel.time.ReadingTimeLoaded
import com.lorrovik.solnoro.viewmodel.time.ReadingTimeLoading
import com.lorrovik.solnoro.viewmodel.time.ReadingTimeScreenState
import common.ImageRequests
import common.StatePlaceholders
import notes.model.ExportScope
import app.ai.TagSuggestion
import com.lorrovik.solnoro.ui.compose.theme.AppColors
import app.theme4.Palette
import util.ComposeGroupErrors
import androidx.compose.foundation.layout.fillMaxSize

// Holds several composable lambdas; kind selects which body runs.
class BottomSheetContentLambda4 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Values 0 to 5 pick the matching branch of invoke; any other value falls to the reading-time
     * branch at the end.
     */
    val kind: Int
    val index: Int
    /**
     * Main captured input, cast per branch to a TagSuggestion, click lambda, Context, ExportScope,
     * record list or activity.
     */
    val target: Any
    /**
     * Secondary captured input, cast per branch to a MutableState, retry or change callback, list
     * state, or dismiss lambda.
     */
    val extra: Any

    /**
     * Fixes kind to 2, the avatar branch, so context and onRetry always land in target and extra,
     * where that branch casts them back.
     */
    constructor(index: Int, context: Context, onRetry: Function1<Any?, Unit>) {
        kind = 2
        this.index = index
        target = context
        extra = onRetry
    }

    /**
     * Lets the caller choose kind; only the order of extra and index differs from the constructor
     * below.
     */
    constructor(target: Any, index: Int, extra: Any, kind: Int) {
        this.kind = kind
        this.target = target
        this.index = index
        this.extra = extra
    }

    /**
     * Same assignments as the constructor above, with extra taken before index.
     */
    constructor(target: Any, extra: Any, index: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.extra = extra
        this.index = index
    }

    /**
     * Every path returns Unit unless a cast fails or the reading-time branch throws; composerArg
     * must be a Composer, and branches that read flags need flagsArg to be an Int.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        // Sentinel that rememberedValue returns when its slot has never been written, so comparing
        // against it detects the first composition.
        val empty = androidx.compose.runtime.Composer.Empty
        when (kind) {
            0 -> {
                val suggestion = target as TagSuggestion
                val state = extra as androidx.compose.runtime.MutableState
                val composer = composerArg as androidx.compose.runtime.Composer
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Only index is keyed here, so a changed state object with the same index keeps
                // the previously remembered SelectIndexAction.
                val indexChanged = composerImpl.changed(index)
                var onSelect = composerImpl.rememberedValue()
                // Rebuilds the action on first composition or when index changes; otherwise the
                // cached instance is passed on, so the sheet sees a stable lambda.
                if (indexChanged || onSelect === empty) {
                    onSelect = SelectIndexAction(state, index, 3)
                    composerImpl.updateRememberedValue(onSelect)
                }
                BottomSheetsKt.TagSuggestionSheet(suggestion, onSelect as () -> Unit, composer, 0)
                return Unit
            }
            1 -> {
                val onClick = target as () -> Unit
                val state = extra as androidx.compose.runtime.MutableState
                val composer = composerArg as androidx.compose.runtime.Composer
                val changedFlags = flagsArg as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Runs unless bit 4 is set and bit 0 is clear: flags 16 give 16 and skip, while
                // flags 17 or 0 run.
                if (composerImpl.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val onClickChanged = composerImpl.changed(onClick)
                    var onItemClick = composerImpl.rememberedValue()
                    if (onClickChanged || onItemClick === empty) {
                        // Keyed only on onClick; state is captured at creation and not compared.
                        onItemClick = ResetStateAction(3, state, onClick)
                        composerImpl.updateRememberedValue(onItemClick)
                    }
                    androidx.compose.material.Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        onItemClick as () -> Unit,
                        null, false, null, null,
                        Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            57971603,
                            ComposeSlotLambda(index, 3), composer
                        ),
                        composer, 196608, 30
                    )
                } else {
                    // Skipping keeps the output of the last run in place instead of recomposing
                    // it.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val context = target as Context
                val onRetry = extra as Function1<Any?, Unit>
                val avatarState = receiver as NamedBase
                val composer = composerArg as androidx.compose.runtime.Composer
                var changedFlags = flagsArg as Int
                // When bits 1 and 2 are both zero, the caller gave no change status for the
                // receiver, so it is checked here and recorded as 4 (changed) or 2 (same).
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or
                        if ((composer as androidx.compose.runtime.Composer)
                                .changed(avatarState)
                        ) 4 else 2
                }
                // Skips only when the receiver is marked unchanged (bit 1), bit 4 is set and bit 0
                // is clear; for example flags 18 skip, while 4 or 19 run.
                val shouldRun = (changedFlags and 0x13) != 18
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, changedFlags and 1)) {
                    val modifier: androidx.compose.ui.Modifier.Companion =
                        androidx.compose.ui.Modifier
                    val boxModifier: androidx.compose.ui.Modifier =
                        modifier.fillMaxSize(1.0f)
                    val measurePolicy: androidx.compose.ui.layout.Kkkkkkkk_2 =
                        app.compose.internal.NodeCalls.boxMeasurePolicy(
                            androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll,
                            false
                        )
                    val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier: androidx.compose.ui.Modifier =
                        k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, boxModifier)
                    val nodeFactory: androidx.compose.ui.node.Kkkkkkkkkkkkkkkkkkkkkk_2 =
                        app.compose.internal.NodeCalls.constructor()
                    // Opens the box node; on first insertion it is created from nodeFactory,
                    // otherwise the existing node is reused, and endNode at the end closes it.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy, composition locals, key hash and modifier are applied
                    // only after the node exists; setting them before start would have no node to
                    // target.
                    app.compose.internal.NodeCalls.set(
                        composer,
                        measurePolicy, app.compose.internal.NodeCalls.setMeasurePolicy()
                    )
                    app.compose.internal.NodeCalls.set(
                        composer,
                        localMap, app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                    )
                    app.compose.internal.NodeCalls.set(
                        composer,
                        compositeKeyHash, app.compose.internal.NodeCalls.setCompositeKeyHash()
                    )
                    app.compose.internal.NodeCalls.init(
                        composer,
                        app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                    )
                    app.compose.internal.NodeCalls.set(
                        composer,
                        materializedModifier,
                        app.compose.internal.NodeCalls.setModifier()
                    )
                    // One scale value is shared by every image call in the three state branches
                    // below.
                    val contentScale: androidx.compose.ui.layout.Illllllllllllllllllllllllll_2 =
                        androidx.compose.ui.layout.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    // Each state gets its own replace group with a distinct key, so switching from
                    // one state to another replaces the old slots instead of matching them against
                    // the new content.
                    if (avatarState is NormalState) {
                        composerImpl.startReplaceGroup(1047963542)
                        val url = avatarState.url
                        // An empty url loads no image; an element sized to 0.6 of the box and
                        // tinted with iconTint is drawn instead, built from index.
                        if (url.length == 0) {
                            composerImpl.startReplaceGroup(1048059208)
                            Ssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkk(index, composer, 6), "",
                                modifier.fillMaxSize(0.6f),
                                AppColors.current().iconTint,
                                composer, 432, 0
                            )
                            composerImpl.endReplaceGroup()
                        } else {
                            // A non-empty url is turned into a request with the Context and drawn
                            // filling the whole box.
                            composerImpl.startReplaceGroup(1048441841)
                            coil.compose.Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                ImageRequests.build(context, url), "",
                                modifier.fillMaxSize(1.0f),
                                contentScale, composer, 1573296, 952
                            )
                            composerImpl.endReplaceGroup()
                        }
                        composerImpl.endReplaceGroup()
                    } else if (avatarState is UploadingState) {
                        // Draws the image being uploaded from its imageUri, then the second call
                        // draws over it in the primary color, also filling the box.
                        composerImpl.startReplaceGroup(1048822800)
                        coil.compose.Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            avatarState.imageUri,
                            "",
                            modifier.fillMaxSize(1.0f),
                            contentScale, composer, 1573296, 952
                        )
                        Uuuuuuuuuu_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            0.0f, 0, 6, 28,
                            AppColors.current().primary,
                            0L, composer,
                            modifier.fillMaxSize(1.0f)
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        // Any state that is neither NormalState nor UploadingState is cast to
                        // FailedState here, so another subtype would throw a ClassCastException.
                        composerImpl.startReplaceGroup(1049371748)
                        coil.compose.Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            (avatarState as FailedState).imageUri,
                            "",
                            modifier.fillMaxSize(1.0f),
                            contentScale, composer, 1573296, 952
                        )
                        val retryText = app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllll(composer, 2131889357)
                        val retryTextColor = AppColors.current().labelText
                        val retryBackground = Palette.labelBackground
                        val fontWeight = IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illllll
                        // Masking bits 1 to 3 and getting 4 means the receiver was marked changed,
                        // so the retry action is rebuilt whenever the failed state or onRetry
                        // changes.
                        val retryChanged = ((changedFlags and 0xe) == 4) or
                            composerImpl.changed(onRetry)
                        var onRetryClick = composerImpl.rememberedValue()
                        if (retryChanged || onRetryClick === empty) {
                            // Captures the current failed state so a click reports that state to
                            // onRetry.
                            onRetryClick = StringCallbackAction(onRetry, avatarState, 0)
                            composerImpl.updateRememberedValue(onRetryClick)
                        }
                        BottomSheetContainer.Label(
                            retryText, retryTextColor, 0L, retryBackground, fontWeight, 0.0f, 0.0f,
                            onRetryClick as () -> Unit, composer, 27648, 100
                        )
                        composerImpl.endReplaceGroup()
                    }
                    // Closes the node opened by startReusableNode; all three state branches end
                    // their groups before it.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val exportScope = target as ExportScope
                val onOrientationChange = extra as Function<*>
                val composer = composerArg as androidx.compose.runtime.Composer
                // Only index 3 marks the selector as selected; for example index 3 gives true and
                // index 2 gives false.
                val selected = index == 3
                val composerImpl = composer as androidx.compose.runtime.Composer
                val callbackChanged = composerImpl.changed(onOrientationChange)
                var onChange = composerImpl.rememberedValue()
                // Keyed on the callback alone, so the wrapper with argument 4 is built once per
                // distinct onOrientationChange.
                if (callbackChanged || onChange === empty) {
                    onChange = androidx.compose.animation.core.Illllllllllllllllllllllllllll(onOrientationChange, 4)
                    composerImpl.updateRememberedValue(onChange)
                }
                TimelineOrientation.OrientationSelector(
                    exportScope,
                    selected, onChange as Function1<Any?, Unit>, composer, 0
                )
                return Unit
            }
            4 -> {
                val records = target as List<*>
                val onSelect = extra as Function1<Any?, Unit>
                val composer = composerArg as androidx.compose.runtime.Composer
                val changedFlags = flagsArg as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Same skip rule as the click branch: skip only when flags masked with 0x11 equal
                // 16.
                if (composerImpl.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    ReadCalendarComposables.CalendarSheetContent(records, index, onSelect, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val activity = target as BookSearchSettingActivity
                val onDismiss = extra as () -> Unit
                val composer = composerArg as androidx.compose.runtime.Composer
                val changedFlags = flagsArg as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // One menu item for each page count from 1 to 8.
                    var count = 1
                    // Builds eight items in a fixed order, so each call to rememberedValue reads
                    // the slot of its own item across recompositions.
                    while (true) {
                        // Each item's cached saver is rebuilt if the activity instance, index,
                        // that item's count or onDismiss changes.
                        val inputsChanged = composerImpl.changedInstance(activity) or
                            composerImpl.changed(index) or
                            composerImpl.changed(count) or
                            composerImpl.changed(onDismiss)
                        var onItemClick = composerImpl.rememberedValue()
                        if (inputsChanged || onItemClick === empty) {
                            // For count 3, the saver captures the value 3 with the activity, index
                            // and onDismiss, so a click on that item acts on that count.
                            onItemClick = SearchPageCountSaver(activity, index, count, onDismiss)
                            composerImpl.updateRememberedValue(onItemClick)
                        }
                        androidx.compose.material.Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            onItemClick as () -> Unit,
                            null, false, null, null,
                            Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                -1488956884,
                                ComposeSlotLambda(count, 7), composer
                            ),
                            composer, 196608, 30
                        )
                        // Returns straight after the eighth item, so skipToGroupEnd below runs
                        // only on the skip path.
                        if (count == 8) {
                            return Unit
                        }
                        count++
                    }
                }
                // Reached only when shouldExecute returns false.
                composerImpl.skipToGroupEnd()
                return Unit
            }
            else -> {
                val activity = target as ReadingTimeRecordHistoryActivity
                val listState = extra as androidx.compose.foundation.lazy.Www_2
                val screenState = receiver as ReadingTimeScreenState
                val composer = composerArg as androidx.compose.runtime.Composer
                var changedFlags = flagsArg as Int
                // As in the avatar branch, missing change status is computed here; bit 8 chooses
                // changedInstance over changed for the comparison.
                if ((changedFlags and 6) == 0) {
                    val stateChanged = if ((changedFlags and 8) == 0)
                        (composer as androidx.compose.runtime.Composer)
                            .changed(screenState)
                    else
                        (composer as androidx.compose.runtime.Composer)
                            .changedInstance(screenState)
                    // Records the result as 4 for changed or 2 for same, which the skip test below
                    // reads.
                    changedFlags = changedFlags or if (stateChanged) 4 else 2
                }
                // Skips only for flags whose bits 0, 1 and 4 equal 18 after masking, meaning the
                // state is unchanged and bit 4 is set.
                val shouldRun = (changedFlags and 0x13) != 18
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, changedFlags and 1)) {
                    // The states are compared with ==, so each branch matches a single state value
                    // rather than a type.
                    if (screenState == ReadingTimeEmpty) {
                        composerImpl.startReplaceGroup(-1989122897)
                        StatePlaceholders.EmptyView(
                            0, 0, composer,
                            app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllll(composer, 2131888088)
                        )
                        composerImpl.endReplaceGroup()
                    } else if (screenState == ReadingTimeLoading) {
                        composerImpl.startReplaceGroup(-1988942694)
                        activity.LoadingContent(composer, 0)
                        composerImpl.endReplaceGroup()
                    } else {
                        // Any state other than the three handled values ends in the error built by
                        // noBranchMatched, thrown after no group has been started for it.
                        if (screenState != ReadingTimeLoaded) {
                            throw ComposeGroupErrors.noBranchMatched(composerImpl, 1875494729, false)
                        }
                        composerImpl.startReplaceGroup(-1988795630)
                        // The records are read from the view model's current value at composition
                        // time and cast to a List, so a non-list value throws here.
                        activity.RecordListContent(
                            listState,
                            activity.viewModel.records.value as List<*>,
                            index, composer, 0
                        )
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
