/*
 * Suspends until the scaffold's drawer opens, delegating to its drawer state.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.material.ScaffoldState

internal suspend fun ScaffoldState.openDrawer() {
    drawerState.open()
}
