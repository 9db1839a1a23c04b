package density

import android.content.Context

/** Pixels for [dp] density-independent pixels on this context's display, rounded. */
fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
