/*
 * Carries display settings for a widget: a title, a summary, a group id, theme and pattern names,
 * and a position. Each string field starts empty, and the four string setters throw on a null
 * argument.
 */
package app.book.entity;

import com.lorrovik.common.base.BaseModel;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetConfig extends BaseModel {
    public String title = "";
    public String summary = "";
    public long groupId;
    public String themeName = "";
    public String patternName = "";
    public int position;

    /**
     * Like the other three setters, runs the Kotlin null check before assigning, so a null
     * argument throws instead of being stored.
     */
    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setSummary(String summary) {
        Intrinsics.checkNotNullParameter(summary, "<set-?>");
        this.summary = summary;
    }

    public final void setThemeName(String themeName) {
        Intrinsics.checkNotNullParameter(themeName, "<set-?>");
        this.themeName = themeName;
    }

    public final void setPatternName(String patternName) {
        Intrinsics.checkNotNullParameter(patternName, "<set-?>");
        this.patternName = patternName;
    }
}
