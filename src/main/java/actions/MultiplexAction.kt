package actions

import io.reactivex.functions.Action

/**
 * Merged Rx actions that [kind] picks between: 16 is the completion of the clean-up that the
 * note imports run in the background once they end, 29 the preparation that the batch export
 * awaits before it loads again. Neither caller hands the action anything to act on, and no file
 * shows more of their bodies, so each completes without further work.
 */
class MultiplexAction(private val kind: Int) : Action {
    override fun run() {
        when (kind) {
            16, 29 -> Unit
        }
    }
}
