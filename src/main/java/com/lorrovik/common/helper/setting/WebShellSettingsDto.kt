/*
 * Immutable shell view state whose defaults allow construction with no arguments.
 */
package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebShellSettingsDto(
    val activeFilter: String = "home",
    val sidebarCollapsed: Boolean = false
)
