/*
 * Packs five composable bodies into one Function3. The constructor used fixes caseIndex and stores
 * its six arguments in shared fields, and invoke reads them back by casting. Invoke always takes
 * the Composer as p1. Arms 1, 2 and 4 also read an Int of changed flags from p2, and the else arm
 * also takes a column scope as p0. Arms 1, 2 and 4 may skip their body when nothing changed, while
 * arms 0 and 3 run on every call. Callbacks built inside are cached with rememberedValue, so the
 * remember and changed calls must run in the same order on every pass.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.material.r_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.StateEffectLambda
import com.lorrovik.solnoro.ui.compose.components.TextContentLambda
import com.lorrovik.solnoro.ui.compose.components.SettingComponents
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.BottomSheetActionLambda
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BottomSheetContentLambda
import com.lorrovik.solnoro.ui.setting.activity.FloatingBallSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.SettingClickLambda
import com.lorrovik.solnoro.ui.setting.activity.SettingItemContentLambda
import com.lorrovik.solnoro.ui.setting.activity.SettingScreenItems
import java.io.Serializable
import lambdas.ToggleLambda
import androidx.compose.foundation.layout.fillMaxWidth

// One class for several composable contents; caseIndex, set by the constructor, picks the content.
class ChapterContentLambda3 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the arm of invoke. The values 0 to 3 match their own arms, and 4, set only by the
     * String-first constructor, falls to the else arm. It is fixed at construction, so one
     * instance always renders the same arm.
     */
    @JvmField
    val caseIndex: Int
    /**
     * first, value and enabled change meaning with caseIndex. first holds the MutableState (0),
     * onDismiss (1), onToggle (2, 3) or the content value (4). value is a String except in case 3,
     * where it holds the Book. enabled is the visible flag in case 0 and the checked flag
     * elsewhere. Each constructor and its arm must agree on this layout, since invoke casts
     * blindly.
     */
    @JvmField
    val first: Any?
    @JvmField
    val value: Serializable?
    @JvmField
    val enabled: Boolean
    /**
     * second holds the tag (0, 4), onConfirm (1), content (2) or the Chapter (3). third holds the
     * label (0), onCancel (1), onEntryClick (2), onChapterClick (3) or onItemClick (4). action
     * holds the onClick or onBookClick callback, and every arm reads it.
     */
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val action: Function0<*>?

    constructor(
        state: androidx.compose.runtime.MutableState?,
        text: String?,
        visible: Boolean,
        tag: String?,
        label: String?,
        onClick: Function0<*>?
    ) {
        // From text and visible, invoke's first arm chooses which of three outputs to emit, using
        // label and onClick for the non-text part.
        caseIndex = 0
        first = state
        value = text
        enabled = visible
        second = tag
        third = label
        action = onClick
    }

    /**
     * Selects the else arm, which also needs the column scope as p0. text and content feed the
     * value item, while tag and onItemClick build the content given to the animation call.
     */
    constructor(
        text: String?,
        content: Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2?,
        onClick: Function0<*>?,
        visible: Boolean,
        tag: String?,
        onItemClick: Function0<*>?
    ) {
        caseIndex = 4
        value = text
        first = content
        action = onClick
        enabled = visible
        second = tag
        third = onItemClick
    }

    /**
     * All six arguments are forwarded, in this order, into the BottomSheetContentLambda built in
     * arm 1. The arm itself only adds the surrounding column node.
     */
    constructor(
        onClick: Function0<*>?,
        onDismiss: Function0<*>?,
        checked: Boolean,
        text: String?,
        onConfirm: Function0<*>?,
        onCancel: Function0<*>?
    ) {
        caseIndex = 1
        action = onClick
        first = onDismiss
        enabled = checked
        value = text
        second = onConfirm
        third = onCancel
    }

    /**
     * book and chapter are shown by name and title, and the two click callbacks are wrapped in
     * remembered SettingClickLambda instances.
     */
    constructor(
        checked: Boolean,
        onToggle: Function1<*, *>?,
        book: Book?,
        onBookClick: Function0<*>?,
        chapter: Chapter?,
        onChapterClick: Function0<*>?
    ) {
        caseIndex = 3
        enabled = checked
        first = onToggle
        value = book
        action = onBookClick
        second = chapter
        third = onChapterClick
    }

    /**
     * checked and onToggle drive the switch item, text, content and onClick drive the value item,
     * and onEntryClick drives the arrow item.
     */
    constructor(
        checked: Boolean,
        onToggle: Function1<*, *>?,
        text: String?,
        content: Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2?,
        onClick: Function0<*>?,
        onEntryClick: Function0<*>?
    ) {
        caseIndex = 2
        enabled = checked
        first = onToggle
        value = text
        second = content
        action = onClick
        third = onEntryClick
    }

    /**
     * A p1 that is not a Composer makes the cast throw, as does a p2 that is not an Int in arms 1,
     * 2 and 4. The same holds for a p0 that is not the expected scope in the else arm. Every arm
     * returns Unit.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // Each arm casts the shared fields back to the types its constructor stored.
        when (caseIndex) {
            // This arm reads no flags and so never skips. It rebuilds its modifier chain and emits
            // on every invocation.
            0 -> {
                val state = first as androidx.compose.runtime.MutableState?
                val text = value as String?
                val tag = second as String?
                val label = third as String?
                val composer = p1 as Composer
                val composerImpl = composer as androidx.compose.runtime.Composer
                // changed(state) compares state with the value kept in this slot on the last pass
                // and records the new one. The effect is rebuilt only when state differs or
                // nothing was remembered yet, which Composer.Empty signals on the first
                // composition.
                val stateChanged = composerImpl.changed(state)
                var effect = composerImpl.rememberedValue()
                if (stateChanged || effect === Composer.Empty) {
                    effect = StateEffectLambda(state, 13)
                    composerImpl.updateRememberedValue(effect)
                }
                // The remembered callback is passed with Unit as the first argument, a value that
                // never changes between passes.
                androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    Unit,
                    effect as Function1<*, *>?,
                    composer
                )
                // The chain starts at full width (fraction 1.0f). When tag is null, the tag step
                // is skipped and this modifier is used as it is.
                var modifier: Modifier = Modifier.fillMaxWidth(1.0f)
                if (tag != null) {
                    modifier = androidx.compose.ui.platform.Ssssssss_2.Wwwwww(modifier, tag)
                }
                // Each changed call reads and updates its own slot in order, so this second check
                // keeps a separate record of state for the second remember. The sequence must not
                // vary between passes.
                val stateChangedAgain = composerImpl.changed(state)
                var positionCallback = composerImpl.rememberedValue()
                if (stateChangedAgain || positionCallback === Composer.Empty) {
                    positionCallback = StateEffectLambda(state, 14)
                    composerImpl.updateRememberedValue(positionCallback)
                }
                // The result is the base for the semantics step, with or without the tag applied.
                val positionedModifier: Modifier =
                    androidx.compose.ui.layout.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwww(
                        modifier,
                        positionCallback as Function1<*, *>?
                    )
                // There is no changed check here because ChapterSemanticsLambda(29) takes no input
                // from this instance. It is created on the first composition and reused
                // afterwards.
                var semanticsBlock = composerImpl.rememberedValue()
                if (semanticsBlock === Composer.Empty) {
                    semanticsBlock = ChapterSemanticsLambda(29)
                    composerImpl.updateRememberedValue(semanticsBlock)
                }
                // Both emitting branches below use this same semanticsModifier.
                val semanticsModifier: Modifier =
                    androidx.compose.ui.semantics.Wwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        positionedModifier,
                        false,
                        semanticsBlock as Function1<*, *>?
                    )
                val visible = enabled
                // With text null and visible true, only content from ChapterActionContent(label,
                // action, 0) is passed. With non-null text, TextContentLambda content is passed
                // plus, only when visible, a part from ChapterActionContent(label, action, 1).
                // With text null and visible false, nothing is emitted.
                if (text == null && visible) {
                    // Each branch opens a replace group with its own key. Switching branches
                    // between passes therefore replaces the earlier output instead of matching its
                    // slots.
                    composerImpl.startReplaceGroup(-1509472095)
                    // The second argument is null here, while the text branch passes icon in the
                    // same position.
                    r_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        semanticsModifier, null, false, null, 0L, 0L, 0.0f,
                        Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            102361711,
                            ChapterActionContent(label, action, 0),
                            composer
                        ),
                        composer, 12582912, 126
                    )
                    composerImpl.endReplaceGroup()
                } else if (text != null) {
                    composerImpl.startReplaceGroup(-1509059702)
                    // icon stays null when not visible. That path still opens and closes its own
                    // empty group, so the two paths keep distinct keys.
                    val icon: Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2?
                    if (visible) {
                        composerImpl.startReplaceGroup(-1508963757)
                        icon = Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            1460234929,
                            ChapterActionContent(label, action, 1),
                            composer
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1508729645)
                        composerImpl.endReplaceGroup()
                        icon = null
                    }
                    r_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        semanticsModifier, icon, false, null, 0L, 0L, 0.0f,
                        Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            -906841946,
                            TextContentLambda(text, 5),
                            composer
                        ),
                        composer, 12582912, 124
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    // With text null and visible false, an empty group is still opened and closed,
                    // so this outcome also has a distinct key.
                    composerImpl.startReplaceGroup(-1508485985)
                    composerImpl.endReplaceGroup()
                }
                return Unit
            }
            1 -> {
                val onDismiss = first as Function0<*>?
                val text = value as String?
                val onConfirm = second as Function0<*>?
                val onCancel = third as Function0<*>?
                val composer = p1 as Composer
                val flags = p2 as Int
                // Skipping is allowed only with bit 0 clear and bit 4 set. flags = 16 gives 16 and
                // 17 = 16, so changed is false and shouldExecute may skip. flags = 17 or 0 give
                // changed true.
                val changed = (flags and 0x11) != 16
                val composerImpl = composer as androidx.compose.runtime.Composer
                // When shouldExecute returns false, skipToGroupEnd keeps what the previous pass
                // emitted for this group.
                if (composerImpl.shouldExecute(changed, flags and 1)) {
                    // The wrapped full-width modifier is built before the node starts, because the
                    // setModifier step below stores its materialized form.
                    val modifier: Modifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(
                        Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwww(
                            Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwww(
                                Modifier.fillMaxWidth(1.0f)
                            ),
                            app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131166162, composer, 0),
                            0.0f,
                            2
                        ),
                        0.0f, 0.0f, 0.0f,
                        app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165461, composer, 0),
                        7
                    )
                    // The column measure policy uses Arrangement.Top and Alignment.Start. It is
                    // computed before startReusableNode so it can be stored on the node.
                    val measurePolicy = app.compose.internal.NodeCalls.columnMeasurePolicy(
                        androidx.compose.foundation.layout.Arrangement.Top,
                        androidx.compose.ui.Alignment.Start,
                        composer,
                        0
                    )
                    // The composite key hash is turned into an Int with hashCode before it is
                    // stored on the node.
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized: Modifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, modifier)
                    val nodeFactory = app.compose.internal.NodeCalls.constructor()
                    // The node sequence runs startReusableNode, then createNode when inserting or
                    // useNode when reusing the existing node, then the set and init calls, the
                    // child, and endNode. This order must hold on every executing pass.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The set calls store the measure policy, composition locals, key hash and
                    // modifier on the node. The applyOnDeactivatedNodeAssertion step is
                    // initialised between the key hash and the modifier.
                    app.compose.internal.NodeCalls.set(
                        composer,
                        measurePolicy,
                        app.compose.internal.NodeCalls.setMeasurePolicy()
                    )
                    app.compose.internal.NodeCalls.set(
                        composer,
                        localMap,
                        app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                    )
                    app.compose.internal.NodeCalls.set(
                        composer,
                        keyHash,
                        app.compose.internal.NodeCalls.setCompositeKeyHash()
                    )
                    app.compose.internal.NodeCalls.init(
                        composer,
                        app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                    )
                    app.compose.internal.NodeCalls.set(
                        composer,
                        materialized,
                        app.compose.internal.NodeCalls.setModifier()
                    )
                    // The single child receives content built from BottomSheetContentLambda with
                    // all six stored values, in constructor order.
                    ui.appbar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        null,
                        z9.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(composer)
                        ),
                        0L,
                        0.0f,
                        Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            1000011745,
                            BottomSheetContentLambda(action, onDismiss, enabled, text, onConfirm, onCancel),
                            composer
                        ),
                        composer, 24576, 13
                    )
                    // This closes the node from startReusableNode. It lies inside the executing
                    // branch, so a skipped pass neither opens nor closes the node.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val onToggle = first as Function1<*, *>?
                val text = value as String?
                val content = second as Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2?
                val onEntryClick = third as Function0<*>?
                val composer = p1 as Composer
                val flags = p2 as Int
                // The skip test is the same as in case 1. flags = 16 allows a skip, while bit 0
                // set or bit 4 clear forces the body to run.
                val changed = (flags and 0x11) != 16
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(changed, flags and 1)) {
                    // Title and summary are fetched with composer on each executing pass; they are
                    // not remembered.
                    val title = app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllll(composer, 2131889002)
                    val summary = app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllll(composer, 2131889001)
                    val toggleChanged = composerImpl.changed(onToggle)
                    val checked = enabled
                    // or does not short-circuit, so changed(checked) runs even when onToggle
                    // changed. Both slots are then updated every pass and the slot order stays
                    // stable.
                    val inputsChanged = toggleChanged or composerImpl.changed(checked)
                    var clickAction = composerImpl.rememberedValue()
                    if (inputsChanged || clickAction === Composer.Empty) {
                        // ToggleLambda captures both onToggle and checked, so it is rebuilt when
                        // either one changes. Otherwise the click would keep an old checked value.
                        clickAction = ToggleLambda(onToggle, checked, 18)
                        composerImpl.updateRememberedValue(clickAction)
                    }
                    // The switch item gets onToggle directly and clickAction as its separate click
                    // callback.
                    SettingComponents.SwitchSettingItem(
                        title, summary, checked, onToggle,
                        clickAction as Function0<*>?, composer, 0
                    )
                    SettingScreenItems.SettingSpacer(composer, 0)
                    // The value item gets this instance's text and content, null in the fourth
                    // position, and action as its callback.
                    SettingComponents.ValueSettingItem(
                        app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllll(composer, 2131889004),
                        app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllll(composer, 2131889003),
                        text, null, content, action, composer, 0, 8
                    )
                    SettingScreenItems.SettingSpacer(composer, 0)
                    // The arrow item gets null in the third position and onEntryClick as its
                    // callback.
                    SettingScreenItems.ArrowSettingItem(
                        app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllll(composer, 2131887827),
                        app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllll(composer, 2131888969),
                        null, onEntryClick, composer, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // This arm reads no flags and never skips. One divider is emitted before the
                // column node, and all remaining items go inside that node.
                val onToggle = first as Function1<*, *>?
                val book = value as Book?
                val chapter = second as Chapter?
                val onChapterClick = third as Function0<*>?
                val composer = p1 as Composer
                FloatingBallSettingActivity.stability
                SettingComponents.SettingDivider(null, 0L, composer, 0, 3)
                val measurePolicy = app.compose.internal.NodeCalls.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.Top,
                    androidx.compose.ui.Alignment.Start,
                    composer,
                    0
                )
                val composerImpl = composer as androidx.compose.runtime.Composer
                val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                // Only the empty Modifier is materialized here, unlike the wrapped full-width
                // chain in case 1.
                val materialized: Modifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, Modifier)
                val nodeFactory = app.compose.internal.NodeCalls.constructor()
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                app.compose.internal.NodeCalls.set(
                    composer,
                    measurePolicy,
                    app.compose.internal.NodeCalls.setMeasurePolicy()
                )
                app.compose.internal.NodeCalls.set(
                    composer,
                    localMap,
                    app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                )
                app.compose.internal.NodeCalls.set(
                    composer,
                    keyHash,
                    app.compose.internal.NodeCalls.setCompositeKeyHash()
                )
                app.compose.internal.NodeCalls.init(
                    composer,
                    app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                )
                app.compose.internal.NodeCalls.set(
                    composer,
                    materialized,
                    app.compose.internal.NodeCalls.setModifier()
                )
                // These lookups take only a number, not the composer, and run again on each
                // invocation.
                val title = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllllll(2131887765)
                val summary = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllllll(2131887764)
                // onCheckedChange and clickAction each keep their own changed(onToggle) check, so
                // each remembered callback tracks onToggle in its own slot.
                val toggleChanged = composerImpl.changed(onToggle)
                var checkedChange = composerImpl.rememberedValue()
                if (toggleChanged || checkedChange === Composer.Empty) {
                    // This wrapper is rebuilt only when onToggle changes, since it captures
                    // nothing else from this instance.
                    checkedChange = BottomSheetActionLambda(14, onToggle)
                    composerImpl.updateRememberedValue(checkedChange)
                }
                val onCheckedChange = checkedChange as Function1<*, *>?
                val toggleChangedAgain = composerImpl.changed(onToggle)
                val checked = enabled
                // As in case 2, or runs both changed calls every pass, so the slot order never
                // shifts.
                val inputsChanged = toggleChangedAgain or composerImpl.changed(checked)
                var clickAction = composerImpl.rememberedValue()
                if (inputsChanged || clickAction === Composer.Empty) {
                    clickAction = ToggleLambda(onToggle, checked, 23)
                    composerImpl.updateRememberedValue(clickAction)
                }
                // Unlike case 2, the switch receives the remembered onCheckedChange wrapper rather
                // than onToggle itself.
                SettingComponents.SwitchSettingItem(
                    title, summary, checked, onCheckedChange,
                    clickAction as Function0<*>?, composer, 0
                )
                SettingComponents.SettingDivider(null, 0L, composer, 0, 3)
                val bookLabel = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllllll(2131887770)
                // A null book, or a null name, yields an empty value, and the item is still
                // emitted.
                val name = book?.name ?: ""
                val bookHint = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllllll(2131887771)
                // The book click is keyed only on action, so SettingClickLambda(22, action) is
                // rebuilt when action changes.
                val bookActionChanged = composerImpl.changed(action)
                var bookClick = composerImpl.rememberedValue()
                if (bookActionChanged || bookClick === Composer.Empty) {
                    bookClick = SettingClickLambda(22, action)
                    composerImpl.updateRememberedValue(bookClick)
                }
                SettingComponents.TextSettingItem(
                    bookLabel, name, bookHint, null,
                    bookClick as Function0<*>?, composer, 0, 8
                )
                SettingComponents.SettingDivider(null, 0L, composer, 0, 3)
                val chapterLabel = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllllll(2131887773)
                // A null chapter, or a null title, likewise yields an empty value, and the item is
                // still emitted.
                val chapterTitle = chapter?.title ?: ""
                val chapterHint = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllllll(2131887774)
                // The chapter click is keyed only on onChapterClick, so SettingClickLambda(23,
                // onChapterClick) is rebuilt when it changes.
                val chapterActionChanged = composerImpl.changed(onChapterClick)
                var chapterClick = composerImpl.rememberedValue()
                if (chapterActionChanged || chapterClick === Composer.Empty) {
                    chapterClick = SettingClickLambda(23, onChapterClick)
                    composerImpl.updateRememberedValue(chapterClick)
                }
                SettingComponents.TextSettingItem(
                    chapterLabel, chapterTitle, chapterHint, null,
                    chapterClick as Function0<*>?, composer, 0, 8
                )
                // This closes the column, so every item after the first divider is inside it.
                composerImpl.endNode()
                return Unit
            }
            else -> {
                val text = value as String?
                val content = first as Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2?
                val tag = second as String?
                val onItemClick = third as Function0<*>?
                val columnScope = p0 as Kkkkkkkkkkkk.Kkkkkkkkkkkkkkkkkkkkkkkk_2
                val composer = p1 as Composer
                var flags = p2 as Int
                // If bits 1 and 2 are both clear, the caller gave no state for the scope, so the
                // composer is asked: 4 when the scope changed, 2 when it did not. For example,
                // flags = 16 becomes 18 or 20.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as androidx.compose.runtime.Composer)
                            .changed(columnScope)
                    ) 4 else 2
                }
                // Skipping needs bit 0 clear and bits 1 and 4 set. 18 and 19 = 18 gives changed
                // false, while 20 and 19 = 16 gives changed true, so a changed scope always runs
                // the body.
                val changed = (flags and 0x13) != 18
                val skipFlag = flags and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(changed, skipFlag)) {
                    SettingComponents.ValueSettingItem(
                        app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllll(composer, 2131887514),
                        app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllll(composer, 2131888967),
                        text, null, content, action, composer, 0, 8
                    )
                    // This content is built from tag and onItemClick and passed, with enabled, to
                    // the animation call below.
                    val animatedContent = Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        1388946013,
                        SettingItemContentLambda(tag, onItemClick),
                        composer
                    )
                    // flags and 0xe or 0x180000 groups as (flags and 0xe) or 0x180000, so only the
                    // scope bits are forwarded. For example, flags = 18 gives 2, which becomes
                    // 0x180002.
                    androidx.compose.animation.Kkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        columnScope, enabled, null, null, null, null, animatedContent,
                        composer, flags and 0xe or 0x180000, 30
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
