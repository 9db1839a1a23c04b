/*
 * Setup step for the splash screen, identical to runRoute: it just calls prepareAppData.
 */
package com.lorrovik.solnoro.ui

internal suspend fun SplashActivity.runSetup() {
    prepareAppData()
}
