package com.lorrovik.solnoro.ui.note.fragment

import androidx.compose.material.MaterialText
import com.lorrovik.common.model.vo.CheckInRecord
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.common.model.vo.RecordHeaderInfo
import com.lorrovik.solnoro.ui.compose.components.TextRole
import com.lorrovik.solnoro.ui.note.compose.NoteTexts
import com.lorrovik.solnoro.ui.read_calendar.compose.RecordCardActions
import com.lorrovik.solnoro.ui.read_calendar.compose.RecordCardConfig
import com.lorrovik.solnoro.ui.read_calendar.compose.RecordCardLambda
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarUiState
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarViewModel
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComponents
import androidx.compose.foundation.layout.fillMaxWidth
import com.lorrovik.solnoro.ui.read_calendar.compose.SummaryBodyActions
import com.lorrovik.solnoro.ui.read_calendar.compose.SummaryBodyLabels
import com.lorrovik.solnoro.ui.read_calendar.compose.SummaryBodyStyle
import com.lorrovik.solnoro.ui.read_calendar.compose.SummaryPhase
import com.lorrovik.solnoro.ui.read_calendar.compose.EnumSwitchMaps

// Members of NoteFragmentLambda that nothing calls; they need library internals and stay out of the build.
internal object NoteFragmentLambdaUnused {
    @Suppress("UNCHECKED_CAST")
    fun branch1(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val record = first as ReadTimeRecord
                val uiState = second as ReadCalendarUiState
                val recordKey = third as String
                val actions = fourth as RecordCardActions
                val cardConfig = fifth as RecordCardConfig
                val openMenu = input2 as Function0<*>
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                // Only openMenu (input2) gets a slot, 32 or 16. input1 is never read in this
                // branch.
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.Composer)
                            .changedInstance(openMenu)) 32 else 16)
                } else {
                    changed
                }
                val composerImpl = composer as androidx.compose.runtime.Composer
                // 0x91 keeps bits 1, 16 and 128. The card body is skipped only when they equal 144
                // (16 + 128).
                if (composerImpl.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
                    val fillWidth = androidx.compose.ui.Modifier.fillMaxWidth(1.0f)
                    val alignment = androidx.compose.ui.Alignment.CenterVertically
                    val arrangement = androidx.compose.foundation.layout.Arrangement.Start
                    val measurePolicy = app.compose.internal.NodeCalls.rowMeasurePolicy(
                        androidx.compose.foundation.layout.Arrangement.spacedBy(app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165461, composer, 0)),
                        alignment,
                        composer,
                        48,
                    )
                    // For a Long v this is (v xor (v ushr 32)).toInt(). For example, 0x1_00000002
                    // gives 3.
                    val hashCode = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, fillWidth)
                    val factory = app.compose.internal.NodeCalls.constructor()
                    // This call is paired with the Wwwwwwwwwwwwwwwwww(true) after
                    // ReadRecordDetail. Everything between them is emitted inside that block.
                    composerImpl.startReusableNode()
                    // factory is passed only when this flag is set.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // These four setters and the Www call must all run between the opening call
                    // and its closing true call.
                    app.compose.internal.NodeCalls.set(
                        composer, measurePolicy, app.compose.internal.NodeCalls.setMeasurePolicy()
                    )
                    app.compose.internal.NodeCalls.set(
                        composer, localMap, app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                    )
                    app.compose.internal.NodeCalls.set(
                        composer, hashCode, app.compose.internal.NodeCalls.setCompositeKeyHash()
                    )
                    app.compose.internal.NodeCalls.init(
                        composer, app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                    )
                    app.compose.internal.NodeCalls.set(
                        composer, materialized, app.compose.internal.NodeCalls.setModifier()
                    )
                    // A missing header makes headerResult null. That null is what selects the
                    // placeholder text below.
                    val header = uiState.recordHeader
                    val headerResult: Unit?
                    if (header == null) {
                        // Every Kk key on this path is closed by one Wwwwwwwwwwwwwwwwww(false).
                        // Each branch uses its own key.
                        composerImpl.startReplaceGroup(1380659545)
                        composerImpl.endReplaceGroup()
                        headerResult = null
                    } else {
                        composerImpl.startReplaceGroup(1380659546)
                        // Weight must be positive.
                        if (!(1.0f > 0.0)) {
                            Kkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("invalid weight; must be greater than zero")
                        }
                        ReadCalendarComponents.RecordHeader(
                            header,
                            Kkkkkkkkkkkk.Illllllllllllll_2(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f),
                            composer,
                            RecordHeaderInfo.`$stable`,
                        )
                        composerImpl.endReplaceGroup()
                        headerResult = Unit
                    }
                    if (headerResult == null) {
                        composerImpl.startReplaceGroup(1380851312)
                        // The placeholder string resource depends on record.isFuzzyReadDate.
                        val placeholder = app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllllll(
                            composer,
                            if (record.isFuzzyReadDate) 2131888689 else 2131888724,
                        )
                        if (!(1.0f > 0.0)) {
                            Kkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("invalid weight; must be greater than zero")
                        }
                        val weightModifier = Kkkkkkkkkkkk.Illllllllllllll_2(
                            true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f
                        )
                        val color = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwww
                        MaterialText.text(
                            placeholder, weightModifier, color,
                            app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww, null,
                            IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlllll, null, 0L, null, null, 0L, 2, false, 1, 0,
                            null, app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwww(), composer,
                            199680, 3120, 55248,
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-648199084)
                        composerImpl.endReplaceGroup()
                    }
                    // ReadRecordDetail is drawn for every record, whether or not it has a header.
                    ReadCalendarComponents.ReadRecordDetail(
                        record, cardConfig.detailConfig, composer, ReadTimeRecord.`$stable`
                    )
                    composerImpl.endNode()
                    // The insight block is drawn only when record.hasInsight.
                    if (record.hasInsight) {
                        composerImpl.startReplaceGroup(1791137681)
                        app.compose.internal.NodeCalls.spacer(
                            Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(
                                androidx.compose.ui.Modifier,
                                app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(composer),
                            ),
                            composer,
                        )
                        // Surrounding whitespace is trimmed before display.
                        val insight = record.insight.trim().toString()
                        val role = TextRole.Secondary
                        val maxLines = uiState.insightMaxLines
                        // A recordKey with no entry reads as null, and null == true is false, so
                        // insights start collapsed.
                        val expanded = uiState.expandedInsights[recordKey] == true
                        // The toggle lambda captures actions and recordKey and is rebuilt when
                        // either changes. A new key would otherwise keep toggling the old record.
                        val toggleKeysChanged = composerImpl.changed(actions)
                            .or(composerImpl.changed(recordKey))
                        var toggleRemembered = composerImpl.rememberedValue()
                        if (toggleKeysChanged || toggleRemembered === androidx.compose.runtime.Composer.Empty) {
                            toggleRemembered = RecordCardLambda(actions, recordKey, 1)
                            composerImpl.updateRememberedValue(toggleRemembered)
                        }
                        // openMenu is the tenth argument, whose slot is bits 28 to 30. Shifting
                        // its 0x70 slot left by 24 lands it there: 32 becomes 0x20000000. 0x180
                        // fills the third argument's slot.
                        NoteTexts.ExpandableNoteText(
                            insight, null, role, 0, maxLines, expanded, toggleRemembered as Function1<*, *>,
                            actions.onInsightClick, null, openMenu, true, null, composer,
                            ((dirty shl 24) and 0x70000000) or 0x180, 6, 2314,
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1791719086)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun branch2(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val header = first as RecordHeaderInfo?
                val title = second as String?
                val checkIn = third as CheckInRecord
                val subtitle = fourth as String?
                val items = fifth as List<*>?
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                // This branch reads no input, so only the caller's bits decide skipping. 0x81
                // keeps bits 1 and 128, and the body is skipped when they equal 128.
                if (composerImpl.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    val fillWidth = androidx.compose.ui.Modifier.fillMaxWidth(1.0f)
                    val alignment = androidx.compose.ui.Alignment.CenterVertically
                    val arrangement = androidx.compose.foundation.layout.Arrangement.Start
                    val measurePolicy = app.compose.internal.NodeCalls.rowMeasurePolicy(
                        androidx.compose.foundation.layout.Arrangement.spacedBy(app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165461, composer, 0)),
                        alignment,
                        composer,
                        48,
                    )
                    val hashCode = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, fillWidth)
                    val factory = app.compose.internal.NodeCalls.constructor()
                    // Same block pairing as the record card. The closing true call follows
                    // CheckInDetail.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compose.internal.NodeCalls.set(
                        composer, measurePolicy, app.compose.internal.NodeCalls.setMeasurePolicy()
                    )
                    app.compose.internal.NodeCalls.set(
                        composer, localMap, app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                    )
                    app.compose.internal.NodeCalls.set(
                        composer, hashCode, app.compose.internal.NodeCalls.setCompositeKeyHash()
                    )
                    app.compose.internal.NodeCalls.init(
                        composer, app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                    )
                    app.compose.internal.NodeCalls.set(
                        composer, materialized, app.compose.internal.NodeCalls.setModifier()
                    )
                    // Without a header a placeholder text is drawn in the weighted slot instead.
                    // Its trailing flags differ from the record card's placeholder.
                    if (header != null) {
                        composerImpl.startReplaceGroup(-486608564)
                        // Weight must be positive.
                        if (!(1.0f > 0.0)) {
                            Kkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("invalid weight; must be greater than zero")
                        }
                        ReadCalendarComponents.RecordHeader(
                            header,
                            Kkkkkkkkkkkk.Illllllllllllll_2(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f),
                            composer,
                            RecordHeaderInfo.`$stable`,
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-486449813)
                        val placeholder = app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllllll(composer, 2131888732)
                        if (!(1.0f > 0.0)) {
                            Kkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("invalid weight; must be greater than zero")
                        }
                        val weightModifier = Kkkkkkkkkkkk.Illllllllllllll_2(
                            true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f
                        )
                        val color = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwww
                        MaterialText.text(
                            placeholder, weightModifier, color,
                            app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww, null,
                            IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlllll, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwww(), composer,
                            199680, 0, 65488,
                        )
                        composerImpl.endReplaceGroup()
                    }
                    // CheckInDetail always runs, with checkIn.amount and the possibly null title,
                    // subtitle and items.
                    ReadCalendarComponents.CheckInDetail(title, checkIn.amount, subtitle, items, composer, 0)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun branch3(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                // input2 is the page index and must lie within months, or months[page] throws
                // IndexOutOfBoundsException. Each element must be a Number. changedArg is not read
                // here.
                val months = first as List<*>
                val viewModel = second as ReadCalendarViewModel?
                val onPrimaryAction = third as Function0<*>?
                val onItemClick = fourth as Function1<*, *>?
                val onSecondaryAction = fifth as Function0<*>?
                val page = input2 as Int
                val composer = composerArg as androidx.compose.runtime.Composer
                // The month value is passed with changed flags 0, so every call does its own
                // comparison.
                ReadCalendarComponents.CalendarMonthPage(
                    viewModel,
                    (months[page] as Number).toInt(),
                    onPrimaryAction,
                    onItemClick,
                    onSecondaryAction,
                    composer,
                    0,
                )
                return Unit
    }


    // The summary body (any index but 0-3); no caller in the component makes it.
    @Suppress("UNCHECKED_CAST")
    fun branchSummary(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, input1: Any?, input2: Any?, composerArg: Any?, changedArg: Any?): Any? = run {
        val empty = androidx.compose.runtime.Composer.Empty
        val baseModifier = androidx.compose.ui.Modifier
        val fullWeight = 1.0f
                val summary = first as app.calendar2.Wwwwwwwwwwwwwwwwwww_2?
                val style = second as SummaryBodyStyle?
                val labels = third as SummaryBodyLabels?
                val actions = fourth as SummaryBodyActions?
                val callback = fifth as Function1<*, *>?
                val targetPhase = input2 as SummaryPhase
                val composer = composerArg as androidx.compose.runtime.Composer
                // Shared by both summary phases. Both use the same alignment and the same
                // non-propagating measure policy flag.
                val alignment = androidx.compose.ui.Alignment.TopStart
                // Maps the target phase to its branch.
                when (EnumSwitchMaps.`$SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$SummaryPhase`[targetPhase.ordinal]) {
                    // Skeleton phase. It opens group -53060011 and closes it after the block's
                    // true call.
                    1 -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(-53060011)
                        val fillWidth = baseModifier.fillMaxWidth(1.0f)
                        // ReadCalendarLambda(15) captures nothing, so it is remembered once with
                        // no keys.
                        var semanticsRemembered = composerImpl.rememberedValue()
                        if (semanticsRemembered === empty) {
                            semanticsRemembered = ReadCalendarLambda(15)
                            composerImpl.updateRememberedValue(semanticsRemembered)
                        }
                        // The tag string distinguishes the skeleton from the content container,
                        // which is tagged "read_calendar_summary_body_content".
                        val tagged = androidx.compose.ui.platform.Ssssssss_2.Wwwwww(
                            androidx.compose.ui.semantics.Wwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                fillWidth, false, semanticsRemembered as Function1<*, *>
                            ),
                            "read_calendar_summary_body_skeleton",
                        )
                        val measurePolicy = app.compose.internal.NodeCalls.boxMeasurePolicy(alignment, false)
                        val hashCode = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
                        val localMap = composerImpl.currentCompositionLocalMap
                        val materialized = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, tagged)
                        val factory = app.compose.internal.NodeCalls.constructor()
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        app.compose.internal.NodeCalls.set(
                            composer, measurePolicy, app.compose.internal.NodeCalls.setMeasurePolicy()
                        )
                        app.compose.internal.NodeCalls.set(
                            composer, localMap, app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                        )
                        app.compose.internal.NodeCalls.set(
                            composer, hashCode, app.compose.internal.NodeCalls.setCompositeKeyHash()
                        )
                        app.compose.internal.NodeCalls.init(
                            composer, app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                        )
                        app.compose.internal.NodeCalls.set(
                            composer, materialized, app.compose.internal.NodeCalls.setModifier()
                        )
                        ReadCalendarComponents.SummaryBodySkeleton(composer, 0)
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    }
                    // Content phase. The outer group -52610790 is closed by the last false call,
                    // whatever summary is.
                    2 -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(-52610790)
                        // A null summary draws nothing. Its own group -51706086 is still opened
                        // and closed so both paths keep the same nesting.
                        if (summary != null) {
                            composerImpl.startReplaceGroup(-52503716)
                            val fillWidth = baseModifier.fillMaxWidth(1.0f)
                            // Same no-key remember as the skeleton, with ReadCalendarLambda(16).
                            var semanticsRemembered = composerImpl.rememberedValue()
                            if (semanticsRemembered === empty) {
                                semanticsRemembered = ReadCalendarLambda(16)
                                composerImpl.updateRememberedValue(semanticsRemembered)
                            }
                            val tagged = androidx.compose.ui.platform.Ssssssss_2.Wwwwww(
                                androidx.compose.ui.semantics.Wwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                    fillWidth, false, semanticsRemembered as Function1<*, *>
                                ),
                                "read_calendar_summary_body_content",
                            )
                            val measurePolicy = app.compose.internal.NodeCalls.boxMeasurePolicy(alignment, false)
                            val hashCode = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
                            val localMap = composerImpl.currentCompositionLocalMap
                            val materialized = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, tagged)
                            val factory = app.compose.internal.NodeCalls.constructor()
                            composerImpl.startReusableNode()
                            if (composerImpl.inserting) {
                                composerImpl.createNode(factory)
                            } else {
                                composerImpl.useNode()
                            }
                            app.compose.internal.NodeCalls.set(
                                composer, measurePolicy, app.compose.internal.NodeCalls.setMeasurePolicy()
                            )
                            app.compose.internal.NodeCalls.set(
                                composer, localMap, app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                            )
                            app.compose.internal.NodeCalls.set(
                                composer, hashCode, app.compose.internal.NodeCalls.setCompositeKeyHash()
                            )
                            app.compose.internal.NodeCalls.init(
                                composer, app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                            )
                            app.compose.internal.NodeCalls.set(
                                composer, materialized, app.compose.internal.NodeCalls.setModifier()
                            )
                            // Nullable style, labels, actions and callback are passed through
                            // unchanged, with flags 392.
                            ReadCalendarComponents.SummaryBodyContent(
                                summary, style, labels, actions, callback, composer, 392
                            )
                            composerImpl.endNode()
                            composerImpl.endReplaceGroup()
                        } else {
                            composerImpl.startReplaceGroup(-51706086)
                            composerImpl.endReplaceGroup()
                        }
                        composerImpl.endReplaceGroup()
                    }
                    else -> throw app.util3.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwww(
                        composer as androidx.compose.runtime.Composer,
                        -1802827957,
                        false,
                    )
                }
                // Every branch returns Unit. An unknown phase throws instead.
                return Unit
    }
}
