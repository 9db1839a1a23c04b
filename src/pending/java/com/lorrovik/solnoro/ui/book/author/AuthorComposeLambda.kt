/*
 * Implements seven composable bodies behind one three-argument function object, for the author
 * actions, chapter sheet, reading detail, book-list action bars, option grid and heat-chart
 * settings. Each constructor packs its arguments into the same five untyped fields and sets
 * caseIndex. invoke branches on caseIndex and casts the fields back to the types that constructor
 * stored. Cases 0, 1, 2 and the else branch read the changed bitmask and may skip. Cases 3, 4 and
 * 5 emit layout nodes directly and always run their body. Callbacks are cached through
 * rememberedValue/updateRememberedValue, so the order of those reads within a case must stay
 * fixed.
 */
package com.lorrovik.solnoro.ui.book.author

import actions.ClickAction
import android.view.View
import androidx.compose.foundation.Illlllllllllllllllllllllllll_2
import androidx.compose.foundation.QQOO_2
import androidx.compose.foundation.text.Sssssssss_2
import androidx.compose.material.MaterialText
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Wwwwwwwwwwwwwww_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.Kkkkkkkk_2
import callbacks.ListAction
import com.lorrovik.openai_sdk.OpenAiClient
import com.lorrovik.solnoro.helper.ComposeSpacers
import com.lorrovik.solnoro.ui.UiAction
import com.lorrovik.solnoro.ui.book.activity.BookListContent
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ReadingDetailContent
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.ChapterBottomSheetModel
import com.lorrovik.solnoro.ui.compose.bottomsheet.SheetLaunchEffect
import com.lorrovik.solnoro.ui.compose.components.ActionBars
import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity
import com.lorrovik.solnoro.ui.main.fragment.book.DefaultBookListFragment
import com.lorrovik.solnoro.ui.note.fragment.NoteItemAction
import com.lorrovik.solnoro.ui.setting.activity.HeatChartSettingState
import com.lorrovik.solnoro.ui.setting.activity.SettingRows
import com.lorrovik.solnoro.ui.compose.components.ComposableBlock
import lambdas.ComposableBlocks
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import layout.ColumnPolicy
import layout.ContentColumnScope
import layout.PaddingModifiers
import layout.RowLayout
import layout.RowPolicy
import layout.SizeModifiers
import modifiers.ModifierMaterializer
import sheet.ChapterSheetContent
import shapes.AppShapes
import app.network2.StringResources
import typography.TextStyles
import com.lorrovik.solnoro.ui.compose.theme.AppColors
import theme.AppColorsHolder
import theme.AppThemeHost
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import util.ListUtils
import util.ResourceValues
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.clickable
import androidx.compose.ui.materialize

/**
 * Holds the bodies of several composable lambdas; [caseIndex] selects which one [invoke] runs.
 */
class AuthorComposeLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Set by each constructor to 0, 1, 2, 5 or 6, or taken from the caller's kind. Any value
     * outside 0–5 reaches the else branch, which expects a HeatChartSettingState in capturedState.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The five captured fields are shared slots, and their names do not describe what they hold.
     * For example, capturedCallback holds an OpenAiClient for case 2, the secondary action for
     * case 1, a CoroutineScope for cases 3 and 4, and the selected Int? for case 5. If a
     * constructor's assignments change, the matching casts in invoke must change with them.
     */
    @JvmField
    val capturedCallback: Any?

    @JvmField
    val capturedState: Any?

    @JvmField
    val capturedText: Any?

    @JvmField
    val capturedHolder: Any?

    @JvmField
    val capturedList: Any?

    constructor(
        client: OpenAiClient,
        view: View,
        title: String,
        subtitle: String,
        onDismiss: () -> Any?
    ) {
        // Case 2 reads these back: client from capturedCallback, view from capturedState, title
        // and subtitle from capturedText and capturedHolder, and onDismiss from capturedList.
        caseIndex = 2
        capturedCallback = client
        capturedState = view
        capturedText = title
        capturedHolder = subtitle
        capturedList = onDismiss
    }

    constructor(
        sheetModel: ChapterBottomSheetModel,
        itemHandler: (Any?) -> Any?,
        secondItemHandler: (Any?) -> Any?,
        primaryAction: () -> Any?,
        secondaryAction: () -> Any?
    ) {
        // Case 1 takes the sheet model from capturedText, the two item handlers from capturedState
        // and capturedHolder, and the two actions from capturedList and capturedCallback.
        caseIndex = 1
        capturedText = sheetModel
        capturedState = itemHandler
        capturedHolder = secondItemHandler
        capturedList = primaryAction
        capturedCallback = secondaryAction
    }

    constructor(
        settings: HeatChartSettingState,
        statisticsTypeTrailing: ComposableBlock,
        onStatisticsTypeClick: () -> Any?,
        readingStatusTrailing: ComposableBlock,
        onReadingStatusClick: () -> Any?
    ) {
        // Index 6 has no branch of its own, so this object is handled by the else branch of
        // invoke.
        caseIndex = 6
        capturedState = settings
        capturedText = statisticsTypeTrailing
        capturedList = onStatisticsTypeClick
        capturedHolder = readingStatusTrailing
        capturedCallback = onReadingStatusClick
    }

    constructor(
        host: Any?,
        state: MutableState,
        scope: kotlinx.coroutines.CoroutineScope,
        listState: androidx.compose.foundation.lazy.Www_2,
        actions: List<*>,
        kind: Int
    ) {
        // kind must be 3 or 4. Case 3 casts host to GroupBooksActivity and case 4 casts it to
        // DefaultBookListFragment, so host has to match the kind chosen.
        caseIndex = kind
        capturedList = host
        capturedHolder = state
        capturedCallback = scope
        capturedState = listState
        capturedText = actions
    }

    constructor(
        options: List<*>,
        selectedOption: Int?,
        state: MutableState,
        onOptionSelected: (Any?) -> Any?,
        labelOf: (Any?) -> Any?
    ) {
        // selectedOption is compared to each option with equals, so a null selection marks no
        // option unless the list itself contains null.
        caseIndex = 5
        capturedList = options
        capturedCallback = selectedOption
        capturedHolder = state
        capturedState = onOptionSelected
        capturedText = labelOf
    }

    constructor(
        onFirstAction: () -> Any?,
        onSecondAction: (Any?) -> Any?,
        activity: AuthorManagementActivity,
        menuState: MutableState,
        onMenuAction: () -> Any?
    ) {
        // Case 0 reads menuState from capturedHolder and uses it twice: in the remembered menu
        // click and in the menu content block.
        caseIndex = 0
        capturedList = onFirstAction
        capturedState = onSecondAction
        capturedText = activity
        capturedHolder = menuState
        capturedCallback = onMenuAction
    }

    /**
     * scopeArg is read only by case 1. composerArg is cast to Composer in every case. changedArg
     * is read by cases 0, 1, 2 and the else branch, while cases 3, 4 and 5 ignore it. Every branch
     * returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scopeArg: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        // The empty Modifier companion serves as the start of each modifier chain built below.
        val modifier = androidx.compose.ui.Modifier
        // rememberedValue returns this sentinel when no value is stored yet at the current slot,
        // so `=== empty` means this position is being composed for the first time.
        val empty: Any = androidx.compose.runtime.Composer.Empty
        when (caseIndex) {
            0 -> {
                val onFirstAction = capturedList as () -> Any?
                val onSecondAction = capturedState as (Any?) -> Any?
                val activity = capturedText as AuthorManagementActivity
                val menuState = capturedHolder as MutableState
                val onMenuAction = capturedCallback as () -> Any?
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                // shouldRun is false only when bit 4 is set and bit 0 is clear. For example,
                // changed = 16 gives 16 and 17 = 16, so shouldRun is false, while changed = 17
                // gives 17, so shouldRun is true.
                val shouldRun = (changed and 0x11) != 16
                val impl = composer as Composer
                // When shouldExecute returns false, the else branch calls skipToGroupEnd, and the
                // output from the previous composition is kept.
                if (impl.shouldExecute(shouldRun, changed and 1)) {
                    // The three remembered reads in this case happen in a fixed order, and each
                    // read takes the next slot. Reordering or removing one would hand a cached
                    // callback to the wrong button.
                    val firstChanged = impl.changed(onFirstAction)
                    var firstClick: Any? = impl.rememberedValue()
                    if (firstChanged || firstClick === empty) {
                        // Wrapping the callback once and storing it keeps the same instance across
                        // recompositions. A new instance is built only when onFirstAction itself
                        // changes.
                        firstClick = ClickAction(29, onFirstAction)
                        impl.updateRememberedValue(firstClick)
                    }
                    // This is the first of three consecutive calls. Each one gets its own
                    // remembered click callback and content block, and the first content block is
                    // built from the activity.
                    Sssssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        firstClick as () -> Any?,
                        null, false, null,
                        ComposableBlocks.rememberBlock(-200413096, AuthorIconContent(activity, 4, 0.toByte()), composer),
                        composer, 24576, 14
                    )
                    val secondChanged = impl.changed(onSecondAction)
                    var secondClick: Any? = impl.rememberedValue()
                    if (secondChanged || secondClick === empty) {
                        // Built the same way as the first callback, but keyed on onSecondAction.
                        secondClick = UiAction(20, onSecondAction)
                        impl.updateRememberedValue(secondClick)
                    }
                    Sssssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        secondClick as () -> Any?,
                        null, false, null, AuthorComposables.actionIcon, composer,
                        24576, 14
                    )
                    // This callback has no key check, so it is built from the first menuState seen
                    // here and kept even if a different state instance arrives later.
                    var menuClick: Any? = impl.rememberedValue()
                    if (menuClick === empty) {
                        menuClick = androidx.compose.foundation.lazy.staggeredgrid.ClearStateCallback(menuState, 28)
                        impl.updateRememberedValue(menuClick)
                    }
                    Sssssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        menuClick as () -> Any?,
                        null, false, null,
                        ComposableBlocks.rememberBlock(1939466448, AuthorMenuContent(0, menuState, onMenuAction), composer),
                        composer, 24582, 14
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val sheetModel = capturedText as ChapterBottomSheetModel
                val itemHandler = capturedState as (Any?) -> Any?
                val secondItemHandler = capturedHolder as (Any?) -> Any?
                val primaryAction = capturedList as () -> Any?
                val secondaryAction = capturedCallback as () -> Any?
                val scope = scopeArg as ContentColumnScope
                val composer = composerArg as androidx.compose.runtime.Composer
                var changed = changedArg as Int
                // The low bits (mask 6) are zero when the caller gave no change state for scope.
                // In that case the code asks the composer and records 4 if scope changed, or 2 if
                // it did not.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as Composer).changed(scope)) 4 else 2
                }
                // Worked example: changed = 2 or 16 = 18 gives 18 and 0x13 = 18, so shouldRun is
                // false and the body may be skipped. changed = 4 gives 0, so shouldRun is true and
                // the body runs.
                val shouldRun = (changed and 0x13) != 18
                val impl = composer as Composer
                if (impl.shouldExecute(shouldRun, changed and 1)) {
                    // Only the scope bits (changed and 0xe) are forwarded to the sheet content.
                    ChapterSheetContent.content(
                        scope, sheetModel, itemHandler, secondItemHandler,
                        primaryAction, secondaryAction, composer, changed and 0xe
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val client = capturedCallback as OpenAiClient
                val view = capturedState as View
                val title = capturedText as String
                val subtitle = capturedHolder as String
                val onDismiss = capturedList as () -> Any?
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                val shouldRun = (changed and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(shouldRun, changed and 1)) {
                    // This scroll state is handed to ReadingDetailContent below.
                    val scrollState: QQOO_2 = Illlllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwww(composer)
                    var inputState: Any? = impl.rememberedValue()
                    // The text state starts as an empty string and is created only once. It
                    // therefore keeps its value when client or view change.
                    if (inputState === empty) {
                        inputState = androidx.compose.runtime.mutableStateOf("")
                        impl.updateRememberedValue(inputState)
                    }
                    val textState = inputState as MutableState
                    // Kotlin's `or` evaluates both changedInstance calls every time, so both
                    // instances are always recorded with the composer. The effect is rebuilt when
                    // either one differs.
                    val keysChanged = impl.changedInstance(client) or impl.changedInstance(view)
                    var effect: Any? = impl.rememberedValue()
                    if (keysChanged || effect === empty) {
                        effect = SheetLaunchEffect(client, view, null)
                        impl.updateRememberedValue(effect)
                    }
                    // The remembered effect is passed together with client before the themed
                    // content is composed.
                    Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(composer, client, effect as (Any?, Any?) -> Any?)
                    // The content block receives title, subtitle, onDismiss, the scroll state,
                    // client and the remembered text state, so it shares the same text state
                    // across recompositions.
                    AppThemeHost.provide(
                        false,
                        ComposableBlocks.rememberBlock(
                            236334546,
                            ReadingDetailContent(title, subtitle, onDismiss, scrollState, client, textState, 1),
                            composer
                        ),
                        composer, 48, 1
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val activity = capturedList as GroupBooksActivity
                val state = capturedHolder as MutableState
                val scope = capturedCallback as kotlinx.coroutines.CoroutineScope
                val listState = capturedState as androidx.compose.foundation.lazy.Www_2
                val actions = capturedText as List<*>
                val composer = composerArg as androidx.compose.runtime.Composer
                // The box fills the available size. Only the third padding argument (6f) is
                // non-zero.
                val fillModifier = SizeModifiers.fillSize(modifier, 1.0f)
                val noPadding = 0f
                val paddedModifier = PaddingModifiers.padding(fillModifier, noPadding, noPadding, 6f, noPadding)
                val measurePolicy: Kkkkkkkk_2 = BoxLayout.boxMeasurePolicy(
                    androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll,
                    false
                )
                // Node emission follows a fixed sequence. startReusableNode opens the node.
                // createNode runs on first insertion, and useNode reuses the existing node
                // otherwise. Then the measure policy, composition locals, key hash and modifier
                // are set. endNode closes the node after its children.
                val impl = composer as Composer
                val keyHash = impl.compositeKeyHashCode.hashCode()
                val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
                val materialized = composer.materialize(paddedModifier)
                val factory = app.compose.internal.NodeCalls.constructor()
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                app.compose.internal.NodeCalls.set(
                    composer, measurePolicy,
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
                    composer, materialized,
                    app.compose.internal.NodeCalls.setModifier()
                )
                // The content block and the action bar composed before endNode become children of
                // this box.
                val content: ComposableBlock = ComposableBlocks.rememberBlock(
                    550329615,
                    BookListContent(actions, 2),
                    composer
                )
                // The selection list is read straight from the activity's view model. Because it
                // is a SnapshotStateList, the action bar reads it as snapshot state.
                val selected: SnapshotStateList<*> = activity.viewModel.selectedBooks
                // The action callback is rebuilt if the activity, state, scope or list state
                // changes. The non-short-circuit `or` runs all four checks on every call.
                val keysChanged = impl.changedInstance(activity) or
                    impl.changed(state) or
                    impl.changedInstance(scope) or
                    impl.changed(listState)
                var onAction: Any? = impl.rememberedValue()
                if (keysChanged || onAction === empty) {
                    val action = ListAction(activity, state, scope, listState, 21)
                    impl.updateRememberedValue(action)
                    onAction = action
                }
                // The action bar receives the content block, the current selection and the
                // remembered callback.
                ActionBars.actionBar(null, content, selected, onAction as (Any?) -> Any?, composer, 48)
                // This closes the box opened by startReusableNode above, so the two calls must
                // stay paired.
                impl.endNode()
                return Unit
            }

            4 -> {
                val fragment = capturedList as DefaultBookListFragment
                val state = capturedHolder as MutableState
                val scope = capturedCallback as kotlinx.coroutines.CoroutineScope
                val listState = capturedState as androidx.compose.foundation.lazy.Www_2
                val actions = capturedText as List<*>
                val composer = composerArg as androidx.compose.runtime.Composer
                // Same structure as case 3, with three differences: no padding, the selection
                // comes from the fragment's selectionState, and the block key and ListAction tag
                // are different.
                val fillModifier = SizeModifiers.fillSize(modifier, 1.0f)
                val measurePolicy: Kkkkkkkk_2 = BoxLayout.boxMeasurePolicy(
                    androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll,
                    false
                )
                val impl = composer as Composer
                val keyHash = impl.compositeKeyHashCode.hashCode()
                val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
                val materialized = composer.materialize(fillModifier)
                val factory = app.compose.internal.NodeCalls.constructor()
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                app.compose.internal.NodeCalls.set(
                    composer, measurePolicy,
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
                    composer, materialized,
                    app.compose.internal.NodeCalls.setModifier()
                )
                val content: ComposableBlock = ComposableBlocks.rememberBlock(
                    -263419629,
                    BookListContent(actions, 3),
                    composer
                )
                val selected: SnapshotStateList<*> = fragment.viewModel.selectionState.selectedBooks
                val keysChanged = impl.changedInstance(fragment) or
                    impl.changed(state) or
                    impl.changedInstance(scope) or
                    impl.changed(listState)
                var onAction: Any? = impl.rememberedValue()
                if (keysChanged || onAction === empty) {
                    // This action is keyed on the fragment in the same way case 3 keys on the
                    // activity.
                    val action = ListAction(fragment, state, scope, listState, 25)
                    impl.updateRememberedValue(action)
                    onAction = action
                }
                ActionBars.actionBar(null, content, selected, onAction as (Any?) -> Any?, composer, 48)
                impl.endNode()
                return Unit
            }

            5 -> {
                val options = capturedList as List<*>
                val selectedOption = capturedCallback as Int?
                val state = capturedHolder as MutableState
                val onOptionSelected = capturedState as (Any?) -> Any?
                val labelOf = capturedText as (Any?) -> Any?
                val composer = composerArg as androidx.compose.runtime.Composer
                // The column fills the width. The first and third padding arguments use one
                // dimension resource, and the second and fourth use another.
                val columnModifier = PaddingModifiers.padding(
                    SizeModifiers.fillWidth(modifier, 1.0f),
                    ResourceValues.dimension(2131166161, composer, 0),
                    ResourceValues.dimension(2131165416, composer, 0),
                    ResourceValues.dimension(2131166161, composer, 0),
                    ResourceValues.dimension(2131165416, composer, 0)
                )
                // The column stacks rows from the top with start alignment.
                val columnPolicy: ColumnPolicy = ColumnLayout.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.Top,
                    androidx.compose.ui.Alignment.Start,
                    composer,
                    0
                )
                val impl = composer as Composer
                val keyHash = impl.compositeKeyHashCode.hashCode()
                val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
                val materialized = composer.materialize(columnModifier)
                val factory = app.compose.internal.NodeCalls.constructor()
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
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
                    composer, materialized,
                    app.compose.internal.NodeCalls.setModifier()
                )
                // The replace group around the loop lets the number of rows differ between
                // compositions.
                impl.startReplaceGroup(-1057712044)
                val rows = options as Iterable<*>
                var index = 0
                // Options are laid out four to a row.
                for (row in rows.chunked(4)) {
                    val next = index + 1
                    // index becomes negative only if the counter wraps past Int.MAX_VALUE. In that
                    // case throwIndexOverflow is called.
                    if (index < 0) {
                        ListUtils.throwIndexOverflow()
                        throw NullPointerException()
                    }
                    val rowItems = row as List<*>
                    val rowModifier = SizeModifiers.fillWidth(modifier, 1.0f)
                    // Items in a row are top-aligned and spaced by a dimension resource.
                    val rowPolicy: RowPolicy = RowLayout.rowMeasurePolicy(
                        androidx.compose.foundation.layout.Arrangement.spacedBy(ResourceValues.dimension(2131165748, composer, 0)),
                        androidx.compose.ui.Alignment.Top,
                        composer,
                        0
                    )
                    val rowKeyHash = impl.compositeKeyHashCode.hashCode()
                    val rowLocalMap: CompositionLocalMap = impl.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    val rowFactory = app.compose.internal.NodeCalls.constructor()
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(rowFactory)
                    } else {
                        impl.useNode()
                    }
                    app.compose.internal.NodeCalls.set(
                        composer, rowPolicy,
                        app.compose.internal.NodeCalls.setMeasurePolicy()
                    )
                    app.compose.internal.NodeCalls.set(
                        composer, rowLocalMap,
                        app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                    )
                    app.compose.internal.NodeCalls.set(
                        composer, rowKeyHash,
                        app.compose.internal.NodeCalls.setCompositeKeyHash()
                    )
                    app.compose.internal.NodeCalls.init(
                        composer,
                        app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                    )
                    app.compose.internal.NodeCalls.set(
                        composer, rowMaterialized,
                        app.compose.internal.NodeCalls.setModifier()
                    )
                    // The items of each row sit in their own replace group, so a row can hold
                    // fewer than four items. For example, the last row of 10 options holds 2.
                    impl.startReplaceGroup(-1972579645)
                    for (option in rowItems) {
                        // Selection is decided by equals between the option and selectedOption, so
                        // at most the options equal to it are highlighted.
                        val isSelected = option == selectedOption
                        val clipped = modifier.clip(AppShapes.chip)
                        // Selected chips use the theme accent color, and all others use a resource
                        // color.
                        val background: Long = if (isSelected) {
                            AppColorsHolder.current().accent
                        } else {
                            ResourceValues.color(2131100840)
                        }
                        val backgroundModifier = clipped.background(background, androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                        // The click callback is rebuilt when state, onOptionSelected or the option
                        // itself changes. Each option therefore keeps a callback bound to its own
                        // value.
                        val keysChanged = impl.changed(state) or
                            impl.changed(onOptionSelected) or
                            impl.changedInstance(option)
                        var onClick: Any? = impl.rememberedValue()
                        if (keysChanged || onClick === empty) {
                            // The callback captures onOptionSelected, the option and state
                            // together.
                            onClick = NoteItemAction(onOptionSelected, option, state, 3)
                            impl.updateRememberedValue(onClick)
                        }
                        val itemModifier = PaddingModifiers.paddingAxes(
                            backgroundModifier.clickable(onClick = onClick as () -> Any?),
                            ResourceValues.dimension(2131165416, composer, 0),
                            ResourceValues.dimension(2131165735, composer, 0)
                        )
                        // labelOf must return a String for every option, otherwise the cast
                        // throws.
                        val label = labelOf(option) as String
                        val colors: AppColors = AppColorsHolder.current()
                        // The text color follows the same selection test as the background:
                        // onAccent on the accent background, textPrimary otherwise.
                        val textColor = if (isSelected) colors.onAccent else colors.textPrimary
                        MaterialText.text(
                            label, itemModifier, textColor,
                            FontSizes.body, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, TextStyles.defaultStyle(),
                            composer, 3072, 0, 65520
                        )
                    }
                    // This closes the item group and then the row node, in reverse order of
                    // opening.
                    impl.endReplaceGroup()
                    impl.endNode()
                    // A spacer goes between rows, not after the last one.
                    if (index != ListUtils.lastIndex(rows.chunked(4))) {
                        // Separate group keys for the spacer and no-spacer paths keep them
                        // distinct when a row switches between being the last row and not. For
                        // example, 10 options give rows 0, 1 and 2 (lastIndex 2), so only rows 0
                        // and 1 get a spacer.
                        impl.startReplaceGroup(472968853)
                        ComposeSpacers.spacer(2131165748, composer, 0, modifier, composer)
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(473073602)
                        impl.endReplaceGroup()
                    }
                    index = next
                }
                // This closes the loop's replace group and then the column node, matching the
                // order in which they were opened.
                impl.endReplaceGroup()
                impl.endNode()
                return Unit
            }

            else -> {
                // This branch handles caseIndex 6 and any other value outside 0–5.
                val settings = capturedState as HeatChartSettingState
                val statisticsTypeTrailing = capturedText as ComposableBlock
                val onStatisticsTypeClick = capturedList as () -> Any?
                val readingStatusTrailing = capturedHolder as ComposableBlock
                val onReadingStatusClick = capturedCallback as () -> Any?
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                val shouldRun = (changed and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(shouldRun, changed and 1)) {
                    // Two setting rows are separated by a divider. Each row gets a title from a
                    // string resource, a label from settings, a fixed string identifier, a
                    // trailing block and a click callback.
                    SettingRows.settingRow(
                        StringResources.stringOf(composer, 2131889141),
                        settings.statisticsTypeLabel, 0L, null,
                        "heat_chart_setting_row_statistics_type", statisticsTypeTrailing,
                        onStatisticsTypeClick, composer, 24576, 12
                    )
                    SettingRows.divider(composer, 0)
                    // The second row mirrors the first, but uses the reading-status label,
                    // trailing block and click.
                    SettingRows.settingRow(
                        StringResources.stringOf(composer, 2131887105),
                        settings.readingStatusLabel, 0L, null,
                        "heat_chart_setting_row_reading_status", readingStatusTrailing,
                        onReadingStatusClick, composer, 24576, 12
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
