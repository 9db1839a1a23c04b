/*
 * Holds a name, a description and a MarkedBackgroundStyle in final fields that the constructor
 * sets once, with no null checks.
 */
package com.lorrovik.solnoro.viewmodel.setting;

import com.lorrovik.solnoro.ui.compose.model.MarkedBackgroundStyle;

public final class BackgroundStyleItem {
    public final String name;
    public final String description;
    public final MarkedBackgroundStyle style;

    public BackgroundStyleItem(String name, String description, MarkedBackgroundStyle style) {
        this.name = name;
        this.description = description;
        this.style = style;
    }
}
