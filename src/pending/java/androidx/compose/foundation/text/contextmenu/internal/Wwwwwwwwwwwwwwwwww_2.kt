/*
 * Packs several composable or callback bodies into one Function2 object, and the stored kind
 * number picks which body invoke runs and how it casts the five untyped slots. Each constructor
 * fills the kind and the slots in a layout that the matching branch of invoke reads back, so a
 * constructor and its branch must agree on which slot holds which argument. Most branches treat
 * the two invoke arguments as a Composer and a changed mask, and either call a screen component or
 * emit a layout node themselves. One branch instead takes a chapter and an extra value and opens
 * that chapter. Every branch ends by returning Unit.
 */
package androidx.compose.foundation.text.contextmenu.internal

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Kkkk
import androidx.compose.ui.layout.Kkkkkkkk_2
import androidx.compose.ui.layout.Kkkkkkkkkkkkkkkkkkkkkkkk_2
import androidx.compose.ui.node.Kkkkkkkkkkkkkkkkkkkkkk_2
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.ui.MainScreenComponents
import com.lorrovik.solnoro.ui.MainUiState
import com.lorrovik.solnoro.ui.chapter.compose.ChapterLambda
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetComponents
import com.lorrovik.solnoro.ui.compose.components.DividerComponents
import com.lorrovik.solnoro.ui.compose.components.InfoRowComponents
import com.lorrovik.solnoro.ui.design.mosaic.model.Candidate
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.CandidateComponents
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.MosaicComponents
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicUiState
import com.lorrovik.solnoro.ui.note.compose.ChapterItem
import com.lorrovik.solnoro.ui.note.compose.ChapterOpenRequest
import com.lorrovik.solnoro.ui.note.compose.NoteScreenActions
import com.lorrovik.solnoro.ui.note.compose.NoteScreenState
import com.lorrovik.solnoro.ui.read_calendar.compose.CalendarDialogState
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComponents
import com.lorrovik.solnoro.ui.vip.VipComponents
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarSettings
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarState
import kotlin.Unit
import me.saket.cascade.Wwwwwww_2

