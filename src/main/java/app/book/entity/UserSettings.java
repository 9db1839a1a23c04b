/*
 * Key and value record, both longs, with creation time as an int and update time as a string.
 */
package app.book.entity;

import base.BaseModel2;

public final class UserSettings extends BaseModel2 {

    public long key;

    public long value;

    public int createTime;

    public String updateTime = "";

    public String type = "";

    public String remark = "";
}
