package callback

import com.github.florent37.viewanimator.AnimationListener

/** Runs [onEnd] when a ViewAnimator animation stops (its stop listener). */
interface EndListener : AnimationListener.Stop {
    fun onEnd()

    override fun onStop() = onEnd()
}
