/*
 * Serves as several callbacks for a SettingsPresenter, with the arity passed at construction
 * choosing which branch each invoke runs. Branches turn loading on in the CosConfigActivity view,
 * report a Throwable's message through onLoadError, refill the view model's upload queue with a
 * fetched CosConfig list, or start the presenter's launchInScope. The meaning of value depends on
 * the branch: a Throwable for error branches, a List<CosConfig> for branch 3, and ignored
 * otherwise. Every branch returns Unit.
 */
package app.setting

import com.lorrovik.common.model.config.CosConfig
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.ui.setting.activity.CosConfigActivity

/** Callbacks for the COS config requests of [SettingsPresenter], chosen by [arity]. */
class CosConfigCallback(
    val firstArg: SettingsPresenter,
    val arity: Int
) : Function1<Any, Any> {

    /**
     * Value is cast to the type its branch expects, so a value of another type throws
     * ClassCastException in branches 2, 3, 5, 8, 9, 10 and else.
     */
    override fun invoke(value: Any): Any {
        // For example, arity 5 with an exception whose message is "timeout" turns loading off,
        // then calls onLoadError with "timeout".errorMessage().
        when (arity) {
            0 -> {
                // the view may be null once it is gone, so all view calls are skipped then.
                val mView = firstArg.view as CosConfigActivity?
                mView?.setLoading(true)
                return Unit
            }
            1 -> {
                // Value is ignored here, and control falls through to the final return.
                firstArg.launchInScope()
            }
            2 -> {
                val it = value as Throwable
                val msg = it.message
                // A Throwable with a null message sends no error to the view, and this branch
                // never touches loading.
                if (msg != null) {
                    val mView = firstArg.view as CosConfigActivity?
                    mView?.onLoadError(msg.errorMessage())
                }
                return Unit
            }
            3 -> {
                // The cast is unchecked, so wrong element types fail only when an element is later
                // read as CosConfig.
                val cosConfigList = value as List<CosConfig>
                with(firstArg.settingViewModel) {
                    // Clearing first makes the queue hold exactly the received list, with no
                    // entries left from earlier loads; an empty list leaves it empty.
                    uploadQueue.clear()
                    uploadQueue.addAll(cosConfigList)
                    // The flow is set only after the queue is refilled, so it is assigned the
                    // complete new list.
                    cosConfigFlow.value = this.uploadQueue
                }
            }
            4 -> {
                val mView = firstArg.view as CosConfigActivity?
                mView?.setLoading(true)
                return Unit
            }
            5 -> {
                val it = value as Throwable
                // Loading is turned off before the message check, so it ends even when the message
                // is null.
                val mView = firstArg.view as CosConfigActivity?
                mView?.setLoading(false)
                val msg = it.message
                if (msg != null) {
                    val mView =
                        firstArg.view as CosConfigActivity?
                    mView?.onLoadError(msg.errorMessage())
                }
                return Unit
            }
            6 -> {
                val mView = firstArg.view as CosConfigActivity?
                mView?.setLoading(true)
                return Unit
            }
            7 -> {
                // This clears cosConfigState on the activity's own settingViewModel, not on the
                // presenter's.
                firstArg.launchInScope()
                val mView = firstArg.view as CosConfigActivity?
                mView?.setLoading(false)
                val mView2 = firstArg.view as CosConfigActivity?
                if (mView2 != null) {
                    mView2.settingViewModel.cosConfigState.value = null
                    CosConfig("", "", "", "")
                }
                return Unit
            }
            8 -> {
                val it = value as Throwable
                val mView = firstArg.view as CosConfigActivity?
                mView?.setLoading(false)
                val msg = it.message
                if (msg != null) {
                    val mView =
                        firstArg.view as CosConfigActivity?
                    mView?.onLoadError(msg.errorMessage())
                }
                return Unit
            }
            9 -> {
                val it = value as Throwable
                val msg = it.message
                if (msg != null) {
                    val mView = firstArg.view as CosConfigActivity?
                    mView?.onLoadError(msg.errorMessage())
                }
                return Unit
            }
            10 -> {
                val it = value as Throwable
                val mView = firstArg.view as CosConfigActivity?
                mView?.setLoading(false)
                val msg = it.message
                if (msg != null) {
                    val mView =
                        firstArg.view as CosConfigActivity?
                    mView?.onLoadError(msg.errorMessage())
                }
                return Unit
            }
            else -> {
                // Any arity outside 0 to 10 lands here and is handled as a message-only error,
                // like branches 2 and 9.
                val it = value as Throwable
                val msg = it.message
                if (msg != null) {
                    val mView = firstArg.view as CosConfigActivity?
                    mView?.onLoadError(msg.errorMessage())
                }
                return Unit
            }
        }
        // Only branches 1 and 3 reach this line, since every other branch returns inside the when.
        return Unit
    }
}
