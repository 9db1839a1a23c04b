package viewupdate

import com.github.florent37.viewanimator.AnimationListener

/**
 * A step that refreshes views when an animation ends: handed to ViewAnimator as its stop listener,
 * it runs [updateView] then.
 */
interface ViewUpdater : AnimationListener.Stop {
    fun updateView()

    override fun onStop() = updateView()
}
