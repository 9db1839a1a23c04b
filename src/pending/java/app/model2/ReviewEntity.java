package app.model2;

import base.BaseModel2;

public final class ReviewEntity extends BaseModel2 {

    /**
     * Strings start empty, not null, until a field is reassigned.
     */
    public String title = "";

    public long id;

    public String author = "";

    public String content = "";
}
