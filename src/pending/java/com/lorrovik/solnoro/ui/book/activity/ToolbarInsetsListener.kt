/*
 * Keeps the toolbar below the status bar by setting its top margin to the status bar inset on each
 * insets pass. It then posts a runnable built from the activity, the code 3 and those insets.
 */
package com.lorrovik.solnoro.ui.book.activity

import HexDecoder.OnApplyWindowInsetsListener
import HexDecoder.WindowInsetsCompat
import android.view.View
import androidx.camera.camera2.internal.compat.Wwwwwwww_2
import androidx.core.view.updateLayoutParams
import com.google.android.material.appbar.CollapsingToolbarLayout

class ToolbarInsetsListener(val activity: EditOrAddBookActivity) :
    OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val targetInsets =
            insets.getInsets(WindowInsetsCompat.Type.statusBars())
        activity.binding.toolbar.updateLayoutParams<CollapsingToolbarLayout.LayoutParams> {
            // Left, right and bottom are set to zero, so a status bar of 24 px gives margins (0,
            // 24, 0, 0).
            setMargins(0, targetInsets.top, 0, 0)
        }
        // Posting runs the follow-up later on the UI thread, after this listener returns.
        activity.binding.toolbar.post(
            Wwwwwwww_2(
                activity,
                3,
                targetInsets
            )
        )
        // The insets are returned unchanged, not consumed.
        return insets
    }
}
