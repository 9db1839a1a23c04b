package density

import android.content.Context
import app.util.DensityUtils

/** Pixels for [dp] density-independent pixels on this context's display, rounded. */
fun dp2px(context: Context, dp: Float): Int = DensityUtils.dpToPx(context, dp)
