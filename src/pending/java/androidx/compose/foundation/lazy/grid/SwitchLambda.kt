/*
 * Lets one Function2 type stand in for many unrelated call sites. The integer given at
 * construction selects a fixed branch of invoke. Some branches are menu or result handlers: they
 * cast both arguments and pass the callback a value or a text built from them. The other branches
 * are composable bodies: they take a composer and change flags, and either skip or emit UI that
 * receives the callback. Each cast also checks the type, so an argument of the wrong type throws
 * ClassCastException before the callback runs.
 */
package androidx.compose.foundation.lazy.grid

import androidx.compose.runtime.Composer
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.ui.book.author.AuthorEditActivity
import com.lorrovik.solnoro.ui.book.bottom_sheet.UpdateBookProgressResult
import com.lorrovik.solnoro.ui.book.press.PressEditActivity
import com.lorrovik.solnoro.ui.chapter.compose.ChapterComposables
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.note.compose.CategoryMenuDialogKt
import com.lorrovik.solnoro.ui.note.compose.NoteBookInfoKt
import android.view.MenuItem
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Two-argument function whose behaviour is chosen by [caseId]; every case hands its work to [callback].
 */
class SwitchLambda(
    @JvmField val caseId: Int,
    @JvmField val callback: (Any?) -> Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Drops its first argument, so SwitchLambda(9, 3, cb) behaves exactly like SwitchLambda(3,
     * cb).
     */
    constructor(ignored: Int, caseId: Int, callback: (Any?) -> Any?) : this(caseId, callback)

    override fun invoke(first: Any?, second: Any?): Any? {
        // caseId never changes, so an instance always takes the same branch; any value outside 0
        // to 13, negatives included, reaches the else branch.
        return when (caseId) {
            0 -> {
                val scope = first as Wwwwwwwwww_2
                // The Int is cast only to check its type; its value is never used.
                second as Int
                // The callback's result is cast and returned, so a callback that returns another
                // type throws here instead of in the caller.
                callback(scope) as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            }

            1 -> {
                val result = first as UpdateBookProgressResult
                val onComplete = second as (Boolean) -> Unit
                // The callback runs first, so if it throws, onComplete is never reached; otherwise
                // completion is always reported as true, whatever the callback did.
                callback("保存进度 ${result.readPosition}")
                onComplete(true)
                Unit
            }

            2 -> {
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                // A value of 2 in the low two bits means nothing changed: changed = 2 gives 2 & 3
                // = 2 and so false, while 0 or 3 give true.
                val hasChanges = (changed and 3) != 2
                val recomposeFlag = changed and 1
                val composerImpl = composer as Composer
                // When shouldExecute returns false, skipToGroupEnd keeps what was composed before
                // instead of emitting it again.
                if (composerImpl.shouldExecute(hasChanges, recomposeFlag)) {
                    // The sheet body is a new instance with case 7 that shares this callback, so
                    // the confirm button built there reports to the same callback.
                    BottomSheetContainer.SheetContent(
                        null,
                        Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            -1860548837,
                            SwitchLambda(7, callback),
                            composer,
                        ),
                        composer,
                        48,
                        1,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            // Cases 3 and 5 send the same text; case 4 sends a different prefix. All three add the
            // menu title and ignore the Int.
            3 -> {
                first as Int
                val item = second as MenuItem
                callback("选择 ${item.menuTitle}")
                Unit
            }

            4 -> {
                first as Int
                val item = second as MenuItem
                callback("点击 ${item.menuTitle}")
                Unit
            }

            5 -> {
                first as Int
                val item = second as MenuItem
                callback("选择 ${item.menuTitle}")
                Unit
            }

            6 -> {
                first as String
                second as Note
                // Both arguments are only type-checked; the callback gets the same fixed text for
                // every note.
                callback("加入想法")
                Unit
            }

            7 -> {
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                val hasChanges = (changed and 3) != 2
                val recomposeFlag = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(hasChanges, recomposeFlag)) {
                    val callbackChanged = composerImpl.changed(callback)
                    // The click handler is remembered and only rebuilt when the callback changes.
                    var onConfirm: Any? = composerImpl.rememberedValue()
                    // Empty marks that nothing is remembered yet, so the first composition always
                    // builds and stores the handler.
                    if (callbackChanged || onConfirm
                        === androidx.compose.runtime.Composer.Empty
                    ) {
                        onConfirm = com.lorrovik.solnoro.ui.CallbackLambda(15, callback)
                        composerImpl.updateRememberedValue(onConfirm)
                    }
                    // The remembered handler is passed, so recompositions with an unchanged
                    // callback reuse the same lambda instance.
                    BottomSheetContainer.ActionButton(
                        "确认",
                        onConfirm as () -> Unit,
                        null,
                        false,
                        false,
                        null,
                        composer,
                        6,
                        60,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            8 -> {
                val composer = first as androidx.compose.runtime.Composer
                second as Int
                // This branch ignores the incoming change flags and passes flags derived from the
                // constant 7 instead, so the callee never sees the caller's flags; cases 11, 13
                // and else do the same.
                com.lorrovik.solnoro.ui.CustomDocumentViewerActivity.ViewerContent(
                    callback,
                    composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(7),
                )
                Unit
            }

            9 -> {
                val integer = first as Int
                second as MenuItem
                // Reading the field makes sure AuthorEditActivity is initialized.
                AuthorEditActivity.stable
                // Only the Int reaches the callback; the menu item is type-checked and then
                // dropped.
                callback(integer)
                Unit
            }

            10 -> {
                val integer = first as Int
                second as MenuItem
                // Reading the field makes sure PressEditActivity is initialized.
                PressEditActivity.stable
                // As in case 9, the Int is forwarded and the menu item is discarded.
                callback(integer)
                Unit
            }

            11 -> {
                val composer = first as androidx.compose.runtime.Composer
                second as Int
                ChapterComposables.ChapterContent(
                    callback,
                    composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(7),
                )
                Unit
            }

            12 -> {
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                val hasChanges = (changed and 3) != 2
                val recomposeFlag = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(hasChanges, recomposeFlag)) {
                    // Full-width layout node holding the title, a divider and the data options.
                    val modifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0f)
                    val measurePolicy = app.compose.internal.NodeCalls.columnMeasurePolicy(
                        androidx.compose.foundation.layout.Arrangement.Top,
                        androidx.compose.ui.Alignment.Start,
                        composer,
                        0,
                    )
                    // The key hash and composition locals are captured from the composer here and
                    // written onto the node below.
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, modifier)
                    androidx.compose.ui.node.ComposeUiNode.Companion
                    val nodeFactory = app.compose.internal.NodeCalls.constructor()
                    // Everything up to endNode belongs to one node. On first insertion a new node
                    // is created; on recomposition the existing one is reused. startReusableNode
                    // must be paired with endNode, or the composer's node stack falls out of step.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy, locals, key hash, init step and modifier are applied in
                    // this order to the node that was just created or reused.
                    app.compose.internal.NodeCalls.set(
                        composer,
                        measurePolicy,
                        app.compose.internal.NodeCalls.setMeasurePolicy(),
                    )
                    app.compose.internal.NodeCalls.set(
                        composer,
                        localMap,
                        app.compose.internal.NodeCalls.setResolvedCompositionLocals(),
                    )
                    app.compose.internal.NodeCalls.set(
                        composer,
                        keyHash,
                        app.compose.internal.NodeCalls.setCompositeKeyHash(),
                    )
                    app.compose.internal.NodeCalls.init(
                        composer,
                        app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion(),
                    )
                    app.compose.internal.NodeCalls.set(
                        composer,
                        materializedModifier,
                        app.compose.internal.NodeCalls.setModifier(),
                    )
                    // Children emitted before endNode become children of this column, laid out top
                    // to bottom with start alignment. The title text comes from a string resource
                    // resolved through the composer.
                    ComponentsKt.SectionTitle(
                        0,
                        composer,
                        app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllll(composer, 2131886860),
                    )
                    ComponentsKt.Divider(null, 0L, composer, 0, 3)
                    // Of the three children, only this one receives the callback.
                    com.lorrovik.solnoro.ui.data.activity.DataScreenComposables.Content(0, composer, null, callback)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            13 -> {
                val composer = first as androidx.compose.runtime.Composer
                second as Int
                NoteBookInfoKt.NoteBookInfo(
                    callback,
                    composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(7),
                )
                Unit
            }

            else -> {
                val composer = first as androidx.compose.runtime.Composer
                second as Int
                // The composer is cast first, so a first argument that is not a composer throws
                // before the dialog is called.
                CategoryMenuDialogKt.CategoryMenuDialog(
                    callback,
                    composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(7),
                )
                Unit
            }
        }
    }
}
