package geometry

/** Bounds of a swiped panel in pixels: left, top, right and bottom, as Compose's Rect holds them. */
typealias SwipeBounds = androidx.compose.ui.geometry.Rect
