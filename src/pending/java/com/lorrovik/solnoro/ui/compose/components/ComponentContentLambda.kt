package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Wwwwwwwwwwwwwww_2
import androidx.compose.ui.Modifier
import com.lorrovik.solnoro.ui.design.mosaic.model.CanvasAspectRatio
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.MosaicComponentsKt2

// Restarts the title item composable with fresh change flags.
class TitleItemLambda(
    private val token: Long,
    private val title: String,
    private val provider: () -> Unit,
    private val content: () -> Unit,
    changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is dropped; every restart passes the same constant-built flags,
     * so earlier flag state never reaches TitleItem.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ComponentsKt.TitleItem(
            token,
            title,
            provider,
            content,
            composer,
            app.compose.internal.NodeCalls.updateChangedFlags(1),
        )
    }
}


// Restarts the mosaic canvas composable with fresh change flags.
class MosaicCanvasLambda(
    private val content: List<Any>,
    private val aspectRatio: CanvasAspectRatio,
    private val token: Long,
    private val action: (Any?, Any?) -> Unit,
    changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * As with the title item, the caller's changed flags are discarded in favor of the same
     * constant-built flags on every restart.
     */
    override fun invoke(composer: Composer, changed: Int) {
        MosaicComponentsKt2.MosaicCanvas(
            content,
            aspectRatio,
            token,
            action,
            composer,
            app.compose.internal.NodeCalls.updateChangedFlags(1),
        )
    }
}


// Content of a cascade menu item: an optional tinted icon followed by a box that fills the remaining width.
class CascadeItemContentLambda(
    private val cascadeScope: me.saket.cascade.Wwwwwwwwwwwwwwwwww_2,
    private val contentPadding: Kkkkkkkkkkkk.Illll,
    private val iconTint: Long,
    private val content: (Composer, Int) -> Unit,
) : Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits equal 2, nothing changed and the body may be skipped unless bit 1
        // forces it.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (cascadeScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                // Each branch opens a group with its own key, so toggling the icon swaps the group
                // rather than reusing mismatched slots; the else group stays empty.
                composer.startReplaceGroup(-1845424440)
                // The icon spacing follows the consumed composition local, so it updates when that
                // local changes.
                val endPadding = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(
                    contentPadding,
                    composer.consume(androidx.compose.ui.platform.QQOOO_2.Wwwwwwwwwwwwwwwwwwwww),
                )
                val iconModifier = Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwwwwwww(
                    Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(Modifier, 0.0f, 0.0f, endPadding, 0.0f, 11),
                    11,
                )
                androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    x4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkkkkk(2131230889, composer, 0),
                    null,
                    iconModifier,
                    null,
                    null,
                    0.0f,
                    androidx.compose.ui.graphics.Wwwwwwwwwwwwwwwwwww_2(iconTint, 5),
                    composer,
                    48,
                    56,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1845101296)
                composer.endReplaceGroup()
            }
            if (!(1.0f > 0.0)) {
                Kkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("invalid weight; must be greater than zero")
            }
            // Fill true makes the box take its whole weighted share of the remaining width.
            val weightModifier = Kkkkkkkkkkkk.Illllllllllllll_2(true, 1.0f)
            val measurePolicy = app.compose.internal.NodeCalls.boxMeasurePolicy(
                androidx.compose.ui.Alignment.TopStart,
                false,
            )
            val compositeKeyHash = Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwww(composer)
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, weightModifier)
            val nodeFactory = app.compose.internal.NodeCalls.constructor()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // Policy, locals, key hash and modifier are all set on the node before the children
            // compose into it.
            app.compose.internal.NodeCalls.set(
                composer,
                measurePolicy,
                app.compose.internal.NodeCalls.setMeasurePolicy(),
            )
            app.compose.internal.NodeCalls.set(
                composer,
                localMap,
                app.compose.internal.NodeCalls.setResolvedCompositionLocals(),
            )
            val setCompositeKeyHash = app.compose.internal.NodeCalls.setCompositeKeyHash()
            // Only pushes the key hash to the node when it is new or has changed
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            app.compose.internal.NodeCalls.set(
                composer,
                materializedModifier,
                app.compose.internal.NodeCalls.setModifier(),
            )
            // Passing 0 gives the content no change information, so it judges skipping on its own.
            content.invoke(composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
