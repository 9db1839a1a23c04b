package com.lorrovik.solnoro.ui.main

import androidx.compose.runtime.Composable

/**
 * The compose layer over the main screen's tabs. It hosts the main screen's sheets; none is
 * open on its own, so it draws nothing until a screen puts one there.
 */
@Composable
fun MainComposeOverlay(activity: MainActivity) {
}
