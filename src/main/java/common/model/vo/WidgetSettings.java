/*
 * Mutable settings for one widget, keyed by widgetId and carrying a type, theme, transparency and
 * protection flag. The final getters and setters read and write the public fields with no checks
 * or side effects.
 */
package common.model.vo;

import com.lorrovik.common.base.BaseModel;

public class WidgetSettings extends BaseModel {
    public long id;
    public boolean isProtected;
    public int type;
    public int widgetId;
    /**
     * A new record starts with theme 1 and transparency 100. setTransparent and setThemeId accept
     * any int, so no range is enforced here.
     */
    public int themeId = 1;
    public int transparent = 100;

    public final long getId() {
        return this.id;
    }

    public final int getThemeId() {
        return this.themeId;
    }

    public final int getTransparent() {
        return this.transparent;
    }

    public final int getType() {
        return this.type;
    }

    public final int getWidgetId() {
        return this.widgetId;
    }

    public final boolean isProtected() {
        return this.isProtected;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setProtected(boolean isProtected) {
        this.isProtected = isProtected;
    }

    public final void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public final void setTransparent(int transparent) {
        this.transparent = transparent;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
    }
}
