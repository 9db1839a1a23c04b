package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.foundation.background
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.lorrovik.solnoro.ui.book.activity.BookInfoInvoker
import com.lorrovik.solnoro.ui.compose.components.TimelineComponents
import resources.ResourceUtils
import com.lorrovik.solnoro.ui.note.compose.NoteComposeParts
import theme.AppThemes
import app.theme4.ThemeHolder
import app.ui.util3.ComposeHelpers
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import app.theme4.TextSizes
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt
import com.lorrovik.solnoro.ui.data.common.ImportNotesCoroutine

// Members of ChapterComposeLambda3 that nothing calls; they need library internals and stay out of the build.
internal object ChapterComposeLambda3Unused {
    fun case0(p1: Any?, p2: Any?, p3: Any?): Any? {
                // The cast requires ComposerImpl, so another Composer implementation makes this
                // case throw.
                val composer = p2 as Composer
                val flags = p3 as Int
                // The second argument is false only when bit 4 of flags is set and bit 0 is clear.
                // Flags 16 give 16 & 0x11 = 16, so false. Flags 17 give 17 and flags 0 give 0, so
                // both are true. When the call returns false, skipToGroupEnd runs instead of the
                // Text.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    Text(ComposeHelpers.stringResource(composer, 2131889299), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
    }

    fun case1(p1: Any?, p2: Any?, p3: Any?): Any? {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Cases 1, 3 and 7 have identical bodies; editing one leaves the other two
                    // unchanged.
                    Text("检查配置", Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(Modifier, 24, 4), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
    }

    fun case2(p1: Any?, p2: Any?, p3: Any?): Any? {
                val composer = p2 as Composer
                // This body reads no flags and has no skip branch, so the row is emitted on every
                // call.
                val fillWidth = Modifier.fillMaxWidth(1.0f)
                val padding = 12f
                // Three of the padding values are 12 and the last is 0.
                val rowModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwww(fillWidth, padding, padding,
                    padding, 0f)
                val verticalAlignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.IIlllllll
                val measurePolicy = app.compose.internal.NodeCalls.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.Top, verticalAlignment,
                    composer, 48)
                // keyHash, localMap and modifier are read from the composer before
                // startReusableNode. The calls below pass them on only after createNode or useNode
                // has run.
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val modifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, rowModifier)
                val nodeFactory = app.compose.internal.NodeCalls.constructor()
                composer.startReusableNode()
                // composer.inserting is true when this content is composed for the first time at
                // this position, so a new node is made from the factory. Otherwise the existing
                // node is reused with useNode. Either branch must come after startReusableNode.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // Together with the three calls that follow, this passes the measure policy,
                // locals, key hash and modifier computed above, each paired with its own reference
                // from the node package.
                app.compose.internal.NodeCalls.set(composer, measurePolicy,
                    app.compose.internal.NodeCalls.setMeasurePolicy())
                app.compose.internal.NodeCalls.set(composer, localMap,
                    app.compose.internal.NodeCalls.setResolvedCompositionLocals())
                app.compose.internal.NodeCalls.set(composer, keyHash,
                    app.compose.internal.NodeCalls.setCompositeKeyHash())
                app.compose.internal.NodeCalls.init(composer,
                    app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
                app.compose.internal.NodeCalls.set(composer, modifier,
                    app.compose.internal.NodeCalls.setModifier())
                val fontSize = ResourceUtils.sp(12)
                // The Text is emitted between the node setup and the closing call with true, so it
                // belongs to the row.
                Text("内容由 AI 生成，请注意甄别", null, ThemeHolder.colorScheme().onSurface, fontSize, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058)
                composer.endNode()
                return Unit
    }

