/*
 * Builds a row that holds a toggle control, bound to the visible flag and its change callback,
 * followed by a spacer. It is a three-argument function, and the second argument must be the
 * composer. Every node, setter and child call goes through it in a set order: build the modifier
 * and measure policy, read the key hash and locals, open the node, set policy, locals, key hash
 * and modifier, emit the children, then close the node.
 */
package com.lorrovik.solnoro.ui.book.press

import androidx.compose.runtime.Oooooo_2
import applier.ComposeChecks
import layout.Arrangements
import layout.RowPolicies
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import widgets.Spacing

/**
 * Holds the state and callback that the toggle shows. Both are read-only, so showing a new value
 * takes a new instance.
 */
class AnimatedVisibilityContent(
    @JvmField val visible: Boolean,
    @JvmField val onVisibilityChange: (Boolean) -> Unit,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The first argument must cast to the animation scope type, the second to the composer type
     * and the third to Number, or the matching cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as androidx.compose.animation.Wwwwwwwwwwwwwwwwwwwwww_2
        val composer = p2 as androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2
        (p3 as Number).toInt()
        val modifierCompanion = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        // Row modifier built from the bare modifier companion with the arguments 0.0f, 6 and 1.
        val rowModifier = androidx.compose.foundation.layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(
            modifierCompanion,
            0.0f, 6, 1,
        )
        val checked = visible
        val onCheckedChange = onVisibilityChange
        // Arrangement.Start packs the children from the row's start edge.
        val measurePolicy = RowPolicies.rowPolicy(
            androidx.compose.foundation.layout.Arrangement.Start,
            androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwww,
            composer, 0,
        )
        // The key hash and the current locals are read before the node is opened, then set on it
        // below.
        val keyHash = composer.Wwwwwwwwwwww().hashCode()
        val localMap = composer.Wwwwwwwwww()
        val materializedModifier = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            composer,
            rowModifier,
        )
        val nodeFactory = androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_5
        // The row node can only be emitted into a UI applier
        if (composer.Wwwwwwwwwwwwww() !is androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
            ComposeChecks.failInvalidApplier()
            throw NullPointerException()
        }
        // The code from here to the closing call at the end must stay paired; returning early in
        // between would leave the node open.
        composer.Wwwwwwwwwwwwwwww()
        if (composer.Wwwwwwwwwwwwwwwwwwwww()) {
            composer.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(nodeFactory)
        } else {
            composer.Wwwwwwwww()
        }
        // The measure policy, locals, key hash and modifier are set on the opened node in that
        // order.
        Oooooo_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            composer, measurePolicy,
            androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww,
        )
        Oooooo_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            composer, localMap,
            androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_4,
        )
        val keyHashSetter = androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww
        // Store the composite key hash only when it is new or has changed
        if (composer.Wwwwwwwwwwwwwwwwwwwww() || composer.Wwwwwwwwwwwwwwwwwwwwwwwwwww() != keyHash) {
            androidx.camera.core.impl.Wwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                keyHash,
                composer, keyHash, keyHashSetter,
            )
        }
        Oooooo_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            composer, materializedModifier,
            androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_4,
        )
        // Theme colors are read during composition; the accent, accent track and neutral colors
        // build the colors object passed to the toggle.
        val accentColor = AppTheme.colors().accent
        val neutralColor = AppTheme.colors().neutral
        androidx.compose.material.Kkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            checked,
            onCheckedChange, null, false, null,
            kotlinx.coroutines.Kkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                accentColor,
                AppTheme.colors().accentTrack, neutralColor,
                composer, 0, 24,
            ), composer, 0, 28,
        )
        // Spacer after the toggle, built from the bare modifier with the value 12. Because it is
        // emitted before the closing call, it stays inside the row.
        Spacing.spacer(
            androidx.compose.foundation.layout.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwww(
                modifierCompanion,
                12,
            ), composer,
        )
        // Closes the node opened above, which ends the row's children.
        composer.Kkkkkkkkkkkkkkkkkkkkkkkk()
        return Unit
    }
}
