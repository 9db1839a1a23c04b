/*
 * Forwards its PersonalEvent to the MainActivity event helper in toggle mode; the null-safe calls
 * skip it when there is no MainActivity, helper or helper value.
 */
package com.lorrovik.solnoro.ui.main.container

import com.lorrovik.solnoro.ui.main.MainActivity
import events.PersonalEvent

class CameraInitTask(private val fragment: PersonalContainerFragment, private val event: PersonalEvent) {

    suspend operator fun invoke() {
        (fragment.activity as? MainActivity)?.eventHelper?.value?.handleEvent(event, toggleMode = true)
    }
}
