/*
 * A flow collector whose emit works in one of several modes, chosen by the integer the constructor
 * stores. The three untyped fields mean different things in each mode, and emit casts them back
 * each time. Modes 0 to 4 cover five jobs: a boolean flag becomes a predicate result in a state,
 * interactions are tracked and animated, bottom sheet actions become UI work, the next page loads
 * near the end of a list, and a selected index is reported. The flow constructor sets mode 5, and
 * emit hands mode 5 and any other label to ErrorReporter.collect.
 */
package androidx.compose.animation

import android.content.Intent
import androidx.compose.animation.core.Illlllllllllll_2
import androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwww_2
import androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwww_2
import androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.material3.Kk
import androidx.compose.material3.Kkkkkkk_2
import androidx.compose.runtime.Il_2
import androidx.compose.runtime.Sssssss_2
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.utils.ContextCallbackLambda
import com.lorrovik.data.repository.SuspendActionLambda
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.DialogCallbackLambda
import com.lorrovik.solnoro.ui.book.activity.BookAddContainerActivity
import com.lorrovik.solnoro.ui.book.bottom_sheet.BottomSheetEvent
import com.lorrovik.solnoro.ui.book.bottom_sheet.BottomSheetState
import com.lorrovik.solnoro.helper.DialogActionListener
import com.lorrovik.solnoro.ui.book.bottom_sheet.MultipleSelected
import com.lorrovik.solnoro.ui.book.bottom_sheet.OpenFanqieVerification
import com.lorrovik.solnoro.ui.book.bottom_sheet.OpenManualCreate
import com.lorrovik.solnoro.ui.book.bottom_sheet.SheetAction
import com.lorrovik.solnoro.ui.book.bottom_sheet.SingleSelected
import com.lorrovik.solnoro.ui.book.bottom_sheet.ToastRes
import com.lorrovik.solnoro.ui.book.bottom_sheet.UpdateSearchSource
import com.lorrovik.solnoro.ui.compose.components.SegmentedControlState
import com.lorrovik.solnoro.ui.compose.components.LoadingState
import app.util7.ErrorReporter
import holder.PairHolder
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.Wwwwwwww_2
import kotlinx.coroutines.launch
import com.lorrovik.solnoro.ui.book.bottom_sheet.SheetStateHolder
import threading.ThreadContextUtil
import toast.ToastFactory

// Collector shared by several flows; Illlllllllll selects what emit does with each value.
class Wwwwwww_2 : FlowCollector<Any?> {
    /**
     * Only 0, 1, 2, 3 and 4 have their own branches in emit. Any other value, including the 5 set
     * by the flow constructor, takes the else branch.
     */
    val Illlllllllll: Int
    /**
     * These three fields are cast in emit, not in the constructor, so passing the wrong type only
     * throws ClassCastException when the first value is emitted.
     */
    val Illllllllll: Any
    val Illlllllll: Any?
    val Illllllll: Any

    /**
     * The caller picks the label here, so the arguments must fit that branch. For example, label 0
     * needs firstArg to be an Il_2 of Boolean, secondArg an Illlllllllllll_2 and thirdArg an
     * Sssssss_2 that holds a two-argument Boolean predicate.
     */
    constructor(firstArg: Any, secondArg: Any, thirdArg: Any, label: Int) {
        this.Illllllllll = firstArg
        this.Illlllllll = secondArg
        this.Illllllll = thirdArg
        this.Illlllllllll = label
    }

    /**
     * The order is crossed here: state goes to Illllllll, which mode 3 reads as the list whose
     * size is compared, and animationProvider goes to Illlllllll, which mode 3 reads as the
     * SegmentedControlState holder.
     */
    constructor(callback: Function0<*>, state: Sssssss_2<*>, animationProvider: Sssssss_2<*>) {
        this.Illlllllllll = 3
        this.Illllllllll = callback
        this.Illllllll = state
        this.Illlllllll = animationProvider
    }

