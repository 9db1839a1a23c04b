/*
 * Renders the content of an animated visibility block as a function object. It emits a row layout
 * node straight through the composer, with start arrangement and vertical centring, and puts a
 * 20dp circular progress indicator inside it, tinted by the stored color and drawn with a 2.5dp
 * round-capped stroke. It then calls HelperUtils.applyDpModifier with 6. Node setup has to run in
 * order: start the reusable node, create or reuse it, then push the properties through the
 * updater.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.helper.HelperUtils

class AnimatedVisibilityContent(val color: Long) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, maxLines: Int) {
        // Builds the row layout node by hand: measure policy, locals, key hash and modifier go onto the node
        val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 0)
        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materializeModifier(Modifier)
        val factory = app.compose.internal.NodeCalls.constructor()
        composer.startReusableNode()
        // On first composition the composer is inserting, so a new node is built from the factory;
        // on recomposition the existing node is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = Updater<ComposeUiNode>(composer)
        // Updater.set calls the setter only when inserting or when the value differs from the one
        // remembered last time, whereas reconcile below runs its block on every pass.
        updater.set(measurePolicy, app.compose.internal.NodeCalls.setMeasurePolicy())
        updater.set(localMap, app.compose.internal.NodeCalls.setResolvedCompositionLocals())
        updater.set(compositeKeyHash, app.compose.internal.NodeCalls.setCompositeKeyHash())
        updater.reconcile(app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
        updater.set(materialized, app.compose.internal.NodeCalls.setModifier())
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = Color(color.toULong()),
            strokeWidth = 2.5.dp,
            strokeCap = StrokeCap.Round
        )
        HelperUtils.applyDpModifier(Modifier, 6, composer, composer, true)
    }
}
