package app.book.entity;

import app.book.data.base.BaseTableEntity;

public final class UserSettings extends BaseTableEntity {

    public long key;

    public long value;

    public int createTime;

    /**
     * String fields default to empty, not null.
     */
    public String updateTime = "";

    public String type = "";

    public String remark = "";
}
