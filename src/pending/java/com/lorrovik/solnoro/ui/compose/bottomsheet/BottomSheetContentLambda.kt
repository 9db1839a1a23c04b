/*
 * Renders the body of a sort rule bottom sheet as a composable lambda that takes three arguments
 * but reads only the second (the Composer) and the third (the changed bit mask). invoke picks a
 * branch by mode, and each branch first checks the changed mask. It then builds one layout node by
 * hand: it starts a reusable node, creates or reuses it, sets its measure policy, composition
 * locals, key hash and modifier, emits the children, and ends the node. Mode 0 emits one
 * SortRuleItem per element of items plus an optional footer title, and any other mode emits a
 * titled BottomSheetRow plus an optional action button. All fields are val, so showing different
 * content needs a new instance.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.ui.book.author.ActionInvoker
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables
import dimens.DimensionResources
import kotlin.Function0 as Provider
import functions.SingleArgFunction
import kotlin.Function3 as ThreeArgFunction
import layout.Arrangements
import layout.LinearLayouts
import layout.PaddingModifiers
import layout.SizeModifiers
import modifiers.ModifierMaterializer
import app.network2.StringResources
import results.VoidResult
import androidx.compose.ui.materialize

/**
 * Content of the sort rule bottom sheets.
 * Mode 0: the rule items followed by an optional footer text (extra is a String).
 * Other modes: a titled rule list followed by an optional action (extra is a Provider).
 */
