/*
 * Base widget configuration holding an id, type, theme id, widget id, transparency and a protected
 * flag, each reached through its own getter and setter; StatisticsConfig extends it with one more
 * setting.
 */
package com.lorrovik.common.model.vo;

import com.lorrovik.common.base.BaseModel;

/**
 * New instances start with theme 1 and transparency 100, while the id, type and widget id start at
 * zero and the protected flag at false.
 */
public class WidgetConfig extends BaseModel {
    public static final int $stable = 8;

    /**
     * A long record id, kept separate from widgetId, which is an int.
     */
    private long id;

    /**
     * 微件的类型
     */
    private int type;

    /**
     * 微件的主题Id
     */
    private int themeId = 1;

    /**
     * 组件Id
     */
    private int widgetId;

    /**
     * 透明度
     */
    private int transparent = 100;

    /**
     * Read through isProtected and written through setProtected, not through get or set methods
     * named after the field.
     */
    private boolean isProtected;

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
