/*
 * Implements, in one three-argument function object, six composable or layout bodies, and the
 * integer selector picks which one runs on each invoke. The three constructors fill the same four
 * fields and differ only in parameter order. Every body reads the two captured values and the
 * boolean flag as types that only that case expects. Cases 0 and 1 return a modifier built inside
 * a replace group. Case 2 measures and lays out content for a stretch overscroll effect. The
 * remaining cases emit text, a setting row or a menu item and return UnitResult.INSTANCE.
 */
package androidx.compose.foundation

import androidx.compose.foundation.gestures.Ssss_2
import androidx.compose.material3.Material3Text
import androidx.compose.runtime.Sssssss_2
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookActionMenuSettingItem
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.repository.GroupPickerItem
import com.lorrovik.solnoro.helper.ResourceSpacers
import com.lorrovik.solnoro.ui.compose.components.MenuItems
import com.lorrovik.solnoro.ui.compose.overscroll.OverscrollPlacement
import com.lorrovik.solnoro.ui.compose.overscroll.StretchOverscrollEffect
import com.lorrovik.solnoro.ui.setting.activity.HeatChartSettingComponents
import controls.SwitchComponents
import fonts.FontWeights
import kotlin.Function0 as NoArgFunction
import functions.OneArgFunction
import kotlin.Function3 as ThreeArgFunction
import app.ui.util3.ComposeHelpers
import app.book.edit.IndexedLambda
import layouts.BoxLayouts
import layouts.RowLayoutScope
import menus.BookActionMenus
import metrics.Direction
import metrics.SizeConstraints
import modifiers.ModifierMaterializer
import resources.ResourceStrings
import results.UnitResult
import app.theme4.ThemeHolder
import app.theme4.TextSizes
import java.io.Serializable
import androidx.compose.ui.materialize

/**
 * Three-argument callback shared by several composables; [Illlllllllll] selects which body runs.
 */
public class Kkkkkkkkkkkkkkkkkkkkkk_2 : ThreeArgFunction<Any?, Any?, Any?, Any?> {
    /**
     * Case selector: 0 through 5 each have their own branch, and any other value falls into the
     * book action menu branch.
     */
    @JvmField
    public val Illlllllllll: Int

    /**
     * First captured value, cast per case: role, scroller position, orientation, Tag,
     * GroupPickerItem, switch callback, or BookActionMenuSettingItem. The second capture and the
     * boolean flag are likewise read differently in each branch.
     */
    @JvmField
    public val Illlllllll: Any?

    @JvmField
    public val Illllllll: Any?

    @JvmField
    public val Illllllllll: Boolean

    /**
     * Each constructor assigns all four fields, so any of them can build any case. Only this one
     * types the second capture as Serializable?.
     */
    public constructor(
        captureA: Any?, captureB: Serializable?, flag: Boolean, caseIndex: Int,
    ) {
        this.Illlllllllll = caseIndex
        this.Illlllllll = captureA
        this.Illllllll = captureB
        this.Illllllllll = flag
    }

    public constructor(
        captureA: Any?, flag: Boolean, captureB: Any?, caseIndex: Int,
    ) {
        this.Illlllllllll = caseIndex
        this.Illlllllll = captureA
        this.Illllllllll = flag
        this.Illllllll = captureB
    }

    public constructor(
        flag: Boolean, captureA: Any?, captureB: Any?, caseIndex: Int,
    ) {
        this.Illlllllllll = caseIndex
        this.Illllllllll = flag
        this.Illlllllll = captureA
        this.Illllllll = captureB
    }