// Several composable lambdas share this class; Illlllllllll selects the body run by invoke.
class Wwwwwwwwwwwwwwwwww_2 : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * Branch selector read by invoke. Values 0 to 11 each have their own branch, and every other
     * value goes to the final else branch, which expects the layout set up by the constructor that
     * stores 12.
     */
    @JvmField
    val Illlllllllll: Int
    /**
     * First of five untyped slots whose meaning depends on the kind. A branch casts them back to
     * concrete types, so a slot filled with the wrong type fails with ClassCastException only when
     * invoke runs.
     */
    @JvmField
    val Illlllllll: Any?
    @JvmField
    val Illllllll: Any?
    @JvmField
    val Illllllllll: Any?
    @JvmField
    val Illlllll: Any?
    @JvmField
    val Illllll: Any?

    constructor(
        state: MainUiState,
        first: kotlin.jvm.functions.Function1<Any?, Any?>,
        second: kotlin.jvm.functions.Function0<Any?>,
        third: kotlin.jvm.functions.Function1<Any?, Any?>,
        fourth: kotlin.jvm.functions.Function0<Any?>,
        flags: Int,
    ) {
        // Kind 1 reads the state from Illlllllll, the two Function1 values from Illllllll and
        // Illlllll, and the two Function0 values from Illllllllll and Illllll, matching this
        // assignment order.
        Illlllllllll = 1
        Illlllllll = state
        Illllllll = first
        Illllllllll = second
        Illlllll = third
        Illllll = fourth
    }

    /**
     * Unlike the other typed constructors this one takes no flags, because its branch, kind 7,
     * handles a chapter click rather than composing UI.
     */
    constructor(
        noteState: NoteScreenState,
        list: List<*>,
        actions: NoteScreenActions,
        callback: kotlin.jvm.functions.Function1<Any?, Any?>,
        selection: MutableState,
    ) {
        Illlllllllll = 7
        Illlllllll = noteState
        Illlllll = list
        Illllll = actions
        Illllllllll = callback
        Illllllll = selection
    }

    /**
     * Follows the same pattern as the MainUiState constructor, except that the leading Function0
     * goes to Illllllllll and the Function1 pair goes to Illllllll and Illlllll. Kind 10 reads the
     * slots back in exactly this arrangement.
     */
    constructor(
        state: ReadCalendarState,
        first: kotlin.jvm.functions.Function0<Any?>,
        second: kotlin.jvm.functions.Function1<Any?, Any?>,
        third: kotlin.jvm.functions.Function1<Any?, Any?>,
        fourth: kotlin.jvm.functions.Function0<Any?>,
        flags: Int,
    ) {
        Illlllllllll = 10
        Illlllllll = state
        Illllllllll = first
        Illllllll = second
        Illlllll = third
        Illllll = fourth
    }

    /**
     * Generic layout with a caller-chosen kind. Arguments map in order to Illlllllll, Illllllll,
     * Illlllll, Illllll and then Illllllllll, which is how the branches for kinds 0, 2, 4, 8 and 9
     * read their slots.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        flags: Int,
        kind: Int,
    ) {
        Illlllllllll = kind
        Illlllllll = first
        Illllllll = second
        Illlllll = third
        Illllll = fourth
        Illllllllll = fifth
    }

    /**
     * Same slot mapping as the constructor above, but without a flags argument and with the fifth
     * argument typed as a function rather than Any?.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: kotlin.Function<*>,
        kind: Int,
    ) {
        Illlllllllll = kind
        Illlllllll = first
        Illllllll = second
        Illlllll = third
        Illllll = fourth
        Illllllllll = fifth
    }

    /**
     * Kinds 5 and 6 read this layout: the value sits in Illllllll and the modifier in Illlllllll.
     * Their branches cast Illlllllll to Modifier, so they only work for objects built here.
     */
    constructor(
        value: Any?,
        first: kotlin.jvm.functions.Function0<Any?>,
        second: kotlin.jvm.functions.Function0<Any?>,
        third: kotlin.jvm.functions.Function0<Any?>,
        modifier: androidx.compose.ui.Modifier,
        flags: Int,
        kind: Int,
    ) {
        Illlllllllll = kind
        Illllllll = value
        Illllllllll = first
        Illlllll = second
        Illllll = third
        Illlllllll = modifier
    }

    /**
     * Layout for the cascade menu body. No numbered case matches kind 12, so invoke routes it to
     * the else branch.
     */
    constructor(
        state: Wwwwwww_2,
        onDismiss: kotlin.jvm.functions.Function0<Any?>,
        modifier: androidx.compose.ui.Modifier,
        shape: Kkkk,
        content: Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2,
        flags: Int,
    ) {
        Illlllllllll = 12
        Illllllll = state
        Illllllllll = onDismiss
        Illlllllll = modifier
        Illllll = shape
        Illlllll = content
    }

    /**
     * Kinds 3 and 11 read this layout: the leading function goes to Illllllllll, the text to
     * Illlllllll and the value to Illllllll.
     */
    constructor(
        first: kotlin.jvm.functions.Function0<Any?>,
        text: String?,
        value: Any?,
        second: kotlin.jvm.functions.Function1<Any?, Any?>,
        third: kotlin.jvm.functions.Function0<Any?>,
        flags: Int,
        kind: Int,
    ) {
        Illlllllllll = kind
        Illllllllll = first
        Illlllllll = text
        Illllllll = value
        Illlllll = second
        Illllll = third
    }

    /**
     * For composable kinds, o is the Composer and o1 the changed mask. Kind 7 instead receives a
     * Chapter and an extra value. Each call runs exactly one branch, chosen by Illlllllllll.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (Illlllllllll) {
            // Emits a layout node directly rather than calling a composable. The node gets a
            // box-style measure policy and the given modifier extended with a state-writing
            // callback, and its children are the content followed by a context menu provider.
            0 -> {
                val modifier = Illlllllll as androidx.compose.ui.Modifier
                val state = Illllllll as MutableState
                val content = Illlllll as Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2
                val provider = Illllll as androidx.compose.foundation.text.contextmenu.provider.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val menu = Illllllllll as kotlin.jvm.functions.Function0<Any?>
                val composer = o as androidx.compose.runtime.Composer
                val changed = o1 as Int
                // The low two bits equal 2 when the caller reports no changed parameters, and
                // shouldExecute may then let the composer skip. In that case the else arm calls
                // skipToGroupEnd so the slot table stays in step. Example: a mask of 2 gives
                // shouldRun false, while 0 or 1 gives true.
                val shouldRun = (changed and 3) != 2
                // Bit 0 of the caller's mask is passed unchanged as the flags argument of
                // shouldExecute.
                val flags = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    // The remembered value persists across recompositions at this position.
                    // Composer.Empty appears only while nothing is stored yet, so StateSetter is
                    // built once and later passes reuse the same object.
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === androidx.compose.runtime.Composer.Empty) {
                        remembered = androidx.compose.foundation.text.StateSetter(state, 3)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    // The remembered callback is attached to the caller's modifier here, and the
                    // combined modifier is what gets materialized and written into the node below.
                    val layoutModifier = Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwww(
                        modifier,
                        remembered as kotlin.jvm.functions.Function1<Any?, Any?>
                    )
                    val measurePolicy: Kkkkkkkk_2 = app.compose.internal.NodeCalls.boxMeasurePolicy(
                        androidx.compose.ui.Alignment.TopStart,
                        true
                    )
                    // The key hash and composition locals are captured before startReusableNode
                    // and written into the node after it is created or reused.
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materialized = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, layoutModifier)
                    val nodeFactory: Kkkkkkkkkkkkkkkkkkkkkk_2 =
                        app.compose.internal.NodeCalls.constructor()
                    // This call must be paired with endNode below, and everything emitted in
                    // between becomes a child of this node. On first composition inserting is true
                    // and a node is built from the factory; later passes reuse the existing node.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy, composition locals, key hash and modifier are written
                    // into the current node, on both new and reused nodes, before any child is
                    // emitted.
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
                        keyHash,
                        app.compose.internal.NodeCalls.setCompositeKeyHash()
                    )
                    app.compose.internal.NodeCalls.init(
                        composer,
                        app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                    )
                    app.compose.internal.NodeCalls.set(
                        composer,
                        materialized,
                        app.compose.internal.NodeCalls.setModifier()
                    )
                    // The content is composed first with a mask of 0, and the provider then
                    // composes the menu. The menu is therefore emitted after the content inside
                    // the same node.
                    content.invoke(composer, 0)
                    provider.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(menu, composer, 6)
                    // Closes the node opened by startReusableNode. Leaving it out would leave the
                    // composer's node stack unbalanced.
                    composerImpl.endNode()
                } else {
                    // Reached only when shouldExecute declines. No node is started in that case,
                    // so no endNode is needed.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Forwards the MainUiState and four callbacks to MainContent, then reaches the shared
            // return at the end of invoke.
            1 -> {
                val state = Illlllllll as MainUiState
                val first = Illllllll as kotlin.jvm.functions.Function1<Any?, Any?>
                val second = Illllllllll as kotlin.jvm.functions.Function0<Any?>
                val third = Illlllll as kotlin.jvm.functions.Function1<Any?, Any?>
                val fourth = Illllll as kotlin.jvm.functions.Function0<Any?>
                val composer = o as androidx.compose.runtime.Composer
                // This branch does not read the caller's mask in o1. The callee receives a
                // constant mask through updateChangedFlags instead, and the delegating branches
                // below work the same way.
                MainScreenComponents.MainContent(
                    state, first, second, third, fourth, composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(25009)
                )
            }

            // selectedId and title are cast to nullable types, so null is accepted, but a non-null
            // value of another type still fails the cast.
            2 -> {
                val sheetState = Illlllllll as app.model.wrap.Wwwwwwwwwwwwwwwwwwwwwwwww_2
                val listState = Illllllll as androidx.compose.foundation.lazy.Www_2
                val selectedId = Illlllll as Long?
                val onSelect = Illllll as kotlin.jvm.functions.Function1<Any?, Any?>
                val title = Illllllllll as String?
                val composer = o as androidx.compose.runtime.Composer
                BottomSheetComponents.SheetList(
                    sheetState, listState, selectedId, onSelect, title, composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
            }

            // Kind 3 reads the slots filled by the function-first constructor: the close callback
            // from Illllllllll and the title from Illlllllll.
            3 -> {
                val onClose = Illllllllll as kotlin.jvm.functions.Function0<Any?>
                val title = Illlllllll as String?
                val state = Illllllll as MutableState
                val onChange = Illlllll as kotlin.jvm.functions.Function1<Any?, Any?>
                val onConfirm = Illllll as kotlin.jvm.functions.Function0<Any?>
                val composer = o as androidx.compose.runtime.Composer
                BottomSheetComponents.SheetTitleBar(
                    onClose, title, state, onChange, onConfirm, composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(385)
                )
            }

            // Like kind 0, kind 4 checks the caller's mask and can skip. InfoRow receives null as
            // its third argument and fixed trailing ints.
            4 -> {
                val icon = Illlllllll as Int?
                val title = Illllllll as String?
                val subtitle = Illlllll as String?
                val detail = Illllll as String?
                val onClick = Illllllllll as kotlin.jvm.functions.Function0<Any?>
                val composer = o as androidx.compose.runtime.Composer
                val changed = o1 as Int
                val shouldRun = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    InfoRowComponents.InfoRow(icon, title, null, subtitle, detail, onClick, composer, 0, 4)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kinds 5 and 6 read identical slots. They differ only in how Illllllll is cast and in
            // which component they call.
            5 -> {
                val uiState = Illllllll as MosaicUiState
                val first = Illllllllll as kotlin.jvm.functions.Function0<Any?>
                val second = Illlllll as kotlin.jvm.functions.Function0<Any?>
                val third = Illllll as kotlin.jvm.functions.Function0<Any?>
                val modifier = Illlllllll as androidx.compose.ui.Modifier
                val composer = o as androidx.compose.runtime.Composer
                MosaicComponents.MosaicPanel(
                    uiState, first, second, third, modifier, composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(3073)
                )
            }

            6 -> {
                val candidate = Illllllll as Candidate
                val first = Illllllllll as kotlin.jvm.functions.Function0<Any?>
                val second = Illlllll as kotlin.jvm.functions.Function0<Any?>
                val third = Illllll as kotlin.jvm.functions.Function0<Any?>
                val modifier = Illlllllll as androidx.compose.ui.Modifier
                val composer = o as androidx.compose.runtime.Composer
                CandidateComponents.CandidateCard(
                    candidate, first, second, third, modifier, composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
            }

            // Click handler rather than composable. o carries the Chapter to open, and o1 is an
            // extra value copied into the open request.
            7 -> {
                val noteState = Illlllllll as NoteScreenState
                val list = Illlllll as List<*>
                val actions = Illllll as NoteScreenActions
                val callback = Illllllllll as kotlin.jvm.functions.Function1<Any?, Any?>
                val selection = Illllllll as MutableState
                val chapter = o as Chapter
                val extra = o1 as Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                // In selection mode the call returns without any effect.
                if (!noteState.isSelectionMode) {
                    // Matches by chapter id, so the first entry wins when ids repeat. Every
                    // element examined up to the match is cast to ChapterItem. Example: for a list
                    // [A with id 5, B with id 7] and a chapter with id 7, the result is B; with no
                    // matching id, nothing happens.
                    val item = list.firstOrNull { (it as ChapterItem).chapter.id == chapter.id } as ChapterItem?
                    if (item != null) {
                        // The selection is cleared only when a match is found, so a chapter
                        // missing from the list leaves the selection state as it was.
                        selection.value = null
                        // The request bundles the matched item, the whole list and the extra
                        // value. The callback is passed as the second argument of onOpenChapter.
                        actions.onOpenChapter.invoke(ChapterOpenRequest(item, list, extra), callback)
                    }
                }
                return Unit
            }

            // Kind 8 forwards two typed objects, a text, a UI value and a click callback to
            // CalendarSummary.
            8 -> {
                val first = Illlllllll as app.calendar2.Wwwwwwwwwwwwwwwwwwwwwwwwww_2
                val second = Illllllll as app.settings.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val text = Illlllll as String?
                val third = Illllll as app.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val onClick = Illllllllll as kotlin.jvm.functions.Function0<Any?>
                val composer = o as androidx.compose.runtime.Composer
                ReadCalendarComponents.CalendarSummary(
                    first, second, text, third, onClick, composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(9)
                )
            }

            // Kind 9 composes a settings section itself: a value picker, a divider and an option
            // row, all reading the same ReadCalendarSettings.
            9 -> {
                val settings = Illlllllll as ReadCalendarSettings
                val dialogState = Illllllll as CalendarDialogState
                val onSelect = Illlllll as kotlin.jvm.functions.Function1<Any?, Any?>
                val onFirst = Illllll as kotlin.jvm.functions.Function1<Any?, Any?>
                val onSecond = Illllllllll as kotlin.jvm.functions.Function1<Any?, Any?>
                val composer = o as androidx.compose.runtime.Composer
                val changed = o1 as Int
                val shouldRun = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    // Title and summary come from two lookup helpers keyed by constants. The
                    // summary receives settings.selectedValue as its only format argument.
                    val title = app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllll(composer, 2131888528)
                    val summary = app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllllll(
                        2131888426,
                        arrayOf<Any?>(settings.selectedValue),
                        composer
                    )
                    val values =
                        dp.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(4, 10, 1).toList()
                    val selected = settings.selectedValue
                    // changed must run on every execution of this branch and before
                    // rememberedValue, because both use composer slots in a fixed order. Calling
                    // it on only some passes would misalign later reads.
                    val stateChanged = composerImpl.changed(dialogState)
                    var onValue = composerImpl.rememberedValue()
                    // The callback is rebuilt when dialogState differs from the last composition
                    // or nothing is stored yet. Otherwise the stored ChapterLambda is reused,
                    // which keeps the picker's callback the same object between passes.
                    if (stateChanged || onValue === androidx.compose.runtime.Composer.Empty) {
                        onValue = ChapterLambda(28, dialogState)
                        composerImpl.updateRememberedValue(onValue)
                    }
                    // The picker gets the list built above and the current selection. Changes go
                    // to onValue, and onSelect is passed as a separate callback.
                    ReadCalendarComponents.ValuePickerSetting(
                        title, summary, values, selected,
                        onValue as kotlin.jvm.functions.Function1<Any?, Any?>,
                        onSelect, composer, 0
                    )
                    DividerComponents.Divider(null, 0L, composer, 0, 3)
                    ReadCalendarComponents.OptionRow(
                        settings.primaryOption, settings.secondaryOption,
                        onFirst, onSecond, composer, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 10 reads the layout set up by the ReadCalendarState constructor and forwards it
            // to SettingsPanel.
            10 -> {
                val state = Illlllllll as ReadCalendarState
                val first = Illllllllll as kotlin.jvm.functions.Function0<Any?>
                val second = Illllllll as kotlin.jvm.functions.Function1<Any?, Any?>
                val third = Illlllll as kotlin.jvm.functions.Function1<Any?, Any?>
                val fourth = Illllll as kotlin.jvm.functions.Function0<Any?>
                val composer = o as androidx.compose.runtime.Composer
                ReadCalendarComponents.SettingsPanel(
                    state, first, second, third, fourth, composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
            }

            // Kind 11 reads the function-first layout, the same one as kind 3, and forwards it to
            // VipDialog.
            11 -> {
                val onDismiss = Illllllllll as kotlin.jvm.functions.Function0<Any?>
                val text = Illlllllll as String?
                val first = Illllllll as kotlin.jvm.functions.Function1<Any?, Any?>
                val second = Illlllll as kotlin.jvm.functions.Function1<Any?, Any?>
                val third = Illllll as kotlin.jvm.functions.Function0<Any?>
                val composer = o as androidx.compose.runtime.Composer
                VipComponents.VipDialog(
                    onDismiss, text, first, second, third, composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
            }

            else -> {
                // Reached for kind 12 and for any value not matched above. It assumes the cascade
                // constructor's layout, so any other kind fails here on the first cast.
                val state = Illllllll as Wwwwwww_2
                val onDismiss = Illllllllll as kotlin.jvm.functions.Function0<Any?>
                val modifier = Illlllllll as androidx.compose.ui.Modifier
                val shape = Illllll as Kkkk
                val content = Illlllll as Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2
                val composer = o as androidx.compose.runtime.Composer
                me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    state, onDismiss, modifier, shape, content, composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
            }
        }
        // The delegating branches reach this shared return. Branches that read the caller's mask
        // or handle a click return earlier.
        return Unit
    }
}
