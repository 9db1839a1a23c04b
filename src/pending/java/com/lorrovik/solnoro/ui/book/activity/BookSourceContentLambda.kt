/*
 * Bundles the captured values for one of four Compose bodies into a single three-argument function
 * object, where p1 is an optional parameter, p2 the Composer and p3 the changed-flag bitmask. Each
 * constructor fixes variant and stores its arguments in the same seven generic fields, and invoke
 * casts them back according to variant before emitting UI. Variant 0 switches between an input
 * field and a setting row that share one height state, variant 1 hosts bottom-sheet content,
 * variant 2 lays out two setting rows and an action row, and variant 3 renders one item of a lazy
 * list. Wrapper callbacks are cached in the composer's remembered slots so they keep the same
 * instance across recompositions.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import callbacks.ClickCallback
import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.repository.StarredChapterGroup
import com.lorrovik.openai_sdk.OpenAiSdkExtBase
import com.lorrovik.solnoro.ui.ActionLambda
import com.lorrovik.solnoro.ui.IntStateLayoutCallback
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetContentLambda
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetLaunchEffect
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt
import com.lorrovik.solnoro.ui.compose.components.ComposeComponentsKt
import com.lorrovik.solnoro.ui.search.compose.SwitchActionLambda
import com.lorrovik.solnoro.ui.setting.activity.BackupPathScreenKt
import items.SourceItems
import androidx.compose.runtime.ComposableContent
import lambdas.ComposableLambdas
import layout.LayoutModifiers
import metrics.ScreenDensity
import resources.ResourceStrings
import rows.ListRows
import strings.StringLookup
import com.lorrovik.solnoro.ui.compose.theme.AppColors as ThemeColors
import theme.ThemedSurface

/**
 * What each field holds depends on variant, so the casts in invoke only hold for the constructor
 * that set that variant; any other pairing throws ClassCastException.
 */
class BookSourceContentLambda : (Any?, Any?, Any?) -> Any? {
    // Selects which of the four composable bodies invoke() renders.
    val variant: Int
    /**
     * Holds the density in variant 0, the SDK in variant 1, the first composable content in
     * variant 2 and the chapter group in variant 3.
     */
    val target: Any?
    val text: String
    /**
     * Holds the text-change handler in variant 0, the View in variant 1, the second text in
     * variant 2 and the first handler in variant 3.
     */
    val firstValue: Any?
    val secondValue: Any?
    val firstCallback: Function<*>
    /**
     * Holds a MutableIntState in variants 0 and 3, the Note in variant 1 and the third click
     * callback in variant 2.
     */
    val extra: Any?
    val secondCallback: Function<*>

    constructor(
        density: ScreenDensity,
        text: String,
        onTextChange: Function1<*, *>,
        onAction: Function1<*, *>,
        onClick: Function0<*>,
        heightState: androidx.compose.runtime.MutableIntState,
        onTrailingClick: Function0<*>
    ) {
        // Variant 0 expects p1 to be a Boolean; heightState is stored once here, so both branches
        // of invoke work on the same state object.
        variant = 0
        target = density
        this.text = text
        firstValue = onTextChange
        secondValue = onAction
        firstCallback = onClick
        extra = heightState
        secondCallback = onTrailingClick
    }

    constructor(
        starredChapterGroup: StarredChapterGroup,
        text: String,
        firstHandler: Function1<*, *>,
        secondHandler: Function1<*, *>,
        switchHandler: Function1<*, *>,
        fourthHandler: Function1<*, *>,
        countState: androidx.compose.runtime.MutableIntState
    ) {
        // Variant 3 expects p1 to be the lazy item scope; countState is read during composition
        // rather than copied here.
        variant = 3
        target = starredChapterGroup
        this.text = text
        firstValue = firstHandler
        secondValue = secondHandler
        firstCallback = switchHandler
        secondCallback = fourthHandler
        extra = countState
    }

    constructor(
        sdk: OpenAiSdkExtBase,
        view: View,
        text: String,
        secondText: String,
        onClick: Function0<*>,
        effectBlock: Function2<*, *, *>,
        note: Note
    ) {
        // Variant 1 ignores p1; sdk and view are also the inputs that decide when the cached
        // launch effect is rebuilt.
        variant = 1
        target = sdk
        firstValue = view
        this.text = text
        secondValue = secondText
        firstCallback = onClick
        secondCallback = effectBlock
        extra = note
    }

    constructor(
        text: String,
        firstContent: ComposableContent,
        onFirstClick: Function0<*>,
        secondText: String,
        secondContent: ComposableContent,
        onSecondClick: Function0<*>,
        onThirdClick: Function0<*>
    ) {
        // Variant 2 ignores p1 and only uses the stored texts, contents and callbacks.
        variant = 2
        this.text = text
        target = firstContent
        firstCallback = onFirstClick
        firstValue = secondText
        secondValue = secondContent
        secondCallback = onSecondClick
        extra = onThirdClick
    }

