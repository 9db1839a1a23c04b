/*
 * Forwards a chosen TemporalOption to the state's resetPrecision with the input fields; both mode
 * branches make the same call.
 */
package com.lorrovik.solnoro.ui.compose.temporal

class TemporalResetHandler(
    private val state: TemporalState,
    private val inputState: TemporalInputFields,
    private val mode: Int
) : (TemporalOption) -> Unit {
    override fun invoke(value: TemporalOption) {
        when (mode) {
            0 -> state.resetPrecision(inputState, value)
            else -> state.resetPrecision(inputState, value)
        }
    }
}
