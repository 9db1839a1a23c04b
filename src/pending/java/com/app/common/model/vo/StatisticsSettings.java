/*
 * Statistics settings that add one integer data type, defaulting to 2, to BaseSettings.
 */
package com.app.common.model.vo;

/**
 * @desc 阅读统计设置
 */
public final class StatisticsSettings extends BaseSettings {

  public int statisticsDataType = 2;


  public final int getStatisticsDataType() {
    return this.statisticsDataType;
  }

  /**
   * Stores any int without checking its range.
   */
  public final void setStatisticsDataType( int statisticsDataType) {
    this.statisticsDataType = statisticsDataType;
  }
}
