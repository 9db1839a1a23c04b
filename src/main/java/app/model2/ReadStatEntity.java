/*
 * Aggregate reading numbers: last time, book count, days and total time.
 */
package app.model2;

import base.BaseModel2;

/**
 * 阅读时间统计实体
 */
public final class ReadStatEntity extends BaseModel2 {

    public long lastTime;
    public int bookCount;
    public int days;
    public long totalTime;
}