    /**
     * The receiver is read only in cases 2 and 5. secondArg is the Composer except in case 2,
     * where it is the measurable. thirdArg is the changed-bits Int in cases 3, 4, 5 and the
     * default branch, the constraints in case 2, and unused in cases 0 and 1.
     */
    override fun invoke(receiver: Any?, secondArg: Any?, thirdArg: Any?): Any? {
        when (Illlllllllll) {
            0 -> {
                // Both role and onClick may be null and are passed on unchanged.
                val role = Illlllllll as androidx.compose.ui.semantics.Wwwwwwwwwwwwwwwwwwwwwwww_2?
                val onClick = Illllllll as NoArgFunction<Unit>?
                val composer = secondArg as androidx.compose.runtime.Composer
                // Every path through this case ends this group before returning, so the slot table
                // stays balanced.
                composer.startReplaceGroup(-756081143)
                val indication =
                    composer.consume(Illllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) as Illllllll_2?
                // An interaction source is only remembered when the indication is not an Ill_2.
                val interactionSource: androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwww?
                if (indication is Ill_2) {
                    // An empty group is still opened and closed in this branch, so the two
                    // branches use distinct group keys and this one takes no remembered slot.
                    composer.startReplaceGroup(-1604682242)
                    composer.endReplaceGroup()
                    interactionSource = null
                } else {
                    composer.startReplaceGroup(-1604549624)
                    val remembered = composer.rememberedValue()
                    // Empty means the slot was never written, so the source is created on first
                    // composition and reused on later recompositions.
                    interactionSource = (if (remembered === androidx.compose.runtime.Composer.Empty) {
                        androidx.collection.HashAndStringSteps.newRememberedInteractionSource(composer)
                    } else {
                        remembered
                    }) as androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwww?
                    composer.endReplaceGroup()
                }
                // The modifier chain starts from the bare Modifier companion and gets the
                // interaction source, indication, flag, role and onClick.
                val result = Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(
                    androidx.compose.ui.Modifier,
                    interactionSource, indication, Illllllllll, role, onClick
                )
                composer.endReplaceGroup()
                return result
            }

            1 -> {
                // Case 1 builds a scroll modifier from the captured scroller position and an
                // optional interaction source.
                val scrollerPosition = Illlllllll as androidx.compose.foundation.text.Ill_2
                val orientationState: Sssssss_2 = scrollerPosition.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val interactionSource = Illllllll as androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwww?
                val composer = secondArg as androidx.compose.runtime.Composer
                composer.startReplaceGroup(-2137546592)
                val rtl = composer.consume(androidx.compose.ui.platform.QQOOO_2.Wwwwwwwwwwwwwwwwwwwww) === Direction.Rtl
                // This is false only for a horizontal orientation in RTL. For example, horizontal
                // with rtl true gives false || false, which is false.
                val reverseDirection = orientationState.value as androidx.compose.foundation.gestures.O0000000_2 ===
                    androidx.compose.foundation.gestures.O0000000_2.Vertical || !rtl
                val positionChanged = composer.changed(scrollerPosition)
                var deltaConsumer = composer.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                // The delta consumer is rebuilt when the scroller position changes or on first
                // composition; otherwise the remembered one is reused.
                if (positionChanged || deltaConsumer === empty) {
                    deltaConsumer = IndexedLambda(12, scrollerPosition)
                    composer.updateRememberedValue(deltaConsumer)
                }
                val scrollableState: Ssss_2 =
                    ComposeHelpers.rememberDeltaScrollState(composer, deltaConsumer as OneArgFunction)
                // Non-short-circuit so both keys are recorded.
                val stateChanged = composer.changed(scrollableState) or
                    composer.changed(scrollerPosition)
                var scrollLogic = composer.rememberedValue()
                // The wrapper is rebuilt if either the scrollable state or the scroller position
                // changed.
                if (stateChanged || scrollLogic === empty) {
                    scrollLogic = androidx.compose.foundation.text.Illl_2(scrollableState, scrollerPosition)
                    composer.updateRememberedValue(scrollLogic)
                }
                val wrappedState = scrollLogic as androidx.compose.foundation.text.Illl_2
                val orientation = orientationState.value as androidx.compose.foundation.gestures.O0000000_2
                // The modifier is enabled only if the flag is set and the position's float value
                // is nonzero. With the flag true and a value of 0.0f, it stays disabled.
                val enabled = Illllllllll && scrollerPosition.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.floatValue != 0.0f
                val result = androidx.compose.foundation.gestures.QQOOOOOOO_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    androidx.compose.ui.Modifier,
                    wrappedState, orientation, null, enabled, reverseDirection, null, interactionSource, 160
                )
                // This closes the group opened at the start of case 1, before returning.
                composer.endReplaceGroup()
                return result
            }

            2 -> {
                // Case 2 is a measure block: the receiver is the measure scope, secondArg the
                // measurable and thirdArg the packed constraints.
                val dir = Illlllllll as androidx.compose.foundation.gestures.O0000000_2
                val effect = Illllllll as StretchOverscrollEffect
                val scope = receiver as androidx.compose.ui.layout.Kkkkkk_2
                val measurable = secondArg as androidx.compose.ui.layout.Kkkkkkkkk_2
                val constraints = (thirdArg as SizeConstraints).value
                Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(constraints, dir)
                // The flag selects the scroll axis: true means vertical.
                val vertical = Illllllllll
                // The scroll axis is measured unbounded.
                val maxHeight = if (vertical) Int.MAX_VALUE else SizeConstraints.maxHeight(constraints)
                // Both minimums drop to 0 and the cross axis keeps its incoming maximum, so the
                // child can grow freely only along the scroll axis.
                val placeable = measurable.Wwwwwwww(
                    SizeConstraints.copy(
                        0,
                        if (vertical) SizeConstraints.maxWidth(constraints) else Int.MAX_VALUE,
                        0, maxHeight, constraints, 5
                    )
                )
                var width = placeable.Illlllllllll
                val maxWidth = SizeConstraints.maxWidth(constraints)
                // Width and height are clamped to the incoming maxima. For example, a 1200-tall
                // child under a maxHeight of 800 gets a height of 800.
                if (width > maxWidth) {
                    width = maxWidth
                }
                var height = placeable.Illllllllll
                val heightBound = SizeConstraints.maxHeight(constraints)
                if (height > heightBound) {
                    height = heightBound
                }
                // Overflow is the measured size minus the clamped size on the scroll axis. The
                // 1200 versus 800 example gives 400; horizontal mode uses the width difference
                // instead.
                var overflow = placeable.Illllllllll - height
                val horizontalOverflow = placeable.Illlllllllll - width
                if (!vertical) {
                    overflow = horizontalOverflow
                }
                val maxOffset = effect.maxOffset
                val offsetState = effect.offsetState
                // offsetState receives the overflow, never below zero.
                offsetState.intValue = if (overflow < 0) 0 else overflow
                // The read and write of maxOffset run between two calls that take the current
                // snapshot and its read observer. The finally block hands back the previous value
                // and observer, so the restore also happens if the body throws.
                val snapshot = androidx.compose.runtime.snapshots.Wwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                val readObserver = snapshot?.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                val previous = androidx.compose.runtime.snapshots.Wwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(snapshot)
                try {
                    // maxOffset is lowered to the new overflow if it is larger, so it never
                    // exceeds it. For example, a maxOffset of 500 with an overflow of 400 becomes
                    // 400.
                    if (maxOffset.intValue > offsetState.intValue) {
                        maxOffset.intValue = offsetState.intValue
                    }
                } finally {
                    androidx.compose.runtime.snapshots.Wwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwww(
                        snapshot, previous, readObserver
                    )
                }
                // targetOffset gets the clamped viewport size on the scroll axis, and startOffset
                // gets the child's full measured size on that axis.
                effect.targetOffset.intValue = if (vertical) height else width
                effect.startOffset.intValue = if (vertical) placeable.Illllllllll else placeable.Illlllllllll
                // The layout takes the clamped size, and placement is left to OverscrollPlacement
                // with the effect, overflow, axis and placeable.
                return androidx.compose.ui.layout.Kkkkkk_2.IIllllll(
                    scope, width, height,
                    OverscrollPlacement(effect, overflow, vertical, placeable)
                )
            }

            3 -> {
                // Case 3 shows a tag name with the keyword highlighted in the accent color.
                val tag = Illlllllll as Tag
                val keyword = Illllllll as String
                val composer = secondArg as androidx.compose.runtime.Composer
                val changed = thirdArg as Int
                // The body runs unless changed masked with 0x11 equals 16, in which case the
                // composer may skip. For example, changed 16 gives 16 and may skip, while changed
                // 17 gives 17 and runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val name = tag.name
                    // The flag picks primary over secondary color. The size is 14 sp with regular
                    // weight, and the trailing integers are passed through unchanged.
                    Material3Text.annotatedText(
                        ComposeHelpers.highlightText(ThemeHolder.current().accentColor, name, keyword), null,
                        if (Illllllllll) ThemeHolder.current().primaryColor else ThemeHolder.current().secondaryColor,
                        TextSizes.sp(14), null,
                        FontWeights.regular, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        null, ComposeHelpers.listTextStyle(), composer, 199680,
                        3504, 116690
                    )
                } else {
                    // Skipping keeps the previously emitted text in place.
                    composer.skipToGroupEnd()
                }
                return UnitResult.INSTANCE
            }

