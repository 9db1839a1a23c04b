/*
 * Renders two pieces of book-info UI from one Function3 class, picking the body in invoke by
 * lambdaIndex, which the chosen constructor fixes. Index 0 emits a full-width top-aligned row
 * holding a label button whose click handler is a remembered MosaicComponentLambda built from the
 * activity and book id. Index 1 emits, inside a row scope, a box with a settings title, a
 * dimension spacer, then a second box with a round color swatch followed by caller-supplied
 * content. Each node follows the same composer sequence: start a reusable node, create or reuse
 * it, set its properties, emit children, then end it.
 */
package com.lorrovik.solnoro.ui.book.activity

import Kkkkkkkkkkkk.IIlll_2
import Kkkkkkkkkkkk.O000000000_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.lorrovik.solnoro.helper.ComposeNodeHelper
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.MosaicComponentLambda
import com.lorrovik.solnoro.ui.setting.activity.SettingsActivityHelper
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Both bodies share the three fields, so longValue and captured mean different things depending on
 * lambdaIndex.
 */
class BookInfoContentLambda : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Only 0 selects the button body; invoke treats every other value as the swatch body.
     */
    @JvmField
    val lambdaIndex: Int

    /**
     * Holds the book id for index 0 and the swatch background color for index 1.
     */
    @JvmField
    val longValue: Long

    /**
     * Holds the BookInfoActivity for index 0 and the content lambda for index 1; invoke casts it
     * back without checking.
     */
    @JvmField
    val captured: Any?

    constructor(color: Long, content: Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2) {
        // Selects the swatch body: the color fills the swatch circle and content is drawn after it
        // inside the same box.
        this.lambdaIndex = 1
        this.longValue = color
        this.captured = content
    }

    /**
     * Selects the button body; the activity and book id are both captured into the click handler.
     */
    constructor(activity: BookInfoActivity, bookId: Long) {
        this.lambdaIndex = 0
        this.captured = activity
        this.longValue = bookId
    }

    /**
     * Arguments arrive untyped, so a caller passing the wrong scope, composer or changed type
     * fails with a ClassCastException at the casts below.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Unit {
        val modifierCompanion = Modifier
        val captured = this.captured
        val longValue = this.longValue
        when (lambdaIndex) {
            0 -> {
                val activity = captured as BookInfoActivity
                scope as AnimatedVisibilityScope
                val composer = composerArg as Composer
                changedArg as Int
                // The full-width modifier gets one dimension resource applied through the helper,
                // with 0.0f and a trailing 1 passed alongside it.
                val columnModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwww(
                    modifierCompanion.fillMaxWidth(1.0f),
                    0.0f,
                    app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165416, composer, 0),
                    1
                )
                val measurePolicy = app.compose.internal.NodeCalls.rowMeasurePolicy(
                    Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                    androidx.compose.ui.Alignment.Top,
                    composer,
                    6
                )
                val composerImpl = composer as androidx.compose.runtime.Composer
                // The key hash, locals and materialized modifier are read before startReusableNode
                // so they describe this call site and get written into the node by the setters
                // below.
                val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, columnModifier)
                val nodeConstructor = app.compose.internal.NodeCalls.constructor()
                composerImpl.startReusableNode()
                // While inserting there is no existing node, so one is created from the
                // constructor; on recomposition the existing node is reused instead.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                // These setters act on the node just started, so they must run after createNode or
                // useNode and before any child is emitted.
                app.compose.internal.NodeCalls.set(
                    composer, measurePolicy,
                    app.compose.internal.NodeCalls.setMeasurePolicy()
                )
                app.compose.internal.NodeCalls.set(
                    composer, localMap,
                    app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                )
                app.compose.internal.NodeCalls.set(
                    composer, keyHash,
                    app.compose.internal.NodeCalls.setCompositeKeyHash()
                )
                app.compose.internal.NodeCalls.init(
                    composer,
                    app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                )
                app.compose.internal.NodeCalls.set(
                    composer, materialized,
                    app.compose.internal.NodeCalls.setModifier()
                )
                val label = app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllll(composer, 2131886918)
                val textColor = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllll(2131100563)
                val backgroundColor = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllll(2131100607)
                val fontSize = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkk(16)
                val fontWeight = IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlllll
                val horizontalPadding = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165707, composer, 0)
                val verticalPadding = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165416, composer, 0)
                // The handler is rebuilt when the activity instance or book id changed, or on
                // first composition when the slot holds Composer.Empty; otherwise the remembered
                // lambda is reused, so the button keeps a stable click handler.
                val changed = composerImpl.changedInstance(activity) or
                    composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(longValue)
                var onClick = composerImpl.rememberedValue()
                if (changed || onClick == androidx.compose.runtime.Composer.Empty) {
                    onClick = MosaicComponentLambda(activity, longValue, 2)
                    composerImpl.updateRememberedValue(onClick)
                }
                // The label, two colors, a 16 font size, the weight and both paddings all come
                // from resources or fixed values, so the button's look depends only on resources,
                // not on the book.
                BottomSheetContainer.LabelButton(
                    label, textColor, backgroundColor, fontSize, fontWeight, horizontalPadding, verticalPadding,
                    onClick as kotlin.jvm.functions.Function0<Any?>, composer, 27648, 0
                )
                // Closes the row started above, so the button stays its only child.
                composerImpl.endNode()
                return Unit
            }
            else -> {
                val content = captured as Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2
                val rowScope = scope as IIlll_2
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // When the caller gives no verdict for rowScope in the low bits, the composer's
                // changed check adds 4 for changed or 2 for unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as androidx.compose.runtime.Composer)
                            .changed(rowScope)
                    ) 4 else 2
                }
                // Skipping is possible only when the masked bits equal 18. For changed = 18, 18
                // and 0x13 gives 18, so it may skip; for changed = 20, the mask gives 16, so it
                // always composes.
                val shouldCompose = (changed and 0x13) != 18
                val skipBit = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                // If shouldExecute returns false, the whole body is skipped and the previous
                // output kept via skipToGroupEnd below.
                if (composerImpl.shouldExecute(shouldCompose, skipBit)) {
                    // The title box's modifier comes from rowScope with 1.0f and true, so its size
                    // depends on the surrounding row.
                    val rowModifier = rowScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1.0f, modifierCompanion, true)
                    val rowPolicy = app.compose.internal.NodeCalls.boxMeasurePolicy(
                        androidx.compose.ui.Alignment.TopStart,
                        false
                    )
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, rowModifier)
                    val nodeConstructor = app.compose.internal.NodeCalls.constructor()
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = app.compose.internal.NodeCalls.setMeasurePolicy()
                    app.compose.internal.NodeCalls.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                    app.compose.internal.NodeCalls.set(composer, localMap, setLocalMap)
                    val boxedKeyHash: Int? = keyHash
                    val setKeyHash = app.compose.internal.NodeCalls.setCompositeKeyHash()
                    app.compose.internal.NodeCalls.set(composer, boxedKeyHash, setKeyHash)
                    val applyNode = app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                    app.compose.internal.NodeCalls.init(composer, applyNode)
                    val setModifier = app.compose.internal.NodeCalls.setModifier()
                    app.compose.internal.NodeCalls.set(composer, materialized, setModifier)
                    // The settings title, taken from a string resource, is the only child of the
                    // first box.
                    SettingsActivityHelper.SettingRowTitle(
                        0, composer,
                        app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllll(composer, 2131887779)
                    )
                    // The first box must close here so the spacer and swatch become siblings of it
                    // inside the row, not its children.
                    composerImpl.endNode()
                    // The spacer's dimension resource is the same id used for the row padding in
                    // the button body.
                    ComposeNodeHelper.emitDimensionSpacer(2131165416, composer, 0, modifierCompanion, composer)
                    val swatchPolicy = app.compose.internal.NodeCalls.boxMeasurePolicy(
                        androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllll,
                        false
                    )
                    val swatchKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val swatchLocalMap = composerImpl.currentCompositionLocalMap
                    val swatchMaterialized = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, modifierCompanion)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        // The node constructor and the setter lambdas from the first box are
                        // reused for this second box rather than fetched again.
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compose.internal.NodeCalls.set(composer, swatchPolicy, setMeasurePolicy)
                    app.compose.internal.NodeCalls.set(composer, swatchLocalMap, setLocalMap)
                    // Receives the same key-hash setter and init lambda as the first box, along
                    // with this box's own key hash.
                    ComposeNodeHelper.setCompositeKeyHash(swatchKeyHash, composer, setKeyHash, composer, applyNode)
                    app.compose.internal.NodeCalls.set(composer, swatchMaterialized, setModifier)
                    // The test tag lets UI tests find the swatch; its size comes from a dimension
                    // resource.
                    val swatchModifier = O000000000_2.Wwwwwwwwwwwwwwwwww(
                        modifierCompanion,
                        app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165552, composer, 0)
                    ).testTag("heat_chart_text_color_swatch")
                    val swatchShape = Kkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    // Filled circle in the chosen color with a thin outline
                    Kkkkkkkkkkkk.Wwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        androidx.compose.foundation.Illlllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            swatchModifier.clip(swatchShape).background(longValue, androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww),
                            app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165392, composer, 0),
                            app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllll(2131099704),
                            swatchShape
                        ),
                        composer,
                        0
                    )
                    // Content is emitted after the swatch inside the same box, so the box's
                    // alignment places it relative to the swatch.
                    content.invoke(composer, 0)
                    composerImpl.endNode()
                } else {
                    // Reached only when the changed bits allow skipping, leaving the previously
                    // emitted title, spacer and swatch in place.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
