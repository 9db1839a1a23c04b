/*
 * Composes four kinds of Compose content from a single three-argument lambda class, with the
 * branch number fixed at construction and used to route each call. The primary constructor sets
 * any branch. The two secondary constructors fix branch 2 (a calendar day cell) and branch 3 (a
 * reading-time record row). Each invoke receives the slot argument, the Composer and the change
 * flags, and casts the three captured values to the types its branch expects. Each branch opens
 * layout nodes in a fixed order (start, create or reuse, set the measure policy, the locals, the
 * key hash and the modifier), emits the children and then closes the nodes. The remembered values
 * must be read in the same order on every composition.
 */
package com.lorrovik.solnoro.ui.compose.components

import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.solnoro.helper.NodeUpdateHelper
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.KindleDeviceState
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.KindleOtgComponents
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.KindleOtgHandler
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.KindleOtgState
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.KindleOtgStateContent
import com.lorrovik.solnoro.ui.main.activity.note.NoteBranchLambda
import com.lorrovik.solnoro.ui.read_calendar.ReadCalendarBranchLambda
import com.lorrovik.solnoro.ui.read_calendar.compose.CalendarCellConfig
import com.lorrovik.solnoro.ui.read_calendar.compose.CalendarNode
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables
import com.lorrovik.solnoro.ui.search.compose.SearchBranchLambda
import com.lorrovik.solnoro.ui.time.activity.ReadingTimeRecordComponents
import com.lorrovik.solnoro.ui.time.activity.ReadingTimeRecordHistoryActivity
import lambdas.ComposableLambdas as ObneRen
import composition.ModifierMaterializer
import kotlin.Function0 as NoArgFunction
import functions.OneArgFunction
import kotlin.Function3 as ThreeArgFunction
import kotlin.Function2 as TwoArgFunction
import kotlin.Unit
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnPolicies
import layout.ConstraintsScope
import layout.ConstraintsScopeImpl
import layout.RowPolicies
import layout.SizeModifiers
import layout.Spacing
import layout.WeightModifier
import app.closeable.Preconditions
import resources.ResourceValues
import shapes.RoundedShapes
import com.google.android.material.resources.TextAppearance
import com.lorrovik.solnoro.ui.compose.theme.AppColors as ThemeColors
import theme.ThemeCorners
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.height

/**
 * Composable content lambdas sharing one class; [branch] selects which content is emitted.
 */