    /**
     * Every branch either emits its content or calls skipToGroupEnd, and every path returns Unit,
     * so callers receive no result value.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        when (variant) {
            0 -> {
                val density = target as ScreenDensity
                val onTextChange = firstValue as Function1<*, *>
                val onAction = secondValue as Function1<*, *>
                val onClick = firstCallback as Function0<*>
                val heightState = extra as androidx.compose.runtime.MutableIntState
                val onTrailingClick = secondCallback as Function0<*>
                val show = p1 as Boolean
                var changed = p3 as Int
                // When bits 1 and 2 of p3 are both zero the caller could not tell whether show
                // changed, so the composer is asked and 4 (different) or 2 (same) is merged in;
                // for example p3 = 0 with a new show value becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(show)) 4 else 2
                }
                // The body is skipped only when the masked flags equal 18, i.e. show is known
                // unchanged (2) with bit 16 set; with changed = 4 the mask gives 0 and the body
                // runs, while p3 = 16 plus an unchanged show gives 18 and skips.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (show) {
                        // The two branches use different replace-group keys so their remembered
                        // slots stay apart, and toggling show never reuses one branch's cached
                        // handlers in the other.
                        composer.startReplaceGroup(-399950231)
                        // Reading heightState.intValue during composition ties this branch to that
                        // state, so a new stored height recomposes it with the new padding in dp.
                        val modifier = LayoutModifiers.padding(
                            LayoutModifiers.fillMaxWidth(
                                Modifier.background(ThemeColors.current().background, RectangleShape),
                                1.0f
                            ),
                            density.toDp(heightState.intValue)
                        )
                        val hint = StringLookup.getString(2131888898)
                        val textChangeChanged = composer.changed(onTextChange)
                        var textChangeHandler = composer.rememberedValue()
                        // The wrapper is rebuilt when onTextChange changed or when the slot is
                        // still empty on first composition; otherwise the cached instance is
                        // reused, so inputField receives the same handler object.
                        if (textChangeChanged || textChangeHandler === Composer.Empty) {
                            textChangeHandler = androidx.compose.animation.core.Illllllllllllllllllllllll_2(18, onTextChange)
                            composer.updateRememberedValue(textChangeHandler)
                        }
                        val actionChanged = composer.changed(onAction)
                        var actionHandler = composer.rememberedValue()
                        // Same caching rule as the text handler, keyed on onAction only.
                        if (actionChanged || actionHandler === Composer.Empty) {
                            actionHandler = ActionLambda(18, onAction)
                            composer.updateRememberedValue(actionHandler)
                        }
                        ComposeComponentsKt.inputField(
                            modifier, text, hint,
                            textChangeHandler as Function1<*, *>, actionHandler as Function0<*>,
                            composer, 0, 0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-399187817)
                        var layoutCallback = composer.rememberedValue()
                        // Unlike the other cached handlers, this callback is built only when the
                        // slot is empty, so it keeps the heightState it was first constructed
                        // with; that is the same object the show branch reads for padding.
                        if (layoutCallback === Composer.Empty) {
                            layoutCallback = IntStateLayoutCallback(heightState, 1)
                            composer.updateRememberedValue(layoutCallback)
                        }
                        val modifier = androidx.compose.ui.layout.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwww(
                            Modifier,
                            layoutCallback as Function1<*, *>
                        )
                        val title = ResourceStrings.stringResource(composer, 2131887122)
                        // The trailing content captures onAction and onTrailingClick in a
                        // composable lambda remembered under a fixed key.
                        val trailing = ComposableLambdas.rememberLambda(
                            -361807681,
                            androidx.compose.foundation.text.selection.Illlllllllllllllllllllll(onAction, onTrailingClick, 1),
                            composer
                        )
                        val clickChanged = composer.changed(onClick)
                        var clickHandler = composer.rememberedValue()
                        if (clickChanged || clickHandler === Composer.Empty) {
                            clickHandler = ClickCallback(4, onClick)
                            composer.updateRememberedValue(clickHandler)
                        }
                        // settingItem receives the layout-callback modifier, the looked-up title,
                        // the trailing content and the cached click handler; the last two integers
                        // are flag masks passed through unchanged.
                        ListRows.settingItem(
                            modifier, title, null, trailing, null, false,
                            clickHandler as Function0<*>, composer, 3078, 52
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    // Skipping leaves the previously emitted output and its remembered slots as
                    // they were.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val sdk = target as OpenAiSdkExtBase
                val view = firstValue as View
                val secondText = secondValue as String
                val onClick = firstCallback as Function0<*>
                val effectBlock = secondCallback as Function2<*, *, *>
                val note = extra as Note
                val changed = p3 as Int
                // With no tracked parameter only the 0x11 bits are tested; a value of 16 means
                // nothing changed and the body is skipped.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val scrollState = androidx.compose.foundation.Illlllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwww(composer)
                    var inputState = composer.rememberedValue()
                    // The input text starts empty on first composition and is kept across
                    // recompositions; the same state object is passed into the sheet content.
                    if (inputState === Composer.Empty) {
                        inputState = androidx.compose.runtime.mutableStateOf("")
                        composer.updateRememberedValue(inputState)
                    }
                    val inputState2 = inputState as androidx.compose.runtime.MutableState
                    // Kotlin's or is not short-circuiting, so both changedInstance calls run and
                    // each comparison is recorded by the composer even when the first one is
                    // already true.
                    val effectInputsChanged = composer.changedInstance(sdk) or composer.changedInstance(view)
                    var effect = composer.rememberedValue()
                    // The launch effect is rebuilt whenever sdk or view is a different instance,
                    // or on first composition.
                    if (effectInputsChanged || effect === Composer.Empty) {
                        effect = BottomSheetLaunchEffect(sdk, view, null)
                        composer.updateRememberedValue(effect)
                    }
                    androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        composer,
                        sdk,
                        effect as Function2<*, *, *>
                    )
                    // The sheet body is a remembered composable lambda built from every captured
                    // value plus the remembered scroll and input states, emitted inside
                    // ThemedSurface with a first argument of false.
                    ThemedSurface.content(
                        false,
                        ComposableLambdas.rememberLambda(
                            758038812,
                            BottomSheetContentLambda(
                                text, secondText, onClick, scrollState, sdk,
                                inputState2, effectBlock, note
                            ),
                            composer
                        ),
                        composer, 48, 1
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val firstContent = target as ComposableContent
                val onFirstClick = firstCallback as Function0<*>
                val secondText = firstValue as String
                val secondContent = secondValue as ComposableContent
                val onSecondClick = secondCallback as Function0<*>
                val onThirdClick = extra as Function0<*>
                val changed = p3 as Int
                // Same skip rule as variant 1; when it runs, the three rows below are emitted in
                // order with a divider between each pair.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Title and subtitle come from resource ids resolved through the composer;
                    // text is passed as the row's value, firstContent as its composable slot and
                    // onFirstClick as its click handler.
                    ComponentsKt.settingRow(
                        ResourceStrings.stringResource(composer, 2131888148),
                        ResourceStrings.stringResource(composer, 2131888981),
                        text, null, firstContent, onFirstClick, composer, 0, 8
                    )
                    BackupPathScreenKt.sectionDivider(composer, 0)
                    // Mirrors the first row with secondText, secondContent and onSecondClick.
                    ComponentsKt.settingRow(
                        ResourceStrings.stringResource(composer, 2131888954),
                        ResourceStrings.stringResource(composer, 2131888953),
                        secondText, null, secondContent, onSecondClick, composer, 0, 8
                    )
                    BackupPathScreenKt.sectionDivider(composer, 0)
                    // The closing action row takes two resource strings and onThirdClick, with no
                    // value argument.
                    BackupPathScreenKt.actionRow(
                        ResourceStrings.stringResource(composer, 2131887029),
                        ResourceStrings.stringResource(composer, 2131887024),
                        null, onThirdClick, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Only variant 3 reaches this branch, since the constructors set no value outside
                // 0 to 3.
                val starredChapterGroup = target as StarredChapterGroup
                val firstHandler = firstValue as Function1<*, *>
                val secondHandler = secondValue as Function1<*, *>
                val switchHandler = firstCallback as Function1<*, *>
                val fourthHandler = secondCallback as Function1<*, *>
                val countState = extra as androidx.compose.runtime.MutableIntState
                val itemScope = p1 as androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                var changed = p3 as Int
                // Same uncertain-bits check as variant 0, applied to the lazy item scope instead
                // of a Boolean.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(itemScope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The item modifier is derived from the scope, applied to a full-width
                    // Modifier with the constant 7.
                    val modifier = androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        itemScope,
                        LayoutModifiers.fillMaxWidth(Modifier, 1.0f),
                        7
                    )
                    // Reading intValue during composition means a new count recomposes this item.
                    val count = countState.intValue
                    // The non-short-circuiting or makes the composer record both the handler
                    // comparison and the group instance comparison.
                    val switchInputsChanged = composer.changed(switchHandler) or composer.changedInstance(starredChapterGroup)
                    var switchAction = composer.rememberedValue()
                    if (switchInputsChanged || switchAction === Composer.Empty) {
                        // The switch action captures both switchHandler and starredChapterGroup,
                        // so it is rebuilt when either changes and reused otherwise.
                        switchAction = SwitchActionLambda(22, switchHandler, starredChapterGroup)
                        composer.updateRememberedValue(switchAction)
                    }
                    // firstHandler, secondHandler and fourthHandler are passed straight through;
                    // only the switch action is wrapped and cached.
                    SourceItems.sourceItem(
                        modifier, starredChapterGroup, text, count, firstHandler,
                        secondHandler, switchAction as Function0<*>, fourthHandler, composer, 0
                    )
                } else {
                    // Skipping keeps the row emitted by the previous composition.
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
