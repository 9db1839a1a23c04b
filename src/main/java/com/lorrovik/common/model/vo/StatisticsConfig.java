/*
 * Widget configuration that adds a statistics data type, which defaults to 3 and is read and
 * written only through its getter and setter.
 */
package com.lorrovik.common.model.vo;

public final class StatisticsConfig extends WidgetConfig {
    public static final int $stable = 8;

    private int statisticsDataType;

    public StatisticsConfig() {
        this.statisticsDataType = 3;
    }

    public final int getStatisticsDataType() {
        return this.statisticsDataType;
    }

    public final void setStatisticsDataType(int statisticsDataType) {
        this.statisticsDataType = statisticsDataType;
    }
}
