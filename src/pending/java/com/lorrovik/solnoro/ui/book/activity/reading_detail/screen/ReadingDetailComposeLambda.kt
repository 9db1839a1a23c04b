/*
 * Packs four composable bodies into one three-argument function object, and lambdaId picks which
 * one runs on each invoke. Each call gets an optional receiver, the Composer and a changed-bit
 * mask, and always returns NoResult.INSTANCE. The captured value and the isOpen flag are fixed at
 * construction and read by every branch. Branch 0 lays out a column with a summary header and text
 * when the book summary is not blank. Branch 1 draws a full-width box holding either a resource
 * colour or an embedded view, with an optional dimmed icon overlay. Branch 2 renders a filter
 * item, and any other id renders a text string in one of two styles.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import android.content.Context
import android.content.res.Resources
import androidx.compose.material.MaterialText
import androidx.compose.material3.Illlllllllllllllll_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import background.BackgroundOption
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.helper.NodeUpdateHelper
import com.lorrovik.solnoro.ui.chapter.compose.ChapterComposeLambda
import com.lorrovik.solnoro.ui.note.activity.ActionDispatcher
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarShareComposables
import com.lorrovik.solnoro.ui.time.activity.ReadingTimeRecordHistoryActivity
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarShareBookFilterItem
import font.FontWeights
import functions.OneArgFunction
import kotlin.Function3 as ThreeArgFunction
import layout.Arrangements
import layout.BoxLayouts
import layout.ColumnLayouts
import app.compose.internal.ComposeLayoutHelper
import modifiers.ModifierMaterializer
import painter.PainterLoader
import results.NoResult
import com.google.android.material.resources.TextAppearance
import units.ResourceUnits
import androidx.compose.foundation.background
import androidx.compose.ui.materialize

/**
 * Several composable lambda bodies in one class; [lambdaId] selects which one runs.
 */
