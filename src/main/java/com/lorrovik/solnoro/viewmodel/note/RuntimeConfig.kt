package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.solnoro.BuildConfig

/** Run-time switches: the saved-state policy check runs in debug builds only. */
object RuntimeConfig {
    val isDebugPolicyCheckEnabled: Boolean
        get() = BuildConfig.DEBUG
}
