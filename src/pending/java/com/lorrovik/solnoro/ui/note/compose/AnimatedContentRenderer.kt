/*
 * Renders the body of an animated content slot as a Compose function of the scope, the target
 * state, the composer and a change mask, and picks one of three layouts by arity. Arity 0 reads
 * the state as a Boolean and shows one of two string resources in 12sp text. Arity 1 reads it as
 * an OperationResult: syncing and success results get a row with a leading graphic, a spacer and
 * 16sp text, while error and idle results get plain text. Any other arity reads the state as a
 * String title. All text, and any icon or indicator, uses the color held in firstArg, and the
 * rounded check vector is kept in CheckIcons.roundedCheck after its first build.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.material.MaterialText
import androidx.compose.material3.Uuuuuuuuuu_2
import com.lorrovik.solnoro.viewmodel.setting.ErrorState
import com.lorrovik.solnoro.viewmodel.setting.IdleResult
import com.lorrovik.solnoro.viewmodel.setting.OperationResult
import com.lorrovik.solnoro.viewmodel.setting.SuccessResult
import com.lorrovik.solnoro.viewmodel.setting.SyncingState
import composition.ModifierMaterializer
import errors.UnsafeCompositeErrorManager
import layout.Arrangements
import layout.RowPolicies
import layout.Sizing
import layout.Spacers
import app.ui.util3.ComposeHelpers
import app.ui.util2.TextViewUtils
import typography.ContentColorRole
import concurrent2.CheckIcons
import units.TextUnits

/**
 * Content of several AnimatedContent blocks; [arity] selects which one is rendered
 * and [firstArg] is the text/icon color.
 */