class ComposableBranchLambda : ThreeArgFunction<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the body: 0 is the text-field decoration, 1 the constraints-scoped Kindle content, 2
     * the calendar node and any other value the record row.
     */
    @JvmField val branch: Int
    /**
     * Its use depends on the branch: it picks the box setup in branch 0 and static versus animated
     * content in branch 1, and it is passed to the day cell in branch 2 and to the record item in
     * branch 3.
     */
    @JvmField val enabled: Boolean
    /**
     * The three captured values are untyped here. Each branch casts them: value, placeholder and
     * style for 0; state, handler and action for 1; config, days and click handler for 2; title,
     * activity and record for 3.
     */
    @JvmField val captured1: Any?
    @JvmField val captured2: Any?
    @JvmField val captured3: Any?

    constructor(
        branch: Int,
        captured1: Any?,
        captured2: Any?,
        captured3: Any?,
        enabled: Boolean
    ) {
        // Only this constructor can produce branches 0 and 1, and callers must pass captured
        // values of the types that branch casts to, or invoke throws ClassCastException.
        this.branch = branch
        this.enabled = enabled
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
    }

    /**
     * Fixes branch 2, storing the cell config, day list and click handler in that order for
     * invokeNodeContent.
     */
    constructor(
        config: CalendarCellConfig?,
        enabled: Boolean,
        days: List<*>?,
        onDayClick: OneArgFunction?
    ) {
        branch = 2
        captured1 = config
        this.enabled = enabled
        captured2 = days
        captured3 = onDayClick
    }

    /**
     * Fixes branch 3, storing title, activity and record for invokeAnimatedVisibility.
     */
    constructor(
        title: String?,
        activity: ReadingTimeRecordHistoryActivity?,
        enabled: Boolean,
        record: ReadTimeRecord?
    ) {
        branch = 3
        captured1 = title
        captured2 = activity
        this.enabled = enabled
        captured3 = record
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Branch 3, and any branch number other than 0, 1 or 2, falls through to
        // invokeAnimatedVisibility.
        return when (branch) {
            0 -> invokeInnerTextField(p1, p2, p3)
            1 -> invokeBoxWithConstraints(p1, p2, p3)
            2 -> invokeNodeContent(p1, p2, p3)
            else -> invokeAnimatedVisibility(p1, p2, p3)
        }
    }

    // Text field decoration: shows the placeholder while the value is blank, then the inner text field.
    private fun invokeInnerTextField(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifierCompanion = androidx.compose.ui.Modifier
        val value = captured1 as String
        val placeholder = captured2 as String
        val style = captured3 as TextAppearance
        val innerTextField = p1 as TwoArgFunction<androidx.compose.runtime.Composer, Int, Unit>
        val composer = p2 as androidx.compose.runtime.Composer
        var changed = p3 as Int
        // Mask 6 covers the first parameter's change bits; when the caller left them at 0, the
        // state is computed here, giving 4 if innerTextField is a different instance and 2 if it
        // is the same.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as androidx.compose.runtime.Composer)
                    .changedInstance(innerTextField)) 4 else 2)
        }
        // A masked value of 18 means the parameter is reported unchanged and no forced
        // recomposition was requested, so shouldExecute may let the body be skipped.
        val shouldCompose = (changed and 0x13) != 18
        val composerImpl = composer as androidx.compose.runtime.Composer
        val applier = composerImpl.applier
        if (composerImpl.shouldExecute(shouldCompose, changed and 1)) {
            if (enabled) {
                // The two branches open groups with distinct keys, so flipping enabled replaces
                // the box instead of reusing slots laid out for the other setup.
                composerImpl.startReplaceGroup(1188167678)
                // When enabled, the box fills all available size; the disabled path uses the bare
                // Modifier with TopStart alignment.
                val boxModifier = SizeModifiers.fillSize(modifierCompanion, 1.0f)
                val measurePolicy = BoxLayout.measurePolicy(
                    androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllll,
                    false
                )
                val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                val nodeFactory = app.compose.internal.NodeCalls.constructor()
                // When the composer is inserting, a new node is built from the factory; otherwise
                // the existing node at this slot is reused and the setters below update only what
                // changed.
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
                    compositeKeyHash,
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
                // isBlank treats whitespace as empty, so a value of "  " still shows the
                // placeholder in the given style.
                if (value.isBlank()) {
                    // Both outcomes open a group with their own key, even the empty one, so
                    // toggling between blank and non-blank swaps one group for another without
                    // shifting later slots.
                    composerImpl.startReplaceGroup(759628301)
                    androidx.compose.material3.Material3Text.text(
                        placeholder, null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65534
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(759720557)
                    composerImpl.endReplaceGroup()
                }
                // Passes on only the first parameter's bits (mask 0xe), for example changed 0b0100
                // gives 4, so the inner field learns whether it was replaced.
                innerTextField.invoke(composer, 0xe and changed)
                // Closes the box node and then the replace group, in the reverse order they were
                // opened.
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
            } else {
                // Same structure as the enabled path, but under a different group key and with a
                // plain modifier.
                composerImpl.startReplaceGroup(1188563858)
                val measurePolicy = BoxLayout.measurePolicy(
                    androidx.compose.ui.Alignment.TopStart,
                    false
                )
                val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, modifierCompanion)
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
                    compositeKeyHash,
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
                if (value.isBlank()) {
                    composerImpl.startReplaceGroup(1445152278)
                    androidx.compose.material3.Material3Text.text(
                        placeholder, null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65534
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(1445244534)
                    composerImpl.endReplaceGroup()
                }
                innerTextField.invoke(composer, 0xe and changed)
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    private fun invokeBoxWithConstraints(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifierCompanion = androidx.compose.ui.Modifier
        var state = captured1 as KindleOtgState
        val handler = captured2 as KindleOtgHandler
        val onAction = captured3 as NoArgFunction<Unit>
        val scope = p1 as ConstraintsScope
        val composer = p2 as androidx.compose.runtime.Composer
        var changed = p3 as Int
        // Here the constraint scope is compared with changed, by equality rather than by instance.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as androidx.compose.runtime.Composer)
                    .changed(scope)) 4 else 2)
        }
        val shouldCompose = (changed and 0x13) != 18
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute(shouldCompose, changed and 1)) {
            // Width is read before branching because both paths pass it to the Kindle content.
            val maxWidth = (scope as ConstraintsScopeImpl).maxWidth()
            // When not enabled, the content sits directly in a full-size box built on a further
            // modifier wrapping, always receiving true for its flag argument.
            if (!enabled) {
                composerImpl.startReplaceGroup(1822895184)
                val scrollModifier = androidx.compose.foundation.Illlllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwww(
                    SizeModifiers.fillSize(modifierCompanion, 1.0f),
                    androidx.compose.foundation.Illlllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwww(composer),
                    false, 14
                )
                val measurePolicy = BoxLayout.measurePolicy(
                    androidx.compose.ui.Alignment.TopStart,
                    false
                )
                val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, scrollModifier)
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
                    compositeKeyHash,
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
                // The content fills the box width and gets the captured state, handler and action
                // unchanged.
                KindleOtgComponents.content(
                    SizeModifiers.fillWidth(modifierCompanion, 1.0f), maxWidth, state, handler, true, onAction,
                    composer, 24582
                )
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
            } else {
                // An empty group with its own key keeps this path structurally parallel to the
                // other branch, so switching enabled swaps groups cleanly.
                composerImpl.startReplaceGroup(1823460252)
                composerImpl.endReplaceGroup()
                // A device state is replaced by a copy made with false before it is used, so the
                // transition target never carries the original value of that field; other state
                // types pass through unchanged.
                if (state is KindleDeviceState) {
                    state = KindleDeviceState.copy(state, false)
                }
                // The spec is built from 250, 0 and the shared transitionEasing from
                // KindleOtgComponents.
                val animationSpec = androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(
                    250,
                    0,
                    KindleOtgComponents.transitionEasing,
                    2
                )
                // Receives the possibly copied state as its target, the label "Kindle OTG state"
                // and a content lambda remembered under key -642955941 that captures width,
                // handler, state and action.
                androidx.compose.animation.Kkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwww(
                    state,
                    SizeModifiers.fillSize(modifierCompanion, 1.0f),
                    animationSpec,
                    "Kindle OTG state",
                    ObneRen.remember(
                        -642955941,
                        KindleOtgStateContent(maxWidth, handler, state, onAction),
                        composer
                    ),
                    composer, 28080, 0
                )
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    private fun invokeNodeContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = androidx.compose.runtime.Composer.Empty
        val modifierCompanion = androidx.compose.ui.Modifier
        val config = captured1 as CalendarCellConfig
        val days = captured2 as List<*>
        val onDayClick = captured3 as OneArgFunction
        val node = p1 as CalendarNode
        val composer = p2 as androidx.compose.runtime.Composer
        var changed = p3 as Int
        // Bit 8 decides how the node is compared: changed (equality) when it is clear,
        // changedInstance (identity) when it is set.
        if ((changed and 6) == 0) {
            val nodeChanged = if ((changed and 8) == 0) {
                (composer as androidx.compose.runtime.Composer)
                    .changed(node)
            } else {
                (composer as androidx.compose.runtime.Composer)
                    .changedInstance(node)
            }
            changed = changed or (if (nodeChanged) 4 else 2)
        }
        val shouldCompose = (changed and 0x13) != 18
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute(shouldCompose, changed and 1)) {
            val day = node.day
            // A node without a day still emits a full-size spacer, so empty calendar slots keep
            // their place in the grid.
            if (day == null) {
                composerImpl.startReplaceGroup(-606979562)
                Spacing.spacer(composer, SizeModifiers.fillSize(modifierCompanion, 1.0f))
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-606877634)
                val cellModifier = Spacing.paddingAll(
                    SizeModifiers.fillSize(modifierCompanion, 1.0f),
                    ResourceValues.dimension(2131165507, composer, 0)
                )
                // indexOf returns -1 for a day missing from the list; that is clamped to 0, so an
                // absent day is passed as index 0 like the first day.
                val indexOf = days.indexOf(day)
                val index = if (indexOf < 0) 0 else indexOf
                // The click lambda is rebuilt only when the handler or the day changes, and is
                // kept across recompositions otherwise.
                val invalid = composerImpl.changed(onDayClick) or
                        composerImpl.changedInstance(day)
                var onClick = composerImpl.rememberedValue()
                // On first composition rememberedValue returns Composer.Empty, which also forces
                // creation.
                if (invalid || onClick === empty) {
                    onClick = NoteBranchLambda(27, onDayClick, day)
                    composerImpl.updateRememberedValue(onClick)
                }
                // The third argument is always false, while enabled is passed through from the
                // field.
                ReadCalendarComposables.dayCell(
                    day, config, false, enabled, cellModifier, index,
                    onClick as NoArgFunction<Unit>, composer, 384, 0
                )
                composerImpl.endReplaceGroup()
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Unlike the other branches, this one reads no change flags and composes its whole tree on
     * every call.
     */
    private fun invokeAnimatedVisibility(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = androidx.compose.runtime.Composer.Empty
        val title = captured1 as String
        val activity = captured2 as ReadingTimeRecordHistoryActivity
        val record = captured3 as ReadTimeRecord
        val composer = p2 as androidx.compose.runtime.Composer
        val modifierCompanion = androidx.compose.ui.Modifier
        // The outer column's modifier comes from a call on the plain Modifier.
        val outerModifier = androidx.compose.animation.Kkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            modifierCompanion,
            null, 3
        )
        val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
        val horizontalAlignment = androidx.compose.ui.Alignment.Start
        val outerPolicy = ColumnPolicies.measurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
        val composerImpl = composer as androidx.compose.runtime.Composer
        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(composer, outerModifier)
        // One factory serves all four nodes opened below, since each is a layout node of the same
        // kind.
        val nodeFactory = app.compose.internal.NodeCalls.constructor()
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = app.compose.internal.NodeCalls.setMeasurePolicy()
        app.compose.internal.NodeCalls.set(composer, outerPolicy, setMeasurePolicy)
        val setLocalMap = app.compose.internal.NodeCalls.setResolvedCompositionLocals()
        app.compose.internal.NodeCalls.set(composer, localMap, setLocalMap)
        val setCompositeKeyHash = app.compose.internal.NodeCalls.setCompositeKeyHash()
        app.compose.internal.NodeCalls.set(
            composer, compositeKeyHash,
            setCompositeKeyHash
        )
        val updateKeyHash = app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
        app.compose.internal.NodeCalls.init(composer, updateKeyHash)
        val setModifier = app.compose.internal.NodeCalls.setModifier()
        app.compose.internal.NodeCalls.set(composer, materialized, setModifier)
        // The same dimension 2131165748 sets this spacer's height, one of the container paddings
        // and the row spacing.
        Spacing.spacer(
            composer,
            modifierCompanion.height(ResourceValues.dimension(2131165748, composer, 0))
        )
        // One shape is used for both clip and background, so the tinted fill follows the clipped
        // corners.
        val containerShape = RoundedShapes.of(ThemeCorners.containerCorner(composer))
        // Used below as the fill of the small box at the start of the row.
        val lineColor = ResourceValues.color(2131099844)
        val containerModifier = Spacing.paddingSymmetric(
            SizeModifiers.fillWidth(modifierCompanion, 1.0f).clip(containerShape).background(androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    0.42f,
                    ThemeColors.current().borderColor
                ), containerShape),
            ResourceValues.dimension(2131165393, composer, 0),
            ResourceValues.dimension(2131165748, composer, 0)
        )
        val containerPolicy = ColumnPolicies.measurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
        val containerKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val containerLocalMap = composerImpl.currentCompositionLocalMap
        val containerMaterialized = ModifierMaterializer.materialize(composer, containerModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        app.compose.internal.NodeCalls.set(composer, containerPolicy, setMeasurePolicy)
        app.compose.internal.NodeCalls.set(composer, containerLocalMap, setLocalMap)
        // For nested nodes the key hash and the init block go through this helper instead of the
        // separate set and init calls used for the outer column.
        NodeUpdateHelper.updateCompositeKeyHash(
            containerKeyHash,
            composer, setCompositeKeyHash, composer,
            updateKeyHash
        )
        app.compose.internal.NodeCalls.set(
            composer,
            containerMaterialized, setModifier
        )
        // The row spans the full width and spaces its children by the shared dimension, aligned to
        // the top.
        val rowModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0f)
        val rowPolicy = RowPolicies.measurePolicy(
            androidx.compose.foundation.layout.Arrangement.spacedBy(ResourceValues.dimension(2131165748, composer, 0)),
            androidx.compose.ui.Alignment.Top,
            composer, 0
        )
        val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val rowLocalMap = composerImpl.currentCompositionLocalMap
        val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        app.compose.internal.NodeCalls.set(composer, rowPolicy, setMeasurePolicy)
        app.compose.internal.NodeCalls.set(composer, rowLocalMap, setLocalMap)
        NodeUpdateHelper.updateCompositeKeyHash(
            rowKeyHash,
            composer, setCompositeKeyHash, composer,
            updateKeyHash
        )
        app.compose.internal.NodeCalls.set(composer, rowMaterialized, setModifier)
        // A small box with top padding and a width bounded by a dimension resource, clipped to the
        // row corner shape and filled with lineColor at 0.42f; it precedes the weighted column.
        BoxLayout.emptyBox(
            SizeModifiers.constrain(
                        SizeModifiers.wrapContent(
                            Spacing.paddingEdges(
                                modifierCompanion,
                                0.0f,
                                ResourceValues.dimension(2131165507, composer, 0),
                                0.0f, 0.0f, 13
                            ), 2
                        ),
                        ResourceValues.dimension(2131165483, composer, 0),
                        0.0f, 2
                    ).clip(RoundedShapes.of(ThemeCorners.rowCorner(composer))).background(androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.42f, lineColor), androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww),
            composer, 0
        )
        if (!(1.0f > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // Weight 1.0 lets the content column take all row width left after the box and the
        // spacing.
        val weightModifier = WeightModifier(true, 1.0f)
        val contentPolicy = ColumnPolicies.measurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
        val contentKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val contentLocalMap = composerImpl.currentCompositionLocalMap
        val contentMaterialized = ModifierMaterializer.materialize(composer, weightModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        app.compose.internal.NodeCalls.set(composer, contentPolicy, setMeasurePolicy)
        app.compose.internal.NodeCalls.set(composer, contentLocalMap, setLocalMap)
        NodeUpdateHelper.updateCompositeKeyHash(
            contentKeyHash,
            composer, setCompositeKeyHash, composer,
            updateKeyHash
        )
        app.compose.internal.NodeCalls.set(
            composer,
            contentMaterialized, setModifier
        )
        // The selected value is read during composition and passed straight to the record item.
        val selectedValue = activity.historyState.selectedValue.intValue
        // The record callback is rebuilt when either the activity or the record instance changes.
        val invalid = composerImpl.changedInstance(activity) or
                composerImpl.changedInstance(record)
        var recordCallback = composerImpl.rememberedValue()
        if (invalid || recordCallback === empty) {
            recordCallback = ReadCalendarBranchLambda(16, activity, record)
            composerImpl.updateRememberedValue(recordCallback)
        }
        // This second remembered slot has no keys, so the callback is created once and kept; it
        // must stay after the first lookup, because remembered slots are matched by position.
        var staticCallback = composerImpl.rememberedValue()
        if (staticCallback === empty) {
            staticCallback = SearchBranchLambda(26)
            composerImpl.updateRememberedValue(staticCallback)
        }
        // The title, the selected value and the enabled flag go to the item together with both
        // remembered callbacks.
        ReadingTimeRecordComponents.recordItem(
            title,
            selectedValue, enabled, recordCallback as OneArgFunction,
            staticCallback as OneArgFunction, composer, 24576
        )
        // Four endNode calls close, innermost first, the content column, the row, the container
        // and the outer column; removing or adding a node requires changing this count.
        composerImpl.endNode()
        composerImpl.endNode()
        composerImpl.endNode()
        composerImpl.endNode()
        return Unit
    }
}
