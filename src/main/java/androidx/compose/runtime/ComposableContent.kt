/*
 * Wraps one ComposableLambda as a three-argument function, and kind picks how the scope, Composer
 * and flags arguments are used. Every branch casts p2 to Composer and p3 to Int, then returns
 * Unit. Branches 0, 5, 6 and the default pass a flags value to shouldExecute, then either run
 * content or call skipToGroupEnd. Branches 1 to 4 always run content. Branches 3 and 4 first emit
 * a full-width column layout node and run content inside it.
 */
package androidx.compose.runtime

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import app.compose.internal.NodeCalls.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.internal.ComposableLambda
import lambdas.ComposableLambdas.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import com.lorrovik.solnoro.ui.setting.activity.HeatChartSettingActivity
import lambdas.ColumnScopeContent
import me.saket.cascade.CascadeColumnScope
import widget.InlinePill

class ComposableContent(val content: ComposableLambda, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any kind outside 0–6 falls to the default branch, which expects a CascadeColumnScope. A
        // wrong argument type fails at its cast with ClassCastException.
        when (kind) {

            0 -> {
                p1 as Pair<*, *>
                p2 as Composer
                var changed = p3 as Int
                // p1 is compared only when neither bit of mask 6 is set. Bit 8 chooses
                // changedInstance over changed, and the result ORs in 4 when p1 changed or 2 when
                // it did not.
                if ((changed and 6) == 0) {
                    changed = changed or if (if ((changed and 8) == 0) p2.changed(p1) else p2.changedInstance(p1)) 4 else 2
                }
                // Worked example: changed=16 with p1 unchanged becomes 18, and 18 and 19 is 18, so
                // the first argument is false. changed=0 with p1 changed becomes 4, so it is true.
                if (p2.shouldExecute((changed and 19) != 18, changed and 1)) {
                    // The pair is split into two arguments, and content receives 0 as its flags.
                    content(p1.first, p1.second, p2, 0)
                } else {
                    p2.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                p1 as AnimatedVisibilityScope
                p2 as Composer
                p3 as Int
                // The scope and the incoming flags are ignored, and content receives only the
                // composer.
                content(p2, 0)
                return Unit
            }

            2 -> {
                p1 as AnimatedVisibilityScope
                p2 as Composer
                p3 as Int
                content(p2, 0)
                return Unit
            }

            3 -> {
                p1 as AnimatedVisibilityScope
                p2 as Composer
                p3 as Int
                // Places the content inside a full-width column layout node
                val modifier = Modifier.fillMaxWidth(1.0f)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, p2, 0)
                val compositeKeyHash = p2.compositeKeyHashCode.hashCode()
                val localMap = p2.currentCompositionLocalMap
                val materialized = p2.materialize(modifier)
                val factory = app.compose.internal.NodeCalls.constructor()
                // startReusableNode must be paired with endNode after content runs. A new node is
                // created only while the composer is inserting; otherwise the existing node is
                // reused.
                p2.startReusableNode()
                if (p2.inserting) {
                    p2.createNode(factory)
                } else {
                    p2.useNode()
                }
                // Each Updater call writes one value into the node through the matching NodeCalls
                // setter. The modifier is set last, after reconcile.
                Updater<ComposeUiNode>(p2).set(measurePolicy, app.compose.internal.NodeCalls.setMeasurePolicy())
                Updater<ComposeUiNode>(p2).set(localMap, app.compose.internal.NodeCalls.setResolvedCompositionLocals())
                Updater<ComposeUiNode>(p2).set(compositeKeyHash, app.compose.internal.NodeCalls.setCompositeKeyHash())
                Updater<ComposeUiNode>(p2).reconcile(app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
                Updater<ComposeUiNode>(p2).set(materialized, app.compose.internal.NodeCalls.setModifier())
                content(p2, 0)
                p2.endNode()
                return Unit
            }

            4 -> {
                // Builds the same column node as kind 3.
                p1 as AnimatedVisibilityScope
                p2 as Composer
                p3 as Int
                // Places the content inside a full-width column layout node
                val modifier = Modifier.fillMaxWidth(1.0f)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, p2, 0)
                val compositeKeyHash = p2.compositeKeyHashCode.hashCode()
                val localMap = p2.currentCompositionLocalMap
                val materialized = p2.materialize(modifier)
                val factory = app.compose.internal.NodeCalls.constructor()
                p2.startReusableNode()
                if (p2.inserting) {
                    p2.createNode(factory)
                } else {
                    p2.useNode()
                }
                Updater<ComposeUiNode>(p2).set(measurePolicy, app.compose.internal.NodeCalls.setMeasurePolicy())
                Updater<ComposeUiNode>(p2).set(localMap, app.compose.internal.NodeCalls.setResolvedCompositionLocals())
                Updater<ComposeUiNode>(p2).set(compositeKeyHash, app.compose.internal.NodeCalls.setCompositeKeyHash())
                Updater<ComposeUiNode>(p2).reconcile(app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
                Updater<ComposeUiNode>(p2).set(materialized, app.compose.internal.NodeCalls.setModifier())
                content(p2, 0)
                p2.endNode()
                return Unit
            }

            5 -> {
                p1 as ColumnScope
                p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // Only changed() is used here; this branch has no changedInstance path.
                    changed = changed or if (p2.changed(p1)) 4 else 2
                }
                if (p2.shouldExecute((changed and 19) != 18, changed and 1)) {
                    // content and p1 go into a ColumnScopeContent, which is remembered through the
                    // composer and passed to InlinePill.
                    InlinePill(false, rememberComposableLambda(128275512, ColumnScopeContent(25, content, p1), p2), p2, 48, 1)
                } else {
                    p2.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                p1 as ColumnScope
                p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (p2.changed(p1)) 4 else 2
                }
                if (p2.shouldExecute((changed and 19) != 18, changed and 1)) {
                    // changed and 14 keeps bits 2, 4 and 8, so content receives the comparison
                    // result for p1 worked out above.
                    content(p1, p2, changed and 14)
                } else {
                    p2.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                p1 as CascadeColumnScope
                p2 as Composer
                val changed = p3 as Int
                val initialExpanded = HeatChartSettingActivity.DEFAULT_INDEX
                // p1 is never compared here, so only bits 16 and 1 decide the outcome. For
                // example, changed=16 gives 16 and 17 = 16, so the first argument is false.
                if (p2.shouldExecute((changed and 17) != 16, changed and 1)) {
                    content(p2, 0)
                } else {
                    p2.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
