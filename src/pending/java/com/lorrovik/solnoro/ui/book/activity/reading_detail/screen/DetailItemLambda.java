/*
 * Holds every argument of one ReadingTimelineKt.TimelineItem call in final fields, so the call can
 * be replayed later through the Callback interface. Each invoke passes the stored values back,
 * together with the composer supplied at that moment, and returns BookNameFormatter.INSTANCE.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import an.Callback;
import an.ResultProvider;
import androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2;
import androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwww_2;
import androidx.compose.ui.graphics.Www_2;
import om.BookNameFormatter;
import g5.ChangedFlags;

/**
 * Composable lambda that re-invokes TimelineItem with its captured arguments.
 */
public final class DetailItemLambda implements Callback {
    /**
     * The constructor sets these fields once. The first eleven are passed to TimelineItem in
     * declaration order, and the last three follow the composer.
     */
    public final Wwwwwwwwwwwwwwwwwwwwwwwwww_2 modifier;
    public final String title;
    public final String subtitle;
    public final String summary;
    public final long duration;
    public final Boolean selected;
    public final Integer badge;
    public final long letterSpacing;
    public final long fontSize;
    public final Www_2 backgroundColor;
    public final ResultProvider onClick;
    public final int style;
    public final int minLines;
    public final int maxLines;

    public DetailItemLambda(Wwwwwwwwwwwwwwwwwwwwwwwwww_2 modifier, String title, String subtitle, String summary,
                     long duration, Boolean selected, Integer badge, long letterSpacing, long fontSize,
                     Www_2 backgroundColor, ResultProvider onClick, int style, int minLines, int maxLines) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.duration = duration;
        this.selected = selected;
        this.badge = badge;
        this.letterSpacing = letterSpacing;
        this.fontSize = fontSize;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.style = style;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }

    @Override
    public Object invoke(Object composer, Object style) {
        // The first argument of invoke must be the Compose composer type, or the cast throws
        // ClassCastException. Here this.style names the field, not the invoke parameter of the
        // same name. That field gets its low bit set before updateChangedFlags, so 4 becomes 5 and
        // 5 stays 5. minLines goes through updateChangedFlags without that bit, and maxLines is
        // passed as stored.
        ReadingTimelineKt.TimelineItem(
                modifier, title, subtitle, summary, duration, selected, badge,
                letterSpacing, fontSize, backgroundColor, onClick,
                (Wwwwwwwwwwwwwwwwwwwwwwww_2) composer,
                ChangedFlags.updateChangedFlags(this.style | 1),
                ChangedFlags.updateChangedFlags(minLines),
                maxLines);
        return BookNameFormatter.INSTANCE;
    }
}
