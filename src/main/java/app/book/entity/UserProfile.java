/*
 * Display settings for font, spacing, padding, columns, page size and brightness, plus an update
 * time.
 */
package app.book.entity;

import base.BaseModel2;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfile extends BaseModel2 {

    public long updateTime;
    /**
     * Starts at -1, not 0.
     */
    public int selectedIndex = -1;
    public String fontName = "";
    public String fontColor = "";

    public int fontSize;
    public int lineSpacing;
    /**
     * Start and end padding default to 2, columns to 1 and page size to 100, while the other ints
     * start at 0.
     */
    public int paddingStart = 2;
    public int paragraphSpacing;
    public int pageMargin;
    public int paddingEnd = 2;
    public int letterSpacing;
    public int columnCount = 1;
    public int pageSize = 100;
    public int brightness;

    /**
     * Both setters throw on null, so font name and color are never null.
     */
    public final void setFontName(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.fontName = value;
    }

    public final void setFontColor(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.fontColor = value;
    }
}
