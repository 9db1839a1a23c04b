/*
 * Holds a four-argument function object that draws one of two Compose UIs, chosen by the
 * switchingId it was built with. When switchingId is 0, invoke reads the fields as chapter state,
 * actions, list mode and a switching flag. It then emits a full-size Box with a start toolbar, an
 * end toolbar and, in Normal mode, an action button, and it skips that work when the composer
 * reports nothing changed. For any other id, the same fields are read as picker items, a title,
 * the current item and an event callback, and the int in p2 picks the picker page. The fields are
 * fixed at construction, so an instance always takes the same branch.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.lorrovik.solnoro.ui.chapter.compose

import com.lorrovik.data.repository.GroupPickerItem
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.GroupPickerFirstPage
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.GroupPickerSecondPage
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState
import kotlin.jvm.functions.Function4
import androidx.compose.foundation.layout.fillMaxSize

// 合并的 Compose lambda：switchingId 为 0 时绘制章节整理浮层内容，否则绘制分组选择的页面内容。
class ChapterOrganizerLambda(
    @JvmField val viewModel: Any?,
    @JvmField val chapterState: Any?,
    @JvmField val callbacks: Any?,
    @JvmField val flag: Boolean,
    @JvmField val composeState: Any?,
    @JvmField val switchingId: Int
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * p2 is the per-call input (padding or page number) and p3 is the current Composer. In branch
     * 0, p4 carries the caller's changed bit flags. A value of another type makes the matching
     * cast throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (switchingId) {
            0 -> {
                // In this branch the fields are used by type, not by name: viewModel holds the
                // ChapterState, chapterState the actions, callbacks the list mode and composeState
                // the mutable switching flag.
                val state = viewModel as ChapterState
                val actions = chapterState as ChapterManagerActions
                val mode = callbacks as ChapterListMode
                val isSwitching: androidx.compose.runtime.Sssssss_2 =
                    composeState as androidx.compose.runtime.MutableState<*>
                val contentPadding = p2 as app.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val composer = p3 as androidx.compose.runtime.Composer
                val changed = p4 as Int

                // The composer is asked whether contentPadding changed only when the caller left
                // bits 0x30 clear; it records 32 for changed and 16 for unchanged. For example,
                // changed = 0 with a new padding gives dirty = 32, while changed = 32 is kept as
                // is.
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.Composer)
                            .changed(contentPadding)) 32 else 16)
                } else {
                    changed
                }
                // Mask 0x91 tests bits 1, 16 and 128, so the result is false only when 16 and 128
                // are set and 1 is clear. For example, dirty = 144 gives 144 and 145 = 144, which
                // reports nothing changed, while dirty = 32 gives 0 and counts as changed.
                val parametersChanged = (dirty and 0x91) != 144
                val forceFlag = dirty and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                // When shouldExecute returns false, the else branch calls skipToGroupEnd, so the
                // Box composed earlier stays in place without rerunning this body.
                if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
                    val modifier = androidx.compose.ui.Modifier
                    val fillModifier = modifier.fillMaxSize(1.0f)
                    val measurePolicy = app.compose.internal.NodeCalls.boxMeasurePolicy(
                        androidx.compose.ui.Alignment.TopStart,
                        false
                    )
                    val compositeKeyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, fillModifier)
                    val nodeFactory = app.compose.internal.NodeCalls.constructor()
                    // startReusableNode must be balanced by the endNode call at the end of this
                    // block. A new node is created only while the composer is inserting; otherwise
                    // the existing node is reused.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // These calls write the top-start measure policy, the composition locals, the
                    // key hash and, after init, the modifier into the node created or reused
                    // above.
                    app.compose.internal.NodeCalls.set(
                        composer,
                        measurePolicy,
                        app.compose.internal.NodeCalls.setMeasurePolicy()
                    )
                    app.compose.internal.NodeCalls.set(
                        composer,
                        localMap,
                        app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                    )
                    app.compose.internal.NodeCalls.set(
                        composer,
                        compositeKeyHash,
                        app.compose.internal.NodeCalls.setCompositeKeyHash()
                    )
                    app.compose.internal.NodeCalls.init(
                        composer,
                        app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                    )
                    app.compose.internal.NodeCalls.set(
                        composer,
                        materializedModifier,
                        app.compose.internal.NodeCalls.setModifier()
                    )

                    // The start toolbar is placed with startAlignment and gets
                    // Illlllllllllllll(2131166161, ...) in the second and fifth arguments with 6
                    // last. The end toolbar and the action button instead use endAlignment, with
                    // that value in the fourth and fifth arguments and 3 last.
                    val startAlignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllll
                    val boxScope = Kkkkkkkkkkkk.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    val startToolbarModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(
                        boxScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(modifier, startAlignment),
                        app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131166161, composer, 0),
                        0.0f,
                        0.0f,
                        app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131166161, composer, 0),
                        6
                    )
                    // The last argument shifts dirty's contentPadding bits (mask 0x70) left by 18
                    // into mask 0x1c00000, so the toolbar receives padding's change state without
                    // asking the composer again. For example, dirty = 32 gives 0x800000.
                    ChapterStartToolbar(
                        state.bottomStartFirstEnabled.value as Boolean,
                        state.bottomStartSecondEnabled.value as Boolean,
                        state.bottomStartThirdEnabled.value as Boolean,
                        state.toolbarState(),
                        isSwitching.value as Boolean,
                        actions.onStartFirstAction,
                        actions.onStartSecondAction,
                        contentPadding,
                        startToolbarModifier,
                        composer,
                        (dirty shl 18) and 0x1c00000
                    )

                    val endAlignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illl
                    val endToolbarModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(
                        boxScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(modifier, endAlignment),
                        0.0f,
                        0.0f,
                        app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131166161, composer, 0),
                        app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131166161, composer, 0),
                        3
                    )
                    // The toolbar is driven by the Selection-mode check and a non-empty selection.
                    // The padding bits are shifted left by 15 into mask 0x380000, so dirty = 32
                    // gives 0x100000.
                    ChapterEndToolbar(
                        mode == ChapterListMode.Selection,
                        !(state.selectedChapters() as Collection<*>).isEmpty(),
                        state.toolbarState(),
                        isSwitching.value as Boolean,
                        actions.onEndFirstAction,
                        actions.onEndSecondAction,
                        contentPadding,
                        endToolbarModifier,
                        composer,
                        (dirty shl 15) and 0x380000
                    )

                    // The action button appears only in Normal mode while isActionButtonHidden is
                    // false; Selection mode or a hidden button takes the else path.
                    if (mode == ChapterListMode.Normal && !(state.isActionButtonHidden.value as Boolean)) {
                        // Each path opens a replace group with its own key, so showing or hiding
                        // the button replaces that group's content rather than mixing slots. Here
                        // the padding bits go into mask 0x1c00, so dirty = 32 gives 0x800.
                        composerImpl.startReplaceGroup(1110609606)
                        ChapterActionButton(
                            (dirty shl 6) and 0x1c00,
                            composer,
                            Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(
                                boxScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(modifier, endAlignment),
                                0.0f,
                                0.0f,
                                app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131166161, composer, 0),
                                app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131166161, composer, 0),
                                3
                            ),
                            contentPadding,
                            actions.onActionButtonClick,
                            flag
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        // The empty group gives both paths the same group structure, so the
                        // button's earlier content is dropped when it disappears.
                        composerImpl.startReplaceGroup(1111178518)
                        composerImpl.endReplaceGroup()
                    }
                    // Closes the Box node opened by startReusableNode, and it must come after
                    // every child has been emitted.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            else -> {
                // For any nonzero id the fields are read differently: viewModel as the item list,
                // chapterState as the title, callbacks as the current item, composeState as the
                // event callback and flag as visibility. p4 is not read in this branch.
                val items = viewModel as List<GroupPickerItem>
                val title = chapterState as String
                val item = callbacks as GroupPickerItem
                val onEvent = composeState as kotlin.jvm.functions.Function1<Any?, Any?>
                val page = p2 as Int
                val composer = p3 as androidx.compose.runtime.Composer

                val modifier = androidx.compose.ui.Modifier
                val visible = flag
                // Only page 1 shows the second page; every other value, including 0 and negatives,
                // shows the first. Both pages get the same full-size modifier and arguments, and
                // each sits in a replace group with a different key, so switching page replaces
                // the content rather than reusing the other page's slots.
                if (page == 1) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(1830701031)
                    GroupPickerSecondPage(
                        modifier.fillMaxSize(1.0f),
                        items,
                        title,
                        item,
                        visible,
                        onEvent,
                        composer,
                        6
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(1831031367)
                    GroupPickerFirstPage(
                        modifier.fillMaxSize(1.0f),
                        items,
                        title,
                        item,
                        visible,
                        onEvent,
                        composer,
                        6
                    )
                    composerImpl.endReplaceGroup()
                }
            }
        }
    }
}
