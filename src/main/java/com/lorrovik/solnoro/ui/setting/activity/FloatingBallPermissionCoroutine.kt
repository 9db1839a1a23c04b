package com.lorrovik.solnoro.ui.setting.activity

import com.lorrovik.App
import com.lorrovik.solnoro.helper.FloatingBallHelper

// With the floating ball switched on, asks for the permission it still lacks.
internal fun FloatingBallSettingActivity.FloatingBallPermissionCoroutine() {
    val checked = settingViewModel.getFloatingBallExcerptEnable()
    if (checked) {
        // Asks only while the ball is enabled and overlay permission is missing; otherwise does
        // nothing.
        if (!FloatingBallHelper.hasOverlayPermission()) {
            FloatingBallHelper.requestOverlayPermission(App.appContext)
        }
    }
}
