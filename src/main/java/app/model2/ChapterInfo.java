/*
 * Holds a chapter's id, position and title, with no mapping code.
 */
package app.model2;

import base.BaseModel2;

public final class ChapterInfo extends BaseModel2 {
    public long id;

    public int order;

    public String title;
}
