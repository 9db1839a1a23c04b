/*
 * Category record with an id, parent id, order and a name that starts empty.
 */
package app.book.entity;

import base.BaseModel2;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryInfo extends BaseModel2 {

    public long id;

    public long parentId;

    public String name = "";

    public int order;

    /**
     * Throws on null, so name is never null.
     */
    public final void setName(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.name = value;
    }
}
