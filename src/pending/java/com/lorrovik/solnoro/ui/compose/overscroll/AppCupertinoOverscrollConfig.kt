/*
 * Groups the tuning numbers and per-edge switches for elastic overscroll; construction checks the
 * four float settings with requirePositiveFinite, while orientation and the boolean flags are
 * taken as given.
 */
package com.lorrovik.solnoro.ui.compose.overscroll

import validation.requirePositiveFinite

internal data class AppCupertinoOverscrollConfig(
    val orientation: OverscrollOrientation = OverscrollOrientation.Vertical,
    val enabled: Boolean = true,
    val rubberBandCoefficient: Float = 0.55f,
    val releaseSpringStiffness: Float = 120f,
    val flingReleaseSpringStiffness: Float = 300f,
    val flingBounceDistanceFactor: Float = 0.020f,
    val applyClip: Boolean = true,
    val allowTop: Boolean = true,
    val allowBottom: Boolean = true,
    val allowStart: Boolean = true,
    val allowEnd: Boolean = true,
) {
    /**
     * Init runs on every construction, copy() included, so a changed value cannot skip these
     * checks.
     */
    init {
        // 校验各弹性参数
        rubberBandCoefficient.requirePositiveFinite("rubberBandCoefficient")
        releaseSpringStiffness.requirePositiveFinite("releaseSpringStiffness")
        flingReleaseSpringStiffness.requirePositiveFinite("flingReleaseSpringStiffness")
        flingBounceDistanceFactor.requirePositiveFinite("flingBounceDistanceFactor")
    }
}
