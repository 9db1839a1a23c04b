package interpolator

import android.view.animation.AccelerateDecelerateInterpolator

/** Starts and ends slowly, quicker in between. */
class SmoothInterpolator : AccelerateDecelerateInterpolator()
