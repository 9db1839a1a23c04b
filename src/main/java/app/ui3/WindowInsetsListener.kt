/*
 * Sizes a spacer view to a system bar. Type 0 sets its height to the status bar's top inset, type
 * 1 to the navigation bar's bottom inset, and any other type changes nothing.
 */
package app.ui3

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import android.view.View


class WindowInsetsListener(
    @JvmField val type: Int,
    @JvmField val view: View
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (type) {
            0 -> {
                val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                // A zero inset leaves the height unchanged.
                if (statusBars.top > 0) {
                    // The view resized is the one given at construction, not the view the insets
                    // arrive on.
                    this@WindowInsetsListener.view.layoutParams =
                        this@WindowInsetsListener.view.layoutParams.apply {
                            height = statusBars.top
                        }
                }
            }

            1 -> {
                val inset = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                val layoutParams = this@WindowInsetsListener.view.layoutParams
                if (inset.bottom > 0) {
                    layoutParams.height = inset.bottom
                    this@WindowInsetsListener.view.layoutParams = layoutParams
                }
            }
        }
        // Insets are returned unconsumed, so they still reach the rest of the hierarchy.
        return insets
    }

}
