/*
 * Window insets listener that, chosen by branch, either sizes a bottom filler view in
 * NoteEditActivity or pads NoteManagerActivity's container by the navigation bar height, and then
 * returns the insets unchanged.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.math.max

class NoteWindowInsetsListener(
    private val owner: Any,
    private val branch: Int,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (branch) {
            0 -> {
                val activity = owner as NoteEditActivity
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                // Takes the larger bottom inset, so the filler covers the keyboard while it is
                // open and the navigation bar otherwise; for example, ime 800 and nav 48 gives
                // 800.
                val bottomInsets = max(imeInsets.bottom, navigationBars.bottom)
                activity.binding.viewFillInsetsBottom.apply {
                    // Reassigning layoutParams, rather than only mutating height, makes the view
                    // request a new layout.
                    layoutParams = layoutParams.apply {
                        height = bottomInsets
                    }
                }
            }

            else -> {
                val activity = owner as NoteManagerActivity
                val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                activity.binding.rlContainer.setPadding(
                    activity.binding.rlContainer.paddingLeft,
                    activity.binding.rlContainer.paddingTop,
                    activity.binding.rlContainer.paddingRight,
                    navigationBars.bottom
                )
            }
        }
        return insets
    }
}
