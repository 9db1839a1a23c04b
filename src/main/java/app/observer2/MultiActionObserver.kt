/*
 * Adapts a LiveData Observer to several callback types; the kind fixed at construction picks how
 * target is cast and whether the value is passed on.
 */
package app.observer2

import androidx.lifecycle.Observer
import app.dispatch4.Function4Dispatcher
import com.lorrovik.solnoro.ui.main.MainActionHandler
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineInitAction
import com.lorrovik.solnoro.ui.note.activity.NoteManagerBindingFactory
import com.lorrovik.solnoro.viewmodel.main.home.ActionInvoker

// kind selects which callback the observed value is forwarded to.
class MultiActionObserver(private val target: Function<*>, private val kind: Int) :
    Observer<Any?> {
    /**
     * Unmatched kinds, negatives included, reach the else branch.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // Kinds 0, 1, 2 and 7 ignore the value.
            0 -> (target as ActionInvoker).invoke()
            1 -> (target as ActionInvoker).invoke()
            2 -> (target as ActionInvoker).invoke()
            // Reorders a Pair(Triple(a, b, c), n) into invoke(a, n, b, c); a value of another
            // shape makes the cast throw.
            3 -> (target as Function4Dispatcher).let { action -> (value as (Pair<Triple<*, *, *>, Int>)).let { p -> p.first.let { action.invoke(it.first, p.second, it.second, it.third) } } }
            4 -> (target as MainActionHandler).invoke(value as (Boolean))
            5 -> (target as TimelineInitAction).invoke()
            6 -> (target as TimelineInitAction).invoke()
            7 -> (target as ActionInvoker).invoke()
            else -> (target as NoteManagerBindingFactory).invoke()
        }
    }
}
