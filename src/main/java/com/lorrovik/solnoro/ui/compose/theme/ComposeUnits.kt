package com.lorrovik.solnoro.ui.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Compose's unit and colour values boxed for Java: Java code can hold a Dp, a TextUnit or a Color only as
 * the boxed object, and Kotlin callers read such a field as the value itself.
 */
object ComposeUnits {
    /** A Dp of the given value. */
    @JvmStatic
    fun dp(value: Float): Any = value.dp

    /** A TextUnit of the given value in sp. */
    @JvmStatic
    fun sp(value: Float): Any = value.sp

    /** A Color from its packed value (as ColorScheme holds it). */
    @JvmStatic
    fun color(packed: Long): Any = Color(packed.toULong())

    /** A shape with all four corners rounded by the given dp. */
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