class BottomSheetContentLambda(
    @JvmField val items: List<SortRuleData>,
    @JvmField val selectedRule: Int,
    @JvmField val onSelect: SingleArgFunction<*, *>,
    @JvmField val extra: Any?,
    mode: Int
) : ThreeArgFunction<Any?, Any?, Any?, Any?> {
    /**
     * Any value other than 0 selects the titled list branch, so an unknown mode falls through to
     * it and does not fail.
     */
    @JvmField val mode: Int = mode

    /**
     * p1 is never read. p2 must be a Composer and p3 an Int, or the casts throw
     * ClassCastException, and the cast of extra throws if its type does not match the mode. Every
     * path returns VoidResult.INSTANCE.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val footerText = extra as String?
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // Only bits 0 and 4 of the mask matter here. For changed=16 the masked value is
                // 16, which gives false. For changed=17 (masked 17) and changed=0 (masked 0) the
                // result is true.
                val parametersChanged = (changed and 0x11) != 16
                val flags = changed and 1
                val composerImpl = composer as Composer
                // When this is false, skipToGroupEnd below runs, and none of the node or item code
                // executes in this pass.
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    val modifierCompanion = androidx.compose.ui.Modifier
                    val fillModifier = SizeModifiers.fillFraction(modifierCompanion, 1.0f)
                    val alignment = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.IIlllllll
                    val measurePolicy = LinearLayouts.measurePolicy(androidx.compose.foundation.layout.Arrangement.Start, alignment, composer, 48)
                    val compoundKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(fillModifier)
                    val nodeFactory = app.compose.internal.NodeCalls.constructor()
                    // The node has to be started before the set calls below apply to it, and
                    // endNode closes it after all the children. When inserting is true, a fresh
                    // node is built from nodeFactory; otherwise the existing node is reused.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Each set call passes one value together with the setter that stores it on
                    // the current node.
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
                        compoundKeyHash,
                        app.compose.internal.NodeCalls.setCompositeKeyHash()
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
                    // A single fixed-key group wraps the whole loop, so items are told apart by
                    // position inside it, not by their rule.
                    composerImpl.startReplaceGroup(150592792)
                    for (item in items) {
                        val rule = item.rule
                        val icon = item.icon
                        val title = item.title
                        // Selection compares rule values, so every item whose rule equals
                        // selectedRule shows as selected. An empty items list emits no items at
                        // all.
                        val selected = rule == selectedRule
                        val enabled = item.enabled
                        val callback = onSelect
                        // The non-short-circuiting or makes both changed calls run every time,
                        // even when the first one already reports a change.
                        val invalid = composerImpl.changed(callback) or
                            composerImpl.changed(item)
                        var onClick = composerImpl.rememberedValue()
                        // The click handler is cached in the slot. It is rebuilt only on first
                        // composition (when the slot holds Empty) or when onSelect or the item has
                        // changed; otherwise the cached ActionInvoker is passed again.
                        if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
                            onClick = ActionInvoker(12, callback, item)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        SortRuleSheet.SortRuleItem(
                            rule, icon, title, selected, enabled, null, null,
                            onClick as Provider<*>, composer, 0, 96
                        )
                        // Runs after every item, including the last, and before any footer.
                        HelperUtils.applyComposeInsets(2131165416, composer, 0, modifierCompanion, composer)
                    }
                    composerImpl.endReplaceGroup()
                    // A null, empty or whitespace-only footer emits nothing. For example, "  " is
                    // blank and takes the else branch.
                    if (footerText != null && !footerText.isBlank()) {
                        composerImpl.startReplaceGroup(373949061)
                        SortRuleSheet.BottomSheetTitle(0, composer, footerText)
                        composerImpl.endReplaceGroup()
                    } else {
                        // Opens and closes an empty group under its own key, so each outcome
                        // leaves a group with a distinct key at this position.
                        composerImpl.startReplaceGroup(374015370)
                        composerImpl.endReplaceGroup()
                    }
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return VoidResult.INSTANCE
            }
            else -> {
                // A null provider means no action button is shown, and a non-Provider extra throws
                // here.
                val onAction = extra as Provider<*>?
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val flags = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    val modifierCompanion = androidx.compose.ui.Modifier
                    // Starts from full width and applies two padding steps, each sized by a
                    // dimension resource that is read through the composer.
                    val contentModifier = PaddingModifiers.paddingSides(
                        PaddingModifiers.paddingAxes(
                            SizeModifiers.fillFraction(modifierCompanion, 1.0f),
                            DimensionResources.dimension(2131165483, composer, 0), 0.0f, 2
                        ),
                        0.0f, 0.0f, 0.0f,
                        DimensionResources.dimension(2131165552, composer, 0), 7
                    )
                    val measurePolicy = LinearLayouts.measurePolicy(
                        androidx.compose.foundation.layout.Arrangement.Start,
                        androidx.compose.ui.Alignment.Start,
                        composer, 0
                    )
                    val compoundKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(contentModifier)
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
                        compoundKeyHash,
                        app.compose.internal.NodeCalls.setCompositeKeyHash()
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
                    // The heading comes from a fixed string resource, whereas in mode 0 the only
                    // text besides the items is the optional footer.
                    ReadCalendarComposables.showTitleBar(
                        0, composer,
                        StringResources.stringResource(composer, 2131888519)
                    )
                    // The whole list and onSelect go to BottomSheetRow, so this mode builds no
                    // cached ActionInvoker of its own.
                    SortRuleSheet.BottomSheetRow(items, selectedRule, null, null, null, onSelect, composer, 0, 28)
                    if (onAction != null) {
                        // Like the footer in mode 0, each outcome of this check opens its own
                        // keyed group, and the else branch leaves that group empty.
                        composerImpl.startReplaceGroup(-1982447163)
                        HelperUtils.applyComposeInsets(2131165748, composer, 0, modifierCompanion, composer)
                        // The same string resource is passed for both text arguments.
                        ReadCalendarComposables.actionButton(
                            StringResources.stringResource(composer, 2131888417),
                            StringResources.stringResource(composer, 2131888417),
                            onAction, composer, 0
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1981987805)
                        composerImpl.endReplaceGroup()
                    }
                    // Closes the node opened above. It is reached only after the title, the list
                    // and any action button have been emitted, which keeps the start and end of
                    // the node paired.
                    composerImpl.endNode()
                } else {
                    // Skipping still ends the group properly, so the previously emitted title,
                    // list and button stay as they were.
                    composerImpl.skipToGroupEnd()
                }
                return VoidResult.INSTANCE
            }
        }
    }
}
