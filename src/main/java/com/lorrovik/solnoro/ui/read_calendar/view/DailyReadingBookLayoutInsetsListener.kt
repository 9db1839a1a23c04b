/*
 * Pads the book layout whenever insets are dispatched: status-bar height on top, navigation-bar
 * height at bottom, zero on both sides.
 */
package com.lorrovik.solnoro.ui.read_calendar.view

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener

class DailyReadingBookLayoutInsetsListener(val bookLayout: DailyReadingBookLayout) : OnApplyWindowInsetsListener {
  override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    // setPadding overwrites all four sides, so padding set elsewhere is lost.
    bookLayout.setPadding(0,
        insets!!.getInsets(WindowInsetsCompat.Type.statusBars()).top,
        0,
        insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
    return insets
  }
}
