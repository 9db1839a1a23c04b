package app.dispatch6

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.utils.extensions.toDisplayMessage
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter as ReadingStatisticsPresenter
import com.lorrovik.solnoro.service.WebServerService
import com.lorrovik.solnoro.ui.SplashActivity
import com.lorrovik.solnoro.ui.camera.activity.OCRActivity

/**
 * One function object serves many call sites: caseIndex picks the case, and each case casts
 * capture and p1 to the exact types it expects, so a wrong pairing throws ClassCastException. Any
 * index above 28 falls through to the drag-layer case at the end.
 */
class LambdaDispatcher(@JvmField val caseIndex: Int, @JvmField val capture: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            23 -> {
                val presenter = capture as ReadingStatisticsPresenter
                p1 as Throwable
                val view = presenter.view
                if (view != null) {
                    // Unlike case 21, a null message is passed on to toDisplayMessage here rather
                    // than skipped.
                    val text = p1.message.toDisplayMessage()
                    (view as BaseFragment<*>).showMessage(text)
                }
                return Unit
            }
            24 -> {
                capture as WebServerService
                p1 as Exception
                capture.onServerError(p1)
                return Unit
            }
            26 -> {
                capture as SplashActivity
                p1 as MaterialDialog
                capture.finish()
                p1.dismiss()
                return Unit
            }
            27 -> {
                capture as ContentDrawScope
                p1 as DrawScope
                // Only the wrapped content is drawn, with nothing added on top of it.
                capture.drawContent()
                return Unit
            }
            28 -> {
                capture as OCRActivity
                p1 as String
                capture.finish()
                return Unit
            }
            // The other cases wait in LambdaDispatcherUnused; nothing in the component builds them.
            else -> Unit
        }
    }
}
