/*
 * Runs one deferred action chosen by branch, treating first and second as its two operands and
 * casting them to the types that branch expects. A mismatched operand makes the cast throw when
 * invoke runs, not at construction. Every branch returns Unit except the last, which returns a
 * Float.
 */
package androidx.compose.foundation.text.contextmenu.internal

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lorrovik.common.utils.extensions.showToast
import com.lorrovik.solnoro.ui.compose.components.MenuItemState
import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicViewModel
import com.lorrovik.solnoro.ui.main.fragment.note.BookReviewsFragment
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.fragment.NotesFragment
import com.lorrovik.solnoro.ui.setting.activity.FloatingBallSettingActivity
import event.NoteEvent
import app.book.entity.Holder
import res.getString

/**
 * Runs one of several deferred actions, selected by [branch].
 */
class Wwwwwwwwwwwww_2(
    @JvmField val first: Any?,
    /**
     * 0-> invokes A's callback field with B
     * 1-> A(B)
     * 2-> B.selectSticker(A.id) when A is not null
     * 3-> A(), then B()
     * 4-> A.updateIndex(0), B.value = true
     * 5-> A's view model loads a page when its setting is enabled
     * 6-> posts an event to A's view model, cancels the job of B's view model
     * 7-> A(), then shows a message on B
     * else-> A.value() / (B.value / 1000)
     */
    @JvmField val branch: Int,
    @JvmField val second: Any?
) : () -> Any {
    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    override fun invoke(): Any = when (branch) {
        0 -> {
            val item = first as Kkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            // The argument may be null and is passed through unchanged; first must also be of the
            // type cast on the next line.
            val argument = second as Kkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2?
            (item as Kkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                .invoke(argument)
            Unit
        }
        1 -> {
            val callback = first as (String?) -> Any?
            val text = second as String?
            callback.invoke(text)
            Unit
        }
        2 -> {
            val sticker = first as Sticker?
            val viewModel = second as MosaicViewModel
            // A null sticker leaves the selection unchanged.
            if (sticker != null) {
                viewModel.selectSticker(sticker.id)
            }
            Unit
        }
        3 -> {
            val firstAction = first as () -> Any?
            val secondAction = second as () -> Any?
            firstAction.invoke()
            // The second action runs only after the first returns; if the first throws, the second
            // never runs.
            secondAction.invoke()
            Unit
        }
        4 -> {
            val holder = first as Holder
            val flag = second as MutableState<Boolean>
            holder.updateIndex(0)
            flag.value = true
            Unit
        }
        5 -> {
            val fragment = first as BookReviewsFragment
            val menuState = second as MenuItemState
            val viewModel = fragment.viewModel
            // Page, size and count are read when invoke runs, so the latest values are used; they
            // are read even when loading is disabled.
            val page = menuState.page.intValue
            val count = fragment.viewModel.listState.count.intValue
            val pageSize = menuState.pageSize
            if (viewModel.listState.settings.enabled.value) {
                viewModel.loadPage(page, pageSize, count)
            }
            Unit
        }
        6 -> {
            val activity = first as NoteManagerActivity
            val fragment = second as NotesFragment?
            activity.viewModel.events.post(NoteEvent.Manager.Reset)
            // The reset event is posted even when the fragment, its view model or its job is null;
            // only the call on the job is skipped.
            fragment?.viewModel?.job?.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(null)
            Unit
        }
        7 -> {
            val onClick = first as () -> Any?
            val activity = second as FloatingBallSettingActivity
            onClick.invoke()
            // The message comes from a string resource and is shown only after onClick returns.
            val message = getString(2131887762)
            activity.showToast(message, 1, true)
            Unit
        }
        else -> {
            val providerState = first as State<*>
            // The provider state must hold a function that returns a Number. Example: a provider
            // yielding 300 and a duration of 1500 give 300 / 1.5 = 200. A duration of 0 gives
            // Float division by zero, so the result is Infinity or NaN rather than an exception.
            val durationState = second as State<*>
            ((providerState.value as () -> Any?).invoke() as Number).toFloat() / ((durationState.value as Number).toFloat() / 1000.0f)
        }
    }
}
