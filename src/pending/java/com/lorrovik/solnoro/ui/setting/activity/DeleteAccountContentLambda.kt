/*
 * Runs one of eleven composable content blocks from a single three-argument function object:
 * branches 0 to 9 plus a fallback, chosen by the arity passed to the constructor. Most branches
 * take a row scope, a Composer and change flags. They use the flags to decide whether to emit or
 * skip to the group end, and each emits at most one styled text. Some texts come from string and
 * color resources. Others are built at run time: a fixed hex string becomes bytes, the bytes
 * become a String, and that String is passed through TextCodec. The two AnimatedVisibilityScope
 * branches build layout nodes directly on the Composer, and they must open and close each node in
 * strict nested order.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Wwwwwww_2
import androidx.compose.material.MaterialText
import androidx.compose.runtime.Composer
import codec.TextCodec
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt
import com.lorrovik.solnoro.ui.vip.ActivatedDevicesDialogs
import com.lorrovik.solnoro.ui.vip.account.DeleteAccountActivity
import encoding.TextDecoding
import font.FontWeights
import kotlin.Function3 as TriFunction
import kotlin.Unit
import layout.Arrangements
import layout.ColumnLayout
import layout.RowContentScope
import layout.RowLayout
import layout.SizeModifiers
import layout.Spacing
import modifier.ModifierMaterializer
import res.ComposeLayoutHelper
import support.ComposeSupport
import theme.TextSizeValues
import app.theme4.ThemeHolder
import typography.TextStyles

/**
 * Each instance is fixed to one block by arity, which invoke reads on every call and nothing
 * changes afterwards. A caller that needs another block needs another instance. Any arity outside
 * 0 to 9 falls through to the last branch.
 */
class DeleteAccountContentLambda(@JvmField val arity: Int) : TriFunction<Any?, Any?, Any?, Any?> {

