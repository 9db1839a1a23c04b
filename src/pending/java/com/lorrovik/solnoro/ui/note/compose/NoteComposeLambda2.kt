/*
 * Holds the composable bodies of several note-screen slots in one three-argument function object,
 * and its fixed switchIndex picks the branch that runs on each call. The caller passes a receiver
 * scope as p1, the current Composer as p2 and an Int of change flags as p3, except in branch 19,
 * which takes other types. Each branch casts these arguments and returns Unit. Most branches test
 * the flags through ComposerImpl.shouldExecute, then either emit their content or call
 * skipToGroupEnd so the group keeps what it last composed. Branches 13, 22 and 23 build a layout
 * node step by step: open it, set its measure policy, locals, key hash and modifier, emit
 * children, then close it. Many indices repeat the same body.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Xxx_2
import androidx.compose.material.MaterialText
import androidx.compose.material3.Uuuuuuuuuu_2
import androidx.compose.material3.Material3Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables
import resources.ComposeStrings
import typography.TextStyles
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.AppColors as ThemeColors
import util.ResourceUtils
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth

// Composable lambda bodies of the note screens, selected by switchIndex.
class NoteComposeLambda2(@JvmField val switchIndex: Int) : (Any?, Any?, Any?) -> Any {
    /**
     * switchIndex is set once in the constructor, so a given instance runs the same branch on
     * every call. Any value outside 0 to 28, negative ones included, falls to the else branch. The
     * casts at the top of each branch throw before anything is emitted if the caller passes null
     * or an argument of another type.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (switchIndex) {
        0 -> {
            // Branch 0 emits nothing. It only casts its arguments and decides whether to skip the
            // group.
            val receiver = p1 as Kkkkkkkkkkkk.Wwwwwwww_2
            val composer = p2 as Composer
            val switches = p3 as Int
            // Bits 0 and 4 of the change flags are masked with 0x11. With switches = 16 the masked
            // value is 16, so restartable is false. With switches = 0, 1 or 17 it is true.
            // restartable is false only when bit 4 is set and bit 0 is clear.
            val restartable = (switches and 0x11) != 16
            // Only bit 0 goes on to shouldExecute as its flags argument: switches = 17 gives 1 and
            // switches = 16 gives 0.
            val flags = switches and 1
            val composerImpl = composer as ComposerImpl
            // When shouldExecute returns false, skipToGroupEnd moves the composer past this group
            // and keeps its earlier content. When it returns true, this branch has nothing to draw
            // and just returns.
            if (!composerImpl.shouldExecute(restartable, flags)) {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            // Branches 1, 3, 6 and 10 share the same body.
            val receiver = p1 as Kkkkkkkkkkkk.Wwwwwwww_2
            val composer = p2 as Composer
            val switches = p3 as Int
            val restartable = (switches and 0x11) != 16
            val flags = switches and 1
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(restartable, flags)) {
                // ContentPlaceholder receives the composer plus the fixed arguments 0, 1 and null.
                // Nothing it is given depends on the receiver or the flags.
                ResourceUtils.ContentPlaceholder(0, 1, composer, null)
            } else {
                // Skipping here keeps the placeholder composed last time, so it is not called
                // again until shouldExecute lets the body run.
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        2 -> {
            // Branches 2, 7 and 11 share the same body.
            val receiver = p1 as Kkkkkkkkkkkk.Wwwwwwww_2
            val composer = p2 as Composer
            val switches = p3 as Int
            val restartable = (switches and 0x11) != 16
            val flags = switches and 1
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(restartable, flags)) {
                // The label string is read through ComposeStrings.getString with the composer.
                // ResourceUtils.stringOf, used by branches 24 and 25, takes no composer. The icon
                // id and the string id are fixed for every call.
                ResourceUtils.IconLabel(2131231229, ComposeStrings.getString(composer, 2131888201), null, composer, 0, 4)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            // Same body as branch 1.
            val receiver = p1 as Kkkkkkkkkkkk.Wwwwwwww_2
            val composer = p2 as Composer
            val switches = p3 as Int
            val restartable = (switches and 0x11) != 16
            val flags = switches and 1
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(restartable, flags)) {
                ResourceUtils.ContentPlaceholder(0, 1, composer, null)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        4 -> {
            // Branches 4, 8, 12, 14 and 15 share this body. They have no shouldExecute check, so
            // the call below runs each time the lambda is invoked, whatever the flags in p3 say.
            val receiver = p1 as AnimatedVisibilityScope
            val composer = p2 as Composer
            p3 as Int
            // A fraction of 1.0f takes the whole incoming width; 0.5f would take half of it.
            val modifier = Modifier.fillMaxWidth(1.0f)
            // The first colour comes from ResourceUtils.colorOf and the second is
            // Color.Transparent. The literal numbers before them are passed through unchanged, and
            // the modifier goes last.
            Uuuuuuuuuu_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.0f, 0, 390, 24,
                ResourceUtils.colorOf(2131099844),
                androidx.compose.ui.graphics.Color.Transparent, composer,
                modifier)
            Unit
        }
        5 -> {
            // Same body as branch 0: nothing is emitted, and only the skip decision is made.
            val receiver = p1 as Kkkkkkkkkkkk.Wwwwwwww_2
            val composer = p2 as Composer
            val switches = p3 as Int
            val restartable = (switches and 0x11) != 16
            val flags = switches and 1
            val composerImpl = composer as ComposerImpl
            if (!composerImpl.shouldExecute(restartable, flags)) {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            // Same body as branch 1.
            val receiver = p1 as Kkkkkkkkkkkk.Wwwwwwww_2
            val composer = p2 as Composer
            val switches = p3 as Int
            val restartable = (switches and 0x11) != 16
            val flags = switches and 1
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(restartable, flags)) {
                ResourceUtils.ContentPlaceholder(0, 1, composer, null)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        7 -> {
            // Same body as branch 2.
            val receiver = p1 as Kkkkkkkkkkkk.Wwwwwwww_2
            val composer = p2 as Composer
            val switches = p3 as Int
            val restartable = (switches and 0x11) != 16
            val flags = switches and 1
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(restartable, flags)) {
                ResourceUtils.IconLabel(2131231229, ComposeStrings.getString(composer, 2131888201), null, composer, 0, 4)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        8 -> {
            // Same body as branch 4, again without a skip check.
            val receiver = p1 as AnimatedVisibilityScope
            val composer = p2 as Composer
            p3 as Int
            val modifier = Modifier.fillMaxWidth(1.0f)
            Uuuuuuuuuu_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.0f, 0, 390, 24,
                ResourceUtils.colorOf(2131099844),
                androidx.compose.ui.graphics.Color.Transparent, composer,
                modifier)
            Unit
        }
        9 -> {
            // Same body as branch 0.
            val receiver = p1 as Kkkkkkkkkkkk.Wwwwwwww_2
            val composer = p2 as Composer
            val switches = p3 as Int
            val restartable = (switches and 0x11) != 16
            val flags = switches and 1
            val composerImpl = composer as ComposerImpl
            if (!composerImpl.shouldExecute(restartable, flags)) {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        10 -> {
            // Same body as branch 1.
            val receiver = p1 as Kkkkkkkkkkkk.Wwwwwwww_2
            val composer = p2 as Composer
            val switches = p3 as Int
            val restartable = (switches and 0x11) != 16
            val flags = switches and 1
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(restartable, flags)) {
                ResourceUtils.ContentPlaceholder(0, 1, composer, null)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        11 -> {
            // Same body as branch 2.
            val receiver = p1 as Kkkkkkkkkkkk.Wwwwwwww_2
            val composer = p2 as Composer
            val switches = p3 as Int
            val restartable = (switches and 0x11) != 16
            val flags = switches and 1
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(restartable, flags)) {
                ResourceUtils.IconLabel(2131231229, ComposeStrings.getString(composer, 2131888201), null, composer, 0, 4)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        12 -> {
            // Same body as branch 4.
            val receiver = p1 as AnimatedVisibilityScope
            val composer = p2 as Composer
            p3 as Int
            val modifier = Modifier.fillMaxWidth(1.0f)
            Uuuuuuuuuu_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.0f, 0, 390, 24,
                ResourceUtils.colorOf(2131099844),
                androidx.compose.ui.graphics.Color.Transparent, composer,
                modifier)
            Unit
        }
        13 -> {
            // Branch 13 emits one box-style layout node by hand and draws a single icon inside it
            // that fills the node.
            val receiver = p1 as Kkkkkkkkkkkk.Wwwwwwww_2
            val composer = p2 as Composer
            val switches = p3 as Int
            val restartable = (switches and 0x11) != 16
            val flags = switches and 1
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(restartable, flags)) {
                // Modifier.Companion is the empty modifier chain. It is held in a local so both
                // the box modifier and the icon modifier start from the same base.
                val modifierCompanion: Modifier.Companion = Modifier
                // The box modifier first fills all available space. It is then passed to
                // Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwww together with a dimension
                // that ResourceUtils.dimenOf looks up through the composer.
                val boxModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwww(
                    modifierCompanion.fillMaxSize(1.0f),
                    ResourceUtils.dimenOf(2131165722, composer, 0))
                // The measure policy, key hash, local map and materialized modifier are all
                // computed before the node is opened. The setters can then write them straight
                // into the node once it is created or reused.
                val measurePolicy = app.compose.internal.NodeCalls.boxMeasurePolicy(
                    androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll, false)
                // java.lang.Long.hashCode folds the 64-bit key into an Int by XOR-ing its high and
                // low halves. For example, 0x0000000100000002 gives 1 xor 2 = 3.
                val keyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
                // The CompositionLocal map current at this point is written onto the node by the
                // setResolvedCompositionLocals setter below.
                val localMap = composerImpl.currentCompositionLocalMap
                // The modifier is materialized with the composer before the node opens. The
                // result, not boxModifier itself, is what the node receives.
                val materializedModifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, boxModifier)
                val nodeFactory = app.compose.internal.NodeCalls.constructor()
                // startReusableNode must come before createNode or useNode. It is matched by the
                // endNode after the children. Children emitted before this call or after endNode
                // would not belong to this node.
                composerImpl.startReusableNode()
                // inserting is true when this group is composed for the first time at this
                // position. In that case a new node is built from the factory. Otherwise useNode
                // takes back the node already recorded for this slot.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // The node's fields are set in a fixed order once the node exists: measure policy,
                // composition locals, key hash, then the init call, then the materialized modifier
                // last.
                app.compose.internal.NodeCalls.set(composer,
                    measurePolicy, app.compose.internal.NodeCalls.setMeasurePolicy())
                app.compose.internal.NodeCalls.set(composer,
                    localMap, app.compose.internal.NodeCalls.setResolvedCompositionLocals())
                app.compose.internal.NodeCalls.set(composer,
                    keyHash, app.compose.internal.NodeCalls.setCompositeKeyHash())
                app.compose.internal.NodeCalls.init(composer,
                    app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
                app.compose.internal.NodeCalls.set(composer,
                    materializedModifier,
                    app.compose.internal.NodeCalls.setModifier())
                // The icon's own modifier also starts from the empty chain and fills the box. It
                // does not reuse the box's resource dimension.
                val iconModifier = modifierCompanion.fillMaxSize(1.0f)
                // The painter is loaded by resource id through the composer. null is passed as the
                // content description, and the tint is the theme's iconColor, read when the body
                // runs.
                androidx.compose.material3.Illlllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkk(2131230941, composer, 6), null, iconModifier,
                    ThemeColors.current().iconColor,
                    composer, 432, 0)
                // endNode closes the node opened by startReusableNode. It must run only on the
                // executing path, because the skip path never opened a node.
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        14 -> {
            // Same body as branch 4.
            val receiver = p1 as AnimatedVisibilityScope
            val composer = p2 as Composer
            p3 as Int
            val modifier = Modifier.fillMaxWidth(1.0f)
            Uuuuuuuuuu_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.0f, 0, 390, 24,
                ResourceUtils.colorOf(2131099844),
                androidx.compose.ui.graphics.Color.Transparent, composer,
                modifier)
            Unit
        }
        15 -> {
            // Same body as branch 4.
            val receiver = p1 as AnimatedVisibilityScope
            val composer = p2 as Composer
            p3 as Int
            val modifier = Modifier.fillMaxWidth(1.0f)
            Uuuuuuuuuu_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.0f, 0, 390, 24,
                ResourceUtils.colorOf(2131099844),
                androidx.compose.ui.graphics.Color.Transparent, composer,
                modifier)
            Unit
        }
        16 -> {
            // Branch 16 draws an icon followed by a caption, and both use the theme's
            // secondaryContentColor.
            val receiver = p1 as Kkkkkkkkkkkk.IIlll_2
            val composer = p2 as Composer
            val switches = p3 as Int
            val restartable = (switches and 0x11) != 16
            val flags = switches and 1
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(restartable, flags)) {
                // The icon is loaded by id through the composer, and its size comes from a
                // resource dimension. That size is applied through
                // Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwwwwwww on a bare Modifier.
                val icon = i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkk(2131231190, composer, 6)
                val iconTint = ThemeColors.current().secondaryContentColor
                val iconSize = ResourceUtils.dimenOf(2131165416, composer, 0)
                // The empty string is passed as the icon's description, followed by the sized
                // modifier and the tint.
                androidx.compose.material.Ssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(icon,
                    "",
                    Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwwwwwww(Modifier, iconSize),
                    iconTint, composer, 48, 0)
                // The caption text is read through the composer and drawn at FontSizes.captionSize
                // with TextStyles.normal().
                val label = ComposeStrings.getString(composer, 2131887470)
                val labelColor = ThemeColors.current().secondaryContentColor
                MaterialText.text(label, null, labelColor,
                    FontSizes.captionSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 1, 0, null, TextStyles.normal(),
                    composer, 3072, 3072, 57330)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        17 -> {
            // Branch 17 runs without a shouldExecute check. It builds a full-width modifier,
            // applies a resource dimension through Kkkkkkkkkkkk.O000000000_2, then clips to a
            // shape from z9.
            val receiver = p1 as AnimatedVisibilityScope
            val composer = p2 as Composer
            p3 as Int
            // The two theme colours are passed in the order progressColor, then
            // progressTrackColor, after the clipped modifier.
            Xxx_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(
                        Modifier.fillMaxWidth(1.0f),
                        ResourceUtils.dimenOf(2131165694, composer, 0)).clip(z9.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww),
                ThemeColors.current().progressColor,
                ThemeColors.current().progressTrackColor,
                0, composer, 0, 8)
            Unit
        }
        18 -> {
            // Branch 18 also runs without a skip check and draws ReadCalendarComposables.TitleText
            // with a string read through the composer.
            val receiver = p1 as AnimatedVisibilityScope
            val composer = p2 as Composer
            p3 as Int
            // Of the four float slots in the modifier call, only the second gets a resource
            // dimension; the other three are 0.0f.
            ReadCalendarComposables.TitleText(0,
                composer,
                Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(
                    Modifier.fillMaxWidth(1.0f), 0.0f,
                    ResourceUtils.dimenOf(2131165748, composer, 0),
                    0.0f, 0.0f, 13),
                ComposeStrings.getString(composer, 2131888540))
            Unit
        }
        19 -> {
            // Branch 19 takes a Long, a String and an
            // Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 instead of a scope, a composer and
            // flags. It casts them, so an argument of another type throws, and it emits no UI.
            p1 as Long
            p2 as String
            p3 as Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            Unit
        }
        20 -> {
            // Branch 20 draws a single text at FontSizes.bodySize in the theme's primaryTextColor,
            // with TextStyles.normal() applied.
            val receiver = p1 as Kkkkkkkkkkkk.IIlll_2
            val composer = p2 as Composer
            val switches = p3 as Int
            val restartable = (switches and 0x11) != 16
            val flags = switches and 1
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(restartable, flags)) {
                val label = ComposeStrings.getString(composer, 2131886301)
                val labelColor = ThemeColors.current().primaryTextColor
                Material3Text.text(label, null, labelColor,
                    FontSizes.bodySize, null,
                    IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlllll, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.normal(), composer, 199680, 0, 65490)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        21 -> {
            val receiver = p1 as Kkkkkkkkkkkk.IIlll_2
            val composer = p2 as Composer
            val switches = p3 as Int
            val restartable = (switches and 0x11) != 16
            val flags = switches and 1
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(restartable, flags)) {
                // Branch 21 draws one text in the theme's accentTextColor and passes 0L where
                // branch 20 passes a font size.
                Material3Text.text(ComposeStrings.getString(composer, 2131888835), null,
                    ThemeColors.current().accentTextColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131066)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        22 -> {
            val receiver = p1 as Kkkkkkkkkkkk.IIlll_2
            val composer = p2 as Composer
            val switches = p3 as Int
            val restartable = (switches and 0x11) != 16
            val flags = switches and 1
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(restartable, flags)) {
                // Branch 22 emits a row node with children placed from the start and centred
                // vertically. The node sequence is the same as in branch 13, but with a row
                // measure policy.
                val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                val rowMeasurePolicy = app.compose.internal.NodeCalls.rowMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.Start,
                    verticalAlignment, composer, 48)
                val keyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
                val localMap = composerImpl.currentCompositionLocalMap
                val modifierCompanion: Modifier.Companion = Modifier
                // The row's own modifier is the bare Modifier, materialized with the composer
                // before the node opens.
                val materializedModifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, modifierCompanion)
                val nodeFactory = app.compose.internal.NodeCalls.constructor()
                composerImpl.startReusableNode()
                // As in branch 13, a new node is created only while inserting; otherwise the
                // existing one is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // The setters keep branch 13's order, with the modifier last.
                app.compose.internal.NodeCalls.set(composer,
                    rowMeasurePolicy, app.compose.internal.NodeCalls.setMeasurePolicy())
                app.compose.internal.NodeCalls.set(composer,
                    localMap, app.compose.internal.NodeCalls.setResolvedCompositionLocals())
                app.compose.internal.NodeCalls.set(composer,
                    keyHash, app.compose.internal.NodeCalls.setCompositeKeyHash())
                app.compose.internal.NodeCalls.init(composer,
                    app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
                app.compose.internal.NodeCalls.set(composer,
                    materializedModifier,
                    app.compose.internal.NodeCalls.setModifier())
                // The image modifier applies two resource dimensions, the inner one through
                // O000000000_2 and the outer one through Wwwwwwwwwwwwwwwwww_2.
                val imageModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwww(
                    Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwwwwwww(modifierCompanion,
                        ResourceUtils.dimenOf(2131165552, composer, 0)),
                    ResourceUtils.dimenOf(2131165392, composer, 0))
                // The painter is loaded by id through the composer, and an empty string is passed
                // as the description.
                androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkk(2131231086, composer, 6), "", imageModifier,
                    androidx.compose.ui.layout.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                    null, composer, 24624, 104)
                // HelperUtils.space puts a resource-sized gap between the image and the label
                // inside the row.
                HelperUtils.space(2131165722, composer, 0, modifierCompanion, composer)
                val label = ComposeStrings.getString(composer, 2131887510)
                // The label colour comes from ResourceUtils.colorOf rather than from the theme,
                // and its size is FontSizes.bodySize.
                val labelColor = ResourceUtils.colorOf(2131100757)
                MaterialText.text(label, null, labelColor,
                    FontSizes.bodySize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
                // Closes the row, so the image, the gap and the label are its only children.
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        23 -> {
            // Branch 23 builds the same row as branch 22, but with a different image and label.
            val receiver = p1 as Kkkkkkkkkkkk.IIlll_2
            val composer = p2 as Composer
            val switches = p3 as Int
            val restartable = (switches and 0x11) != 16
            val flags = switches and 1
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(restartable, flags)) {
                val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                val rowMeasurePolicy = app.compose.internal.NodeCalls.rowMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.Start,
                    verticalAlignment, composer, 48)
                val keyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
                val localMap = composerImpl.currentCompositionLocalMap
                val modifierCompanion: Modifier.Companion = Modifier
                val materializedModifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, modifierCompanion)
                val nodeFactory = app.compose.internal.NodeCalls.constructor()
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                app.compose.internal.NodeCalls.set(composer,
                    rowMeasurePolicy, app.compose.internal.NodeCalls.setMeasurePolicy())
                app.compose.internal.NodeCalls.set(composer,
                    localMap, app.compose.internal.NodeCalls.setResolvedCompositionLocals())
                app.compose.internal.NodeCalls.set(composer,
                    keyHash, app.compose.internal.NodeCalls.setCompositeKeyHash())
                app.compose.internal.NodeCalls.init(composer,
                    app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
                app.compose.internal.NodeCalls.set(composer,
                    materializedModifier,
                    app.compose.internal.NodeCalls.setModifier())
                // Only one resource dimension is applied to this image, not the two used in branch
                // 22.
                val imageModifier = Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwwwwwww(modifierCompanion,
                    ResourceUtils.dimenOf(2131165552, composer, 0))
                // This painter comes from x4 with the composer and 0, and the call passes 0.0f and
                // null in two slots before the composer.
                androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    x4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkkkkk(2131231351, composer, 0), "",
                    imageModifier, null,
                    androidx.compose.ui.layout.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                    0.0f, null, composer, 24632, 104)
                HelperUtils.space(2131165722, composer, 0, modifierCompanion, composer)
                // The label is read through the composer and coloured with the same colour
                // resource as branch 22's label.
                val label = ComposeStrings.getString(composer, 2131889060)
                val labelColor = ResourceUtils.colorOf(2131100757)
                MaterialText.text(label, null, labelColor,
                    FontSizes.bodySize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
                // Closes the row node opened for this branch.
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        24 -> {
            // Branches 24 and 25 differ only in their string id.
            val receiver = p1 as Kkkkkkkkkkkk.IIlll_2
            val composer = p2 as Composer
            val switches = p3 as Int
            val restartable = (switches and 0x11) != 16
            val flags = switches and 1
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(restartable, flags)) {
                // The text comes from ResourceUtils.stringOf, which receives no composer, unlike
                // the ComposeStrings.getString calls elsewhere. The colour comes from
                // ResourceUtils.colorOf.
                MaterialText.text(ResourceUtils.stringOf(2131887758),
                    null, ResourceUtils.colorOf(2131100757), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131066)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        25 -> {
            val receiver = p1 as Kkkkkkkkkkkk.IIlll_2
            val composer = p2 as Composer
            val switches = p3 as Int
            val restartable = (switches and 0x11) != 16
            val flags = switches and 1
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(restartable, flags)) {
                // Same call as branch 24 with another string id.
                MaterialText.text(ResourceUtils.stringOf(2131887457),
                    null, ResourceUtils.colorOf(2131100757), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131066)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        26 -> {
            // Branches 26 and 27 differ only in their string id, and both use the theme's
            // primaryTextColor.
            val receiver = p1 as Kkkkkkkkkkkk.IIlll_2
            val composer = p2 as Composer
            val switches = p3 as Int
            val restartable = (switches and 0x11) != 16
            val flags = switches and 1
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(restartable, flags)) {
                MaterialText.text(ComposeStrings.getString(composer, 2131887838), null,
                    ThemeColors.current().primaryTextColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131066)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        27 -> {
            val receiver = p1 as Kkkkkkkkkkkk.IIlll_2
            val composer = p2 as Composer
            val switches = p3 as Int
            val restartable = (switches and 0x11) != 16
            val flags = switches and 1
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(restartable, flags)) {
                // Same call as branch 26 with another string id.
                MaterialText.text(ComposeStrings.getString(composer, 2131887839), null,
                    ThemeColors.current().primaryTextColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131066)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        28 -> {
            // Branches 28 and else share this shape but use different string ids, and both read
            // their colour from ResourceUtils.colorOf.
            val receiver = p1 as Kkkkkkkkkkkk.IIlll_2
            val composer = p2 as Composer
            val switches = p3 as Int
            val restartable = (switches and 0x11) != 16
            val flags = switches and 1
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(restartable, flags)) {
                MaterialText.text(ComposeStrings.getString(composer, 2131886638), null,
                    ResourceUtils.colorOf(2131100757),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131066)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            // Every index not matched above, including any below 0 or above 28, lands here.
            val receiver = p1 as Kkkkkkkkkkkk.IIlll_2
            val composer = p2 as Composer
            val switches = p3 as Int
            val restartable = (switches and 0x11) != 16
            val flags = switches and 1
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(restartable, flags)) {
                // The string is read through the composer, and the rest of the text arguments are
                // the same as in branch 28.
                MaterialText.text(ComposeStrings.getString(composer, 2131886637), null,
                    ResourceUtils.colorOf(2131100757),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131066)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
    }
}
