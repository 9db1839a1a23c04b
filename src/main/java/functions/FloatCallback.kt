package functions

/** Takes a float value, e.g. the progress that an effect resets to 0 when it is disposed. */
typealias FloatCallback = (Float) -> Unit
