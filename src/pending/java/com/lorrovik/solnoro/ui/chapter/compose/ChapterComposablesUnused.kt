package com.lorrovik.solnoro.ui.chapter.compose

import com.lorrovik.solnoro.ui.ComposeSwitchLambda

// Members of ChapterComposables that nothing calls; they need library internals and stay out of the build.
internal object ChapterComposablesUnused {
fun ChapterActionsBar(
    changed: Int,
    composer: androidx.compose.runtime.Composer,
    modifier: androidx.compose.ui.Modifier,
    state: app.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
    onClick: kotlin.jvm.functions.Function0<Any?>,
    selected: Boolean,
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(181402995)
    // Collect per-parameter change flags: modifier, selected, onClick, state
    var dirty: Int
    // A zero slot means the caller gave no flag, so the value is checked here and recorded as 4 or
    // 2. Otherwise the caller's flags are kept unchanged.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Same rule for selected in bits 4–5. Later slots are ORed into dirty so earlier results
    // survive.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(selected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(state)) 2048 else 1024)
    }
    // Bit 0 plus the low bit of each slot: 0x493 = 1171, and 1170 = 2 + 16 + 128 + 1024. The test
    // is false only when all four slots read 2 and bit 0 is clear, so any slot reading 4 or 0 runs
    // the body.
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        ChapterCapsuleKt.SelectionActionBar(
            (dirty shr 6 and 0x7e) or (dirty shl 3 and 0x380) or (dirty shl 9 and 0x1c00),
            composerImpl, modifier, state,
            onClick, selected
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda gets the original changed, not dirty, so the next run checks every
        // parameter again.
        scope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = ChapterActionsBarRestartLambda(
            modifier, selected,
            onClick, state, changed
        )
    }
}

// Row with a weighted single-line title followed by an icon button
fun ChapterToolbarIconRow(
    onClick: kotlin.jvm.functions.Function0<Any?>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1307605759)
    val dirty = (if (composerImpl.changedInstance(onClick)) 4 else 2) or changed
    // Only one slot here. The body is skipped only when onClick's slot reads 2 and bit 0 is clear.
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val baseModifier = androidx.compose.ui.Modifier
        val rowModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwww(
            Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                baseModifier.fillMaxWidth(1.0f), 0.0f, 62, 1
            ),
            app.compose.internal.ContentCalls.dimensionResource(2131165483, composerImpl, 0),
            app.compose.internal.ContentCalls.dimensionResource(2131165416, composerImpl, 0),
            app.compose.internal.ContentCalls.dimensionResource(2131165416, composerImpl, 0),
            app.compose.internal.ContentCalls.dimensionResource(2131165393, composerImpl, 0)
        )
        val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        val measurePolicy = app.compose.internal.NodeCalls.rowMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.Start,
            verticalAlignment, composerImpl, 48
        )
        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = app.compose.internal.ContentCalls.materialize(composerImpl, rowModifier)
        val nodeFactory = app.compose.internal.NodeCalls.constructor()
        composerImpl.startReusableNode()
        // Create the layout node on first composition, reuse it otherwise
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        app.compose.internal.NodeCalls.set(
            composerImpl, measurePolicy,
            app.compose.internal.NodeCalls.setMeasurePolicy()
        )
        app.compose.internal.NodeCalls.set(
            composerImpl, localMap,
            app.compose.internal.NodeCalls.setResolvedCompositionLocals()
        )
        app.compose.internal.NodeCalls.set(
            composerImpl, compositeKeyHash,
            app.compose.internal.NodeCalls.setCompositeKeyHash()
        )
        app.compose.internal.NodeCalls.init(
            composerImpl,
            app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
        )
        app.compose.internal.NodeCalls.set(
            composerImpl,
            materializedModifier,
            app.compose.internal.NodeCalls.setModifier()
        )
        if (!(1.0f > 0.0)) {
            Kkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("invalid weight; must be greater than zero")
        }
        val weightElement = Kkkkkkkkkkkk.Illllllllllllll_2(true, 1.0f)
        val title = app.ui.util3.ComposeHelpers.stringResource(composerImpl, 2131887208)
        val textColor = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwww
        t2_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            title, weightElement, textColor,
            app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, null,
            IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illllll, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwww(), composerImpl, 199680, 3120, 55248
        )
        androidx.compose.material.Sssssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            onClick,
            Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwwwwwww(
                baseModifier,
                app.compose.internal.ContentCalls.dimensionResource(2131165695, composerImpl, 0)
            ), false,
            null, ChapterCapsuleKt.actionIconContent, composerImpl, (dirty and 0xe) or 0x6000, 12
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The original changed is passed on, as in ChapterActionsBar, so a restart reevaluates
        // onClick.
        scope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = ComposeSwitchLambda(onClick, changed, 2)
    }
}
}
