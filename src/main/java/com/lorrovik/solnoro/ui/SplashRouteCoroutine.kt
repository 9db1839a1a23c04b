/*
 * Route step for the splash screen, delegating wholly to prepareAppData.
 */
package com.lorrovik.solnoro.ui

internal suspend fun SplashActivity.runRoute() {
    prepareAppData()
}
