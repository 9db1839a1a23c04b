package app.ui3

import Ssss.IIlll_2
import Ssss.Wwwwwww_2

import android.view.View


class WindowInsetsListener(
    @JvmField val type: Int,
    @JvmField val view: View
) : Wwwwwww_2 {
    override fun onApplyWindowInsets(view: View, insets: IIlll_2): IIlll_2 {
        // type picks the handling: 0 and 1 set the view's height from an inset, and any other
        // value sets top and bottom padding.
        when (type) {
            0 -> {
                val statusBars = insets.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwww(1)
                // A zero inset is skipped, so the view keeps its current height instead of
                // shrinking to 0.
                if (statusBars.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww > 0) {
                    // Reassigning layoutParams, rather than only changing the field, makes the
                    // view lay itself out again.
                    this@WindowInsetsListener.view.layoutParams =
                        this@WindowInsetsListener.view.layoutParams.apply {
                            height = statusBars.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        }
                }
            }

            1 -> {
                val inset = insets.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwww(2)
                val layoutParams = this@WindowInsetsListener.view.layoutParams
                if (inset.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww > 0) {
                    layoutParams.height = inset.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    this@WindowInsetsListener.view.layoutParams = layoutParams
                }
            }
        }
        // The insets come back as they were received.
        return insets
    }

}
