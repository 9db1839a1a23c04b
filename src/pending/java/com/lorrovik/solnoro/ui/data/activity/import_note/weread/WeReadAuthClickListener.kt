/*
 * Handles clicks for the WeRead authorization screen, with the constructor's action code choosing
 * which behaviour runs. Code 0 reacts to the view model's current import state by restarting auth,
 * switching back to scan listening, or handling a cookie load failure. Code 1 sets the shared
 * loading flag. Code 2 opens a cascade popup built from the activity's item list. Code 3 flips the
 * main switch, and every other code flips the alternate switch.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.weread

import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import me.saket.cascade.CascadePopupMenu
import popup.addMenuItem
import app.util5.CommonUtils

// One listener class shared by several views; action selects which view's behaviour runs.
class WeReadAuthClickListener(
    private val activity: WeReadImportAuthActivity,
    private val action: Int
) : View.OnClickListener {


    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                when (activity.viewModel.importState.value) {
                    // The screen is already waiting for a scan, so a click changes nothing.
                    WeReadImportAuthActivity.AuthState.SCAN_LISTENER -> {}
                    WeReadImportAuthActivity.AuthState.LOADING -> activity.restartAuth()
                    WeReadImportAuthActivity.AuthState.SCANNED -> activity.restartAuth()

                    WeReadImportAuthActivity.AuthState.HAS_COOKIE -> {
                        // emit is a suspend call, so it runs in a coroutine tied to the activity's
                        // lifecycle.
                        activity.lifecycleScope.launch {
                            activity.viewModel.importState.emit(WeReadImportAuthActivity.AuthState.SCAN_LISTENER)
                        }
                    }

                    WeReadImportAuthActivity.AuthState.LOAD_COOKIE_FAIL -> activity.onLoadCookieFail()

                    else -> {}
                }
            }

            1 -> {
                activity.sharedViewModel.loading.value = true
            }

            2 -> {
                // The clicked view must be non-null here because the popup anchors to its end
                // edge.
                CascadePopupMenu(
                    activity.activity,
                    view!!,
                    Gravity.END,
                    CommonUtils.createCascadeLayout(activity.activity)
                ).apply {
                    // Each item pairs a menu title with the action that runs when that entry is
                    // picked.
                    activity.items.forEach { item ->
                        addMenuItem(menu, item.first) {
                            item.second.invoke()
                        }
                    }
                }.show()
            }

            3 -> {
                activity.binding.switchCompat.let {
                    it.isChecked = !it.isChecked
                }
            }

            else -> {
                activity.binding.switchCompatAlt.let {
                    it.isChecked = !it.isChecked
                }
            }
        }

    }
}
