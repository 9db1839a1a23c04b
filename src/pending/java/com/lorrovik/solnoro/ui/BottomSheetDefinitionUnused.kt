package com.lorrovik.solnoro.ui

import androidx.compose.material.MaterialText
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.foundation.layout.fillMaxWidth
import com.lorrovik.common.model.vo.DisplayFilter
import com.lorrovik.common.model.vo.DisplayOption
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSheetState
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.ChapterSheetState

// Members of BottomSheetDefinition (from its pieces .5 and .7) that nothing calls and that name classes no
// file declares (Kkkkkkkkkkkk, k6, Ccccc, BottomSheetComposableSingletons, RestartGroupLambda,
// BottomSheetEntry): they wait here, out of the build, as given.

/**
 * Entry row: an action component, a spacer and a weighted column with a title and a
 * description of the bottom sheet.
 */
fun SafeBottomSheetEntry(
    action: kotlin.jvm.functions.Function0<Any?>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    // The key passed here is a fixed integer that identifies this group. Do not change it
    // independently of the matching group that closes at the end of the function.
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1860060216)
    // The two bits under mask 6 describe action. If the caller left them at 0, they are filled
    // from the composer's check on action: 4 when it returns true, 2 otherwise. For example,
    // changed = 0 with a false check gives dirty = 2.
    val dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(action)) 4 else 2) or changed
    } else {
        changed
    }
    // The body is skipped only when the composer allows it and action's bits read exactly 2. With
    // dirty = 4 or dirty = 6 the body always runs.
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val modifier = androidx.compose.ui.Modifier
        // The first and third arguments use one resource id, and the second and fourth use
        // another. Change them in pairs to keep the layout symmetric.
        val rowModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwww(
            Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwww(
                modifier.fillMaxWidth(1.0f)
            ),
            app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165461, composerImpl, 0),
            app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165416, composerImpl, 0),
            app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165461, composerImpl, 0),
            app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165416, composerImpl, 0),
        )
        val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        // The value 48 is the changed mask for the two constant arguments before it.
        val rowPolicy = app.compose.internal.NodeCalls.rowMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.Start,
            verticalAlignment, composerImpl, 48,
        )
        val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val rowLocals = composerImpl.currentCompositionLocalMap
        val rowMaterialized = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composerImpl, rowModifier)
        val nodeFactory = app.compose.internal.NodeCalls.constructor()
        composerImpl.startReusableNode()
        // The row and the column share the same nodeFactory and setter lambdas. Each one applies
        // its policy, locals, key hash and modifier in that order.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = app.compose.internal.NodeCalls.setMeasurePolicy()
        app.compose.internal.NodeCalls.set(composerImpl, rowPolicy, setMeasurePolicy)
        val setLocals = app.compose.internal.NodeCalls.setResolvedCompositionLocals()
        app.compose.internal.NodeCalls.set(composerImpl, rowLocals, setLocals)
        val setKeyHash = app.compose.internal.NodeCalls.setCompositeKeyHash()
        app.compose.internal.NodeCalls.set(composerImpl, rowKeyHash, setKeyHash)
        val applyKeyHash = app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
        app.compose.internal.NodeCalls.init(composerImpl, applyKeyHash)
        val setModifier = app.compose.internal.NodeCalls.setModifier()
        app.compose.internal.NodeCalls.set(composerImpl, rowMaterialized, setModifier)
        androidx.compose.material.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            action, null, false, null, null, BottomSheetComposableSingletons.entryContent,
            composerImpl, (dirty and 0xe) or 0x30000000, 510,
        )
        Ccccc.Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww(2131165416, composerImpl, 0, modifier, composerImpl)
        // The weight is the constant 1.0f, so this check never throws.
        if (!(1.0f > 0.0)) {
            Kkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("invalid weight; must be greater than zero")
        }
        // Column taking the remaining width of the row
        val weightModifier = Kkkkkkkkkkkk.Illllllllllllll_2(true, 1.0f)
        val columnPolicy = app.compose.internal.NodeCalls.columnMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.Top,
            androidx.compose.ui.Alignment.Start, composerImpl, 0,
        )
        val columnKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnMaterialized = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composerImpl, weightModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        app.compose.internal.NodeCalls.set(composerImpl, columnPolicy, setMeasurePolicy)
        app.compose.internal.NodeCalls.set(composerImpl, columnLocals, setLocals)
        // This single call covers the key-hash setter and applyKeyHash, which the row applied with
        // separate calls.
        Ccccccccccc.CompiledSnippets.setKeyHashAndInit(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
        app.compose.internal.NodeCalls.set(composerImpl, columnMaterialized, setModifier)
        val titleSize = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        val titleWeight = IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlll
        MaterialText.text(
            "BottomSheet", null,
            app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwww,
            titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composerImpl, 199686, 0, 131026,
        )
        val descriptionSize = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww
        MaterialText.text(
            "\u9879\u76ee\u73b0\u6709 BottomSheet \u7684\u5b89\u5168\u5c55\u793a\u5165\u53e3",
            null,
            app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwww,
            descriptionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composerImpl, 3078, 0, 131058,
        )
        // There is one call per node opened above, closing the column first and then the row.
        composerImpl.endNode()
        composerImpl.endNode()
    } else {
        // When the body is skipped, nothing is emitted and the previous output stays in place.
        composerImpl.skipToGroupEnd()
    }
    val restartScope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (restartScope != null) {
        // The restart lambda receives the caller's original changed value, not dirty, so a restart
        // recomputes action's bits.
        restartScope.updateScope(RestartGroupLambda(action, changed, 0))
    }
}

val Sheets = listOf<BottomSheetEntry<*>>()

// State readers whose types no file declares (notes.model.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2, DisplayOption,
// DisplayFilter, ChapterSheetState, BookSheetState).

fun androidx.compose.runtime.MutableState<*>.getSheetModel(): notes.model.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    // These readers cast without checking. A value that is null or of another type throws at the
    // call site.
    return (value as notes.model.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2)
}

fun androidx.compose.runtime.MutableState<*>.getDisplayOption(): DisplayOption {
    return value as DisplayOption
}

fun androidx.compose.runtime.MutableState<*>.getDisplayFilter(): DisplayFilter {
    return value as DisplayFilter
}

fun androidx.compose.runtime.MutableState<*>.getChapterSheetState(): ChapterSheetState {
    return (value as ChapterSheetState)
}

fun androidx.compose.runtime.MutableState<*>.getBookSheetState(): BookSheetState {
    return (value as BookSheetState)
}
