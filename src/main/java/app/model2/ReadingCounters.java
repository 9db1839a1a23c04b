/*
 * Mutable holder of seven text fields that default to the empty string, plus read and total counts
 * that start at zero.
 */
package app.model2;

public final class ReadingCounters extends base.BaseModel2 {

    public String title = "";

    public String author = "";

    public String isbn = "";

    public String note = "";

    public String code = "";

    public String category = "";

    public String remark = "";

    public long readCount;

    public long totalCount;

}
