package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components

import androidx.compose.animation.OO000_2
import androidx.compose.foundation.Illlllllllllllllllllllllllll_2
import androidx.compose.material.t2_2
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2
import androidx.compose.ui.graphics.Wwwwwwwwww_2
import androidx.compose.ui.layout.Kkkkkkkk_2
import androidx.compose.ui.node.Kkkkkkkkkkkkkkkkkkkkkk_2

import font.TextWeight
import layout.BoxMeasurePolicies
import layout.PaddingModifiers
import layout.SizeModifiers
import modifier.ModifierMaterializer
import shape.CornerShapes
import shape.RoundedShape
import app.network2.StringResources
import app.ui.util3.ComposeHelpers
import typography.TextStyles
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.sp

fun SelectAllIndicator(
    selected: Boolean,
    onToggle: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-2011147379)
    // When the caller leaves bits 1–2 of changed at zero, this compares selected with its stored
    // value and records 4 if it differs or 2 if it matches.
    val dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(selected)) 4 else 2) or changed
    } else {
        changed
    }
    // The same check for onToggle in bits 4–5, recording 32 if it differs or 16 if it matches.
    val dirtyFlags = if ((changed and 0x30) == 0) {
        dirty or (if (composerImpl.changedInstance(onToggle)) 32 else 16)
    } else {
        dirty
    }
    // 0x13 keeps bit 0 and the "same" bits of both parameters. A value of 18 (2 | 16) means
    // neither changed and no forced pass was requested, so the body may be skipped and the branch
    // at 137 runs instead.
    if (composerImpl.shouldExecute((dirtyFlags and 0x13) != 18, dirtyFlags and 1)) {
        val colorPinkReal = androidx.compose.ui.res.colorResource(2131100696)
        val iconSizeSmall = ComposeHelpers.dimensionOf(2131165642, composerImpl, 0)
        // A radius of half the side rounds the box fully; a 24 size gives a 12 radius.
        val selectAllShape: RoundedShape = CornerShapes.rounded(iconSizeSmall / 2.0f)
        // Both colors animate toward a target picked from selected, so toggling fades instead of
        // jumping.
        val selectAllBgColor = OO000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            if (selected) colorPinkReal else androidx.compose.ui.graphics.Color.Transparent,
            androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwww(0.0f, 0.0f, 7, null),
            "selectAllBgAnimation", composerImpl, 432, 8
        )
        val selectAllBorderColor = OO000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            if (!selected) androidx.compose.ui.res.colorResource(2131099992) else colorPinkReal,
            androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwww(0.0f, 0.0f, 7, null),
            "selectAllBorderAnimation", composerImpl, 432, 8
        )
        val backgroundModifier: Modifier = androidx.compose.ui.Modifier.size(iconSizeSmall).clip(selectAllShape).background((selectAllBgColor.value as Wwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
        val borderStroke: androidx.compose.foundation.Kkkkkkkkkkkkkkkkkkkkkkkk_2 =
            Illlllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                1,
                (selectAllBorderColor.value as Wwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            )
        val borderedModifier: Modifier = Illlllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            backgroundModifier,
            borderStroke.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            borderStroke.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            selectAllShape
        )
        // Click handler is remembered and rebuilt only when onToggle changes
        val onToggleChanged = (dirtyFlags and 0x70) == 32
        // The stored slot is reused unless onToggle changed or the slot still holds the empty
        // marker on first composition.
        var onClick: Any? = composerImpl.rememberedValue()
        if (onToggleChanged || onClick === androidx.compose.runtime.Composer.Empty) {
            onClick = { onToggle() }
            composerImpl.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val contentModifier: Modifier = PaddingModifiers.padding(
            borderedModifier.clickable(onClick = onClick as () -> Unit),
            ComposeHelpers.dimensionOf(2131165439, composerImpl, 0), 0.0f, 2
        )
        val measurePolicy: Kkkkkkkk_2 = BoxMeasurePolicies.measurePolicy(
            androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll,
            false
        )
        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val materializedModifier: Modifier = ModifierMaterializer.materialize(composerImpl, contentModifier)
        val nodeFactory: Kkkkkkkkkkkkkkkkkkkkkk_2 = app.compose.internal.NodeCalls.constructor()
        // Emit the centered box node that holds the label
        composerImpl.startReusableNode()
        // A new node is built only while inserting; otherwise the existing node is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        // Measure policy, locals, key hash and modifier are written onto the node before its text
        // child is emitted.
        app.compose.internal.NodeCalls.set(composerImpl, measurePolicy,
            app.compose.internal.NodeCalls.setMeasurePolicy())
        app.compose.internal.NodeCalls.set(composerImpl, localMap,
            app.compose.internal.NodeCalls.setResolvedCompositionLocals())
        app.compose.internal.NodeCalls.set(composerImpl, compositeKeyHash,
            app.compose.internal.NodeCalls.setCompositeKeyHash())
        app.compose.internal.NodeCalls.init(composerImpl,
            app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
        app.compose.internal.NodeCalls.set(composerImpl, materializedModifier,
            app.compose.internal.NodeCalls.setModifier())
        val text = StringResources.getString(composerImpl, 2131888905)
        val fontSize = 13.sp
        // Weight and color both follow selected, so the label stays in step with the animated
        // fill.
        val fontWeight: TextWeight = if (selected) TextWeight.Emphasized else TextWeight.Regular
        t2_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            text, null,
            if (selected) androidx.compose.ui.res.colorResource(2131100565) else androidx.compose.ui.res.colorResource(2131100764),
            fontSize, null, fontWeight,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.defaultStyle(),
            composerImpl, 3072, 0, 65490
        )
        // Closes the node opened at 109; this must pair with that call, or later siblings attach
        // to the wrong parent.
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        // A rerun reuses the same arguments with bit 0 set in changed, which feeds the first
        // argument of the check at 49.
        scope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = { nextComposer: Composer, _: Int ->
            SelectAllIndicator(selected, onToggle, nextComposer, changed or 1)
        }
    }
}