class AnimatedContentRenderer(
    @JvmField val firstArg: Long,
    @JvmField val arity: Int,
) : (androidx.compose.animation.Wwwwwwwwwwwwwwwwwwww_2, Any?, androidx.compose.runtime.Composer, Int) -> Unit {

    /**
     * Called for each composition of the content with the animation's target state; scope is never
     * read. How state is cast depends on arity, so a null state or one of the wrong type throws a
     * cast exception before anything is emitted. changed is read only in the title branch, where
     * part of it is forwarded into the flags of MaterialText.text.
     */
    override fun invoke(
        scope: androidx.compose.animation.Wwwwwwwwwwwwwwwwwwww_2,
        state: Any?,
        composerBase: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // The Modifier companion is the empty modifier that every size, width and tag modifier
        // below is chained onto.
        val modifierCompanion = androidx.compose.ui.Modifier
        // Only 0 and 1 have their own branches; every other value, such as 2 or -1, falls to the
        // title branch.
        when (arity) {

            0 -> {
                // true selects resource 2131886207 and false selects 2131886272 in the getString
                // call below.
                val isSelectAll = state as Boolean
                val modifier = androidx.compose.ui.platform.Ssssssss_2.Wwwwww(modifierCompanion, "chapter_tree_toggle_all_label")
                val text = ComposeHelpers.getString(
                    composerBase,
                    if (isSelectAll) 2131886207 else 2131886272
                )
                val fontSize = TextUnits.fromSp(12)
                val fontWeight = ContentColorRole.EMPHASIZED
                val textStyle = TextViewUtils.defaultTextStyle()
                // Unlike the title branch, this call does not forward the change mask; its three
                // trailing integers are fixed constants.
                MaterialText.text(
                    text, modifier, firstArg, fontSize, null,
                    fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle,
                    composerBase, 199728, 3072, 57296
                )
            }

            1 -> {
                // A result that is null or not an OperationResult throws here, before any group is
                // started.
                val result = state as OperationResult
                val fgColor = firstArg
                val alignment = androidx.compose.ui.Alignment.CenterVertically
                // Each branch opens a replace group under its own key. When the result changes
                // from one subclass to another, the old branch's content is replaced rather than
                // reused.
                when (result) {
                    is SyncingState -> {
                        val composerImpl = composerBase as androidx.compose.runtime.Composer
                        // Must be paired with endReplaceGroup at the end of this branch, after
                        // endNode. Skipping either call leaves the composer's group stack
                        // unbalanced.
                        composerImpl.startReplaceGroup(862326740)
                        // Start arrangement with CenterVertically alignment places the children
                        // left to right and centres them vertically within the row.
                        val boxMeasurePolicy = RowPolicies.measurePolicy(
                            androidx.compose.foundation.layout.Arrangement.Start,
                            alignment,
                            composerBase,
                            54
                        )
                        // The key hash and local map are read before the node is started, so they
                        // describe this call site's position and the locals in force there.
                        val currentCompositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                        val localMap = composerImpl.currentCompositionLocalMap
                        val modifier = ModifierMaterializer.materialize(composerBase, modifierCompanion)
                        val constructor = app.compose.internal.NodeCalls.constructor()
                        // Emit the row layout node and apply its properties
                        composerImpl.startReusableNode()
                        // On first composition a new node is created from the constructor. On
                        // recomposition the existing node in this slot is reused, and only its
                        // properties are set again.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor)
                        } else {
                            composerImpl.useNode()
                        }
                        // The measure policy, composition locals, key hash and modifier are each
                        // passed to NodeCalls.set with their own setter. The init call runs
                        // between the key hash and the modifier.
                        app.compose.internal.NodeCalls.set(
                            composerBase,
                            boxMeasurePolicy,
                            app.compose.internal.NodeCalls.setMeasurePolicy()
                        )
                        app.compose.internal.NodeCalls.set(
                            composerBase,
                            localMap,
                            app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                        )
                        app.compose.internal.NodeCalls.set(
                            composerBase,
                            currentCompositeKeyHash,
                            app.compose.internal.NodeCalls.setCompositeKeyHash()
                        )
                        app.compose.internal.NodeCalls.init(
                            composerBase,
                            app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                        )
                        app.compose.internal.NodeCalls.set(
                            composerBase,
                            modifier,
                            app.compose.internal.NodeCalls.setModifier()
                        )
                        // Drawn first inside the row, sized 18 by 18 and colored with fgColor; its
                        // other numeric arguments are fixed constants.
                        Uuuuuuuuuu_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            2.5f, 1, 390, 8, fgColor, 0L,
                            composerBase,
                            Sizing.size(modifierCompanion, 18)
                        )
                        // An 8-wide spacer separates the leading graphic from the text.
                        Spacers.spacer(
                            composerBase,
                            Sizing.width(modifierCompanion, 8)
                        )
                        // result.progress is shown exactly as given, in 16sp text with fgColor.
                        MaterialText.text(
                            result.progress,
                            null, fgColor, TextUnits.fromSp(16), null,
                            ContentColorRole.EMPHASIZED, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextViewUtils.defaultTextStyle(), composerBase, 199680, 0,
                            65490
                        )
                        // Closes the row node opened above; everything emitted since useNode or
                        // createNode becomes its children.
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    }

                    is SuccessResult -> {
                        val composerImpl = composerBase as androidx.compose.runtime.Composer
                        // This key differs from the syncing branch's key, so switching between the
                        // two rebuilds the row instead of updating it in place.
                        composerImpl.startReplaceGroup(863392613)
                        val boxMeasurePolicy = RowPolicies.measurePolicy(
                            androidx.compose.foundation.layout.Arrangement.Start,
                            alignment,
                            composerBase,
                            54
                        )
                        val currentCompositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                        val localMap = composerImpl.currentCompositionLocalMap
                        val modifier = ModifierMaterializer.materialize(composerBase, modifierCompanion)
                        val constructor = app.compose.internal.NodeCalls.constructor()
                        // Emit the row layout node and apply its properties
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor)
                        } else {
                            composerImpl.useNode()
                        }
                        app.compose.internal.NodeCalls.set(
                            composerBase,
                            boxMeasurePolicy,
                            app.compose.internal.NodeCalls.setMeasurePolicy()
                        )
                        app.compose.internal.NodeCalls.set(
                            composerBase,
                            localMap,
                            app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                        )
                        app.compose.internal.NodeCalls.set(
                            composerBase,
                            currentCompositeKeyHash,
                            app.compose.internal.NodeCalls.setCompositeKeyHash()
                        )
                        app.compose.internal.NodeCalls.init(
                            composerBase,
                            app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                        )
                        app.compose.internal.NodeCalls.set(
                            composerBase,
                            modifier,
                            app.compose.internal.NodeCalls.setModifier()
                        )
                        // The check icon vector is built once and cached
                        var checkIcon = CheckIcons.roundedCheck
                        // Only the first success composition builds the vector. After that,
                        // CheckIcons.roundedCheck holds it for every later composition, across all
                        // instances of this class.
                        if (checkIcon == null) {
                            // The builder is named Rounded.Check, and all four of its size
                            // arguments are 24.
                            val builder = androidx.compose.ui.graphics.vector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                                "Rounded.Check",
                                24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                            )
                            val emptyPath = androidx.compose.ui.graphics.vector.Kkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            val fill = androidx.compose.ui.graphics.Illlllllllllllllllllllllllll_2(
                                androidx.compose.ui.graphics.Color.Black
                            )
                            val pathBuilder = androidx.compose.ui.graphics.vector.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(0)
                            pathBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(9.0f, 16.17f)
                            pathBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(5.53f, 12.7f)
                            pathBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                            pathBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                            pathBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(4.18f, 4.18f)
                            pathBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                            pathBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(20.29f, 7.71f)
                            pathBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                            pathBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                            pathBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(9.0f, 16.17f)
                            pathBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                            // Runs after every path command, so the builder receives the complete
                            // path, with the Black fill, before it is built below.
                            androidx.compose.ui.graphics.vector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                builder,
                                pathBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                                fill,
                                14336
                            )
                            // The built vector is stored back, so the null check above is false on
                            // the next composition.
                            checkIcon = builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                            CheckIcons.roundedCheck = checkIcon
                        }
                        // Draws the cached vector at 18 by 18, tinted with fgColor, with null
                        // passed as the second argument.
                        androidx.compose.material3.Illlllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            checkIcon,
                            null,
                            Sizing.size(modifierCompanion, 18),
                            fgColor,
                            composerBase,
                            432,
                            0
                        )
                        Spacers.spacer(
                            composerBase,
                            Sizing.width(modifierCompanion, 8)
                        )
                        // The count is the only format argument for resource 2131886653; for a
                        // count of 3, the array holds just that 3.
                        MaterialText.text(
                            ComposeHelpers.getFormattedString(
                                2131886653,
                                arrayOf<Any?>(result.count),
                                composerBase
                            ),
                            null, fgColor, TextUnits.fromSp(16), null,
                            ContentColorRole.EMPHASIZED, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextViewUtils.defaultTextStyle(), composerBase, 199680, 0,
                            65490
                        )
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    }

                    is ErrorState -> {
                        val composerImpl = composerBase as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(864545999)
                        // The error branch reads no data from the result. It shows the fixed
                        // resource 2131886654, with no row and no leading graphic.
                        MaterialText.text(
                            ComposeHelpers.getString(
                                composerBase,
                                2131886654
                            ),
                            null, fgColor, TextUnits.fromSp(16), null,
                            ContentColorRole.EMPHASIZED, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextViewUtils.defaultTextStyle(), composerBase, 199680, 0,
                            65490
                        )
                        composerImpl.endReplaceGroup()
                    }

                    is IdleResult -> {
                        val composerImpl = composerBase as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(861835855)
                        // The idle branch shows the same resource 2131886654 as the error branch,
                        // but under a separate group key.
                        MaterialText.text(
                            ComposeHelpers.getString(
                                composerBase,
                                2131886654
                            ),
                            null, fgColor, TextUnits.fromSp(16), null,
                            ContentColorRole.EMPHASIZED, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextViewUtils.defaultTextStyle(), composerBase, 199680, 0,
                            65490
                        )
                        composerImpl.endReplaceGroup()
                    }

                    else -> {
                        // Any OperationResult outside the four handled subclasses ends composition
                        // with the exception built by noBranchMatched.
                        throw UnsafeCompositeErrorManager.noBranchMatched(
                            composerBase as androidx.compose.runtime.Composer,
                            -1634766497,
                            false
                        )
                    }
                }
            }

            else -> {
                // A null or non-String state throws here.
                val title = state as String
                val fontSize = TextUnits.fromSp(12)
                val fontWeight = ContentColorRole.EMPHASIZED
                val textStyle = TextViewUtils.defaultTextStyle()
                // The bits of changed above the lowest three are shifted down, masked with 0xe and
                // merged with 0x30c00. For changed = 0x10, the shift gives 2, masking keeps 2, and
                // the result is 0x30c02.
                MaterialText.text(
                    title, null, firstArg, fontSize, null, fontWeight, null,
                    0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composerBase,
                    ((changed shr 3) and 0xe) or 0x30c00, 3120, 55250
                )
            }

        }
    }
}
