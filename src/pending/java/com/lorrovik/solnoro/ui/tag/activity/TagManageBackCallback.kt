/*
 * Back-press callback, created disabled, that raises a back event on the activity's view model.
 */
package com.lorrovik.solnoro.ui.tag.activity

import androidx.activity.OnBackPressedCallback

class TagManageBackCallback(private val activity: TagManageActivity) : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
        activity.viewModel.backEvent.value = true
    }
}
