/*
 * Holds the Compose state for a date/time field that can be typed as text or chosen with a picker,
 * and turns that state into a validated TemporalMarker. Typed text is normalized, split into digit
 * groups according to the configured kind, and passed with the current clock and zone to
 * TemporalFieldValidator. A Success is stored as fields and, in Input mode, formatted back into
 * the text; an Error becomes the suggestion list. Picker mode skips parsing and validates the
 * stored fields directly, and duration input reads two separate part states instead of the text.
 */
package com.lorrovik.solnoro.ui.compose.temporal

import androidx.compose.runtime.mutableStateOf
import temporalsupport.toFields
import java.time.ZoneId

class TemporalInputState(
    initialMode: InputMode,
    initialFields: TemporalInputFields,
    initialText: String,
    initialFirst: String?,
    initialSecond: String?,
    initialSuggestions: List<TemporalInputError>,
) {
    /**
     * Only this class's methods write mode, fields and suggestions. The text and part states below
     * are exposed as mutable state, so callers can write them directly.
     */
    private val modeState = mutableStateOf(initialMode)
    val mode: InputMode get() = modeState.value

    private val fieldsState = mutableStateOf(initialFields)
    val fields: TemporalInputFields get() = fieldsState.value

    val inputTextState = mutableStateOf(initialText)
    val firstPartState = mutableStateOf(initialFirst)
    val secondPartState = mutableStateOf(initialSecond)

    private val suggestionsState = mutableStateOf(initialSuggestions)
    val suggestions: List<TemporalInputError> get() = suggestionsState.value

    fun updateInput(config: TemporalInputConfig, zoneId: ZoneId) {
        // In Picker mode this returns without touching any state. On success, the typed text is
        // replaced by format's rendering of the validated value.
        if (mode != InputMode.Input) return

        when (val marker = parseInput(config, zoneId)) {
            is Success -> {
                fieldsState.value = marker.result.toFields()
                syncFromFields(config)
                setSuggestions(emptyList())
            }

            is Error -> setSuggestions(marker.errors)
        }
    }

    fun parseInput(config: TemporalInputConfig, zoneId: ZoneId): TemporalMarker {
        // A duration never reads inputTextState. It validates the two part states as hour and
        // minute, and a null part is passed as an empty string.
        if (config.kind == TemporalKind.DurationMinute) {
            return TemporalFieldValidator.validateAt(
                config = config,
                fields = TemporalInputFields(
                    hour = firstPartState.value.orEmpty(),
                    minute = secondPartState.value.orEmpty(),
                ),
                nowMillis = System.currentTimeMillis(),
                zoneId = zoneId,
            )
        }

        val input = inputTextState.value
        val kind = config.kind
        // 全角数字与标点转为半角，日期时间单位字替换为空格
        val normalized = buildString(input.length) {
            for (char in input) {
                append(
                    when (char) {
                        in '０'..'９' -> char - 65248
                        '：' -> ':'
                        '／' -> '/'
                        '。' -> '.'
                        '年', '月', '日', '时', '分', '秒' -> ' '
                        else -> char
                    }
                )
            }
        }.trim()
        // parts holds each match of DigitsPattern.DIGITS, while digits concatenates every digit
        // character. The single-match branches below use digits to split compact input by
        // position.
        val parts = DigitsPattern.DIGITS.findAll(normalized).map { it.value }.toList()
        val digits = normalized.filter { it.isDigit() }

        val parsed = when (kind) {
            TemporalKind.YearMonth -> {
                when {
                    parts.size == 2 -> TemporalInputFields(year = parts[0], month = parts[1])
                    // One six-digit group such as 202405 splits into year 2024 and month 05.
                    parts.size == 1 && digits.length == 6 -> {
                        TemporalInputFields(
                            year = digits.take(4),
                            month = digits.takeLast(2),
                        )
                    }

                    else -> null
                }
            }

            TemporalKind.Date -> {
                when {
                    parts.size == 3 -> TemporalInputFields(year = parts[0], month = parts[1], day = parts[2])
                    // An eight-digit group such as 20240531 gives year 2024, month 05 and day 31.
                    parts.size == 1 && digits.length == 8 -> {
                        TemporalInputFields(
                            year = digits.take(4),
                            month = digits.substring(4, 6),
                            day = digits.takeLast(2),
                        )
                    }

                    else -> null
                }
            }
            // 内嵌时分时，支持含/不含秒的输入格式
            TemporalKind.DateTimeMinute, TemporalKind.DateTimeSecond -> {
                // Both kinds accept five or six groups. When the seconds group is absent, second
                // defaults to "0", so a minute-only entry still fills the field.
                if (parts.size in 5..6) {
                    TemporalInputFields(
                        year = parts[0],
                        month = parts[1],
                        day = parts[2],
                        hour = parts[3],
                        minute = parts[4],
                        second = parts.getOrNull(5) ?: "0",
                    )
                } else {
                    // A minute kind accepts only 12 compact digits, while a second kind also
                    // accepts 14.
                    val compactLengthMatches = if (kind == TemporalKind.DateTimeSecond) {
                        digits.length in listOf(12, 14)
                    } else {
                        digits.length == 12
                    }
                    if (parts.size == 1 && compactLengthMatches) {
                        // With 12 digits this substring is empty, so second becomes "0". With 14,
                        // as in 20240531093045, it is "45".
                        val seconds = digits.substring(12)
                        TemporalInputFields(
                            year = digits.take(4),
                            month = digits.substring(4, 6),
                            day = digits.substring(6, 8),
                            hour = digits.substring(8, 10),
                            minute = digits.substring(10, 12),
                            second = if (seconds.isEmpty()) "0" else seconds,
                        )
                    } else {
                        null
                    }
                }
            }

            TemporalKind.ClockTime -> {
                when {
                    parts.size == 2 -> TemporalInputFields(hour = parts[0], minute = parts[1])
                    // Three digits such as 930 give hour 9 and minute 30. Four digits, handled
                    // next, split two and two.
                    parts.size == 1 && digits.length == 3 -> {
                        TemporalInputFields(
                            hour = digits.take(1),
                            minute = digits.takeLast(2),
                        )
                    }

                    parts.size == 1 && digits.length == 4 -> {
                        TemporalInputFields(
                            hour = digits.take(2),
                            minute = digits.takeLast(2),
                        )
                    }

                    else -> null
                }
            }

            // This branch is never reached because of the early return above. It exists only to
            // keep the when exhaustive.
            TemporalKind.DurationMinute -> null
        }

        // Any unmatched shape yields a single Value error that shows the expected pattern, before
        // any range checking happens.
        if (parsed == null) {
            return Error(
                listOf(TemporalInputError(TimerMode.Value, "请按 ${patternFor(config.kind)} 输入"))
            )
        }

        // Range and calendar checks happen in the validator against the current time in zoneId.
        return TemporalFieldValidator.validateAt(config, parsed, System.currentTimeMillis(), zoneId)
    }

    /**
     * Picks the same source as resolveInput, then stores the outcome. The text is rewritten only
     * in Input mode, so picker edits never overwrite typed text.
     */
    fun commit(config: TemporalInputConfig, zoneId: ZoneId): TemporalMarker {
        val marker = if (mode == InputMode.Picker) {
            TemporalFieldValidator.validateAt(config, fields, System.currentTimeMillis(), zoneId)
        } else {
            parseInput(config, zoneId)
        }

        when (marker) {
            is Success -> {
                fieldsState.value = marker.result.toFields()
                if (mode == InputMode.Input) syncFromFields(config)
                setSuggestions(emptyList())
            }

            is Error -> setSuggestions(marker.errors)
        }

        return marker
    }

    /**
     * This parses regardless of mode and never rewrites the text. When showErrors is false, a
     * failed parse leaves the existing suggestions unchanged rather than clearing them.
     */
    fun validateInput(
        config: TemporalInputConfig,
        zoneId: ZoneId,
        showErrors: Boolean,
    ) {
        when (val marker = parseInput(config, zoneId)) {
            is Success -> {
                fieldsState.value = marker.result.toFields()
                setSuggestions(emptyList())
            }

            is Error -> if (showErrors) setSuggestions(marker.errors)
        }
    }

    /** Switches between typing the value and picking it. */
    fun requestMode(mode: InputMode) {
        modeState.value = mode
    }

    fun setSuggestions(value: List<TemporalInputError>) {
        suggestionsState.value = value
    }

    fun resolveInput(
        config: TemporalInputConfig,
        zoneId: ZoneId,
    ): TemporalMarker {
        // Produces the same marker as commit but leaves every state untouched.
        return if (mode == InputMode.Picker) {
            TemporalFieldValidator.validateAt(config, fields, System.currentTimeMillis(), zoneId)
        } else {
            parseInput(config, zoneId)
        }
    }

    /**
     * Overwrites fields, text and both parts together and clears suggestions, so the typed and
     * picked views agree afterwards.
     */
    fun applyFields(config: TemporalInputConfig, value: TemporalInputFields) {
        fieldsState.value = value
        inputTextState.value = format(value, config.kind)
        firstPartState.value = value.hour
        secondPartState.value = value.minute
        setSuggestions(emptyList())
    }

    private fun syncFromFields(config: TemporalInputConfig) {
        inputTextState.value = format(fields, config.kind)
        firstPartState.value = fields.hour
        secondPartState.value = fields.minute
    }

    companion object {
        @JvmStatic
        fun applyValidated(
            config: TemporalInputConfig,
            holder: TemporalInputState,
            zoneId: ZoneId,
        ) {
            // When initialValue returns null, the holder is left exactly as it was.
            val value = TemporalFieldValidator.initialValue(
                config = config,
                zoneId = zoneId,
                nowMillis = System.currentTimeMillis(),
            ) ?: return

            holder.applyFields(config, value.toFields())
        }
    }
}
