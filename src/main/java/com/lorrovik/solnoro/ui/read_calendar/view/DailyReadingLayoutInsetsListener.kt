/*
 * Turns system-bar insets into padding on the layout given at construction; the view v passed in
 * is ignored.
 */
package com.lorrovik.solnoro.ui.read_calendar.view

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener

class DailyReadingLayoutInsetsListener(val layout: DailyReadingLayout) : OnApplyWindowInsetsListener {

    // 顶部留出状态栏高度，底部留出导航栏高度
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // For example, a 24 px status bar and a 48 px navigation bar give padding (0, 24, 0, 48).
        layout.setPadding(
            0,
            insets!!.getInsets(WindowInsetsCompat.Type.statusBars()).top,
            0,
            insets!!.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        )
        // The insets go back unchanged, not consumed.
        return insets
    }
}
