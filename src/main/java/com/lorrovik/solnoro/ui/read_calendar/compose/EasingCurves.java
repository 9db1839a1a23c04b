/*
 * Shared cubic Bézier easing constants for animations, each created once and reused. Every
 * CubicBezierEasing takes two control points, x1, y1 and x2, y2, on a curve fixed to start at (0,
 * 0) and end at (1, 1).
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

public abstract class EasingCurves {

    public static final androidx.compose.animation.core.CubicBezierEasing emphasizedDecelerate = new androidx.compose.animation.core.CubicBezierEasing(0.05f, 0.7f, 0.1f, 1.0f);

    public static final androidx.compose.animation.core.CubicBezierEasing emphasizedAccelerate = new androidx.compose.animation.core.CubicBezierEasing(0.3f, 0.0f, 0.8f, 0.15f);

    public static final androidx.compose.animation.core.CubicBezierEasing emphasized = new androidx.compose.animation.core.CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f);

    public static final androidx.compose.animation.core.CubicBezierEasing ease = new androidx.compose.animation.core.CubicBezierEasing(0.25f, 0.1f, 0.25f, 1.0f);
}
