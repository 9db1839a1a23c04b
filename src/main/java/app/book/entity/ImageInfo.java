/*
 * Plain image record with id, url, name and creation time, and no logic.
 */
package app.book.entity;

import base.BaseModel2;

public class ImageInfo extends BaseModel2 {

    public long id;

    public String url;

    public String name;

    public long createTime;
}
