/*
 * Reader display settings for each user and book: theme, brightness, font, spacing and page mode.
 */
package app.book.entity;

import base.BaseModel2;

public final class ReaderSettings extends BaseModel2 {
    public long id;
    public long userId;
    public long bookId;

    /**
     * Theme defaults to 2 and brightness to 1; numeric settings left unset stay 0.
     */
    public int theme = 2;

    public int brightness = 1;
    public String fontName = "";
    public int fontSize;
    public int lineSpacing;
    public int pageMode;
    public long updatedTime;

    public final void setFontName(String str) {
        this.fontName = str;
    }
}
