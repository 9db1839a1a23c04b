/*
 * Kinds of snap destination, each carrying a fixed integer priority from 0 to 3 in declaration
 * order.
 */
package com.lorrovik.solnoro.ui.design.mosaic.util;

public enum SnapTarget {
    CANVAS_EDGE(0),      // 画布边缘
    STICKER_EDGE(1),     // 贴纸边缘
    STICKER_CENTER(2),   // 贴纸中心
    CANVAS_CENTER(3);    // 画布中心

    private final int priority;

    SnapTarget(int priority) {
        this.priority = priority;
    }

    public final int getPriority() {
        return priority;
    }
}
