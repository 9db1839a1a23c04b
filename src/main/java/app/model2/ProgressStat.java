/*
 * Reading figures: word count, read time, a type, a start and end time and a ratio; only readTime
 * and wordCount have getters.
 */
package app.model2;

import base.BaseModel2;

public final class ProgressStat extends BaseModel2 {

    public long wordCount;

    public long readTime;

    public int type;

    public long startTime;

    public long endTime;

    public double ratio;

    public long getReadTime() {
        return this.readTime;
    }

    public long getWordCount() {
        return this.wordCount;
    }
}
