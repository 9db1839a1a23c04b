/*
 * Opens the scaffold drawer when it is closed, and otherwise closes it.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.material.ScaffoldState

internal suspend fun ScaffoldState.toggleDrawer() {
    if (drawerState.isClosed) {
        drawerState.open()
    } else {
        drawerState.close()
    }
}
