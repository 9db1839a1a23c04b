/*
 * Holds an optional active filter and an optional sidebar collapsed flag, either of which may be
 * null.
 */
package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class UpdateWebShellSettingsRequest(
    val activeFilter: String? = null,
    val sidebarCollapsed: Boolean? = null
)
