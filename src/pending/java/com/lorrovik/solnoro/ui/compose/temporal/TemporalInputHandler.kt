/*
 * Writes typed text into one field of the shared TemporalState, chosen by mode, then revalidates
 * against the input fields and zone. The field is written first, so validation always sees the new
 * text.
 */
package com.lorrovik.solnoro.ui.compose.temporal

import com.lorrovik.solnoro.ui.compose.temporal.TemporalTextFormatter
import java.time.ZoneId

// mode 0 and 1 take digit-only input for the year and month fields, any other mode takes free text
class TemporalInputHandler(
    private val dateState: TemporalState,
    private val inputState: TemporalInputFields,
    private val zoneId: ZoneId,
    private val mode: Int
) : (String) -> Unit {
    override fun invoke(text: String) {
        when (mode) {
            0 -> {
                // Non-digits are dropped and only the first four digits are kept.
                dateState.year.value = TemporalTextFormatter.digits(text).take(4)
                // Because && binds before ||, clearing is allowed when errors already exist, or
                // when input is configured and both year and month parse as integers; year "2024"
                // with month "" gives false unless errors exist.
                dateState.validate(
                    inputState,
                    zoneId,
                    allowClear = dateState.errors.isNotEmpty() ||
                        inputState.isConfigured &&
                        dateState.year.value.toIntOrNull() != null &&
                        dateState.month.value.toIntOrNull() != null
                )
            }

            1 -> {
                dateState.month.value = TemporalTextFormatter.digits(text).take(2)
                dateState.validate(
                    inputState,
                    zoneId,
                    allowClear = dateState.errors.isNotEmpty() ||
                        inputState.isConfigured &&
                        dateState.year.value.toIntOrNull() != null &&
                        dateState.month.value.toIntOrNull() != null
                )
            }

            else -> {
                // Free text is cut to 32 characters before validation.
                dateState.text.value = text.take(32)
                dateState.validate(inputState, zoneId, allowClear = dateState.errors.isNotEmpty())
            }
        }
    }
}
