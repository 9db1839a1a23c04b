/*
 * Adapts several composable calls to one two-argument function object, so a single class can serve
 * as the content lambda for different screens and rows. The constructor captures owner, label and
 * padding, and the selector decides which call invoke makes, with the first argument of invoke
 * cast to Composer. Branches 0, 1 and 2 and the else branch forward directly to an existing
 * composable with a fixed changed-flags value. Branch 3 emits a layout node itself: it sets the
 * node's measure policy, locals, key hash and modifier, then runs the stored content inside the
 * node and closes it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.lorrovik.solnoro.ui.book.author

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import com.lorrovik.solnoro.ui.book.press.PressManagementActivity
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetRow
import com.lorrovik.solnoro.ui.compose.bottomsheet.GetBsheetAddReq
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.MosaicContainer
import dev.chrisbanes.haze.Kkk
import dev.chrisbanes.haze.Kkkkkkkkk_2
import dimension.Dimension
import layout.LayoutModifiers
import layout.MeasurePolicies
import modifier.ModifierMaterializer

/**
 * What owner and label hold depends on selector, so both are typed Any and cast in invoke, and a
 * mismatched pair fails there with a ClassCastException.
 */
class ItemLambda(
    private val owner: Any,
    private val label: Any,
    private val padding: Float,
    flags: Int,
    private val selector: Int
) : Function2<Any, Any, Unit> {

    /**
     * Selector 4 is not matched by any numbered branch, so invoke falls to the else branch and
     * calls MosaicContainer with this content callback and modifier.
     */
    constructor(padding: Float, content: Function1<String, Unit>, modifier: Modifier, flags: Int) : this(
        owner = content,
        label = modifier,
        padding = padding,
        flags = flags,
        selector = 4
    )

    /**
     * Selector 3 routes to the branch that builds its own node, and distance is later wrapped in
     * Dimension for the content.
     */
    constructor(
        state: Kkk,
        content: Function3<Dimension, Composer, Int, Unit>,
        distance: Float
    ) : this(
        owner = state,
        label = content,
        padding = distance,
        flags = 0,
        selector = 3
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any) {
        when (selector) {
            0 -> {
                val activity = owner as AuthorManagementActivity
                val title = label as String
                val composer = p1 as Composer
                activity.Header(title, padding, composer, app.compose.internal.NodeCalls.updateChangedFlags(49))
            }
            1 -> {
                val activity = owner as PressManagementActivity
                val title = label as String
                val composer = p1 as Composer
                activity.PressLogoImage(title, padding, composer, app.compose.internal.NodeCalls.updateChangedFlags(49))
            }
            2 -> {
                val modifier = owner as Modifier
                val request = label as GetBsheetAddReq
                val composer = p1 as Composer
                BottomSheetRow(modifier, request, padding, composer, app.compose.internal.NodeCalls.updateChangedFlags(7))
            }
            3 -> {
                val state = owner as Kkk
                val content = label as Function3<Dimension, Composer, Int, Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low two bits of the changed mask decide skipping. For changed = 2,
                // parametersChanged is false and forceFlag is 0, so the composer may skip. For
                // changed = 0 or 3, parametersChanged is true and the body runs.
                val parametersChanged = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
                    // Layout node filling the parent, marked as haze source, hosting the content
                    val fillModifier = LayoutModifiers.fill(
                        androidx.compose.ui.Modifier,
                        1.0f
                    )
                    val hazeModifier = fillModifier.then(Kkkkkkkkk_2(state))
                    val measurePolicy: MeasurePolicy = MeasurePolicies.measurePolicy(
                        androidx.compose.ui.Alignment.TopStart,
                        false
                    )
                    // The key hash, the locals and the materialized modifier are read before the
                    // node starts and are applied to it below.
                    val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, hazeModifier)
                    val factory = app.compose.internal.NodeCalls.constructor()
                    composerImpl.startReusableNode()
                    // A new node is built from factory only while the composer is inserting.
                    // During recomposition the existing node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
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
                    app.compose.internal.NodeCalls.init(composer, app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
                    app.compose.internal.NodeCalls.set(
                        composer,
                        materialized,
                        app.compose.internal.NodeCalls.setModifier()
                    )
                    // The content runs with a changed mask of 0 while the node is still open, so
                    // everything it emits becomes a child of this node. endNode must come after
                    // it.
                    content.invoke(Dimension(padding), composer, 0)
                    composerImpl.endNode()
                } else {
                    // When skipping, no node is emitted and the earlier node and its children stay
                    // as they were.
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // This branch handles selector 4 and any selector outside 0 to 3, and it expects
                // owner to be the String callback and label to be the Modifier.
                val content = owner as Function1<String, Unit>
                val modifier = label as Modifier
                val composer = p1 as Composer
                MosaicContainer(padding, content, modifier, composer, app.compose.internal.NodeCalls.updateChangedFlags(433))
            }
        }
    }
}
