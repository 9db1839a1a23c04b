/*
 * When hosted by MainActivity with a non-null startup helper, launches a coroutine in the helper's
 * lifecycle owner scope that creates an UpdateCheckAction with true.
 */
package com.lorrovik.solnoro.ui.main.container

import androidx.lifecycle.lifecycleScope
import com.lorrovik.solnoro.helper.UpdateCheckAction
import com.lorrovik.solnoro.ui.main.MainActivity
import kotlinx.coroutines.launch

fun PersonalContainerFragment.startPersonalContainerJob() {
    val hostActivity = activity
    // Any other host does nothing.
    if (hostActivity is MainActivity) {
        hostActivity.startupHelper.value?.let { startupHelper ->
            startupHelper.lifecycleOwner.lifecycleScope.launch {
                com.lorrovik.solnoro.helper.UpdateCheckAction(true)
            }
        }
    }
}
