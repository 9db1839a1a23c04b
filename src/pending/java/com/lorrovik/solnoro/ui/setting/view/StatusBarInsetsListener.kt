/*
 * Keeps a screen's content clear of the system bars by re-laying it out whenever window insets are
 * applied. On each pass it reads the status bar and navigation bar insets, pins the holder view
 * directly under the status bar, and stretches the card from the holder's bottom down to the top
 * of the navigation bar.
 */
package com.lorrovik.solnoro.ui.setting.view

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.squareup.contour.SizeMode

class StatusBarInsetsListener(
    private val layout: OpenSourceLibraryLayout,
    private val statusBarHolder: View,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        with(layout) {
            // The holder sits right below the status bar
            statusBarHolder.layoutBy(
                matchParentX(0, 0),
                topTo { parent.top() + statusBarInsets.top }
            )
            // The card fills the space between the holder and the navigation bar
            cardView.layoutBy(
                leftTo { parent.left() }
                    .rightTo(SizeMode.Exact) { parent.right() },
                topTo { statusBarHolder.bottom() }
                    .bottomTo(SizeMode.Exact) { parent.bottom() - navigationBarInsets.bottom }
            )
        }
        // Returning the insets unconsumed leaves them available to the rest of the dispatch.
        return insets
    }
}
