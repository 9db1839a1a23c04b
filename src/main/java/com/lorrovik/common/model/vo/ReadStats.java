/*
 * Mutable holder of reading totals: books read, duration in minutes, a progress ratio and a target
 * count, with setters for all four and a getter only for the read count.
 */
package com.lorrovik.common.model.vo;

public final class ReadStats {

    /**
     * 读完的书籍数量
     */
    public int readCount;

    /**
     * 时长
     */
    public int durationMinutes;

    /**
     * 进度
     */
    public float progressRatio;

    /**
     * 已读目标
     */
    public int targetCount;

    public ReadStats() {
    }

    public final void setReadCount(int i) {
        this.readCount = i;
    }

    public final void setDurationMinutes(int i) {
        this.durationMinutes = i;
    }

    public final void setProgressRatio(float f) {
        this.progressRatio = f;
    }

    public final void setTargetCount(int i) {
        this.targetCount = i;
    }

    public final int getReadCount() {
        return this.readCount;
    }

    /**
     * Ignores its argument; every field stays at its default of zero, the same as the no-argument
     * constructor.
     */
    public ReadStats(int value) {
    }
}
