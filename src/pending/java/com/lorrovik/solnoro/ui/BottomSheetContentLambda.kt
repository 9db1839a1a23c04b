/*
 * Holds up to ten captured values in generic slots and, when the Compose runtime invokes it with a
 * scope, a Composer and a changed-flags Int, renders one of four composable bodies chosen by kind.
 * Each constructor fixes kind and stores its arguments in the slots in its own order. invoke then
 * casts the slots back to the types its branch expects, so a slot means something different for
 * each kind. Every branch first uses the changed flags to decide whether to run its body or call
 * skipToGroupEnd. When the body runs, it builds its callbacks through rememberedValue and
 * updateRememberedValue, then passes the values and callbacks to a panel, sheet, input field or
 * list composable. All branches return Completion.INSTANCE.
 */
package com.lorrovik.solnoro.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.lorrovik.common.model.vo.BookSheetVo
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookBottomSheets
import com.lorrovik.solnoro.ui.book.bottom_sheet.BottomSheetHandler
import com.lorrovik.solnoro.ui.book.bottom_sheet.BottomSheetMode
import com.lorrovik.solnoro.ui.book.bottom_sheet.SheetSubmitAction
import com.lorrovik.solnoro.ui.book.bottom_sheet.StateUpdateAction
import com.lorrovik.solnoro.ui.compose.overscroll.OverscrollHost
import com.lorrovik.solnoro.ui.compose.overscroll.OverscrollIndicatorState
import com.lorrovik.solnoro.ui.compose.overscroll.OverscrollTracker
import com.lorrovik.solnoro.ui.note.compose.NoteListCallbacks
import com.lorrovik.solnoro.ui.note.compose.NoteListConfig
import com.lorrovik.solnoro.ui.note.compose.NoteWallComponents
import com.lorrovik.solnoro.ui.note.compose.NoteWallContent
import composition.ComposableLambdas
import core.Completion
import app.closeable.Preconditions
import kotlin.Function0 as Action
import app.chapter.ResultCallback
import kotlin.Function3 as TriFunction
import android.webkit.ValueCallback
import insets.Insets
import insets.InsetsFactory
import lambdas.LambdaBase
import layout.ColumnPolicies
import layout.ConstrainedScope
import layout.ConstrainedScopeImpl
import layout.RowPolicies
import layout.SheetScope
import layout.SizeModifiers
import layout.Spacing
import layout.WeightModifier
import modifier.ModifierMaterializer
import app.theme4.DimenResources
import screen.ScreenInsets
import units.DpMath

// Composable bodies shared by several screens; kind selects which body invoke renders:
// 0 overscroll settings item, 1 book bottom sheet content, 2 paired input fields, 3 note wall.
class BottomSheetContentLambda : TriFunction<Any?, Any?, Any?, Any?> {
    /**
     * Set once by the constructor that built the instance and never changed afterwards, since it
     * is a val; invoke branches on it, and any value other than 0, 1 or 2 falls to the note-wall
     * branch.
     */
    @JvmField val kind: Int
    /**
     * first through tenth are untyped slots whose meaning depends on kind; invoke must cast each
     * slot to exactly the type its constructor stored there, or the cast throws.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val sixth: Any?
    @JvmField val seventh: Any?
    @JvmField val eighth: Any?
    @JvmField val ninth: Any?
    @JvmField val tenth: Any?

    constructor(
        listState: androidx.compose.foundation.lazy.Www_2?,
        overscrollHost: OverscrollHost?,
        overscrollTracker: OverscrollTracker?,
        callbacks: NoteListCallbacks?,
        config: NoteListConfig?,
        notes: List<*>?,
        noteState: androidx.compose.runtime.MutableState?,
        selectedState: androidx.compose.runtime.MutableState?,
        dialogState: androidx.compose.runtime.MutableState?,
        menuState: androidx.compose.runtime.MutableState?
    ) {
        // Note-wall variant: the ten arguments go to first through tenth in declaration order, the
        // only constructor where parameter order and slot order match.
        kind = 3
        first = listState
        second = overscrollHost
        third = overscrollTracker
        fourth = callbacks
        fifth = config
        sixth = notes
        seventh = noteState
        eighth = selectedState
        ninth = dialogState
        tenth = menuState
    }

    /**
     * Overscroll-settings variant: listState goes to first, indicatorState to second, the four
     * float states to third through sixth, visibleState to seventh, and the haptic, bounce and
     * debug states to eighth through tenth.
     */
    constructor(
        visibleState: androidx.compose.runtime.MutableState?,
        indicatorState: OverscrollIndicatorState?,
        listState: androidx.compose.foundation.lazy.Www_2?,
        dampingState: androidx.compose.runtime.Illlllllllllllllllllllll?,
        stiffnessState: androidx.compose.runtime.Illlllllllllllllllllllll?,
        thresholdState: androidx.compose.runtime.Illlllllllllllllllllllll?,
        limitState: androidx.compose.runtime.Illlllllllllllllllllllll?,
        hapticState: androidx.compose.runtime.MutableState?,
        bounceState: androidx.compose.runtime.MutableState?,
        debugState: androidx.compose.runtime.MutableState?
    ) {
        // Assignment order here does not matter; only the slot each value lands in must match the
        // casts in invoke's 0 branch.
        kind = 0
        seventh = visibleState
        second = indicatorState
        first = listState
        third = dampingState
        fourth = stiffnessState
        fifth = thresholdState
        sixth = limitState
        eighth = hapticState
        ninth = bounceState
        tenth = debugState
    }

