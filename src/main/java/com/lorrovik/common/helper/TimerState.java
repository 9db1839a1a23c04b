/*
 * Lists the four states ReadTimer moves through, each with a display label read by getStatusName;
 * getEntries returns them in declaration order as a Kotlin EnumEntries list built once from
 * values().
 */
package com.lorrovik.common.helper;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

/**
 * 计时器状态
 */
public enum TimerState {

    /**
     * 准备中
     */
    PREPARE("准备中"),
    /**
     * 暂停状态
     */
    PAUSE("暂停"),
    /**
     * 运行状态
     */
    RUNNING("计时中"),
    /**
     * 停止状态
     */
    STOP("停止");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    /**
     * 状态名称
     */
    private final String statusName;

    TimerState(String statusName) {
        this.statusName = statusName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public String getStatusName() {
        return statusName;
    }
}
