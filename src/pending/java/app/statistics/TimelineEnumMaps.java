/*
 * Builds two lookup tables, indexed by enum ordinal, that turn an InsightFilter or
 * TimelineContentType constant into a small case number for switch statements. A switch then
 * branches on the number instead of on the constant itself.
 */
package app.statistics;

import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineContentType;

import filter.InsightFilter;

/**
 * 枚举序号到 switch 分支编号的映射表。
 */
public abstract class TimelineEnumMaps {
    public static final int[] $SwitchMap$filter$InsightFilter;
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$main$fragment$statistics$timeline$TimelineContentType;

    static {
        // Sized by values().length so every ordinal has a slot, and a slot left at 0 matches no
        // case. For example, WITH_INSIGHT's slot holds 2 whatever its ordinal is.
        int[] insightFilterMap = new int[InsightFilter.values().length];
        // Each store sits in its own try. If a listed constant is absent from the enum loaded at
        // run time, NoSuchFieldError leaves that slot at 0 and the remaining slots still fill in.
        try {
            insightFilterMap[InsightFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            insightFilterMap[InsightFilter.WITH_INSIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            insightFilterMap[InsightFilter.WITHOUT_INSIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$filter$InsightFilter = insightFilterMap;
        int[] contentTypeMap = new int[TimelineContentType.values().length];
        try {
            contentTypeMap[TimelineContentType.NOTE_CONTENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypeMap[TimelineContentType.NOTE_IDEA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypeMap[TimelineContentType.RELEVANT_CONTENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypeMap[TimelineContentType.REVIEW_CONTENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypeMap[TimelineContentType.TIMING_INSIGHT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$main$fragment$statistics$timeline$TimelineContentType = contentTypeMap;
    }
}
