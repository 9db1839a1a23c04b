/*
 * Collapses, records or restores the banner's height, chosen by branch. Branch 0 sets the height
 * to 0. Branch 1 stores the current laid-out height in the view model. Any other branch writes
 * that stored height back, so branch 1 must run before a restore.
 */
package com.lorrovik.solnoro.ui.main.container

import android.widget.LinearLayout

class NoteContainerLayoutRunnable(
    private val branch: Int,
    private val fragment: NoteContainerFragment
) : Runnable {
    override fun run() {
        when (branch) {
            0 -> {
                val params = fragment.binding.bannerView.layoutParams as LinearLayout.LayoutParams
                params.height = 0
                fragment.binding.bannerView.layoutParams = params
            }

            1 -> {
                fragment.mainViewModel.bannerHeight = fragment.binding.bannerView.height
            }

            else -> {
                val params = fragment.binding.bannerView.layoutParams as LinearLayout.LayoutParams
                params.height = fragment.mainViewModel.bannerHeight
                fragment.binding.bannerView.layoutParams = params
            }
        }
    }
}