    /**
     * Book-sheet variant: mode goes to first, sheetVo to second, pendingState to third, handler to
     * fourth, resultCallback to fifth and onDismiss to sixth, while input, message, second input
     * and third input states fill seventh through tenth.
     */
    constructor(
        mode: BottomSheetMode?,
        handler: BottomSheetHandler?,
        resultCallback: ResultCallback?,
        sheetVo: BookSheetVo?,
        inputState: androidx.compose.runtime.MutableState?,
        messageState: androidx.compose.runtime.MutableState?,
        secondInputState: androidx.compose.runtime.MutableState?,
        thirdInputState: androidx.compose.runtime.MutableState?,
        pendingState: androidx.compose.runtime.MutableState?,
        onDismiss: Action<Unit>?
    ) {
        // Parameter order differs from slot order (handler is the second parameter but lands in
        // fourth), so a changed parameter must be matched in both this mapping and the casts in
        // invoke.
        kind = 1
        second = sheetVo
        first = mode
        seventh = inputState
        eighth = messageState
        ninth = secondInputState
        tenth = thirdInputState
        third = pendingState
        fourth = handler
        fifth = resultCallback
        sixth = onDismiss
    }

    /**
     * Paired-input variant: onDone goes to first, placeholder to second, startLabel to third,
     * endValue to fourth, onEndValueChange to fifth, endLabel to sixth, errorMessage to seventh,
     * startValue to eighth, onStartValueChange to ninth and suffix to tenth.
     */
    constructor(
        errorMessage: String?,
        startValue: String?,
        onStartValueChange: ValueCallback?,
        suffix: String?,
        placeholder: String?,
        onDone: Action<Unit>?,
        startLabel: String?,
        endValue: String?,
        onEndValueChange: ValueCallback?,
        endLabel: String?
    ) {
        // invoke casts every one of these slots to a nullable type, so any argument may be null
        // without a cast failure; a null errorMessage turns the error flag off for both fields.
        kind = 2
        seventh = errorMessage
        eighth = startValue
        ninth = onStartValueChange
        tenth = suffix
        second = placeholder
        first = onDone
        third = startLabel
        fourth = endValue
        fifth = onEndValueChange
        sixth = endLabel
    }

