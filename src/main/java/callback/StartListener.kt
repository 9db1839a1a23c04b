package callback

import com.github.florent37.viewanimator.AnimationListener

/** Runs onStart when a ViewAnimator animation starts (its start listener). */
interface StartListener : AnimationListener.Start