    constructor(flow: FlowCollector<*>, dispatch: CoroutineContext) {
        // forwards each value to the downstream collector under the given context
        this.Illlllllllll = 5
        this.Illllllllll = dispatch
        // The thread context elements are worked out once here from the given context, and the
        // same value goes to the reporter with every emitted event.
        this.Illlllllll = ThreadContextUtil.threadContextElements(dispatch)
        this.Illllllll = Wwwwwwww_2(flow, null)
    }

    /**
     * The event is cast to the type the current mode expects, so an event of another type throws
     * instead of being skipped.
     */
    override suspend fun emit(event: Any?) {

        when (this.Illlllllllll) {
            0 -> {
                // flag -> result of the stored predicate for both states, false when the flag is off
                val state = Illllllllll as Il_2<Boolean>
                val animation = Illlllllll as Illlllllllllll_2<*>
                // The stored predicate is read from the state each time a value arrives, so the
                // latest predicate is used; a false flag never calls it.
                state.value =
                    if (event as Boolean) {
                        ((Illllllll as Sssssss_2<*>).value as (Any?, Any?) -> Boolean)(
                            animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(),
                            animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.value,
                        )
                    } else {
                        false
                    }
            }

            1 -> {
                // keeps the active interactions and animates towards the latest one
                val cache = Illllllllll as ArrayList<Wwwwwwwwwwwwwwwwwwwwwwwww_2>
                // Three interaction kinds are added and four remove the earlier interaction they
                // point to. Removal matches by equals, and if that interaction is missing the list
                // stays as it is. Kinds not listed leave the list unchanged, but a launch still
                // follows.
                when (val interaction = event as Wwwwwwwwwwwwwwwwwwwwwwwww_2) {
                    is Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 -> cache.add(interaction)
                    is Wwwwwwwwwwwwwwwwwwwwwwwwww_2 -> cache.remove(interaction.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                    is Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 -> cache.add(interaction)
                    is Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 -> cache.remove(interaction.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                    is Wwwwwwwwwwwwwwwwwwww_2 -> cache.add(interaction)
                    is Wwwwwwwwwwwwwwwwwww_2 -> cache.remove(interaction.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                    is Wwwwwwwwwwwwwwwwwwwww_2 -> cache.remove(interaction.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                }

                // When the list is empty this is null, and the launch below still runs with null
                // as the target.
                val press = cache.lastOrNull()
                val scope = Illlllllll as CoroutineScope
                // Every event starts a new coroutine in the scope, and nothing here cancels the
                // ones started before.
                scope.launch(block = Kkkkkkk_2(Illllllll as Kk, press, null) as suspend CoroutineScope.() -> Unit)
            }

            2 -> {
                // bottom sheet event -> UI action
                val data = event as SheetAction
                val activity = Illllllllll as FragmentActivity
                // The ObjectRef element must be set before the first action arrives, or emit
                // throws UninitializedPropertyAccessException.
                val callback = (Illlllllll as Ref.ObjectRef<*>).element
                    ?: throw UninitializedPropertyAccessException("lateinit property handle has not been initialized")
                // The element must be a BottomSheetState, and its state function is what
                // OpenManualCreate and Dismiss call with true.
                val boundCallback = callback.let { it as BottomSheetState }.state
                val control = Illllllll as SheetStateHolder

                // An action that matches none of the branches below does nothing.
                when (data) {

                    is ToastRes -> {
                        ToastFactory.makeText(
                            activity,
                            if (data.formatArgs.isEmpty()) {
                                activity.getString(data.messageResId)
                            } else {
                                activity.getString(data.messageResId, *data.formatArgs.toTypedArray())
                            },
                            0,
                        ).show()
                    }

                    is OpenManualCreate -> {
                        val intent = Intent(
                            activity,
                            BookAddContainerActivity::class.java,
                        )
                        intent.putExtra("behavior", data.behavior)
                        // The id travels in targetId. Type 3 sends it as bookId and type 4 as
                        // collectionId. Any other type falls back to book type 1 with the id as
                        // groupId.
                        when (data.bookType) {
                            3 -> {
                                intent.putExtra("bookType", 3)
                                intent.putExtra("bookId", data.targetId)
                            }

                            4 -> {
                                intent.putExtra("bookType", 4)
                                intent.putExtra("collectionId", data.targetId)
                            }

                            else -> {
                                intent.putExtra("bookType", 1)
                                intent.putExtra("groupId", data.targetId)
                            }
                        }
                        activity.startActivity(intent)
                        // This is called only after startActivity returns, and it is the same call
                        // that Dismiss makes.
                        boundCallback(true)
                    }

                    is UpdateSearchSource -> {
                        // Only the platform from the action is passed on to the holder.
                        control.setCurrBookSearchSource(data.platform)
                    }

                    is SingleSelected -> {
                        // Single and multiple selection differ only in the bus key and in sending
                        // one book or the books list; what and source go with both.
                        LiveEventBus.get("action_search_book_single_selected")
                            .post(PairHolder(data.what, data.book, data.source))
                    }

                    is MultipleSelected -> {
                        LiveEventBus.get("action_search_book_multiple_selected")
                            .post(PairHolder(data.what, data.books, data.source))
                    }

                    // Dismiss and OpenFanqieVerification are matched by equality, not by type,
                    // unlike the is branches around them.
                    BottomSheetEvent.Dismiss -> boundCallback(true)
                    OpenFanqieVerification -> {
                        // The confirm button gets a ContextCallbackLambda that holds the activity,
                        // and the cancel button gets its own DialogCallbackLambda.
                        MaterialDialog(activity).show {
                            title(null, activity.getString(R.string.fanqie_verification_title))
                            message(null, activity.getString(R.string.fanqie_verification_description))
                            positiveButton(
                                null,
                                activity.getString(R.string.fanqie_verification_confirm),
                                ContextCallbackLambda(activity, 2),
                            )
                            negativeButton(null, activity.getString(R.string.action_cancel), DialogCallbackLambda(20))
                        }
                    }

                    is DialogActionListener -> {
                        // Only the positive button receives the action object, through
                        // SuspendActionLambda along with the activity; cancel does not see it.
                        MaterialDialog(activity).show {
                            title(null, activity.getString(R.string.title_delete_multi))
                            message(null, activity.getString(R.string.tip_delete_multi_book))
                            positiveButton(
                                null,
                                activity.getString(R.string.action_delete),
                                SuspendActionLambda(22, activity, data),
                            )
                            negativeButton(null, activity.getString(R.string.action_cancel), DialogCallbackLambda(21))
                        }
                    }
                }
            }

            3 -> {
                // visible item index -> load the next page when the end of the list is near
                val index = event as Int?
                val pager = Illlllllll as Sssssss_2<SegmentedControlState>
                // The next page loads when index is at least list size minus maxValue. For
                // example, with 50 items and a maxValue of 5, any index from 45 up qualifies. If
                // maxValue is at least the size, every non-null index qualifies. The pager must
                // also be visible, and isFirstPage() must not be a LoadingState.
                if (index != null && index >= (Illllllll as Sssssss_2<List<*>>).value.size - (pager.value).maxValue && (pager.value).visibleState.value && pager.value.isFirstPage() !is LoadingState) {
                    val value = pager.value
                    // The page index goes up before the callback runs, so a callback that reads
                    // pageIndexState sees the new value.
                    value.setPageIndex(value.pageIndexState.intValue + 1)
                    (Illllllllll as Function0<*>)()
                }
            }

            4 -> {
                // selected index -> callback when another item is selected
                val value =
                    (Illllllllll as List<*>).getOrNull((event as Number).toInt())
                if (value != null) {
                    var changed: Any? = null
                    // This compares by reference, so an equal but separate object still counts as
                    // a change. With list [a, b] and b current, event 0 calls back with a, while
                    // event 1 does nothing.
                    if (value !== Illllllll) {
                        changed = value
                    }
                    if (changed != null) {
                        (Illlllllll as Function1<Any, *>).invoke(changed)
                    }
                }
            }

            else -> {
                // The reporter receives the stored context, the event, the precomputed thread
                // context elements and the wrapped downstream collector, in that order.
                ErrorReporter.collect(
                    Illllllllll as CoroutineContext,
                    event,
                    Illlllllll,
                    Illllllll as Wwwwwwww_2,
                )
            }
        }
    }
}
