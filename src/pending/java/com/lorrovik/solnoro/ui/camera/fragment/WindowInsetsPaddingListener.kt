/*
 * Applies system-bar insets to one of two screens, chosen by type. Type 0 expects an
 * ImageParseFragment and any other value a GroupManageActivity. A target of the wrong class fails
 * the cast with an exception.
 */
package com.lorrovik.solnoro.ui.camera.fragment

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.lorrovik.data.repository.InsetsRunnable
import com.lorrovik.solnoro.ui.group.activity.GroupManageActivity

class WindowInsetsPaddingListener(@JvmField val type: Int, @JvmField val target: Any) :
    OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (type) {
            0 -> {
                val target = target as ImageParseFragment
                val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                // The status and navigation bar insets go to a runnable posted on the root layout,
                // so that work runs later on its queue.
                target.binding.flRoot.post(
                    InsetsRunnable(
                        target,
                        topInset,
                        bottomInset,
                        1
                    )
                )
            }
            else -> {
                val target = target as GroupManageActivity
                val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                // Only bottom padding is set, equal to the navigation bar height. The other sides
                // become 0, which drops any padding the layout declared.
                target.binding.rlContainer.setPadding(0, 0, 0, bottomInset.bottom)
            }
        }
        // The insets are returned unchanged rather than consumed.
        return insets
    }
}
