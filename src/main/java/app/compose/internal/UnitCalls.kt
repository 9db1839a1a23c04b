package app.compose.internal

import androidx.compose.ui.unit.TextUnit
import util.ResUtils

// TextUnit is a value class: its arithmetic compiles to statics with hashed names that Java cannot write.
// The decompiled Java composables scale their text units through these (packed values as longs).
object UnitCalls {

    /** Fails, as TextUnit's arithmetic does, on a text unit with no unit. */
    @JvmStatic
    @JvmName("checkArithmetic")
    fun checkArithmetic(value: TextUnit) = ResUtils.checkTextUnit(value)

    /** [value] times [factor], in [value]'s own unit ([unitType] names that unit: its packed bits or its type). */
    @JvmStatic
    @JvmName("times")
    fun times(factor: Float, value: TextUnit, unitType: Any?): TextUnit = value * factor
}
