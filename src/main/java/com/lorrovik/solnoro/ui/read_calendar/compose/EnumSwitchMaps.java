/*
 * Builds lookup tables once, during class initialization, that map an enum constant's ordinal to a
 * fixed case number starting at 1, so switch statements can branch on these numbers. Each table is
 * sized by its enum's values().length and filled one constant at a time in the static block. Only
 * after that is it stored in its public static final field. Case numbers follow the order in which
 * constants are listed here, not their declaration order, and a slot left unassigned keeps Java's
 * default 0. The arrays themselves stay writable, so every reader shares whatever they hold.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

public abstract class EnumSwitchMaps {

    /**
     * Index with SwipeDirection.ordinal(); the enum's three constants PREVIOUS, NEXT and NONE map
     * to 1, 2 and 3.
     */
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$SwipeDirection;
    /**
     * Indexed by ContentSkeletonState ordinals.
     */
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$ContentPhase;
    /**
     * Indexed by TransitionStyle ordinals; both of that enum's constants get a case, so no slot
     * stays 0.
     */
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$TransitionStyle;
    /**
     * Indexed by ValueTextPart ordinals.
     */
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$MetricTextRole;
    /**
     * Indexed by RankingColumnType ordinals, with five cases.
     */
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$SummaryTextStyle;
    /**
     * Indexed by ValuePartKind ordinals.
     */
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$TextSegmentType;
    /**
     * Indexed by SummaryMetric ordinals; all four constants are listed in declaration order, so
     * each case number is the ordinal plus one.
     */
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$SummaryMetric;
    /**
     * Indexed by ReadingPeriod ordinals.
     */
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$PeriodStage;
    /**
     * Indexed by PaintTransitionState ordinals, numbered the same way as the table in
     * TransitionPhaseSwitchMap.
     */
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$TransitionPhase;
    /**
     * Indexed by ReadCalendarCoverState ordinals.
     */
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$EnterExitPhase;
    /**
     * Indexed by ordinals of app.calendar2.ResolveState, an enum from another package.
     */
    public static final int[] $SwitchMap$resolve$ResolveState;
    /**
     * Indexed by CalendarHeaderStyle ordinals.
     */
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$DateLabelStyle;

    static {
        // Sizing by values().length gives every constant of the enum a valid slot, so a lookup
        // with any of its ordinals stays in bounds.
        int[] swipeDirections = new int[SwipeDirection.values().length];
        try {
            // Referencing a constant that the loaded enum does not have throws NoSuchFieldError.
            // Catching it per constant leaves only that slot 0 and lets the rest of the table, and
            // the class, still initialize.
            swipeDirections[SwipeDirection.PREVIOUS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            swipeDirections[SwipeDirection.NEXT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // NONE is the third declared constant, ordinal 2, so this step sets swipeDirections[2]
            // = 3.
            swipeDirections[SwipeDirection.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        // The field is set once, after all its slots are filled.
        $SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$SwipeDirection = swipeDirections;
        int[] contentPhases = new int[ContentSkeletonState.values().length];
        try {
            contentPhases[ContentSkeletonState.SKELETON.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            contentPhases[ContentSkeletonState.CONTENT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$ContentPhase = contentPhases;
        int[] transitionStyles = new int[TransitionStyle.values().length];
        try {
            transitionStyles[TransitionStyle.HORIZONTAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            transitionStyles[TransitionStyle.FADE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$TransitionStyle = transitionStyles;
        // ValueTextPart.META and RankingColumnType.META belong to different enums. Each is
        // numbered in its own table, here as 3 and below as 1.
        int[] metricTextRoles = new int[ValueTextPart.values().length];
        try {
            metricTextRoles[ValueTextPart.VALUE_NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            metricTextRoles[ValueTextPart.VALUE_UNIT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            metricTextRoles[ValueTextPart.META.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$MetricTextRole = metricTextRoles;
        int[] summaryTextStyles = new int[RankingColumnType.values().length];
        try {
            summaryTextStyles[RankingColumnType.META.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            summaryTextStyles[RankingColumnType.TOTAL_DURATION.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            summaryTextStyles[RankingColumnType.DELTA_UP.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            summaryTextStyles[RankingColumnType.DELTA_DOWN.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            summaryTextStyles[RankingColumnType.DELTA_FLAT.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$SummaryTextStyle = summaryTextStyles;
        int[] textSegmentTypes = new int[ValuePartKind.values().length];
        try {
            textSegmentTypes[ValuePartKind.NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            textSegmentTypes[ValuePartKind.UNIT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            textSegmentTypes[ValuePartKind.TEXT.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$TextSegmentType = textSegmentTypes;
        // TREND is declared fourth, with ordinal 3, so it lands in summaryMetrics[3] with case 4.
        int[] summaryMetrics = new int[SummaryMetric.values().length];
        try {
            summaryMetrics[SummaryMetric.ACTIVITY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            summaryMetrics[SummaryMetric.MOMENTUM.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            summaryMetrics[SummaryMetric.COMPLETION.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            summaryMetrics[SummaryMetric.TREND.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$SummaryMetric = summaryMetrics;
        int[] periodStages = new int[ReadingPeriod.values().length];
        try {
            periodStages[ReadingPeriod.EARLY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            periodStages[ReadingPeriod.MIDDLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            periodStages[ReadingPeriod.LATE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            periodStages[ReadingPeriod.HISTORY.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        int[] trendDirections = new int[TrendDirection.values().length];
        try {
            trendDirections[TrendDirection.UP.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            trendDirections[TrendDirection.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            trendDirections[TrendDirection.FLAT.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        // Receives periodStages, the ReadingPeriod table filled above.
        $SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$PeriodStage = periodStages;
        int[] transitionPhases = new int[PaintTransitionState.values().length];
        try {
            transitionPhases[PaintTransitionState.STAYING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            transitionPhases[PaintTransitionState.ENTERING.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            transitionPhases[PaintTransitionState.EXITING.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$TransitionPhase = transitionPhases;
        int[] enterExitPhases = new int[ReadCalendarCoverState.values().length];
        try {
            enterExitPhases[ReadCalendarCoverState.ENTERING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            enterExitPhases[ReadCalendarCoverState.EXITING.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$EnterExitPhase = enterExitPhases;
        // No table here ever assigns 0. A 0 in any slot therefore means the constant was not
        // listed or was absent at run time.
        int[] resolveStates = new int[app.calendar2.ResolveState.values().length];
        try {
            resolveStates[app.calendar2.ResolveState.PLACEHOLDER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            resolveStates[app.calendar2.ResolveState.RESOLVED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            resolveStates[app.calendar2.ResolveState.FALLBACK.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$resolve$ResolveState = resolveStates;
        int[] dateLabelStyles = new int[CalendarHeaderStyle.values().length];
        try {
            dateLabelStyles[CalendarHeaderStyle.FULL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            dateLabelStyles[CalendarHeaderStyle.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            dateLabelStyles[CalendarHeaderStyle.COMPACT.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            dateLabelStyles[CalendarHeaderStyle.MONTH_ONLY.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            dateLabelStyles[CalendarHeaderStyle.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$DateLabelStyle = dateLabelStyles;
    }
}
