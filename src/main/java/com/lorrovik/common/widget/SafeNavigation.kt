package com.lorrovik.common.widget

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Navigates by [directions] only when the current destination holds its action (a repeated tap finds none). */
fun NavController.navigateSafe(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}
