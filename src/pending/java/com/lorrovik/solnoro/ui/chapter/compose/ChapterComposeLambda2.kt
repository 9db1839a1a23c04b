/*
 * Packs three callbacks into one class whose nine untyped fields are reused per branch. Branch 0
 * adds a StopLifecycleObserver to a LifecycleOwner and returns a ChapterEditorDisposable built
 * from the same owner, observer, actions and states. Branch 1 either hands a bottom sheet's pieces
 * to ComposeViewDisposer.dispose or only clears a visibility flag, depending on a check on the
 * sheet state. Branch 2 walks a NotesListUiState and adds one lazy list entry per header or note
 * item to the scope it receives.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.material3.Zzzzzzz_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import com.lorrovik.solnoro.ui.book.author.ActionInvoker
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.ComposeViewDisposer
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.DisposeOnDestroyObserver
import com.lorrovik.solnoro.ui.book.bottom_sheet.SheetContentLambda
import com.lorrovik.solnoro.ui.main.activity.note.NoteItemLambda
import com.lorrovik.solnoro.ui.note.compose.NoteListTextPreloadState
import com.lorrovik.solnoro.ui.note.compose.NotesListActions
import com.lorrovik.solnoro.ui.note.compose.NotesListUiState
import kotlin.jvm.internal.Ref

/**
 * Field names fit branch 1 only; the other constructors store unrelated values in them, so each
 * branch casts the fields back to its own types.
 */
class ChapterComposeLambda2 private constructor(
    @JvmField val branch: Int,
    @JvmField val owner: Any?,
    @JvmField val sheetState: Any?,
    @JvmField val visibleState: Any?,
    @JvmField val showState: Any?,
    @JvmField val sheetContent: Any?,
    @JvmField val composeView: Any?,
    @JvmField val viewModelStore: Any?,
    @JvmField val sheetCallback: Any?,
    @JvmField val noteState: Any?,
) : (Any?) -> Any? {

    /**
     * Branch 0 layout: actions goes into sheetState, ms1 to ms6 into visibleState, showState,
     * sheetContent, composeView, viewModelStore and sheetCallback, and geometry into noteState.
     */
    constructor(
        owner: LifecycleOwner,
        actions: ChapterManagerActions,
        ms1: MutableState,
        ms2: MutableState,
        ms3: MutableState,
        ms4: MutableState,
        ms5: MutableState,
        ms6: MutableState,
        geometry: GeometryIndex,
    ) : this(0, owner, actions, ms1, ms2, ms3, ms4, ms5, ms6, geometry)

    /**
     * Branch 1 layout, where every argument lands in the field of matching name.
     */
    constructor(
        sheetState: Zzzzzzz_2,
        visibleState: Ref.BooleanRef,
        showState: Ref.BooleanRef,
        owner: LifecycleOwner,
        sheetContent: DisposeOnDestroyObserver,
        composeView: ComposeView,
        viewModelStore: ViewModelStore,
        sheetCallback: kotlin.jvm.internal.Wwwwwwww_2,
        noteState: ActionInvoker,
    ) : this(1, owner, sheetState, visibleState, showState, sheetContent, composeView, viewModelStore, sheetCallback, noteState)

    /**
     * Branch 2 layout: uiState into owner, list into sheetState, ms1 into visibleState, ms3 into
     * showState, contentFn into sheetContent, actions into composeView, ms2 into viewModelStore,
     * preload into sheetCallback and ms4 into noteState.
     */
    internal constructor(
        uiState: NotesListUiState,
        list: List<*>,
        contentFn: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
        actions: NotesListActions,
        ms1: MutableState,
        ms2: MutableIntState,
        ms3: MutableState,
        preload: NoteListTextPreloadState,
        ms4: MutableIntState,
    ) : this(2, uiState, list, ms1, ms3, contentFn, actions, ms2, preload, ms4)

    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> {
            val lifecycleOwner = owner as LifecycleOwner
            val actions = sheetState as ChapterManagerActions
            val state0 = visibleState as MutableState
            val state1 = showState as MutableState
            val state2 = sheetContent as MutableState
            val state3 = composeView as MutableState
            val state4 = viewModelStore as MutableState
            val state5 = sheetCallback as MutableState
            val geometry = noteState as GeometryIndex
            // The six states go to the observer in the same order they are stored, so its resets
            // act on the same states the disposable receives.
            val observer = StopLifecycleObserver(
                actions,
                state0,
                state1,
                state2,
                state3,
                state4,
                state5,
            )
            // The observer is registered before the disposable is built, and the disposable is
            // given both the owner and this observer.
            lifecycleOwner.lifecycle.addObserver(observer)

            ChapterEditorDisposable(
                lifecycleOwner,
                observer,
                geometry,
                actions,
                state0,
                state1,
                state2,
                state3,
                state4,
                state5,
            )
        }
        1 -> {
            val bottomSheetState = sheetState as Zzzzzzz_2
            val visibleRef = visibleState as Ref.BooleanRef
            val showRef = showState as Ref.BooleanRef
            val lifecycleOwner = owner as LifecycleOwner
            val observer = sheetContent as DisposeOnDestroyObserver
            val view = composeView as ComposeView
            val store = viewModelStore as ViewModelStore
            val callback = sheetCallback as kotlin.jvm.internal.Wwwwwwww_2
            val invoker = noteState as ActionInvoker
            // A false result sends every bottom sheet piece except visibleRef to the disposer; a
            // true result skips disposal and only sets visibleRef to false.
            if (!bottomSheetState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                ComposeViewDisposer.dispose(
                    showRef,
                    lifecycleOwner,
                    observer,
                    view,
                    store,
                    callback,
                    invoker,
                )
            } else {
                visibleRef.element = false
            }
            Unit
        }
        else -> {
            val uiState = owner as NotesListUiState
            val list = sheetState as List<*>
            val contentFn = sheetContent as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
            val actions = composeView as NotesListActions
            val headerState = visibleState as MutableState
            val headerFlag = viewModelStore as MutableIntState
            val noteItemState = showState as MutableState
            val preload = sheetCallback as NoteListTextPreloadState
            val noteItemFlag = noteState as MutableIntState
            // The argument is the lazy list scope that the entries are added to.
            val scope = p1 as androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwww_2
            // Type 1 and type 2 entries each get their own list entry; other types are skipped
            uiState.items.forEachIndexed { index, item ->
                when (item.type) {
                    // Header entries are keyed by the item's composeKey and rendered by a
                    // SheetContentLambda that receives the item together with the whole state,
                    // list and header states.
                    1 -> {
                        val content = SheetContentLambda(
                            item,
                            uiState,
                            list,
                            contentFn,
                            actions,
                            headerState,
                            headerFlag,
                        )
                        androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(
                            scope,
                            item.composeKey(),
                            Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2(content, true, 1453059745),
                            2,
                        )
                    }
                    // Note entries use a different scope call than headers and are added only when
                    // the item carries a note; a type 2 item without one adds nothing.
                    2 -> {
                        val note = item.note
                        if (note != null) {
                            // The index passed here is the position in uiState.items, counting
                            // skipped items; for items of types 1, 2 and 2 the notes receive 1 and
                            // 2.
                            val content = NoteItemLambda(
                                uiState,
                                index,
                                note,
                                actions,
                                noteItemState,
                                preload,
                                noteItemFlag,
                            )
                            androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(
                                scope,
                                item.composeKey(),
                                Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2(content, true, 1781686825),
                                2,
                            )
                        }
                    }
                }
            }
            Unit
        }
    }
}
