/*
 * Tip display mode with a single shared instance, built once in the static initializer and read
 * through the instance field.
 */
package com.lorrovik.solnoro.ui.compose.model;

/**
 * 引导提示默认展示的模式。
 */
public final class ShowTipMode extends TipDisplayMode {
    public static final ShowTipMode instance;

    static {
        ShowTipMode showTipMode = new ShowTipMode();
        instance = showTipMode;
    }
}
