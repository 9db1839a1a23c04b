/*
 * Abstract base that holds a single title, which the constructor sets once.
 */
package com.lorrovik.solnoro.viewmodel.setting;

public abstract class LabelledItem {
    public final String title;

    public LabelledItem(String title) {
        this.title = title;
    }
}