    fun case3(p1: Any?, p2: Any?, p3: Any?): Any? {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    Text("检查配置", Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(Modifier, 24, 4), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
    }

    fun case4(p1: Any?, p2: Any?, p3: Any?): Any? {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val modifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(Modifier, 24, 4)
                    Text(ComposeHelpers.stringResource(composer, 2131887891), modifier, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
    }

    fun case5(p1: Any?, p2: Any?, p3: Any?): Any? {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val modifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(Modifier, 4, 6)
                    Text(ComposeHelpers.stringResource(composer, 2131887181), modifier, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
    }

    fun case6(p1: Any?, p2: Any?, p3: Any?): Any? {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val modifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(Modifier, 4, 6)
                    Text(ComposeHelpers.stringResource(composer, 2131886944), modifier,
                        ThemeHolder.colorScheme().primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 48, 0, 131064)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
    }

    fun case7(p1: Any?, p2: Any?, p3: Any?): Any? {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    Text("检查配置", Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(Modifier, 24, 4), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
    }

    fun case8(p1: Any?, p2: Any?, p3: Any?): Any? {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    Text("\uD83D\uDD2E记录到想法", Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(Modifier, 4, 6), 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
    }

    fun case9(p1: Any?, p2: Any?, p3: Any?): Any? {
                val visible = p1 as Boolean
                val composer = p2 as Composer
                var flags = p3 as Int
                // When bits 1 and 2 of flags are both clear, the change state of visible is worked
                // out here with composer.changed: it adds 4 if visible changed and 2 if not. A
                // caller that already set either bit keeps its own value.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(visible)) 4 else 2
                }
                // Bits 1 and 4 are now in the mask, so the call gets false only when flags masked
                // with 0x13 equal 18. For example, flags 16 with visible unchanged becomes 18, and
                // 18 & 0x13 = 18, which gives false and skips. If visible changed, flags become
                // 20, and 20 & 0x13 = 16, which gives true and emits.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (visible) {
                        // Each branch calls Kk with its own number and then makes a call with
                        // false, so both branches make calls of the same shape whichever way
                        // visible goes.
                        composer.startReplaceGroup(455408511)
                        // The icon size comes from a dimension resource, and the content
                        // description is empty.
                        val size = ResourceUtils.dimension(2131165552, composer, 0)
                        val modifier = Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwwwwwww(Modifier, size)
                        Icon(i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkk(2131231038, composer, 6), "", modifier,
                            ResourceUtils.color(2131100698), composer, 48, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(455736770)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
    }

    fun case10(p1: Any?, p2: Any?, p3: Any?): Any? {
                val visible = p1 as Boolean
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(visible)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (visible) {
                        // Same body as case 9 except for the numbers passed to Kk.
                        composer.startReplaceGroup(1130371938)
                        val size = ResourceUtils.dimension(2131165552, composer, 0)
                        val modifier = Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwwwwwww(Modifier, size)
                        Icon(i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkk(2131231038, composer, 6), "", modifier,
                            ResourceUtils.color(2131100698), composer, 48, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1130700197)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
    }

    fun case11(p1: Any?, p2: Any?, p3: Any?): Any? {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // consume(LocalContext) reads the Context provided to this composition, which
                    // is then passed to BookInfoInvoker together with 1.
                    val context = composer.consume(LocalContext)
                    AppThemes.AppTheme(false,
                        Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1658967107,
                            BookInfoInvoker(context, 1), composer), composer, 48, 1)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
    }

    fun case12(p1: Any?, p2: Any?, p3: Any?): Any? {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    app.compose.internal.NodeCalls.spacer(Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(Modifier, 1),
                        composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
    }

    fun case18(p1: Any?, p2: Any?, p3: Any?): Any? {
                val visible = p1 as Boolean
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(visible)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (visible) {
                        composer.startReplaceGroup(-29004046)
                        // Cases 18 and 19 both fill the width with the same background color when
                        // visible. Case 18 hands the modifier to a single call, while case 19
                        // builds its node inline with no child content.
                        Kkkkkkkkkkkk.Wwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            Modifier.fillMaxSize(1.0f).background(
                                ResourceUtils.color(2131100810),
                                androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww),
                            composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-28755147)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
    }

    fun case19(p1: Any?, p2: Any?, p3: Any?): Any? {
                val visible = p1 as Boolean
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(visible)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (visible) {
                        composer.startReplaceGroup(-1481696513)
                        val boxModifier = Modifier.fillMaxSize(1.0f)
                            .background(ResourceUtils.color(2131100810),
                                androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                        val measurePolicy = app.compose.internal.NodeCalls.boxMeasurePolicy(
                            androidx.compose.ui.Alignment.TopStart, false)
                        val keyHash = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val modifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, boxModifier)
                        val nodeFactory = app.compose.internal.NodeCalls.constructor()
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        app.compose.internal.NodeCalls.set(composer, measurePolicy,
                            app.compose.internal.NodeCalls.setMeasurePolicy())
                        app.compose.internal.NodeCalls.set(composer, localMap,
                            app.compose.internal.NodeCalls.setResolvedCompositionLocals())
                        app.compose.internal.NodeCalls.set(composer, keyHash,
                            app.compose.internal.NodeCalls.setCompositeKeyHash())
                        app.compose.internal.NodeCalls.init(composer,
                            app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
                        app.compose.internal.NodeCalls.set(composer, modifier,
                            app.compose.internal.NodeCalls.setModifier())
                        // The call with true follows the node updates directly and the call with
                        // false ends the branch, so the node gets no children.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1481412057)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
    }

    fun case24(p1: Any?, p2: Any?, p3: Any?): Any? {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    TimelineComponents.TimelineText(ComposeHelpers.stringResource(composer, 2131887023), 0L, 0L,
                        0.0f, 0.0f, 0.0f, 0L, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
    }

    fun case14(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (14) {
            14 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val fontSize = TextSizes.small
                    val fontWeight = IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlllll
                    val color = ThemeHolder.colorScheme().primary
                    val style = IIlllll.Kkkkkkkk_2(0L, 0L, null, 0L, 0, 0L, IIlllll.Wwwww_2(false), 16252927)
                    Text("开始导入", null, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 199686, 0, 65490)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
        return null
    }

    fun case15(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (15) {
            // This is the one case that is not composable. p1, p2 and p3 are cast to nullable
            // Long, Exception and Int, so null passes through, but a value of another type throws
            // ClassCastException. The result of logErrorWithTrace is returned as-is rather than
            // Unit.
            15 -> return ImportNotesCoroutine.logErrorWithTrace(p1 as Long?, p2 as Exception?, p3 as Int?)
        }
        return null
    }

    fun case16(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (16) {
            16 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Cases 16 and 20 differ only in the icon id. Cases 17, 22 and 23 are
                    // identical to each other: their first color argument is menuItemAccentColor
                    // and their second is menuItemColor.
                    ComponentsKt.IconLabel(2131231105, ThemeHolder.colorScheme().menuItemColor,
                        ComposeHelpers.stringResource(composer, 2131887685), ThemeHolder.colorScheme().menuItemColor,
                        composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
        return null
    }

    fun case17(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (17) {
            17 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    ComponentsKt.IconLabel(2131231388, ThemeHolder.colorScheme().menuItemAccentColor,
                        ComposeHelpers.stringResource(composer, 2131887515), ThemeHolder.colorScheme().menuItemColor,
                        composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
        return null
    }

    fun case26(p1: Any?, p2: Any?, p3: Any?): Any? {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    ResourceUtils.StatePlaceholder(0, 1, composer, null)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
    }

    fun case27(p1: Any?, p2: Any?, p3: Any?): Any? {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    NoteComposeParts.ScrollHostContent(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
    }

    fun case28(p1: Any?, p2: Any?, p3: Any?): Any? {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    NoteComposeParts.ListItemContent(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
    }
}