    /**
     * All three arguments are cast to the types the chosen branch expects, so a mismatched
     * argument throws ClassCastException. Every branch returns the same Unit.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val id = arity
        // emptyModifier is the bare Modifier companion. It is the starting point onto which the
        // branches chain their size, padding and other modifiers.
        val emptyModifier = androidx.compose.ui.Modifier
        val result = Unit
        // position starts at 0 on every call and only branch 7's decoding loop advances it. So
        // whenever branches 9 and the fallback read it, it is still 0.
        var position = 0
        return when (id) {
            0 -> {
                scopeArg as RowContentScope
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                // Example: changed = 16 gives 16, so this is false and shouldExecute may allow a
                // skip. changed = 17 or 0 differs from 16 and forces execution. Bit 0 is also
                // passed on separately as forceFlag.
                val notSkipping = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(notSkipping, forceFlag)) {
                    // Both the string and the color come from resource ids through the composer.
                    // The zero and null arguments are left to default, and the mask 131066 marks
                    // which positions are defaulted.
                    MaterialText.text(ComposeSupport.stringRes(composer,
                            2131886635), null, ComposeLayoutHelper.color(2131100757),
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131066)
                } else {
                    // Skipping keeps whatever this group emitted earlier instead of emitting the
                    // text again.
                    composerImpl.skipToGroupEnd()
                }
                result
            }
            1 -> {
                scopeArg as RowContentScope
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                val notSkipping = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(notSkipping, forceFlag)) {
                    // Same as branch 0, but with the neighbouring string resource id.
                    MaterialText.text(ComposeSupport.stringRes(composer,
                            2131886636), null, ComposeLayoutHelper.color(2131100757),
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131066)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                result
            }
            2 -> {
                scopeArg as RowContentScope
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                val notSkipping = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(notSkipping, forceFlag)) {
                    // Unlike branches 0 and 1, this call passes TextStyles.defaultStyle(). Its
                    // final mask is 65530 instead of 131066, which clears bit 16 (65536), matching
                    // that the style position is now supplied.
                    MaterialText.text(ComposeSupport.stringRes(composer,
                            2131889106), null, ComposeLayoutHelper.color(2131100757),
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyles.defaultStyle(), composer, 0, 0, 65530)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                result
            }
            3 -> {
                scopeArg as RowContentScope
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                val notSkipping = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(notSkipping, forceFlag)) {
                    // Same shape as branch 2, with a different string resource id.
                    MaterialText.text(ComposeSupport.stringRes(composer,
                            2131888690), null, ComposeLayoutHelper.color(2131100757),
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyles.defaultStyle(), composer, 0, 0, 65530)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                result
            }
            4 -> {
                scopeArg as RowContentScope
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                val notSkipping = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(notSkipping, forceFlag)) {
                    // Turns the hex pairs into bytes
                    val bytes = ByteArray(16)
                    // The loop below stops only when index equals last, so last must be the final
                    // even index it visits. For 32 hex digits filling 16 bytes, that index is 30,
                    // and the writes go to bytes[0] through bytes[15].
                    val last = ComposeSupport.lastElement(0, 31, 2)
                    if (last >= 0) {
                        var index = 0
                        while (true) {
                            // Each pass handles one digit pair. digitAt reads the digit at the
                            // even index and its value is shifted four bits left (a digit 7
                            // becomes 112). withLowDigit then works in the digit one place further
                            // on to produce the byte.
                            bytes[index / 2] = TextDecoding.withLowDigit("354c7961355a4759365a794135352b6c",
                                    index, 1, 16, 16,
                                    TextDecoding.digitAt(index, 16, 16,
                                    "354c7961355a4759365a794135352b6c") shl 4).toByte()
                            if (index == last) {
                                break
                            }
                            index += 2
                        }
                    }
                    // The bytes are read as text using the charset named here. That text then goes
                    // through TextCodec before display, so the label shown is the codec's output
                    // and not the hex itself.
                    val text = String(bytes,
                            kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                    val label = TextDecoding.checkedResult("defaultCharset(...)",
                            TextDecoding.decodeWith(TextCodec.Companion, text))
                    // The 3072 flag and the 131058 mask in the call below differ from branch 0's
                    // values (0 and 131066). 131058 clears bit 3 (value 8), the font size
                    // position, because the size is now passed.
                    val fontSize = TextSizeValues.BODY
                    MaterialText.text(label, null,
                            ThemeHolder.getColorScheme().primary,
                            fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3072, 0, 131058)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                result
            }
            5 -> {
                // Unlike the row branches, the first argument here is a Boolean state, not a
                // scope.
                val checked = scopeArg as Boolean
                val composer = composerArg as Composer
                var changed = flagsArg as Int
                // When bits 1 and 2 carry no change information yet, the composer is asked
                // directly. It sets 4 if checked changed since the last composition and 2 if it
                // did not.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as Composer)
                            .changed(checked)) 4 else 2
                }
                // The mask 0x13 also covers the state bits. Example: changed = 16 with checked
                // unchanged becomes 18, which equals 18, so a skip is allowed. If checked changed,
                // the value becomes 20; masking gives 16, which differs from 18, so the block
                // runs.
                val notSkipping = (changed and 0x13) != 18
                val forceFlag = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(notSkipping, forceFlag)) {
                    // Both states make the same StatusIcon call at the same size. The distinct
                    // group keys 767883856 and 767992976 keep them as separate groups, so flipping
                    // checked replaces the group instead of updating it in place.
                    if (checked) {
                        composerImpl.startReplaceGroup(767883856)
                        ActivatedDevicesDialogs.StatusIcon(SizeModifiers.withSize(emptyModifier,
                                ComposeLayoutHelper.dimension(2131165394,
                                composer, 0)), composer, 0)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(767992976)
                        ActivatedDevicesDialogs.StatusIcon(SizeModifiers.withSize(emptyModifier,
                                ComposeLayoutHelper.dimension(2131165394,
                                composer, 0)), composer, 0)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                result
            }
            6 -> {
                // This branch reads no flags and never skips, so its whole layout is emitted on
                // every call.
                scopeArg as AnimatedVisibilityScope
                val composer = composerArg as Composer
                flagsArg as Int
                // The outer column fills the full width, and its children are placed top to
                // bottom, aligned to the start edge.
                val columnModifier = SizeModifiers.fillWidth(emptyModifier, 1.0f)
                val columnPolicy = ColumnLayout.measurePolicy(androidx.compose.foundation.layout.Arrangement.Top,
                        androidx.compose.ui.Alignment.Start, composer,
                        0)
                val composerImpl = composer as Composer
                val columnKeyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnMaterialized = ModifierMaterializer.materialize(composer,
                        columnModifier)
                val nodeFactory = app.compose.internal.NodeCalls.constructor()
                // A node is created only while the composer is inserting; on recomposition the
                // existing node is reused and the setters below update it. Every startReusableNode
                // must be matched by an endNode later in the same branch.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // These setters are fetched once and reused for the row node below. That way both
                // nodes get their measure policy, locals, key hash and modifier applied through
                // the same calls.
                val setMeasurePolicy = app.compose.internal.NodeCalls.setMeasurePolicy()
                app.compose.internal.NodeCalls.set(composer,
                        columnPolicy, setMeasurePolicy)
                val setLocals = app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                app.compose.internal.NodeCalls.set(composer, columnLocals,
                        setLocals)
                val setKeyHash = app.compose.internal.NodeCalls.setCompositeKeyHash()
                app.compose.internal.NodeCalls.set(composer, columnKeyHash,
                        setKeyHash)
                val applyKeyHash = app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                app.compose.internal.NodeCalls.init(composer, applyKeyHash)
                val setModifier = app.compose.internal.NodeCalls.setModifier()
                app.compose.internal.NodeCalls.set(composer,
                        columnMaterialized, setModifier)
                // The row is opened before the column is closed, which makes it the column's first
                // child. It fills the width and is padded by a dimension resource.
                val rowModifier = Spacing.withPadding(SizeModifiers.fillWidth(emptyModifier,
                        1.0f),
                        ComposeLayoutHelper.dimension(2131165416, composer, 0))
                val rowPolicy = RowLayout.measurePolicy(androidx.compose.foundation.layout.Arrangement.Start,
                        androidx.compose.ui.Alignment.Top, composer, 0)
                val rowKeyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowMaterialized = ModifierMaterializer.materialize(composer,
                        rowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                app.compose.internal.NodeCalls.set(composer, rowPolicy,
                        setMeasurePolicy)
                app.compose.internal.NodeCalls.set(composer, rowLocals,
                        setLocals)
                // For the row, the key hash is applied through HelperUtils instead of the separate
                // set and init calls used for the column.
                HelperUtils.applyCompositeKeyHash(rowKeyHash,
                        composer, setKeyHash, composer,
                        applyKeyHash)
                app.compose.internal.NodeCalls.set(composer,
                        rowMaterialized, setModifier)
                // Turns the hex pairs into bytes
                val headerBytes = ByteArray(16)
                // Same 16-byte decoding pattern as branch 4, over a different 32-digit string.
                val headerLast = ComposeSupport.lastElement(0, 31, 2)
                if (headerLast >= 0) {
                    var headerIndex = 0
                    while (true) {
                        headerBytes[headerIndex / 2] = TextDecoding.withLowDigit("366175593537716e3559716636494f39",
                                headerIndex, 1, 16, 16,
                                TextDecoding.digitAt(headerIndex, 16, 16,
                                "366175593537716e3559716636494f39") shl 4).toByte()
                        if (headerIndex == headerLast) {
                            break
                        }
                        headerIndex += 2
                    }
                }
                val header = String(headerBytes,
                        kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                MaterialText.text(TextDecoding.checkedResult("defaultCharset(...)",
                        TextDecoding.decodeWith(TextCodec.Companion, header)),
                        null,
                        ThemeHolder.getColorScheme().primary,
                        ComposeLayoutHelper.sp(16), null,
                        FontWeights.TITLE, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 199680, 0, 131026)
                // A spacer sized by a dimension resource sits between the header and body texts
                // inside the row.
                HelperUtils.dimenSpacer(2131165722, composer, 0,
                        emptyModifier, composer)
                // The resulting modifier is applied only to the body text below, not to the
                // header.
                val marqueeModifier = Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(emptyModifier,
                        Int.MAX_VALUE, 0, 58)
                // Turns the hex pairs into bytes
                val bodyBytes = ByteArray(132)
                // The body string has 264 hex digits, so last is 262 and the loop fills all 132
                // bytes, with bodyIndex / 2 running from 0 to 131.
                val bodyLast = ComposeSupport.lastElement(0, 263, 2)
                if (bodyLast >= 0) {
                    var bodyIndex = 0
                    while (true) {
                        bodyBytes[bodyIndex / 2] = TextDecoding.withLowDigit("384a2b536d69446f703650706c49487071356a6e7571666e69596767505344776e354b71494f694f742b572b6c2b6162744f576b6d75574b6e2b694476534172495043666a4c6767364b367035377134365a653035592b5935623658357075303561573949437367384a2b6c7043446d6c4b2f6d6a49486c7649446c6a35486f6749553d",
                                bodyIndex, 1, 16, 16,
                                TextDecoding.digitAt(bodyIndex, 16, 16,
                                "384a2b536d69446f703650706c49487071356a6e7571666e69596767505344776e354b71494f694f742b572b6c2b6162744f576b6d75574b6e2b694476534172495043666a4c6767364b367035377134365a653035592b5935623658357075303561573949437367384a2b6c7043446d6c4b2f6d6a49486c7649446c6a35486f6749553d")
                                shl 4).toByte()
                        if (bodyIndex == bodyLast) {
                            break
                        }
                        bodyIndex += 2
                    }
                }
                val body = String(bodyBytes,
                        kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                // The body differs from the header in color, size, weight and modifier. It also
                // passes 1 where every other call here passes 0, and its masks (3072, 122832)
                // reflect the larger set of supplied arguments.
                MaterialText.text(TextDecoding.checkedResult("defaultCharset(...)",
                        TextDecoding.decodeWith(TextCodec.Companion, body)),
                        marqueeModifier,
                        ThemeHolder.getColorScheme().secondary,
                        ComposeLayoutHelper.sp(12), null,
                        FontWeights.BODY, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                        composer, 199728, 3072, 122832)
                // This first endNode closes the row, so the HorizontalLine that follows becomes a
                // child of the column, drawn below the row. The second endNode closes the column.
                // Swapping their order would put the line inside the row.
                composerImpl.endNode()
                ComponentsKt.HorizontalLine(null, 0L,
                        composer, 0, 3)
                composerImpl.endNode()
                result
            }
            7 -> {
                scopeArg as RowContentScope
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                val notSkipping = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(notSkipping, forceFlag)) {
                    // Turns the hex pairs into bytes
                    val bytes = ByteArray(20)
                    // Here 40 hex digits fill 20 bytes, so last is 38. Unlike branches 4 and 6,
                    // the loop counter is the shared position variable, which is why position is
                    // non-zero after this branch.
                    val last = ComposeSupport.lastElement(0, 39, 2)
                    if (last >= 0) {
                        while (true) {
                            bytes[position / 2] = TextDecoding.withLowDigit("35622b59364b367735612b473536434237377966",
                                    position, 1, 16, 16,
                                    TextDecoding.digitAt(position, 16, 16,
                                    "35622b59364b367735612b473536434237377966") shl 4).toByte()
                            if (position == last) {
                                break
                            }
                            position += 2
                        }
                    }
                    val text = String(bytes,
                            kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                    val label = TextDecoding.checkedResult("defaultCharset(...)",
                            TextDecoding.decodeWith(TextCodec.Companion, text))
                    // Passing an explicit size here is what sets the 3072 flag and the 131058
                    // mask, as in branch 4.
                    val fontSize = ComposeLayoutHelper.sp(14)
                    MaterialText.text(label, null,
                            ThemeHolder.getColorScheme().accent,
                            fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3072, 0, 131058)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                result
            }
            8 -> {
                // Like branch 6, this branch never skips. It opens one column node with the bare
                // modifier, emits a spacer and then a text inside it, and closes the node.
                scopeArg as AnimatedVisibilityScope
                val composer = composerArg as Composer
                flagsArg as Int
                val stability = DeleteAccountActivity.stability
                val columnPolicy = ColumnLayout.measurePolicy(androidx.compose.foundation.layout.Arrangement.Top,
                        androidx.compose.ui.Alignment.Start, composer,
                        0)
                val composerImpl = composer as Composer
                val keyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
                val locals = composerImpl.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer,
                        emptyModifier)
                val nodeFactory = app.compose.internal.NodeCalls.constructor()
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                app.compose.internal.NodeCalls.set(composer,
                        columnPolicy,
                        app.compose.internal.NodeCalls.setMeasurePolicy())
                app.compose.internal.NodeCalls.set(composer, locals,
                        app.compose.internal.NodeCalls.setResolvedCompositionLocals())
                app.compose.internal.NodeCalls.set(composer,
                        keyHash, app.compose.internal.NodeCalls.setCompositeKeyHash())
                app.compose.internal.NodeCalls.init(composer,
                        app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
                app.compose.internal.NodeCalls.set(composer,
                        materialized,
                        app.compose.internal.NodeCalls.setModifier())
                // The spacer's height comes from the same dimension resource branch 6 uses between
                // its two texts.
                Spacing.spacer(composer,
                        SizeModifiers.withHeight(emptyModifier,
                        ComposeLayoutHelper.dimension(2131165722, composer, 0)))
                MaterialText.text("", null,
                        ThemeHolder.getColorScheme().hint,
                        ComposeLayoutHelper.sp(14), null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, TextStyles.defaultStyle(),
                        composer, 3072, 0, 65522)
                // Only one node is opened in this branch, so a single endNode closes it.
                composerImpl.endNode()
                result
            }
            9 -> {
                scopeArg as RowContentScope
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                // Because position is still 0 here, this gives 1 when the flags demand execution
                // and 0 otherwise, matching the boolean the other row branches compute.
                val notSkipping = if ((changed and 0x11) != 16) 1 else position
                val forceFlag = changed and 1
                val composerImpl = composer as Composer
                // When execution is required nothing is emitted, so this branch contributes only
                // the skip decision.
                if (!composerImpl.shouldExecute(notSkipping != 0, forceFlag)) {
                    composerImpl.skipToGroupEnd()
                }
                result
            }
            else -> {
                // Every arity other than 0 to 9 lands here and behaves exactly like branch 9.
                scopeArg as RowContentScope
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                val notSkipping = if ((changed and 0x11) != 16) 1 else position
                val forceFlag = changed and 1
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(notSkipping != 0, forceFlag)) {
                    composerImpl.skipToGroupEnd()
                }
                result
            }
        }
    }
}