            4 -> {
                // Case 4 shows a group picker name with s highlighted. The flag selects the
                // emphasized weight, and the color is always primary.
                val value = Illlllllll as GroupPickerItem
                val s = Illllllll as String
                val composer = secondArg as androidx.compose.runtime.Composer
                val changed = thirdArg as Int
                // This uses the same 0x11 skip test as case 3.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val name = value.name
                    Material3Text.annotatedText(
                        ComposeHelpers.highlightText(ThemeHolder.current().accentColor, name, s), null,
                        ThemeHolder.current().primaryColor,
                        TextSizes.sp(14), null,
                        if (Illllllllll) FontWeights.emphasized else FontWeights.regular,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, ComposeHelpers.listTextStyle(), composer, 3072, 0,
                        131026
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitResult.INSTANCE
            }

            5 -> {
                // Case 5 builds a setting row: a weighted title box, a spacer and a switch.
                val block = Illlllllll as OneArgFunction?
                val v = Illllllll as String
                val row = receiver as RowLayoutScope
                val composer = secondArg as androidx.compose.runtime.Composer
                var changed = thirdArg as Int
                // If the bits masked by 6 say nothing about the row scope, composer.changed(row)
                // fills them: 4 if changed, 2 if not. The skip test then uses the mask 0x13
                // against 18.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(row)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifierCompanion = androidx.compose.ui.Modifier
                    // A weight of 1.0f with fill true makes the title box take the width left over
                    // by the spacer and switch.
                    val weighted = row.weight(1.0f, modifierCompanion, true)
                    val measurePolicy = BoxLayouts.measurePolicy(
                        androidx.compose.ui.Alignment.TopStart, false
                    )
                    // Key hash, locals and the materialized modifier are gathered before the node
                    // starts, then applied to it below.
                    val compoundKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(weighted)
                    val nodeFactory = app.compose.internal.NodeCalls.constructor()
                    // Emits the box node and applies its policy, locals, key hash and modifier.
                    composer.startReusableNode()
                    // During insertion a new node is created from the factory; otherwise the
                    // existing node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    app.compose.internal.NodeCalls.set(
                        composer, measurePolicy, app.compose.internal.NodeCalls.setMeasurePolicy()
                    )
                    app.compose.internal.NodeCalls.set(
                        composer, localMap, app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                    )
                    app.compose.internal.NodeCalls.set(
                        composer, compoundKeyHash, app.compose.internal.NodeCalls.setCompositeKeyHash()
                    )
                    app.compose.internal.NodeCalls.init(
                        composer, app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                    )
                    app.compose.internal.NodeCalls.set(
                        composer, materialized,
                        app.compose.internal.NodeCalls.setModifier()
                    )
                    // The title is the box's only child. endNode closes the box, so the spacer and
                    // switch become its siblings in the row.
                    HeatChartSettingComponents.SettingTitle(0, composer, v)
                    composer.endNode()
                    ResourceSpacers.spacer(2131165416, composer, 0, modifierCompanion, composer)
                    // The switch receives the flag and the captured callback, which may be null.
                    SwitchComponents.SettingSwitch(
                        Illllllllll, block, null, false, null, composer, 0, 60
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitResult.INSTANCE
            }

            else -> {
                // In the default branch, the icon and title come from the action id and the book's
                // pin state.
                val action = Illlllllll as BookActionMenuSettingItem
                val book = Illllllll as Book
                val composer = secondArg as androidx.compose.runtime.Composer
                val changed = thirdArg as Int
                // This uses the same 0x11 skip test as cases 3 and 4.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val iconId = BookActionMenus.getActionIconRes(action.id, book.isPinned)
                    val selected = Illllllllll
                    val iconColors = ThemeHolder.current()
                    // The selected flag picks accent over primary, for the icon tint here and the
                    // label color below.
                    val iconTint = if (selected) iconColors.accentColor else iconColors.primaryColor
                    val label = ResourceStrings.getString(
                        composer,
                        BookActionMenus.getActionTitleRes(action.id, book.isPinned)
                    )
                    val labelColors = ThemeHolder.current()
                    MenuItems.IconTextItem(
                        iconId, iconTint, label,
                        if (selected) labelColors.accentColor else labelColors.primaryColor, composer,
                        0
                    )
                } else {
                    // Skipping leaves the existing menu item unchanged.
                    composer.skipToGroupEnd()
                }
                return UnitResult.INSTANCE
            }
        }
    }
}
