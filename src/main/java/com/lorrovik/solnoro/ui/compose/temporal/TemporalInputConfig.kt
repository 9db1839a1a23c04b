/*
 * Bundles the settings for entering a date, time, date-time or duration value. These cover the
 * starting value and input mode, bounds given as values or as epoch millis, duration limits with
 * their error texts, button texts, and preset quick actions. The two secondary constructors each
 * set only a few fields and leave the rest at the primary defaults. QuickTemporalAction is a
 * closed set of presets, each pairing a value with its display label.
 */
package com.lorrovik.solnoro.ui.compose.temporal

/**
 * Several defaults are computed per instance. initialMillis reads the clock when the config is
 * built, and precision is Second only for DateTimeSecond, otherwise Minute. The duration defaults
 * start at 3600 seconds (one hour) and warn from 28_800 seconds (8 hours).
 */
data class TemporalInputConfig(
    val kind: TemporalKind,
    val title: String,
    val initialValue: TemporalValue? = null,
    val fallbackValue: TemporalValue? = null,
    val initialMode: InputMode = InputMode.Picker,
    val allowEmpty: Boolean = false,
    val initialMillis: Long = System.currentTimeMillis(),
    val initialDurationSeconds: Long = 3600,
    val durationPurpose: TimerMode2 = TimerMode2.ReadingDuration,
    val precision: DurationUnit = if (kind == TemporalKind.DateTimeSecond) DurationUnit.Second else DurationUnit.Minute,
    val allowFuture: Boolean = true,
    val quickActions: List<QuickTemporalAction> = emptyList(),
    val showCurrentAction: Boolean = true,
    val confirmText: String = "确定",
    val clearText: String = "清除",
    val minValue: TemporalValue? = null,
    val maxValue: TemporalValue? = null,
    val minMillis: Long? = null,
    val maxMillis: Long? = null,
    // 23 hours 59 minutes
    val maxDurationSeconds: Long? = 86_340,
    val durationWarningSeconds: Long? = 28_800,
    val showDurationBoundaryFeedback: Boolean = false,
    val zeroDurationErrorText: String = "时长不能为 0",
    val maxDurationErrorText: String = "时长最长为 23 小时 59 分钟",
    val minMillisErrorText: String = "时间早于允许范围",
    val maxMillisErrorText: String = "时间晚于允许范围",
    val referenceNowMillis: Long? = null,
) {
    /**
     * The read time record's form of a config: the field's current [value], its bounds, the
     * confirm and clear texts, and the duration's purpose.
     */
    constructor(
        kind: TemporalKind,
        title: String,
        value: TemporalValue?,
        min: TemporalValue? = null,
        max: TemporalValue? = null,
        confirmText: String = "确定",
        cancelText: String = "清除",
        initialTimerMode: TimerMode2 = TimerMode2.ReadingDuration,
    ) : this(
        kind = kind,
        title = title,
        initialValue = value,
        durationPurpose = initialTimerMode,
        confirmText = confirmText,
        clearText = cancelText,
        minValue = min,
        maxValue = max,
    )

    /** A config whose input opens typed ([isDateInput]) rather than on the picker. */
    constructor(
        kind: TemporalKind,
        title: String,
        initialValue: TemporalValue?,
        isDateInput: Boolean,
    ) : this(
        kind = kind,
        title = title,
        initialValue = initialValue,
        initialMode = if (isDateInput) InputMode.Input else InputMode.Picker,
    )
}

/**
 * Being sealed, a when over these three cases can be exhaustive without an else branch.
 */
sealed interface QuickTemporalAction {
    /**
     * Holds a raw count of seconds, so a 15-minute preset is 900, while Date and Time carry typed
     * values.
     */
    data class Duration(val seconds: Long, val label: String) : QuickTemporalAction
    data class Date(val value: DateValue, val label: String) : QuickTemporalAction
    data class Time(val value: TimeOfDay, val label: String) : QuickTemporalAction
}