class ReadingDetailComposeLambda(
    @JvmField val captured: Any?,
    @JvmField val isOpen: Boolean,
    @JvmField val lambdaId: Int,
) : ThreeArgFunction<Any?, Any?, Any?, Any?> {

    /**
     * Stores textStyle as the captured value and fixes lambdaId at 3, so invoke falls to the else
     * branch, which casts captured to TextAppearance.
     */
    constructor(
        isOpen: Boolean,
        activity: ReadingTimeRecordHistoryActivity?,
        textStyle: TextAppearance?,
    ) : this(textStyle, isOpen, 3)

    /**
     * Only the text branch reads receiver, as a String. composerArg must be a Composer, and
     * changedArg is read as an Int mask by every branch except 0. A wrong type makes the cast
     * throw ClassCastException.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val baseModifier = Modifier
        // Every branch returns this same value, so callers get no data back. The effect is what
        // each branch emits into the composer.
        val result = NoResult.INSTANCE
        // Read only by the text branch, as the shouldRun value when the skip pattern does not
        // match.
        val always = true
        val value = captured
        val flag = isOpen
        // Ids 0, 1 and 2 have their own branches. Any other value, including the 3 set by the
        // secondary constructor, takes the else branch.
        return when (lambdaId) {
            0 -> {
                val book = value as Book
                val composer = composerArg as Composer
                // A blank summary (empty or only whitespace) emits no node but still opens and
                // closes its own replace group. Each state then has a distinct group key, so
                // switching between them replaces the group rather than misaligning slots.
                if (!book.summary.isBlank()) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(1747941406)
                    // The measure policy, key hash, locals and materialized modifier are all
                    // gathered before the node starts. They are written into it right after, in
                    // the order policy, locals, key hash, init, modifier.
                    val columnPolicy = ColumnLayouts.measurePolicy(
                        androidx.compose.foundation.layout.Arrangement.Top,
                        androidx.compose.ui.Alignment.Start,
                        composer, 0
                    )
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = composer.materialize(baseModifier)
                    val nodeFactory = app.compose.internal.NodeCalls.constructor()
                    composerImpl.startReusableNode()
                    // inserting is true the first time this position is composed, so a node is
                    // built from nodeFactory. On recomposition the existing node is reused and the
                    // set calls below update it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compose.internal.NodeCalls.set(
                        composer, columnPolicy,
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
                    // Header and then text become the column's children in that order, and the
                    // text also receives isOpen.
                    SummaryComposables.summaryHeader(composer, 0)
                    SummaryComposables.summaryText(book.summary, flag, composer, 0)
                    // endNode must pair with startReusableNode, and endReplaceGroup with
                    // startReplaceGroup. If they are not balanced, the composer's group stack is
                    // corrupted.
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(1748123035)
                    composerImpl.endReplaceGroup()
                }
                result
            }
            1 -> {
                val option = value as BackgroundOption
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Example: changed = 16 has bit 4 set and bit 0 clear, so (16 and 0x11) = 16 and
                // shouldRun is false. If the composer is allowed to skip, the previous output is
                // kept via skipToGroupEnd.
                val shouldRun = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // A fraction of 1.0f makes the outer box take the full available width.
                    val fillModifier = ComposeLayoutHelper.fillWidth(baseModifier, 1.0f)
                    val boxPolicy = BoxLayouts.measurePolicy(
                        androidx.compose.ui.Alignment.TopStart,
                        false
                    )
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = composer.materialize(fillModifier)
                    val nodeFactory = app.compose.internal.NodeCalls.constructor()
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = app.compose.internal.NodeCalls.setMeasurePolicy()
                    app.compose.internal.NodeCalls.set(
                        composer, boxPolicy, setMeasurePolicy
                    )
                    val setLocals = app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                    app.compose.internal.NodeCalls.set(
                        composer, localMap, setLocals
                    )
                    val boxedKeyHash: Int? = keyHash
                    val setKeyHash = app.compose.internal.NodeCalls.setCompositeKeyHash()
                    app.compose.internal.NodeCalls.set(
                        composer, boxedKeyHash, setKeyHash
                    )
                    val initBlock = app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                    app.compose.internal.NodeCalls.init(composer, initBlock)
                    val setModifier = app.compose.internal.NodeCalls.setModifier()
                    app.compose.internal.NodeCalls.set(
                        composer, materialized, setModifier
                    )
                    // Type 1 paints a solid colour, and any other type value takes the
                    // embedded-view path.
                    val type = option.type
                    val rectangleShape = androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    if (type == 1) {
                        composerImpl.startReplaceGroup(-268276374)
                        val colorModifier = ComposeLayoutHelper.fillWidth(baseModifier, 1.0f)
                        val colorRes = option.colorRes
                        // Context and Resources are read from composition locals. getColor is
                        // given the context's theme so that themed colour resources resolve.
                        val context = composerImpl.consume(
                            AndroidCompositionLocals_androidKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3
                        ) as Context
                        val resources = composerImpl.consume(
                            AndroidCompositionLocals_androidKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3
                        ) as Resources
                        val theme = context.theme
                        BoxLayouts.box(
                            colorModifier.background(androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                    resources.getColor(colorRes, theme)
                                ), rectangleShape),
                            composer, 0
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-267971179)
                        val viewModifier = ComposeLayoutHelper.fillWidth(baseModifier, 1.0f)
                        // This is the remember pattern: a slot holding Composer.Empty means
                        // nothing is stored yet, so the factory is built once and kept for later
                        // recompositions.
                        var factory = composerImpl.rememberedValue()
                        val empty = Composer.Empty
                        if (factory === empty) {
                            factory = ActionDispatcher(25)
                            composerImpl.updateRememberedValue(factory)
                        }
                        val viewFactory = factory as OneArgFunction
                        // The update function is rebuilt whenever changedInstance reports a
                        // different option object, so the view receives the new option while the
                        // factory stays the same.
                        val optionChanged = composerImpl.changedInstance(option)
                        var update = composerImpl.rememberedValue()
                        if (optionChanged || update === empty) {
                            update = ChapterComposeLambda(25, option)
                            composerImpl.updateRememberedValue(update)
                        }
                        androidx.compose.ui.viewinterop.Kkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            viewFactory, viewModifier, update as OneArgFunction, composer, 54, 0
                        )
                        composerImpl.endReplaceGroup()
                    }
                    // The overlay is a later child of the outer box, so it is drawn over the
                    // background content. It uses a colour derived from 0.38f and Color.Black on
                    // the same rectangle shape.
                    if (flag) {
                        composerImpl.startReplaceGroup(-267403786)
                        val overlayModifier = ComposeLayoutHelper.fillWidth(baseModifier, 1.0f).background(androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                0.38f,
                                androidx.compose.ui.graphics.Color.Black
                            ), rectangleShape)
                        val overlayPolicy = BoxLayouts.measurePolicy(
                            androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll,
                            false
                        )
                        // The nested node reuses nodeFactory and the setter functions fetched for
                        // the outer box. NodeUpdateHelper performs the key-hash set and the init
                        // step in one call.
                        val overlayKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                        val overlayLocalMap = composerImpl.currentCompositionLocalMap
                        val overlayMaterialized = composer.materialize(overlayModifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        app.compose.internal.NodeCalls.set(
                            composer, overlayPolicy, setMeasurePolicy
                        )
                        app.compose.internal.NodeCalls.set(
                            composer, overlayLocalMap, setLocals
                        )
                        NodeUpdateHelper.setKeyHashAndInit(
                            overlayKeyHash, composer, setKeyHash, composer, initBlock
                        )
                        app.compose.internal.NodeCalls.set(
                            composer, overlayMaterialized, setModifier
                        )
                        // The icon's size comes from a dimension resource. Its content description
                        // is null.
                        val iconModifier = ComposeLayoutHelper.sized(
                            baseModifier,
                            ResourceUnits.dimen(2131165483, composer, 0)
                        )
                        Illlllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            PainterLoader.painterOf(2131231199, composer, 6), null, iconModifier,
                            androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                            composer, 3120, 0
                        )
                        // The overlay node must close before the outer box's endNode, because
                        // nodes end in the reverse of the order they started.
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-266781058)
                        composerImpl.endReplaceGroup()
                    }
                    composerImpl.endNode()
                } else {
                    // Skipping leaves the previously emitted nodes in place, so nothing inside the
                    // box is re-evaluated.
                    composerImpl.skipToGroupEnd()
                }
                result
            }
            2 -> {
                val filterItem = value as ReadCalendarShareBookFilterItem
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Same skip test as branch 1: bit 4 set and bit 0 clear allows skipping.
                val shouldRun = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // isOpen is passed through to the item content along with the item's content
                    // value.
                    ReadCalendarShareComposables.filterItemContent(filterItem.content, flag, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                result
            }
            else -> {
                val textStyle = value as TextAppearance
                val text = receiver as String
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // When bits 1–2 are both clear, the caller did not say whether text changed, so
                // the composer is asked. It records 4 for changed or 2 for same. Example: changed
                // = 16 with an unchanged text becomes 18.
                if ((changed and 6) == 0) {
                    changed = changed or
                        if ((composer as androidx.compose.runtime.Composer)
                                .changed(text)
                        ) 4 else 2
                }
                // Continuing the example, 18 and 0x13 = 18, so shouldRun is false. Any changed
                // text (bit 2 set) or a set bit 0 keeps it true.
                val shouldRun = if ((changed and 0x13) == 18) false else always
                val forceFlag = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // With isOpen, the text is built by buildStyledText using 24 sp and 12 sp
                    // sizes. Without it, the raw string is drawn in a resource colour at 24 sp
                    // with FontWeights.emphasized.
                    if (flag) {
                        composerImpl.startReplaceGroup(-98212467)
                        MaterialText.text(
                            ReadingTimeRecordHistoryActivity.buildStyledText(
                                ResourceUnits.sp(24),
                                ResourceUnits.sp(12), text
                            ), null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, textStyle,
                            composer, 0, 12586032, 120830
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-97895430)
                        // changed and 0xe forwards the text's change bits to the text call.
                        // Example: changed = 4 gives 4 or 0x30c00 = 0x30c04.
                        MaterialText.text(
                            text, null,
                            ResourceUnits.color(2131100757),
                            ResourceUnits.sp(24), null,
                            FontWeights.emphasized, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            textStyle, composer, (changed and 0xe) or 0x30c00, 1575984, 55250
                        )
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    // Nothing is re-emitted here, and the earlier text stays on screen.
                    composerImpl.skipToGroupEnd()
                }
                result
            }
        }
    }
}
