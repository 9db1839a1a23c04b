package app.compose.internal

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

// TextUnit is a value class: its arithmetic compiles to statics with hashed names that Java cannot write.
// The decompiled Java composables scale their text units through these (packed values as longs).
object UnitCalls {

    /** Fails, as TextUnit's arithmetic does, on a text unit with no unit. */
    @JvmStatic
    @JvmName("checkArithmetic")
    fun checkArithmetic(value: TextUnit) {
        require(!value.isUnspecified) { "Cannot perform operation for Unspecified type." }
    }

    /** [value] times [factor], in [value]'s own unit ([rawType] is that unit's packed bits). */
    @JvmStatic
    @JvmName("times")
    fun times(factor: Float, value: TextUnit, rawType: Long): TextUnit = value * factor
}
