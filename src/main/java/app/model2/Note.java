/*
 * Plain note model: id, type, title, content, tag and creation time, with no behavior.
 */
package app.model2;

import base.BaseModel2;

public final class Note extends BaseModel2 {

    public long createTime;

    public long id;

    public int type;

    public String title;

    public String content;

    public String tag;
}
