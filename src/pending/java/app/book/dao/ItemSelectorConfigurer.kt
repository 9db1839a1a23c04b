/*
 * Packs several unrelated callbacks into one function object whose constructor fields are
 * reinterpreted according to checkedMode. Mode 0 marks two shared boolean refs true and then pops
 * a back stack entry through a NavigationController. Any other mode fills in an ItemSelectorDialog
 * with text resources, a keyword, items and callbacks that all capture the same NotesFragment.
 */
package app.book.dao

import androidx.compose.foundation.pager.OcrSuccessStep
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.note.activity.ActionDispatcher
import com.lorrovik.solnoro.ui.note.fragment.DialogResultHandler
import com.lorrovik.solnoro.ui.note.fragment.NotesFragment
import com.lorrovik.solnoro.ui.note.fragment.NotesFragmentAction
import com.lorrovik.solnoro.ui.note.fragment.NotesFragmentHandler
import java.io.Serializable
import kotlin.jvm.internal.Ref
import ui.action.BackStackEntry

/**
 * Fields are typed loosely because each mode casts them to different types; a field that does not
 * match what its mode expects fails with ClassCastException only when invoke runs.
 */
class ItemSelectorConfigurer(
    val items: Serializable,
    val drawable: Any,
    val dialog: Any,
    val title: Boolean,
    val itemIds: Any,
    val checkedMode: Int
) : (Any) -> Unit {
    override fun invoke(argument: Any) {
        when (checkedMode) {
            0 -> {
                val resultContainer = items as Ref.BooleanRef
                val snapshotDirty = drawable as Ref.BooleanRef
                val manager = dialog as NavigationController
                val callback = itemIds as kotlin.collections.Wwwwwwwwwwwwwwwwwwwww_2
                val entry = argument as BackStackEntry
                // Both refs are set before popEntry is called, so they already read true while the
                // pop runs.
                resultContainer.element = true
                snapshotDirty.element = true
                // Here title is not a title but the Boolean argument handed to popEntry.
                manager.popEntry(entry, title, callback)
            }

            else -> {
                // Every checkedMode other than 0, negatives included, takes this branch, and
                // argument must then be an ItemSelectorDialog.
                val keyword = items as String
                val list = drawable as List<*>
                val fragment = dialog as NotesFragment
                val listener = itemIds as () -> Unit
                val kotlinItemDialog = argument as ItemSelectorDialog
                kotlinItemDialog.setTipRes(2131887651)
                kotlinItemDialog.setSearchHintRes(2131888900)
                kotlinItemDialog.setSearchEmptyTipRes(2131889192)
                kotlinItemDialog.setEmptyTipRes(2131889187)
                kotlinItemDialog.setKeyword(keyword, NotesFragmentAction(fragment, 27))
                kotlinItemDialog.addItems(list)
                kotlinItemDialog.dismissCallback = NotesFragmentHandler(fragment, 4)
                // Title is passed into the confirm action as a Boolean along with the dialog it
                // will act on.
                val confirmAction = OcrSuccessStep(fragment, title, kotlinItemDialog, 5)
                kotlinItemDialog.cancelTextRes = 2131887406
                kotlinItemDialog.confirmCallback = confirmAction
                ItemSelectorDialog.applyMessageConfig(kotlinItemDialog, ActionDispatcher(20))
                ItemSelectorDialog.applyTitleConfig(kotlinItemDialog, NotesFragmentAction(fragment, 28))
                kotlinItemDialog.onShowCallback = DialogResultHandler(fragment, listener, 1)
                kotlinItemDialog.closeCallback = NotesFragmentAction(fragment, 29)
            }
        }
    }
}
