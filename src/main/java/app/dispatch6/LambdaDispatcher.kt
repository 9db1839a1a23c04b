/*
 * Routes one-argument callbacks through a single function object: caseIndex picks a branch and
 * capture supplies the object that branch acts on. Each branch casts capture and the argument to
 * the types it expects, so a mismatched pairing throws ClassCastException.
 */
package app.dispatch6

import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.utils.extensions.toDisplayMessage
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter
import com.lorrovik.solnoro.ui.ComposePlaygroundActivity

class LambdaDispatcher(@JvmField val caseIndex: Int, @JvmField val capture: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            23 -> {
                val presenter = capture as StatisticsPresenter
                p1 as Throwable
                val view = presenter.view
                // With no attached view, the error is dropped and nothing is shown.
                if (view != null) {
                    val text = p1.message.toDisplayMessage()
                    (view as BaseFragment).showMessage(text)
                }
                return Unit
            }
            25 -> {
                capture as ComposePlaygroundActivity
                p1 as String
                // The string argument becomes the toast text unchanged.
                capture.showToast(p1)
                return Unit
            }
            // The other cases wait in LambdaDispatcherUnused; no file of the launcher builds them.
            else -> Unit
        }
    }
}
