package com.lorrovik.solnoro.ui

import android.view.View
import insets.TabConfigurationStrategy
import androidx.core.view.WindowInsetsCompat
import concurrent2.AdvanceGate

class ContainerInsetsListener(val activity: SplashActivity) : TabConfigurationStrategy, AdvanceGate {
    override fun getAdvanceEnabled(): Boolean {
        return activity.advanceEnabled
    }

    /**
     * Only the top and bottom padding follow the insets; left and right keep their current values.
     */
    override fun onApplyWindowInsets(v: View?, insets: WindowInsetsCompat?): WindowInsetsCompat {
        // A null insets argument throws here rather than being skipped.
        val compat = insets!!.insetsCompat
        val sttInsets = compat.getInsets(1)
        val navInsets = compat.getInsets(2)
        // keeps the container clear of the status bar at the top and the navigation bar at the bottom
        val container = activity.binding.container
        container.setPadding(container.getPaddingLeft(), sttInsets.top, container.getPaddingRight(), navInsets.bottom)
        // The insets are returned as received, so they are not consumed here.
        return insets
    }
}