    /**
     * o is the branch's scope, o1 the Composer and o2 the changed-flags Int; each branch casts
     * them itself, because the scope type differs between kinds.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val variant = kind
        // Composer.Empty is what rememberedValue returns for a slot never written, so comparing
        // against it detects the first composition of each remembered object.
        val empty = androidx.compose.runtime.Composer.Empty
        val unit = Completion.INSTANCE
        // All slots are copied into locals before branching, and the branches read only these
        // locals.
        val tenthArg = tenth
        val ninthArg = ninth
        val eighthArg = eighth
        val seventhArg = seventh
        val sixthArg = sixth
        val fifthArg = fifth
        val fourthArg = fourth
        val thirdArg = third
        val secondArg = second
        val firstArg = first
        when (variant) {
            // Overscroll settings branch: it turns each state into a current value plus a
            // remembered setter and passes them all to OverscrollSettingsPanel.
            0 -> {
                // These are non-null casts, so a null or wrongly typed slot throws; kind 0 needs
                // every constructor argument to be non-null.
                val visibleState = seventhArg as androidx.compose.runtime.MutableState
                val indicatorState = secondArg as OverscrollIndicatorState
                val listState = firstArg as androidx.compose.foundation.lazy.Www_2
                val dampingState = thirdArg as androidx.compose.runtime.Illlllllllllllllllllllll
                val stiffnessState = fourthArg as androidx.compose.runtime.Illlllllllllllllllllllll
                val thresholdState = fifthArg as androidx.compose.runtime.Illlllllllllllllllllllll
                val limitState = sixthArg as androidx.compose.runtime.Illlllllllllllllllllllll
                val hapticState = eighthArg as androidx.compose.runtime.MutableState
                val bounceState = ninthArg as androidx.compose.runtime.MutableState
                val debugState = tenthArg as androidx.compose.runtime.MutableState
                val itemScope = o as androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val composer = o1 as Composer
                val changed = o2 as Int
                // Skip test: with changed = 16 the mask gives 16, so shouldRender is false and
                // shouldExecute may skip the body; with changed = 17 or 0 the mask gives 17 or 0,
                // so the body runs.
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    // Reading the state values during composition subscribes this body to them, so
                    // a change to any of them recomposes it with fresh arguments.
                    val visible = visibleState.value as Boolean
                    val visibleChanged = composerImpl.changed(visibleState)
                    // Each rememberedValue call reads the next slot in the group, so these blocks
                    // must run in the same order on every composition; moving one, or skipping one
                    // conditionally, would hand a later block the wrong remembered object.
                    var toggleVisibleValue = composerImpl.rememberedValue()
                    // Unlike the other setters in this branch, this one is rebuilt whenever the
                    // composer reports a different visibleState, so a replaced state gets a new
                    // setter bound to it.
                    if (visibleChanged || toggleVisibleValue === empty) {
                        toggleVisibleValue = androidx.compose.foundation.text.StateSetter(visibleState, 21)
                        composerImpl.updateRememberedValue(toggleVisibleValue)
                    }
                    val onToggleVisible = toggleVisibleValue as ValueCallback
                    val damping = dampingState.floatValue
                    var dampingSetterValue = composerImpl.rememberedValue()
                    // Built only on first composition and then reused, so it stays bound to the
                    // dampingState captured then; the stiffness, threshold, limit, haptic, bounce
                    // and debug setters below follow the same rule.
                    if (dampingSetterValue === empty) {
                        dampingSetterValue = FloatStateSetter(dampingState, 0)
                        composerImpl.updateRememberedValue(dampingSetterValue)
                    }
                    val onDampingChange = dampingSetterValue as ValueCallback
                    val stiffness = stiffnessState.floatValue
                    var stiffnessSetterValue = composerImpl.rememberedValue()
                    if (stiffnessSetterValue === empty) {
                        stiffnessSetterValue = FloatStateSetter(stiffnessState, 1)
                        composerImpl.updateRememberedValue(stiffnessSetterValue)
                    }
                    val onStiffnessChange = stiffnessSetterValue as ValueCallback
                    val threshold = thresholdState.floatValue
                    var thresholdSetterValue = composerImpl.rememberedValue()
                    if (thresholdSetterValue === empty) {
                        thresholdSetterValue = FloatStateSetter(thresholdState, 2)
                        composerImpl.updateRememberedValue(thresholdSetterValue)
                    }
                    val onThresholdChange = thresholdSetterValue as ValueCallback
                    val limit = limitState.floatValue
                    var limitSetterValue = composerImpl.rememberedValue()
                    if (limitSetterValue === empty) {
                        limitSetterValue = FloatStateSetter(limitState, 3)
                        composerImpl.updateRememberedValue(limitSetterValue)
                    }
                    val onLimitChange = limitSetterValue as ValueCallback
                    val haptic = hapticState.value as Boolean
                    var toggleHapticValue = composerImpl.rememberedValue()
                    if (toggleHapticValue === empty) {
                        toggleHapticValue = androidx.compose.foundation.text.StateSetter(hapticState, 22)
                        composerImpl.updateRememberedValue(toggleHapticValue)
                    }
                    val onToggleHaptic = toggleHapticValue as ValueCallback
                    val bounce = bounceState.value as Boolean
                    var toggleBounceValue = composerImpl.rememberedValue()
                    if (toggleBounceValue === empty) {
                        toggleBounceValue = androidx.compose.foundation.text.StateSetter(bounceState, 23)
                        composerImpl.updateRememberedValue(toggleBounceValue)
                    }
                    val onToggleBounce = toggleBounceValue as ValueCallback
                    val debug = debugState.value as Boolean
                    var toggleDebugValue = composerImpl.rememberedValue()
                    if (toggleDebugValue === empty) {
                        toggleDebugValue = androidx.compose.foundation.text.StateSetter(debugState, 24)
                        composerImpl.updateRememberedValue(toggleDebugValue)
                    }
                    // Each current value is passed next to its setter, followed by the live
                    // offset, progress and triggered values of indicatorState and two values read
                    // from listState.
                    OverscrollSettings.OverscrollSettingsPanel(
                        visible, onToggleVisible,
                        damping, onDampingChange, stiffness,
                        onStiffnessChange, threshold, onThresholdChange,
                        limit, onLimitChange, haptic,
                        onToggleHaptic, bounce, onToggleBounce,
                        debug, toggleDebugValue as ValueCallback,
                        indicatorState.offset.floatValue,
                        indicatorState.progress.floatValue,
                        indicatorState.triggered.value as Boolean,
                        listState.Wwwwwwwwwwwwwwwwwwwwwwwwww(), listState.Wwwwwwwwwwwwwwwwwwwwwwwww(),
                        composer, 818088960
                    )
                } else {
                    // When skipped, the panel's earlier output stays in place and no remembered
                    // setter is read or replaced.
                    composerImpl.skipToGroupEnd()
                }
                // Every branch returns Completion.INSTANCE, whether it rendered or skipped.
                return unit
            }
            // Book bottom sheet branch: it keeps three text inputs editable through remembered
            // setters and builds one submit action from all captured values.
            1 -> {
                // sheetVo, pendingState, handler, resultCallback and onDismiss may be null, but
                // mode and the four text states must be non-null or the cast throws.
                val sheetVo = secondArg as BookSheetVo?
                val mode = firstArg as BottomSheetMode
                val inputState = seventhArg as androidx.compose.runtime.MutableState
                val messageState = eighthArg as androidx.compose.runtime.MutableState
                val secondInputState = ninthArg as androidx.compose.runtime.MutableState
                val thirdInputState = tenthArg as androidx.compose.runtime.MutableState
                val pendingState = thirdArg as androidx.compose.runtime.MutableState?
                val handler = fourthArg as BottomSheetHandler?
                val resultCallback = fifthArg as ResultCallback?
                val onDismiss = sixthArg as Action<Unit>?
                val sheetScope = o as SheetScope
                val composer = o1 as Composer
                val changed = o2 as Int
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    // The four state values are read as nullable strings and passed to
                    // SheetContent as they are.
                    val input = inputState.value as String?
                    val secondInput = secondInputState.value as String?
                    val thirdInput = thirdInputState.value as String?
                    val message = messageState.value as String?
                    val inputChanged = composerImpl.changed(inputState) or
                        composerImpl.changed(messageState)
                    var inputSetterValue = composerImpl.rememberedValue()
                    if (inputChanged || inputSetterValue === empty) {
                        // StateUpdateAction gets the index 0, 1 or 2, so each of the three setters
                        // is built with its own input state and a distinct index.
                        inputSetterValue = StateUpdateAction(inputState, messageState, 0)
                        composerImpl.updateRememberedValue(inputSetterValue)
                    }
                    val onInputChange = inputSetterValue as ValueCallback
                    val secondInputChanged = composerImpl.changed(secondInputState) or
                        composerImpl.changed(messageState)
                    var secondInputSetterValue = composerImpl.rememberedValue()
                    if (secondInputChanged || secondInputSetterValue === empty) {
                        secondInputSetterValue = StateUpdateAction(secondInputState, messageState, 1)
                        composerImpl.updateRememberedValue(secondInputSetterValue)
                    }
                    val onSecondInputChange = secondInputSetterValue as ValueCallback
                    val thirdInputChanged = composerImpl.changed(thirdInputState) or
                        composerImpl.changed(messageState)
                    var thirdInputSetterValue = composerImpl.rememberedValue()
                    if (thirdInputChanged || thirdInputSetterValue === empty) {
                        thirdInputSetterValue = StateUpdateAction(thirdInputState, messageState, 2)
                        composerImpl.updateRememberedValue(thirdInputSetterValue)
                    }
                    val onThirdInputChange = thirdInputSetterValue as ValueCallback
                    // The submit action captures ten values, so it is rebuilt if any of them
                    // differs: these four states plus mode, handler, messageState, resultCallback,
                    // sheetVo and onDismiss.
                    val statesChanged = composerImpl.changed(pendingState) or
                        composerImpl.changed(inputState) or
                        composerImpl.changed(secondInputState) or
                        composerImpl.changed(thirdInputState)
                    // mode is compared by ordinal, so switching between BottomSheetMode values
                    // rebuilds the action; changedInstance compares sheetVo by identity, so a new
                    // but equal BookSheetVo also rebuilds it.
                    val submitChanged = composerImpl.changed(mode.ordinal) or
                        statesChanged or composerImpl.changed(handler) or
                        composerImpl.changed(messageState) or
                        composerImpl.changed(resultCallback) or
                        composerImpl.changedInstance(sheetVo) or
                        composerImpl.changed(onDismiss)
                    var submitValue = composerImpl.rememberedValue()
                    // A rebuilt action is stored and used at once; otherwise the action remembered
                    // from an earlier composition is reused.
                    if (submitChanged || submitValue === empty) {
                        val submitAction = SheetSubmitAction(
                            mode, handler, resultCallback, sheetVo,
                            pendingState, inputState, secondInputState,
                            thirdInputState, messageState, onDismiss
                        )
                        composerImpl.updateRememberedValue(submitAction)
                        submitValue = submitAction
                    }
                    // SheetContent receives the current values, the three remembered setters and
                    // the submit action as its no-argument callback.
                    BookBottomSheets.SheetContent(
                        sheetVo, mode, input, secondInput, thirdInput, message,
                        onInputChange, onSecondInputChange, onThirdInputChange,
                        (submitValue as LambdaBase) as Action<Unit>,
                        composer,
                        BookSheetVo.`$stable`
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            // Paired-input branch: it lays out two InputFields in a column or a row, depending on
            // the width of the constraints scope.
            2 -> {
                // Every slot here is cast to a nullable type, so a null in any of them is
                // accepted.
                val errorMessage = seventhArg as String?
                val startValue = eighthArg as String?
                val onStartValueChange = ninthArg as ValueCallback?
                val suffix = tenthArg as String?
                val placeholder = secondArg as String?
                val onDone = firstArg as Action<Unit>?
                val startLabel = thirdArg as String?
                val endValue = fourthArg as String?
                val onEndValueChange = fifthArg as ValueCallback?
                val endLabel = sixthArg as String?
                val constraintsScope = o as ConstrainedScope
                val composer = o1 as Composer
                var changed = o2 as Int
                // When the bits with values 2 and 4 are both clear, the caller has not said
                // whether constraintsScope changed, so the composer is asked and 4 (changed) or 2
                // (same) is merged in.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as ComposerImpl)
                            .changed(constraintsScope)) 4 else 2
                }
                // Worked case: an incoming 16 with an unchanged scope becomes 18, and 18 and 0x13
                // gives 18, so shouldRender is false; if the scope changed the value becomes 20,
                // the mask gives 16 and the body runs. Any odd value keeps bit 1 in the result, so
                // it always renders.
                val shouldRender = (changed and 0x13) != 18
                val skipFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                val composerField = composerImpl.applier
                if (composerImpl.shouldExecute(shouldRender, skipFlag)) {
                    // Narrower than 320 stacks the two fields in a column, otherwise they share a row
                    val widthComparison = DpMath.compare((constraintsScope as ConstrainedScopeImpl).getWidth(), 320)
                    val modifierCompanion = androidx.compose.ui.Modifier
                    // A width of 300 gives a negative comparison and the column path, while a
                    // width of exactly 320 compares equal and takes the row path.
                    if (widthComparison < 0) {
                        // The column and row paths open replace groups with different keys, so
                        // crossing the width boundary replaces the other layout's subtree instead
                        // of reusing its nodes.
                        composerImpl.startReplaceGroup(-1307890380)
                        val fullWidth = SizeModifiers.fillWidth(modifierCompanion, 1.0f)
                        val defaultSpacing = Spacing.DEFAULT
                        // The column uses the same spacing dimension as the row path, with its
                        // children aligned to the start.
                        val columnPolicy = ColumnPolicies.create(
                            Spacing.spaced(DimenResources.dimension(2131165416, composer, 0)),
                            androidx.compose.ui.Alignment.Start,
                            composer, 0
                        )
                        // keyHash, localMap and the materialized modifier are gathered before the
                        // node starts and written into it below.
                        val keyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
                        val localMap = composerImpl.currentCompositionLocalMap
                        val materializedModifier = ModifierMaterializer.materialize(composer, fullWidth)
                        val nodeFactory = app.compose.internal.NodeCalls.constructor()
                        // startReusableNode must be paired with endNode after the children; while
                        // inserting, a node is created from nodeFactory, and otherwise the
                        // existing node is reused.
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        // These calls apply the measure policy, composition locals, key hash,
                        // deactivation assertion and modifier to the current node, and they must
                        // come after createNode or useNode and before the children are emitted.
                        app.compose.internal.NodeCalls.set(
                            composer, columnPolicy,
                            app.compose.internal.NodeCalls.setMeasurePolicy()
                        )
                        app.compose.internal.NodeCalls.set(
                            composer, localMap,
                            app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                        )
                        app.compose.internal.NodeCalls.set(
                            composer, keyHash,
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
                        // Both fields share suffix, placeholder, onDone and the error flag, which
                        // is true whenever errorMessage is non-null; in the column, each field
                        // fills the full width.
                        BookBottomSheets.InputField(
                            startValue, onStartValueChange, suffix, placeholder, errorMessage != null,
                            onDone, SizeModifiers.fillWidth(modifierCompanion, 1.0f), startLabel,
                            composer, 100884480
                        )
                        BookBottomSheets.InputField(
                            endValue, onEndValueChange, suffix, placeholder, errorMessage != null,
                            onDone, SizeModifiers.fillWidth(modifierCompanion, 1.0f), endLabel,
                            composer, 100884480
                        )
                        // endNode closes the column node and endReplaceGroup closes the group
                        // opened before it, mirroring the order of the opening calls.
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    } else {
                        // Row path: it uses the same node setup as the column, but with a row
                        // policy whose children are aligned to the top.
                        composerImpl.startReplaceGroup(-1306481027)
                        val fullWidth = SizeModifiers.fillWidth(modifierCompanion, 1.0f)
                        val defaultSpacing = Spacing.DEFAULT
                        val rowPolicy = RowPolicies.create(
                            Spacing.spaced(DimenResources.dimension(2131165416, composer, 0)),
                            androidx.compose.ui.Alignment.Top, composer,
                            0
                        )
                        val keyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
                        val localMap = composerImpl.currentCompositionLocalMap
                        val materializedModifier = ModifierMaterializer.materialize(composer, fullWidth)
                        val nodeFactory = app.compose.internal.NodeCalls.constructor()
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        app.compose.internal.NodeCalls.set(
                            composer, rowPolicy,
                            app.compose.internal.NodeCalls.setMeasurePolicy()
                        )
                        app.compose.internal.NodeCalls.set(
                            composer, localMap,
                            app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                        )
                        app.compose.internal.NodeCalls.set(
                            composer, keyHash,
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
                        // A weight of zero or less would call Preconditions.throwIllegalArgument;
                        // the weight of 1.0 passes, and the next call caps it at Float.MAX_VALUE,
                        // which 1.0 is below.
                        if (!(1.0f > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                        }
                        // In the row, both fields get a WeightModifier with the same weight of
                        // 1.0, where the column path gives each field fillWidth.
                        BookBottomSheets.InputField(
                            startValue, onStartValueChange, suffix, placeholder, errorMessage != null,
                            onDone,
                            WeightModifier(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f),
                            startLabel, composer, 221184
                        )
                        if (!(1.0f > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                        }
                        BookBottomSheets.InputField(
                            endValue, onEndValueChange, suffix, placeholder, errorMessage != null,
                            onDone,
                            WeightModifier(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f),
                            endLabel, composer, 221184
                        )
                        // As in the column path, the node and then the replace group are closed in
                        // reverse order of opening.
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                // overscrollHost is cast non-null, so it must be supplied; every other slot may be
                // null in this branch.
                val listState = firstArg as androidx.compose.foundation.lazy.Www_2?
                val overscrollHost = secondArg as OverscrollHost
                val overscrollTracker = thirdArg as OverscrollTracker?
                val callbacks = fourthArg as NoteListCallbacks?
                val config = fifthArg as NoteListConfig?
                val notes = sixthArg as List<*>?
                val noteState = seventhArg as androidx.compose.runtime.MutableState?
                val selectedState = eighthArg as androidx.compose.runtime.MutableState?
                val dialogState = ninthArg as androidx.compose.runtime.MutableState?
                val menuState = tenthArg as androidx.compose.runtime.MutableState?
                val constraintsScope = o as ConstrainedScope
                val composer = o1 as Composer
                var changed = o2 as Int
                // Same scope-change merging and skip test as the paired-input branch; for example,
                // 16 with an unchanged scope becomes 18 and may skip.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as ComposerImpl)
                            .changed(constraintsScope)) 4 else 2
                }
                val shouldRender = (changed and 0x13) != 18
                val skipFlag = 1 and changed
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, skipFlag)) {
                    // The three dimensions and the top inset are read on every run; only the
                    // Insets object is remembered.
                    val horizontalPadding = DimenResources.dimension(2131166161, composer, 0)
                    val topInset = ScreenInsets.topInset(composer)
                    val itemSpacing = DimenResources.dimension(2131165748, composer, 0)
                    val cardPadding = DimenResources.dimension(2131165461, composer, 0)
                    // Insets are rebuilt only on first composition or when topInset changes, so an
                    // unchanged inset keeps the same Insets instance across recompositions.
                    val insetChanged = composerImpl.changed(topInset)
                    var insetsValue = composerImpl.rememberedValue()
                    if (insetChanged || insetsValue === empty) {
                        insetsValue = InsetsFactory.create(topInset)
                        composerImpl.updateRememberedValue(insetsValue)
                    }
                    val insets = insetsValue as Insets
                    // This is the width left after padding on both sides; for example, a max width
                    // of 400 with horizontalPadding 16 gives 368.
                    val contentWidth = (constraintsScope as ConstrainedScopeImpl).getMaxWidth() - 2 * horizontalPadding
                    // NoteWallList gets the list state, overscrollHost.connection(), and a
                    // NoteWallContent built from all the captured values and measurements, wrapped
                    // by ComposableLambdas.remember under a fixed key.
                    NoteWallComponents.NoteWallList(
                        listState,
                        overscrollHost.connection(),
                        ComposableLambdas.remember(
                            -1570212868,
                            NoteWallContent(
                                horizontalPadding,
                                insets, contentWidth, listState, overscrollTracker,
                                overscrollHost, callbacks, cardPadding, config, notes, cardPadding, itemSpacing,
                                noteState, selectedState, dialogState,
                                menuState
                            ),
                            composer
                        ),
                        composer, 384
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
