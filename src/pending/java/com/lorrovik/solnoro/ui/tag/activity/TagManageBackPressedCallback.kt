/*
 * Forwards back presses to the activity's view model by setting its backPressed value to true.
 */
package com.lorrovik.solnoro.ui.tag.activity

import androidx.activity.OnBackPressedCallback

/**
 * Created disabled, so back presses pass to other handlers until this callback is enabled.
 */
class TagManageBackPressedCallback(private val activity: TagManageActivity) :
  OnBackPressedCallback(false) {
  override fun handleOnBackPressed() {
    activity.viewModel.backPressed.value = true
  }
}
