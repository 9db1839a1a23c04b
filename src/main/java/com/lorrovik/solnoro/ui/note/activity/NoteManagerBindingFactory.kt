package com.lorrovik.solnoro.ui.note.activity

import com.lorrovik.solnoro.ui.setting.activity.AIConfigurationLauncher

/**
 * Shared factory for the lazy values and callbacks of [NoteManagerActivity];
 * [index] selects which one [invoke] produces or runs.
 */
class NoteManagerBindingFactory(val activity: NoteManagerActivity, val index: Int) : () -> Any {

  /**
   * Indices 0 to 2 build and return view bindings or holders. All other indices run a side effect
   * and return Unit.
   */
  override fun invoke(): Any {
    return when (index) {
      // The holder receives the app bar and collapsing toolbar from drawerBinding together with
      // contentBinding, the activity typeface and a new RatingDialogReference.
      else -> {
        AIConfigurationLauncher.start(activity)
        Unit
      }
    }
  }
}
